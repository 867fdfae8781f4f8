/*
 * Shows who a package row refers to: the author for residents, otherwise the resident.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem

@BindingAdapter("isResident", "packageItem")
fun bindPackageStaffOrResidentText(
    view: TextView,
    isResident: Boolean?,
    packageItem: AdditionalPackageItem?
) {
    // A resident with no author falls through to the resident's name; with neither present the
    // text is left unchanged.
    if (isResident == true && packageItem?.author != null) {
        view.text = packageItem.author?.userDisplayName
    } else if (packageItem?.resident != null) {
        view.text = packageItem.resident?.getUserDisplayName()
    }
}
