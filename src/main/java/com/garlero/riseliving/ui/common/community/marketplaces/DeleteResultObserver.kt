/*
 * Reacts to each state of the delete request. Progress is hidden first on every call. A failure
 * shows the exception message, or a generic string if there is none. Loading shows progress again.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.os.Bundle

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class DeleteResultObserver(private val fragment: MarketPlaceDetailFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        fragment.hideProgress()
        when {
            result is Result.Failure -> {
                fragment.displayError(result.exception.message?.let { result.exception.message } ?: kotlin.run {
                    fragment.context?.resources?.getString(com.garlero.riseliving.R.string.common_something_went_wrong)
                })
            }
            result is Result.Success<*> -> {
                val bundle = Bundle()
                bundle.putBoolean("is_delete_item", true)
                // On success, the stored NewsFeedItem with marketPlaceId is removed before the
                // list is flagged for update and the screen is left.
                fragment.dbHelper.removeObjectById(fragment.marketPlaceId, NewsFeedItem())
                fragment.updateMarketPlace(true)
                fragment.activity?.onBackPressed()
            }
            result == Result.Loading -> fragment.showProgress()
        }
    }
}
