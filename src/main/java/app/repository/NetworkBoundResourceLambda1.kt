/*
 * Observer whose work depends on classId, with target cast to the type that classId expects, so a
 * mismatched pair throws ClassCastException at the cast. Mode 0 feeds each value into a
 * NetworkBoundResource wrapped by Resource.b. Mode 1 applies an ExitChatResponse to
 * ChatDetailActivity. Mode 2 stores payment source ids from a GetPaymentSourcesResponse through
 * the activity's dataManager. Any other classId calls target as a one-argument function.
 */
package app.repository

import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.activitiesList.PickerTypeFragmentLambda2
import com.garlero.riseliving.utils.LocaleHelper

class NetworkBoundResourceLambda1(
    private val target: Any,
    private val classId: Int
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                val setResource = target as NetworkBoundResource<Any?, Any?>
                setResource.setResult(Resource.b(data))
            }
            1 -> {
                val response = data as ExitChatResponse
                val activity = target as ChatDetailActivity
                // The progress dialog is dismissed before the outcome is checked, so it closes on
                // success and on error alike.
                activity.progressAlertDialog?.dismiss()
                val errorMessage = response.errorMessage
                if (errorMessage.isNullOrEmpty()) {
                    // Success means errorMessage is null or empty; the chat update event goes out
                    // before the local lists change.
                    EventBus.passEvent(Event().updateSingleChatEvent(activity.chatId, 2))
                    activity.isGroupDetailsUpdate = true
                    val adminsList = activity.adminsList
                    // If no admin matches the removed user's id, the result is -1. That skips the
                    // list edits, but the snackbar below is still shown.
                    val index = adminsList.indexOfFirst { it.id == response.removedUser?.id }
                    if (index >= 0) {
                        activity.currentAdminsIdList.remove(response.removedUser?.id)
                        adminsList.removeAt(index)
                        activity.adminsAdapter?.notifyDataSetChanged()
                        // The removed user goes back into the participants, and
                        // checkGroupLeaveOption runs after both admin lists have changed.
                        response.removedUser?.let { activity.addParticipantUser(it) }
                        activity.checkGroupLeaveOption()
                    }
                    val coordinatorLayout = activity.activityGroupInfoBinding.coordinatorLayout
                    val string = activity.resources.getString(R.string.messages_member_removed_from_admin)
                    // The display name is formatted into the localized string with the app's
                    // locale; a null removedUser or name becomes the text "null" through toString.
                    val snackbar = Snackbar.make(
                        coordinatorLayout,
                        String.format(
                            LocaleHelper.getAppLocale(),
                            string,
                            response.removedUser?.userDisplayName.toString()
                        ),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.setAction(
                        activity.resources.getString(R.string.messages_undo),
                        PickerTypeFragmentLambda2(activity, response, 1)
                    )
                    snackbar.setActionTextColor(-256)
                    snackbar.show()
                    // Returning here means the error snackbar below is reached only when
                    // errorMessage is non-empty.
                    return
                }
                activity.displayErrorSnackBar(response.errorMessage)
            }
            2 -> {
                val response = data as GetPaymentSourcesResponse
                val activity: BaseActivity = target as ResidentHostActivity
                val errorMessage = response.errorMessage
                // A non-empty errorMessage leaves both setters uncalled and shows nothing.
                if (errorMessage.isNullOrEmpty()) {
                    // Each id is converted with toInt and stored only when present, so a missing
                    // ACH or card source leaves that setter uncalled.
                    response.data?.achPaymentSource?.let {
                        activity.dataManager.setAchPaymentSource(it.toInt())
                    }
                    response.data?.cardPaymentSource?.let {
                        activity.dataManager.setCardPaymentSource(it.toInt())
                    }
                }
            }
            else -> {
                // The function's return value is discarded.
                val function = target as (Any?) -> Any?
                function.invoke(data)
            }
        }
    }
}
