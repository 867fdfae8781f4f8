/*
 * Applies the result of loading a post's details to the fragment. Success stores the response's
 * data and redraws the details, Loading shows progress, and failure hides progress and may show an
 * error.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.os.Handler
import android.os.Looper

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.network.apiHelper.exception.ApiException

class DetailResultObserver(private val fragment: MarketPlaceDetailFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {

        when {
            result is Result.Failure -> {
                fragment.hideProgress()
                // A message is shown only when the failure carries an ApiException with an
                // errorModel. Any other failure just hides progress.
                val error = (result.exception as? ApiException)
                val errorModel = error?.errorModel
                if (errorModel != null){
                    errorModel.msg?.let {
                        fragment.displayError(it)
                    } ?: kotlin.run {
                        fragment.displayError(
                            fragment.context?.resources?.getString(com.garlero.riseliving.R.string.common_something_went_wrong)
                        )
                    }
                    // With a 404 response code, the fragment is popped from its parent's back
                    // stack after 2000 ms. isAdded is checked when the delay ends because the
                    // fragment may have been detached in the meantime.
                    if (errorModel.responseCode == 404){
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (fragment.isAdded) fragment.parentFragmentManager.popBackStack()
                        }, 2000)
                    }
                }
            }
            result is Result.Success<*> -> {
                fragment.hideProgress()
                fragment.marketPlaceDetailResponse = (result.data as CommunityPostDetailResponse).data
                fragment.setMarketPlaceDetails()
            }
            result == Result.Loading -> fragment.showProgress()
        }
    }
}
