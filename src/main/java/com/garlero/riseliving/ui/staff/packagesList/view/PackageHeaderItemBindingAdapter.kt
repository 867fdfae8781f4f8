/*
 * Sets a package header row's top margin by position, but only for residents when the item is a
 * header and isRiseReceiveEnable is on.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.setMargins

@BindingAdapter("position", "isResident", "isRiseReceiveEnable", "packageItem")
fun packageHeaderItemBindingAdapter(
    clHeader: ConstraintLayout?,
    position: Int,
    isResident: Boolean?,
    isRiseReceiveEnable: Boolean?,
    packageItem: AdditionalPackageItem
) {
    val isHeader = packageItem.isHeader
    // All three flags must be exactly true; a null or false in any one leaves the margins as they
    // already were.
    if (isResident == true && isHeader == true && isRiseReceiveEnable == true) {
        // The first header sits flush; each later one gets a 25dp top gap to separate its group.
        when(position){
            0 -> {
                clHeader?.setMargins(0, 0, 0, 0)
            }
            else -> {
                clHeader?.setMargins(
                    top = clHeader.context.resources.getDimensionPixelSize(R.dimen.dimen_25dp),
                    start = 0,
                    end = 0,
                    bottom = 0
                )
            }
        }
    } else {
        // Do Nothing
    }
}
