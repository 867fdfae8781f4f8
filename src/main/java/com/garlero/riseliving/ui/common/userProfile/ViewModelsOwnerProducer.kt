/*
 * Forwards each call to the wrapped producer and returns whatever owner it yields.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelsOwnerProducer(val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
