/*
 * A clickable span that does nothing on click unless overridden. It draws its text in a fixed
 * colour and is underlined only when isUnderline is true.
 */
package com.garlero.riseliving.utils.views

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class MySpannable(val isUnderline: Boolean) : ClickableSpan(){
    override fun onClick(widget: View) {}

    override fun updateDrawState(ds: TextPaint) {
        ds.run {
            isUnderlineText = isUnderline
            color = Color.parseColor("#343434")
        }
    }
}
