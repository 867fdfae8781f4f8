/*
 * Takes a news-feed item and, only when its id is non-empty, stores a clone of it on the fragment
 * and redraws the details.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class MarketPlaceDetailItemObserver(val fragment: MarketPlaceDetailFragment) :
    Function1<NewsFeedItem, Unit> {

    override fun invoke(response: NewsFeedItem) {
        if (response.id.isNotEmpty()) {
            fragment.marketPlaceDetailResponse = response.clone()
            fragment.setMarketPlaceDetails()
        }
    }
}
