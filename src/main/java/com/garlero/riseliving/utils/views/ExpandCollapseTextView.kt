/*
 * Shows HTML-formatted text that can be cut to its first four laid-out lines with a clickable
 * "more" tail, or shown in full with a clickable "less" tail. displayExpandableText stores the
 * string and shows it in full. It waits for one global layout pass before collapsing, and only
 * when collapsing is enabled or a line-count callback is given. makeTextCollapse and
 * makeTextExpandable rebuild the text from completeDisplayText each time, and each sets a span
 * whose click calls the other. Both set the collapsed flag that toggle and isCollapsed read.
 * Collapsing needs a finished layout, because it cuts at layout.getLineEnd(3).
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.handleUrlClicks
import timber.log.Timber

open class ExpandCollapseTextView : AppCompatTextView {
    /**
     * Raw HTML source that every re-render parses again, so displayExpandableText must set it
     * before any collapse or expand.
     */
    private var completeDisplayText: String = ""
    private var showMore: String = "more"
    private var showLess: String = "less"
    /**
     * While true (the default), the layout listener never collapses the text on its own, so only
     * toggle can.
     */
    private var showCompleteText: Boolean = true
    private var showLessMoreTextColor: Int = Color.BLUE
    private var collapsed = false

    /**
     * Parsed again on each read, so the lengths used for span offsets match the text appended next
     * to them.
     */
    private val displayText: Spanned
        get() = HtmlCompat.fromHtml(completeDisplayText, HtmlCompat.FROM_HTML_MODE_COMPACT)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandCollapseTextView, defStyleAttr, 0)

        // Each label keeps its default when the attribute is missing or empty.
        if (!typedArray.getString(1).isNullOrEmpty()) {
            showMore = typedArray.getString(1).toString()
        }
        if (!typedArray.getString(0).isNullOrEmpty()) {
            showLess = typedArray.getString(0).toString()
        }
        // The theme colour is the default, and index 2 replaces it only when that index also reads
        // as boolean true.
        showLessMoreTextColor = ContextCompat.getColor(context, R.color.blueTheme)
        if (typedArray.getBoolean(2, false)) {
            showLessMoreTextColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.blueTheme))
        }

        // hasValue keeps the default true when the attribute is absent.
        if (typedArray.hasValue(3)) {
            showCompleteText = typedArray.getBoolean(3, true)
        }

        typedArray.recycle()
    }

    private fun makeTextCollapse(textView: ExpandCollapseTextView) {
        // Keeps the characters up to the end of the fourth line (index 3). For example, if that
        // line ends at 180, the first 180 characters stay and " more..." follows.
        val cutText: CharSequence = textView.displayText.subSequence(0, textView.layout.getLineEnd(3))
        textView.collapsed = true
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(cutText)
        stringBuilder.append(" $showMore...")
        val clickableSpan = object : MySpannable(false){
            override fun onClick(widget: View) {
                makeTextExpandable(textView)
            }
        }
        val spannableString = SpannableString(stringBuilder)
        // Starting at cutText.length + 1 skips the leading space, so only "more..." is clickable
        // and coloured.
        spannableString.setSpan(clickableSpan, cutText.length + 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(showLessMoreTextColor), cutText.length + 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString

        // Called after each text replacement, with a callback that only logs the URL.
        textView.handleUrlClicks { url ->
            Timber.d("ExpandCollapseTextView, handleUrlClicks, url: $url")
        }
    }

    private fun makeTextExpandable(textView: ExpandCollapseTextView) {
        textView.collapsed = false
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(textView.displayText)
        stringBuilder.append(" $showLess...")
        val clickableSpan = object : MySpannable(false){
            override fun onClick(widget: View) {
                makeTextCollapse(textView)
            }
        }
        val spannableString = SpannableString(stringBuilder)
        // The offset is again the full text length plus one, which places the span over "less..."
        // only.
        spannableString.setSpan(clickableSpan, textView.displayText.length + 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(showLessMoreTextColor), textView.displayText.length + 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString

        textView.handleUrlClicks { url ->
            Timber.d("ExpandCollapseTextView, handleUrlClicks, url: $url")
        }
    }

    fun isCollapsed(): Boolean = collapsed

    /**
     * Expands collapsed text; collapses text of more than four laid-out lines.
     */
    fun toggle() {
        // A text of exactly four lines is never collapsed here, and a null layout makes toggle do
        // nothing.
        if (collapsed) makeTextExpandable(this)
        else if (layout != null && lineCount > 4) makeTextCollapse(this)
    }

    fun displayExpandableText(completeDisplayText: String?, lineCountObserver: ((Int) -> Unit)? = null) {
        // Trims the text and turns newlines into HTML breaks, so " a\nb " becomes "a<br>b". Null
        // becomes empty.
        this.completeDisplayText = completeDisplayText?.trim()?.replace("\n", "<br>") ?: ""
        text = displayText
        // Reset so that toggle treats freshly set text as expanded.
        collapsed = false
        visibility = View.VISIBLE
        // Needed so that clicks on ClickableSpan regions are delivered.
        movementMethod = LinkMovementMethod.getInstance()
        if (!showCompleteText || lineCountObserver != null) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // The listener removes itself first, so it runs only for the first layout after
                // this call.
                override fun onGlobalLayout() {
                    // Collapse only when the laid out text takes more than 4 lines
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    try {
                        lineCountObserver?.invoke(lineCount)

                        // Skips collapsing when nothing would be hidden. With exactly four lines,
                        // getLineEnd(3) equals the length, so the full text stays. Five lines
                        // whose fourth ends at 160 of 200 characters do collapse.
                        if (showCompleteText || lineCount < 4 || layout.getLineEnd(3) >= displayText.length)
                            return

                        makeTextCollapse(this@ExpandCollapseTextView)
                    } catch (e: Exception) {
                        // Any exception from the callback or from measuring is printed and
                        // swallowed, which leaves the full text shown.
                        e.printStackTrace()
                    }
                }
            })
        }

        handleUrlClicks { url ->
            Timber.d("ExpandCollapseTextView, handleUrlClicks, url: $url")
        }
    }
}
