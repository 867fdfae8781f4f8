/*
 * Casts another producer's result to ViewModelStoreOwner; the cast throws if that result is null
 * or not an owner.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class ViewModelStoreOwnerProducer(private val ownerProducer: Function0<*>) :
	Function0<ViewModelStoreOwner?> {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer.invoke() as ViewModelStoreOwner
	}
}
