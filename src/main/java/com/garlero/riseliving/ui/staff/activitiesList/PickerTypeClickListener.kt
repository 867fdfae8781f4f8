/*
 * Routes a view click to one of three actions chosen by code, casting the two untyped constructor
 * arguments to whatever that action needs. Code 0 reads the selected position of a
 * PickerTypeFragment's picker, reports the list entry at that position with the position plus one,
 * and closes the sheet. Code 1 shows a progress dialog and asks a ChatDetailActivity's view model
 * to add group admins, observing the result with the activity's own observer. Any other code
 * closes an AlertDialog and then opens gallery image selection.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.app.AlertDialog
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.resident.helper.GettingFileImageWithFragment
import com.garlero.riseliving.utils.Utils

/**
 * The arguments must match the code, because a mismatched pair only fails with ClassCastException
 * when the view is clicked.
 */
class PickerTypeClickListener(a: Any?, b: Any?, val code: Int) : View.OnClickListener {
    val first = a
    val second = b
    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val array = this.first as ArrayList<String?>
                val fragment = second as PickerTypeFragment
                // A null entry skips the callback, but the sheet still closes. Position 1 is
                // reported as code 2.
                array[fragment.binding.picker.value]?.let { value ->
                    fragment.onPickerTypeValueSetListener?.onSetValue(
                        value,
                        fragment.binding.picker.value + 1
                    )
                }
                fragment.dismiss()
            }
            1 -> {
                val chatDetailActivity = this.first as ChatDetailActivity
                var exitChatResponse = second as ExitChatResponse
                val removedUser = exitChatResponse.removedUser
                chatDetailActivity.progressAlertDialog?.show(
                    Utils.getStringWithEllipsize(
                        chatDetailActivity,
                        R.string.messages_adding_admin
                    )
                )
                val addGroupChatMemberRequest = AddGroupChatMemberRequest()
                // The request starts from the activity's current admin ids. The removed user's id
                // is appended only when both the user and its id are non-null.
                addGroupChatMemberRequest.chatMembersList = chatDetailActivity.currentAdminsIdList
                if (removedUser != null) {
                    val id = removedUser.id
                    if (id != null) {
                        addGroupChatMemberRequest.chatMembersList?.add(id)
                    }
                }
                // If the view model is null, nothing is requested or observed.
                chatDetailActivity.groupDetailViewModel?.addGroupAdmin(
                    chatDetailActivity.chatId,
                    addGroupChatMemberRequest = addGroupChatMemberRequest,
                    removedUser = removedUser
                )?.observe(
                    chatDetailActivity, chatDetailActivity.addGroupAdminObserver
                )
            }
            else -> {
                val fragment = this.first as AlertDialog
                val fragment1 = second as GettingFileImageWithFragment
                fragment.dismiss()
                fragment1.galleryImage()
            }
        }
    }
}
