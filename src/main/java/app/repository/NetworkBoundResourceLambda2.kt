/*
 * Observer that branches on classId, with target cast to the matching type. Mode 0 passes each
 * value to a NetworkBoundResource through Resource.a. Mode 1 applies an AddGroupChatMemberResponse
 * to ChatDetailActivity. Mode 2 switches the ResidentHostActivity toolbar background from a
 * Boolean. Other classIds invoke target as a function.
 */
package app.repository

import androidx.lifecycle.Observer

import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

class NetworkBoundResourceLambda2(
    private val target: Any,
    private val classId: Int
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                val setResource = target as NetworkBoundResource<Any?, Any?>
                setResource.setResult(Resource.a(data))
            }
            1 -> {
                val response = data as AddGroupChatMemberResponse
                val activity = target as ChatDetailActivity
                // The dialog closes before the response is inspected, whichever branch follows.
                activity.progressAlertDialog?.dismiss()
                val errorMessage = response.errorMessage
                if (!errorMessage.isNullOrEmpty()) {
                    activity.displayErrorSnackBar(response.errorMessage)
                } else {
                    EventBus.passEvent(Event().updateSingleChatEvent(activity.chatId, 2))
                    activity.isGroupDetailsUpdate = true
                    val addedMember = response.addedMember
                    // Without an addedMember, the event and update flag are still set, but no
                    // participant is added and no message is shown.
                    if (addedMember != null) {
                        activity.addParticipantUser(addedMember)
                        activity.displayErrorSnackBar(response.message)
                    }
                }
            }
            2 -> {
                // The value must be a non-null Boolean, because null makes the !! below throw.
                // True picks homeToolbarShadow and false picks themeBackgroundColor; a missing
                // binding, header or toolbar skips the call.
                val isShadowed = data as Boolean?
                val activity = target as ResidentHostActivity
                activity.binding?.layoutAppHeader?.toolbar?.setBackgroundResource(
                    if (isShadowed!!) R.color.homeToolbarShadow else R.color.themeBackgroundColor
                )
            }
            else -> {
                val function = target as (Any?) -> Any?
                function.invoke(data)
            }
        }
    }
}
