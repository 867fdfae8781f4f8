/*
 * Sends a sold-status update for the current post, asking for the opposite of its loaded isSold
 * value.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.DialogInterface

import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusRequest

class MarkSoldOnClickListener(private val fragment: MarketPlaceDetailFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val soldRequest = MarketPlaceSoldStatusRequest()
        soldRequest.newsId = fragment.marketPlaceId
        if (fragment.marketPlaceDetailResponse != null)
            // If details are not loaded, isSold keeps the default of a new
            // MarketPlaceSoldStatusRequest.
            soldRequest.isSold = !fragment.marketPlaceDetailResponse!!.isSold
        fragment.newsFeedViewModel.updateMarketPlaceSoldStatus(soldRequest)
    }
}
