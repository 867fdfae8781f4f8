/*
 * Handles the server reply to signing off a package. A non-null messageKey means success: it locks
 * the screen into the signed state, clears extra packages chosen for sign-off, and reloads the
 * detail and comments. Otherwise only the error message is shown.
 */
package com.garlero.riseliving.ui.common.packageDetail

import androidx.lifecycle.Observer

import com.garlero.riseliving.gone
import com.garlero.riseliving.R
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse

class PackageSignOffObserver(
    val fragment: PackageDetailFragment
) : Observer<Any?> {
    override fun onChanged(value : Any?) {
        fragment.apply {
            val packagePickedUnPickedResponse = value as PackagePickedUnPickedResponse
            fragmentPackageDetailBinding.progressBar.gone()
            if (packagePickedUnPickedResponse.messageKey !=null)
            {
                packagePickedUnPickedResponse.messageKey?.let {
                    showDialogAlert(context?.resources?.getString(it.toInt()),"")
                }
                if (!dataManager.isResident) {
                    // Staff see the sign-off button greyed out and disabled rather than hidden,
                    // and location changes are turned off.
                    setButtonSignOffState(R.color.darkGreyBackground,R.color.inactiveTabTextColor,false)
                    enableChangeLocation(false)
                    fragmentPackageDetailBinding.btnSignOff.visible()
                }
                isPackagePickedOrNotPicked = true
                isSigned = true
                isAddedNewPost = false
                packageSelectViewModel.selectedUnpickedDetailPackages.clear()
                fragmentPackageDetailBinding.clAdditionalPackage.gone()

                // isAddedNewPost was set to false just above, so this reload always passes false;
                // keep that order if the flag is moved.
                getPackageDetail(isAddedNewPost)
                commentSharedViewModel?.mutableReloadCommentList?.postValue(true)
            }
            else
            {
                // If both messageKey and errorMessage are null, the only visible effect is the
                // hidden progress bar.
                packagePickedUnPickedResponse.errorMessage?.let {
                    showDialogAlert(it,"")
                }

            }
        }
    }
}
