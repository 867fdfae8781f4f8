/*
 * Shows or hides the home screen's upcoming-events section from the featured-event count. It
 * stages the matching add or remove of FeaturedEventFragment on a transaction supplied by the
 * caller. The transaction is not committed here, so the caller must commit it.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.events.list.view.FeaturedEventFragment
import com.garlero.riseliving.visible
import timber.log.Timber

class FeaturedEventObserver(
    private val fragment: ResidentHomeFragment,
    private val transaction: FragmentTransaction,
    private val featuredEventFragment: FeaturedEventFragment
) : Observer<Int?> {

    override fun onChanged(featuredEventListSize: Int?) {
        Timber.d("initFeaturedEventFragment, featuredEventListSize: $featuredEventListSize")
        // A null count counts as a non-empty list. For example, null or 3 shows the section and
        // adds the fragment, while only 0 removes it and hides the section.
        if (featuredEventListSize == null || featuredEventListSize != 0) {
            fragment.fragmentResidentHomeBinding?.clUpcomingEvent?.visible()
            transaction.add(
                R.id.fcvUpcomingEvents,
                featuredEventFragment,
                "FeaturedEventFragment"
            )
        } else {
            transaction.remove(featuredEventFragment)
            fragment.fragmentResidentHomeBinding?.clUpcomingEvent?.gone()
        }
    }
}
