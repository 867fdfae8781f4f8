/*
 * Delegates to the wrapped owner producer, returning whatever owner it yields on each call without
 * caching it.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.lifecycle.ViewModelStoreOwner

class MarketPlaceDetailOwnerProducer2(val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
