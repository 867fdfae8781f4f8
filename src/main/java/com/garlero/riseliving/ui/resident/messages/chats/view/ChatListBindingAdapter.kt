/*
 * Shows a message in an ExpandCollapseTextView. If the message ends in whitespace followed by
 * "null", that ending becomes " image", so "hi null" shows as "hi image". Any other message,
 * including null, is shown unchanged.
 */
package com.garlero.riseliving.ui.resident.messages.chats.view

import androidx.databinding.BindingAdapter
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import java.util.regex.Pattern

@BindingAdapter("comment")
fun bindMessageText(tvComment: ExpandCollapseTextView, message: String?) {

    val imgPattern =
        Pattern.compile("\\s(null)$")
    val matcher = imgPattern.matcher(message.orEmpty())

    if (matcher.find()) {
        val link = message?.substring(0,matcher.start())
        tvComment.displayExpandableText("$link image")
    } else {
        tvComment.displayExpandableText(message)
    }
}
