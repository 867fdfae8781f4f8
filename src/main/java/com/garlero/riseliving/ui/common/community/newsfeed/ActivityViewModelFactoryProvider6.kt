/*
 * Hands out the hosting activity's default ViewModel factory; requireActivity throws if the
 * fragment has no host at call time.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider6(
    private val fragment: Fragment
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
