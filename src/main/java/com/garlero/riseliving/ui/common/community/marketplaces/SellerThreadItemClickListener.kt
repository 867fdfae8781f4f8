/*
 * Opens the seller conversation for a tapped chatList row, passing its newsCommentId and username.
 * Positions outside the list are ignored, and each entry must be a ChatSeller.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.resident.helper.coments.ChatSeller

class SellerThreadItemClickListener(private val fragment: MarketPlaceDetailFragment) : OnItemClickListener {
    override fun onClick(position: Int) {
        if (position >= 0 && position < fragment.chatList.size)
            fragment.openContactSeller((fragment.chatList[position] as ChatSeller).newsCommentId,
                (fragment.chatList[position] as ChatSeller).username)
    }
}
