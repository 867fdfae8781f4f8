/*
 * Applies the result of a sold-status update. Failure hides progress and shows the exception
 * message or a generic string. Loading shows progress. Success flips the local flag and refreshes
 * the screen and list.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusResponse

class SoldStatusObserver(private val fragment: MarketPlaceDetailFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {

        when{
            result is Result.Failure -> {
                fragment.hideProgress()
                fragment.displayError(result.exception.message?.let { result.exception.message } ?: kotlin.run {
                    fragment.context?.resources?.getString(com.garlero.riseliving.R.string.common_something_went_wrong)
                })
            }
            result is Result.Success<*> -> {
                // The local isSold is flipped rather than read from the response, matching the
                // toggle MarkSoldOnClickListener requested; for example, a loaded false becomes
                // true.
                if(fragment.marketPlaceDetailResponse != null)
                    fragment.marketPlaceDetailResponse!!.isSold = !fragment.marketPlaceDetailResponse!!.isSold
                // displayError is reused here to show the server's success message.
                fragment.displayError((result.data as MarketPlaceSoldStatusResponse).message)
                fragment.setMarketPlaceStatus()
                fragment.dbHelper.removeObjectById(fragment.marketPlaceId, NewsFeedItem())
                fragment.updateMarketPlace(true)
                fragment.hideProgress()
            }
            result == Result.Loading -> fragment.showProgress()
        }
    }
}
