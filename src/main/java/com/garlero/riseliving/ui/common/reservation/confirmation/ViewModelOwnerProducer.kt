/*
 * Forwards each call to the wrapped owner producer without caching, so its result is recomputed
 * every time.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
