/*
 * Shows a carrier name and has ViewUtil load that carrier's logo onto the same text view.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.utils.ViewUtil

@BindingAdapter("carrier")
fun bindCarrierText(view: TextView, carrierValue: String?) {
    // A null carrier leaves the view untouched.
    carrierValue?.apply {
        view.text = this
        val context = view.context
        ViewUtil.loadCarrierLogo(context, carrierValue, view)
    }
}
