/*
 * Serves as an async Realm error callback and as a list click handler. An error is logged with the
 * class of the captured object, so it must be a RealmObject. A click needs a ChatDetailActivity,
 * and it shows the removal alert for the tapped participant only when the current user is an
 * admin.
 */
package com.garlero.riseliving.ui.util.data

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.utils.RvItemClickSupport
import io.realm.Realm
import io.realm.RealmObject
import timber.log.Timber

class DBHelperItemClickAndErrorHandler(
    private val captured: Any
) : RvItemClickSupport.OnItemClickListener, Realm.Transaction.OnError {

    override fun onError(error: Throwable) {
        Timber.d("updateFeaturedEventDBAsync ** OnFail: ${(captured as RealmObject)::class.java.toString()}, $error")
    }

    override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
        //Remove participants from group
        val captured: ChatDetailActivity = (captured as ChatDetailActivity)
        // The bounds check ignores positions outside the list, such as -1.
        if (captured.isCurrentUserAdmin && position >= 0 && position < captured.participantsList.size) {
            val participantsItem: UserContact = captured.participantsList[position]
            val removeUserFromGroup = false
            captured.showRemoveParticipantsAlert(removeUserFromGroup, participantsItem)
        }
    }
}
