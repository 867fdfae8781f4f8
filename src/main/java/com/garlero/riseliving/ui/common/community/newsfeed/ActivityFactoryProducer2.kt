/*
 * Returns the host activity's default ViewModel factory, so ViewModels requested through the
 * fragment are created the same way the activity creates them.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class ActivityFactoryProducer2(private val fragment: Fragment) :
	Function0<ViewModelProvider.Factory?> {
	override fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
