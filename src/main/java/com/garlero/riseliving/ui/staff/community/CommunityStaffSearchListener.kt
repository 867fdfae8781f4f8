/*
 * Sends a search query from the search dialog to the fragment on the staff community pager's
 * current page, calling that fragment's own search method. The page index is checked against the
 * adapter's fragment list first. If the adapter is null, or the page is not a newsfeed,
 * marketplace or events list, the query is dropped.
 */
package com.garlero.riseliving.ui.staff.community

import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.community.search.SearchFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment

class CommunityStaffSearchListener(private val staffFragment: CommunityStaffFragment) :
    SearchFragment.SearchListener {
    override fun onClickSearch(searchString: String) {
        staffFragment.adapter?.let { pagerAdapter ->
            pagerAdapter.fragmentList?.let {
                // Guards against a current page index outside the fragment list, for example when
                // the adapter has no fragments.
                if (it.indices.contains(staffFragment.binding.vpPager.currentItem)) {
                    // The fragment is looked up again for each type test and cast. Only the first
                    // matching type receives the search string.
                    if (staffFragment.adapter?.getFragment(staffFragment.binding.vpPager.currentItem) is NewsFeedListFragment) {
                        (staffFragment.adapter?.getFragment(staffFragment.binding.vpPager.currentItem) as NewsFeedListFragment).searchNewsFeed(searchString)
                    }else if (staffFragment.adapter?.getFragment(staffFragment.binding.vpPager.currentItem) is MarketPlaceListFragment) {
                        (staffFragment.adapter?.getFragment(staffFragment.binding.vpPager.currentItem) as MarketPlaceListFragment).searchMarketPlace(searchString)
                    }
                    else if (staffFragment.adapter?.getFragment(staffFragment.binding.vpPager.currentItem) is EventListFragment) {
                        (staffFragment.adapter?.getFragment(staffFragment.binding.vpPager.currentItem) as EventListFragment).searchEvent(searchString)
                    }
                }
            }
        }
    }
}
