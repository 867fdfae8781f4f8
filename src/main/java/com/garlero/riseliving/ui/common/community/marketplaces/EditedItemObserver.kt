/*
 * Receives an edited post. A non-empty id marks the fragment as edited, replaces its details with
 * a clone of the item and redraws them. An item with an empty id is ignored.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class EditedItemObserver(private val fragment: MarketPlaceDetailFragment) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        val resultItem = res as NewsFeedItem
        if (resultItem.id.isNotEmpty()) {
            fragment.isMarketPlaceEdited = true
            val item = resultItem.clone()
            fragment.marketPlaceDetailResponse = item
            fragment.setMarketPlaceDetails()
        }
    }
}
