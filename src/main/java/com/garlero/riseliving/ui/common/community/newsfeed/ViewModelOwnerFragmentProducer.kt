/*
 * Returns the fragment itself as the ViewModel owner, scoping ViewModels to that fragment.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class ViewModelOwnerFragmentProducer(private val fragment: Fragment) :
	Function0<Fragment?> {
	override fun invoke() = fragment
}
