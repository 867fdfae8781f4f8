/*
 * Data-binding adapters for assignment rows. Two of them prefix a value with a localized,
 * colon-suffixed label. The third shows a description only when one is present.
 */
package com.garlero.riseliving.ui.common.assignments.view.adapter

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.utils.Utils

/**
 * The value is appended after a space, so "Created by:" followed by the value is shown.
 */
@BindingAdapter("createdBy")
fun createdBy(textView: TextView, createdBy: String?) {
    textView.text =
        Utils.getStringLabelWithColon(textView.context, R.string.common_created_by) + " $createdBy"
}

@BindingAdapter("expirationDate")
fun expirationDate(textView: TextView, expirationDate: String?) {
    textView.text =
        Utils.getStringLabelWithColon(textView.context, R.string.common_expiration_date) + " $expirationDate"
}

/**
 * A null or empty description hides the view entirely with gone. Any other value makes it visible
 * again, which recycled rows that were hidden earlier need.
 */
@BindingAdapter("description")
fun setTextViewDescription(textView: TextView, description: String?) {
    val callback = {
        textView.gone()
    }
    description?.let { notNullDescription ->
        if (description.isNotEmpty()) {
            textView.apply {
                visible()
                text = notNullDescription
            }
        } else{
            callback()
        }
    } ?: callback()
}
