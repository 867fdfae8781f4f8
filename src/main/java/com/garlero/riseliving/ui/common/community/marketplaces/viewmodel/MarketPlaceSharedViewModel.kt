/*
 * Shares marketplace post state between screens through LiveData: the added item, the detail on
 * display, the item to edit, the edited item, the edited list entry and the deleted post id.
 * Screens post values with the setters or by assigning the public holders, and observe the
 * matching properties. Each reset method swaps in a fresh, empty holder instead of clearing its
 * value, so observers must attach after the reset to see later posts. markMarketplacePostAsSold
 * sends the sold flag through ApiHelper and then re-posts the current detail.
 */
package com.garlero.riseliving.ui.common.community.marketplaces.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusRequest
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class MarketPlaceSharedViewModel : ViewModel() {
    private val mutableAddMarketPlaceItem = MutableLiveData<NewsFeedItem>()
    val marketPlaceItem: MutableLiveData<NewsFeedItem>
        get() = mutableAddMarketPlaceItem

    fun setMarketPlaceItem(newsFeedItem: NewsFeedItem) {
        mutableAddMarketPlaceItem.value = newsFeedItem
    }

    var mutableSetMarketPlaceDetail = MutableLiveData<NewsFeedItem>()

    var mutableMarketPlaceItemForEdit = MutableLiveData<NewsFeedItem>()

    /** Reset the mutable live data of the market place item for edit when required */
    fun resetEditMarketPlaceDetailPreviousInstance() {
        // Observers still attached to the old holder keep it and get no later values, and a new
        // observer on the fresh holder receives nothing until a value is posted.
        mutableMarketPlaceItemForEdit = MutableLiveData()
    }

    /** Reset the mutable live data of the market place detail when required */
    fun resetMarketPlaceDetailPreviousInstance() {
        mutableSetMarketPlaceDetail = MutableLiveData()
    }

    var mutableMarketPlaceDeleteId = MutableLiveData<String>()

    val deletedMarketPlace: MutableLiveData<String>
        get() = mutableMarketPlaceDeleteId

    fun setDeletedMarketPlace(newsFeedId: String) {
        mutableMarketPlaceDeleteId.value = newsFeedId
    }

    /**
     * A var behind a getter, so marketPlaceEditedItem returns whichever holder is current after
     * resetEditedMarketPlaceItemPreviousInstance.
     */
    private var mutableMarketPlaceEditItem = MutableLiveData<NewsFeedItem>()

    val marketPlaceEditedItem: MutableLiveData<NewsFeedItem>
        get() = mutableMarketPlaceEditItem

    fun setMarketPlaceEditedItem(newsFeedItem: NewsFeedItem) {
        mutableMarketPlaceEditItem.value = newsFeedItem
    }

    /** Reset the mutable live data of the edited market place item when required */
    fun resetEditedMarketPlaceItemPreviousInstance() {
        mutableMarketPlaceEditItem = MutableLiveData()
    }

    /** get and set edited data in original list*/
    private val mutableMarketPlaceEditedListItem = MutableLiveData<NewsFeedItem>()
    val marketPlaceEditedListItem: MutableLiveData<NewsFeedItem>
        get() = mutableMarketPlaceEditedListItem

    fun setMarketPlaceEditedListItem(newsFeedItem: NewsFeedItem) {
        mutableMarketPlaceEditedListItem.value = newsFeedItem
    }

    /**
     * Marks the post sold on the server. The detail shown (mutableSetMarketPlaceDetail) is posted
     * again when the call ends, flagged sold when it succeeded.
     */
    fun markMarketplacePostAsSold(marketPlaceId: String) {
        // The id goes both in the request body and as the call's first argument, and isSold is
        // always true here, so this call can't unmark a post.
        val request = MarketPlaceSoldStatusRequest().apply {
            newsId = marketPlaceId
            isSold = true
        }
        ApiHelper.enqueueWithRetry(
            App.appResidentComponent.getServerResidentAPI().updateMarketplaceSoldStatus(marketPlaceId, request),
            object : OnCallbackListener<MarketPlaceSoldStatusResponse> {
                override fun onResponse(response: MarketPlaceSoldStatusResponse?) {
                    // Reads the holder that is current when the callback runs, and with no detail
                    // posted nothing is emitted.
                    val detail = mutableSetMarketPlaceDetail.value ?: return
                    // Only a detail whose id matches the marked post is flagged, so another post
                    // shown meanwhile is re-posted unchanged.
                    if (detail.id == marketPlaceId) detail.isSold = true
                    mutableSetMarketPlaceDetail.value = detail
                }

                override fun onFailure(
                    call: Call<MarketPlaceSoldStatusResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // Re-assigning the same value still notifies active observers, so the screen
                    // refreshes from the detail that is still unsold.
                    mutableSetMarketPlaceDetail.value = mutableSetMarketPlaceDetail.value
                }
            })
    }
}
