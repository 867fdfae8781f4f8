package com.garlero.riseliving.utils.views

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.garlero.riseliving.handleUrlClicks

/**
 * Shows the HTML text in the view, line breaks kept and links tappable. An ExpandCollapseTextView
 * gets its own collapsible form; a null text shows nothing.
 */
fun displayExpandableText(textView: TextView, completeDisplayText: String?) {
    if (textView is ExpandCollapseTextView) {
        textView.displayExpandableText(completeDisplayText)
        return
    }
    val html = completeDisplayText?.trim()?.replace("\n", "<br>") ?: ""
    textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    textView.visibility = View.VISIBLE
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.handleUrlClicks()
}

/**
 * The same for a plain TextView called as a receiver (an ExpandCollapseTextView uses its own member).
 */
@JvmName("displayExpandableTextOn")
fun TextView.displayExpandableText(completeDisplayText: String?) = displayExpandableText(this, completeDisplayText)
