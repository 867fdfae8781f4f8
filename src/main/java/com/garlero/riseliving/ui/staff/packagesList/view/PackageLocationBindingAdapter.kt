/*
 * Shows a package's storage room name, with the package_other string for the room whose id is
 * otherroom1.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem

@BindingAdapter("packageItem")
fun bindPackageRoomView(
    tvPackageLocation: TextView,
    packageItem: AdditionalPackageItem?
) {
    if (packageItem?.packageRoom?.id.equals("otherroom1")) {
        tvPackageLocation.text = tvPackageLocation.context?.getString(R.string.package_other)
    } else {
        // A null item or room sets the text to null, clearing the view.
        tvPackageLocation.text = packageItem?.packageRoom?.name
    }
}
