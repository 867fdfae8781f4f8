/*
 * Sets margins on a package child row by its list position, skipping header items unless
 * isRiseReceiveEnable is exactly false.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.setMargins

@BindingAdapter("position", "isRiseReceiveEnable", "packageItem")
fun packageChildItemBindingAdapter(
    clChild: ConstraintLayout?,
    position: Int,
    isRiseReceiveEnable: Boolean?,
    packageItem: AdditionalPackageItem
) {
    val isHeader = packageItem.isHeader
    // A null isRiseReceiveEnable counts as enabled, so a header with null or true is left alone,
    // while a header with false gets margins like any child.
    if (isHeader == true && isRiseReceiveEnable != false) {
        // Do Nothing
    } else {
        // Position 0 gets 12dp start and end with no top gap; every later position also gets an
        // 8dp top gap from the row above.
        when (position) {
            0 -> clChild?.setMargins(
                top = 0,
                start = clChild.context.resources.getDimensionPixelSize(R
                    .dimen.dimen_12dp),
                end = clChild.context.resources.getDimensionPixelSize(R.dimen.dimen_12dp),
                bottom = 0
            )
            else -> clChild?.setMargins(
                top = clChild.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp),
                start = clChild.context.resources.getDimensionPixelSize(R
                    .dimen.dimen_12dp),
                end = clChild.context.resources.getDimensionPixelSize(R.dimen.dimen_12dp),
                bottom = 0
            )
        }
    }
}
