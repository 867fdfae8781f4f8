package com.garlero.riseliving.ui.base

import android.view.View
import com.garlero.riseliving.ui.resident.messages.CallPickerFragment
import com.garlero.riseliving.ui.staff.messages.MessagesActivity
import com.garlero.riseliving.ui.staff.messages.MessagesCallPickerListener

/**
 * Call button of MessagesActivity (classId 7): opens the call picker (e-mail, call doorman, call
 * management) with the screen's MessagesCallPickerListener.
 */
class BaseActivityWithCommentClickListener(private val receiver: Any, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = receiver as MessagesActivity
        CallPickerFragment().apply { setListener(MessagesCallPickerListener(activity)) }
            .show(activity.supportFragmentManager, CallPickerFragment::class.java.simpleName)
    }
}
