/*
 * Shows or hides the home screen's discover-links section from the link count. It stages the
 * matching add or remove of HomeDiscoverLinkFragment on a transaction supplied by the caller. The
 * transaction is not committed here, so the caller must commit it.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink.HomeDiscoverLinkFragment
import com.garlero.riseliving.visible
import timber.log.Timber

class HomeDiscoverLinksObserver(
    private val fragment: ResidentHomeFragment,
    private val transaction: FragmentTransaction,
    private val discoverLinksFragment: HomeDiscoverLinkFragment
) : Observer<Int?> {

    override fun onChanged(discoverLinksListSize: Int?) {
        Timber.d("initDiscoverLinkFragment, discoverLinksListSize: $discoverLinksListSize")
        // A null count is handled like a non-empty list. For example, null or 5 shows the section
        // and adds the fragment under its tag, while only 0 removes it and hides the section.
        if (discoverLinksListSize ==  null || discoverLinksListSize != 0) {
            fragment.fragmentResidentHomeBinding?.clDiscoverLinks?.visible()
            transaction.add(
                R.id.fcvDiscoverLinks,
                discoverLinksFragment,
                "HomeDiscoverLinkFragment"
            )
        } else {
            transaction.remove(discoverLinksFragment)
            fragment.fragmentResidentHomeBinding?.clDiscoverLinks?.gone()
        }
    }
}
