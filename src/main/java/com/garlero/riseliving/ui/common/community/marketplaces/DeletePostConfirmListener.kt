/*
 * Confirms deletion: it closes the dialog, then asks the fragment's newsFeedViewModel to delete
 * the post with marketPlaceId.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.DialogInterface

class DeletePostConfirmListener(private val fragment: MarketPlaceDetailFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        //delete post here.
        fragment.newsFeedViewModel.deleteNewsFeed(fragment.marketPlaceId)
    }
}
