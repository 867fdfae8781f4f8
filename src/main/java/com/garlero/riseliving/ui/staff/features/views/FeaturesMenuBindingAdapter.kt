/*
 * A data-binding adapter that tints a TextView's badge background and sets its text to the count
 * plus a status label chosen by service id.
 */
package com.garlero.riseliving.ui.staff.features.views

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import android.graphics.drawable.GradientDrawable

/**
 * Shows the count followed by a label that depends on the service (open, pending or unread).
 */
@BindingAdapter("notificationCount", "serviceId")
fun setUnreadCount(
    textView: TextView,
    notificationCount: Int?,
    serviceId: String?
) {
    // A background that is not a GradientDrawable is left untinted.
    val background = textView.background
    (background as? GradientDrawable)?.apply {
        // mutate() keeps the color change from reaching other views that share this drawable's
        // state.
        mutate()
        setColor(ContextCompat.getColor(textView.context, R.color.blueTheme))
    }
    // A null serviceId sets the text to null; a null count shows as 0, so "pckg" with no count
    // gives "0 " plus the pending label.
    textView.text = serviceId?.let {
        "${notificationCount ?: 0} ".plus(
            when (it) {
                "wo" -> textView.context.getString(R.string.common_open)
                "pckg" -> textView.context.getString(R.string.common_pending)
                "rsvt" -> textView.context.getString(R.string.common_pending)
                "tasks" -> textView.context.getString(R.string.common_open)
                else -> textView.context.getString(R.string.common_unread)
            }
        )
    }
}
