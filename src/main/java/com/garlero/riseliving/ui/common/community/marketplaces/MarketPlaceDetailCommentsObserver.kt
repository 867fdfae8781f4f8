/*
 * Reacts to a comment-list result for the detail fragment. On failure it shows an error; on
 * success with a non-empty list it rebuilds the fragment's chat list, shows the thread views and
 * refreshes the adapter. Any other result kind is ignored.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentListResponse
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible

class MarketPlaceDetailCommentsObserver(val fragment: MarketPlaceDetailFragment) :
    Function1<Result<MarketPlaceCommentListResponse>, Unit> {

    override fun invoke(listResponse: Result<MarketPlaceCommentListResponse>) {

        when (listResponse) {
            is Result.Failure -> {
                // Uses the generic string resource when the exception carries no message; the
                // result can still be null if the fragment has no context.
                val message = listResponse.exception.message
                    ?: fragment.context?.resources?.getString(R.string.common_something_went_wrong)
                fragment.displayError(message)
            }

            is Result.Success -> {

                if (listResponse.data.dataList.isNullOrEmpty().not()) {

                    (listResponse.data.dataList)?.let { dataList ->

                        fragment.chatList.clear()

                        for (data in dataList) {
                            fragment.chatList.add(
                                fragment.createChatSellerList(data)
                            )
                        }

                        fragment.marketPlaceDetailBinding.rvSellerThread.setVisible(fragment.chatList.size != 0)
                        fragment.marketPlaceDetailBinding.tvConversations.setVisible(fragment.chatList.size != 0)
                        fragment.marketPlaceDetailBinding.divider.setVisible(fragment.chatList.size != 0)

                        fragment.chatSellerAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // Only the thread list is hidden here; the conversations heading and divider
                    // keep whatever visibility they had before.
                    fragment.marketPlaceDetailBinding.rvSellerThread.gone()
                }
            }

            else -> {}
        }
    }
}
