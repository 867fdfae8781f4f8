/*
 * Applies the location list load result: progress while loading, the message on failure, and on
 * success it hides progress and fills the location list.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListResponse

internal class LocationListObserver(private val fragment: AddEditNormalWorkOrderFragment) :
    Observer<Result<LocationListResponse?>?> {
    override fun onChanged(it: Result<LocationListResponse?>?) {

        if (it is Result.Loading) {
            // Progress is shown only when a dialog exists and is hidden, so a dialog already kept
            // up by another load is not shown again.
            if (fragment.loadingProgressDialog != null && fragment.loadingProgressDialog?.isShowing == false){
                fragment.showProgress()
            }
        } else if (it is Result.Failure) {
            fragment.hideProgress()
            fragment.displayError(it.exception.message)
        } else if (it is Result.Success) {
            fragment.hideProgress()
            // An empty or missing list leaves the location field unchanged.
            if (it.data?.locationListData?.locationList.isNullOrEmpty()
                    .not()
            ) {
                fragment.setLocationList(it.data?.locationListData?.locationList)
            }
        }
    }
}
