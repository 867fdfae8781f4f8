/*
 * Data-binding adapters that show a chat text view only when its content is present or its
 * visibility flag is true, and otherwise set it gone. They fill the view with the expandable
 * message, the sender name or a reformatted timestamp.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.gone
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.visible

@BindingAdapter(value = ["message"])
fun bindMessageText(textView: ExpandCollapseTextView, message: String?) {
    if (!message.isNullOrEmpty()) {
        textView.displayExpandableText(message)
        textView.visible()
    } else {
        textView.gone()
    }
}

@BindingAdapter(value = ["senderName", "nameVisible"])
fun bindSenderName(textView: TextView, senderName: String?, nameVisible: Boolean?) {
    // A null flag counts as false, so the name stays hidden unless binding supplies true.
    if (nameVisible == true) {
        textView.visible()
        textView.text = senderName
    }else {
        textView.gone()
    }
}

@BindingAdapter(value = ["date", "dateVisible"])
fun bindDateTime(textView: TextView, date: String?, dateVisible: Boolean?) {
    if (dateVisible == true) {
        textView.visible()
        // The time part of the pattern is whatever TimeUtil returns for this context.
        val outputFormat = "EEEE, MMM d, " + TimeUtil.getTimePostfix(textView.context)
        // The input must match an ISO-8601 UTC pattern with milliseconds and a literal 'Z'.
        textView.text =
            TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                outputFormat,
                date
            )
    }else {
        textView.gone()
    }
}
