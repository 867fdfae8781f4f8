/*
 * Supplies ViewModel creation extras, using the given producer's result when it is present and
 * non-null, else the hosting activity's default extras.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MarketPlaceDetailActivityCreationExtras5(
    val extrasProducer: Function0<CreationExtras?>?,
    val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
