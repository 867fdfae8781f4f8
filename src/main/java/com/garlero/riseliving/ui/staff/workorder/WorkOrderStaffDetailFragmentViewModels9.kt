/*
 * Returns CreationExtras in order of preference. The producer's non-null result comes first. The
 * lazily resolved owner's default extras come next, when that owner implements
 * HasDefaultViewModelProviderFactory. CreationExtras.Empty is the last resort, so the result is
 * never null. The owner is resolved only when the producer is missing or returns null.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class WorkOrderStaffDetailFragmentViewModels9 (
	@JvmField val extrasProducer: Function0<CreationExtras?>?,
	@JvmField val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val resultValue: CreationExtras
        // resultTemp is null both when extrasProducer is null and when it returns null.
        val resultTemp: CreationExtras? = if (extrasProducer != null) {
            extrasProducer.invoke()
        } else null
        if (resultTemp == null) {
            // Uses the owner's default extras if it provides them, else empty extras
            var extras: CreationExtras? = null
            val owner = ownerDelegate.value
            // as? leaves factory null for an owner without default extras, so the Empty fallback
            // applies.
            val factory = owner as? HasDefaultViewModelProviderFactory
            if (factory != null) {
                extras = factory.defaultViewModelCreationExtras
            }
            if (extras == null) {
                extras = CreationExtras.Empty
            }
            resultValue = extras
        } else {
            resultValue = resultTemp
        }
        return resultValue
    }
}
