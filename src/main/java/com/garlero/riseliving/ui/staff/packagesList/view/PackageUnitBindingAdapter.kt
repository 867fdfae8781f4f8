/*
 * Shows a package's unit number only in the non-resident view.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.visible

@BindingAdapter("isResident", "packageUnit")
fun bindPackageUnitText(view: TextView, isResident: Boolean?, packageUnit: UnitsId?) {
    // Only false acts; true or null leave text and visibility as they were, while a null unit
    // hides the view.
    if (isResident == false) {
        if (packageUnit != null) {
            view.text = packageUnit.unitNumber
            view.visible()
        } else {
            view.gone()
        }
    }
}
