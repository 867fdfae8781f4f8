/*
 * Yields ViewModel creation extras: the caller's producer result when it is non-null, otherwise
 * the default extras of the fragment's host activity.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class ActivityCreationExtrasProducer2(
	private val extrasProducer: Function0<CreationExtras?>?,
	private val fragment: Fragment
) :
	Function0<CreationExtras?> {
	override fun invoke(): CreationExtras {
		// If the fragment is detached when this runs, requireActivity throws instead of returning
		// extras.
		return (if (extrasProducer != null) extrasProducer.invoke() else null)
			?: fragment.requireActivity().defaultViewModelCreationExtras
	}
}
