/*
 * Mirrors a package item's check flag onto a checkbox.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.CheckBox
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem

@BindingAdapter("packageItem")
fun bindPackageCheckboxSelected(
    cbSelectNotPicked: CheckBox?,
    packageItem: AdditionalPackageItem
) {
    val isCheck = packageItem.isPackageCheck
    // Only true checks the box; false or null unchecks it, and a null checkbox is skipped.
    cbSelectNotPicked?.isChecked = isCheck == true
}
