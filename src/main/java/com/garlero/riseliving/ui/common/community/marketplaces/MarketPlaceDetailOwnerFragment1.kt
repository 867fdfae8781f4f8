/*
 * Returns the captured fragment unchanged each time it is invoked.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment

class MarketPlaceDetailOwnerFragment1(val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
