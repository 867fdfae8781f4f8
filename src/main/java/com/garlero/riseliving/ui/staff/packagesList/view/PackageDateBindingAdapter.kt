/*
 * Formats a package's server creation time as a date line over a time line, or hides the view when
 * there is none.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil

@BindingAdapter("createdDate", "dataManager")
fun bindCreateDateFormatText(
    view: TextView,
    createdDate: String?,
    dataManager: DataManager
) {
    // Empty or null dates hide the view; a present date makes it visible again.
    if (createdDate.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        // Converts the same server time twice through TimeUtil with dataManager, first as
        // MM/dd/yyyy, then as a 12-hour hh:mm a time, joined by a newline.
        view.text = "${
            TimeUtil.getTimeFromServerTime(
                createdDate,
                "MM/dd/yyyy",
                dataManager
            )
        }\n${
            TimeUtil.getTimeFromServerTime(
                createdDate,
                "hh:mm a",
                dataManager
            )
        }"
    }
}
