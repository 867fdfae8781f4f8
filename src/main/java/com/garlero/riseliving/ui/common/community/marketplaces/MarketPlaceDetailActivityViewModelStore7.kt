/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there are scoped to the
 * activity rather than the fragment.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MarketPlaceDetailActivityViewModelStore7(val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
