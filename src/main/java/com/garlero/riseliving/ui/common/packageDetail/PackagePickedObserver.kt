/*
 * Handles the server reply to marking a package as not picked up. A non-null messageKey means
 * success, which resets the screen to an unsigned package and reloads its detail and comments;
 * otherwise only the error message is shown.
 */
package com.garlero.riseliving.ui.common.packageDetail

import androidx.lifecycle.Observer

import com.garlero.riseliving.gone
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse

class PackagePickedObserver(
    val fragment: PackageDetailFragment
) : Observer<Any?> {
    override fun onChanged(value : Any?) {
        fragment.apply {
            val packagePickedUnPickedResponse = value as PackagePickedUnPickedResponse
            fragmentPackageDetailBinding.progressBar.gone()
            if (packagePickedUnPickedResponse.messageKey != null) {
                packagePickedUnPickedResponse.messageKey?.let {
                    // messageKey must parse to an Int resource id, because toInt throws otherwise.
                    showDialogAlert(context?.resources?.getString(it.toInt()), "")
                }
                fragmentPackageDetailBinding.tvMarkUnpicked.gone()
                // Sign-off is re-enabled with active colors because the package can be signed
                // again.
                setButtonSignOffState(R.color.dark_sky_blue, R.color.white, true)
                isSigned = false
                if (!dataManager.isResident) {
                    updateChangeLocationVisibility()
                    getAdditionalPackages()
                }
                isPackagePickedOrNotPicked = true
                isAddedNewPost = false
                // This reload passes false, the same value isAddedNewPost was just given.
                getPackageDetail(false)
                commentSharedViewModel?.mutableReloadCommentList?.postValue(true)
            } else {
                packagePickedUnPickedResponse.errorMessage?.let {
                    showDialogAlert(it, "")
                }

            }
        }
    }
}
