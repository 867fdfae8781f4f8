/*
 * Builds a staff community screen whose pager gets a newsfeed, marketplace or events tab only when
 * the local database reports the matching service or feature. Three filter view models are scoped
 * to the activity, so their state outlives this fragment; they are reset when the view is created
 * and partly cleared on back press. Each tab title is added to titleList right after its fragment
 * is added to the adapter, so tab index i shows titleList[i]. The add icon is visible only while a
 * marketplace page is selected, and a click opens a search dialog whose listener sends the query
 * to the current page.
 */
package com.garlero.riseliving.ui.staff.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCommunityStaffBinding
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.community.search.SearchFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.staff.managementUpdates.ManagementUpdatesPagerAdapter

class CommunityStaffFragment : BaseFragment() {

    lateinit var binding: FragmentCommunityStaffBinding
    /**
     * Public so CommunityStaffSearchListener can find the current page's fragment. It stays null
     * until onViewCreated runs with a non-null context.
     */
    var adapter: ManagementUpdatesPagerAdapter? = null
    /**
     * Kept in the same order as the adapter's fragments. For example, with no newsfeed service,
     * index 0 is the marketplace title and index 1 is the events title.
     */
    val titleList = ArrayList<String>()
    private val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()
    private val marketPlaceFilterViewModel: MarketPlaceFilterViewModel by activityViewModels()
    private val eventFilterViewModel: EventFilterViewModel by activityViewModels()
    /**
     * Created once per fragment instance, so the isAdded check in addSearchFragment sees the same
     * dialog on every click.
     */
    private val searchFragment: SearchFragment = SearchFragment()

    companion object {
        fun newInstance(args: Bundle): CommunityStaffFragment {
            return CommunityStaffFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Unchecks every news-feed and marketplace filter and empties their selected lists. Event
     * filters are left as they are. It always returns false.
     */
    override fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        newsFeedFilterViewModel.postFilterDataList?.forEach { postFilterData ->
            postFilterData.isChecked = false
        }
        newsFeedFilterViewModel.newsFeedFilterList.clear()

        marketPlaceFilterViewModel.categoryFilterDataList?.forEach { postFilterData ->
            postFilterData.isChecked = false
        }
        marketPlaceFilterViewModel.marketPlaceFilterList.clear()
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before inflation so each new view starts from fresh filter state, even though the
        // view models belong to the activity.
        newsFeedFilterViewModel.resetPreviousInstances()
        marketPlaceFilterViewModel.resetPreviousInstances()
        eventFilterViewModel.resetPreviousInstances()
        binding = FragmentCommunityStaffBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffNewsfeed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps up to three pages on each side alive. With at most three tabs, no tab page is
        // destroyed when switching.
        binding.vpPager.setOffscreenPageLimit(3)

        context?.let { context ->
            adapter = ManagementUpdatesPagerAdapter(childFragmentManager, context)
            // The newsfeed tab is added when either the "gnrl" or the "poll" lookup gives a
            // non-null, non-empty value.
            val id = dbHelper.getServiceBySlugFromDB("gnrl")
            // The newsfeed tab is shown when either general or poll services exist
            if (!id.isNullOrEmpty() || !dbHelper.getServiceBySlugFromDB("poll").isNullOrEmpty()) {
                adapter?.addFragment(NewsFeedListFragment.newInstance(4, false, true))
                context.resources?.let {
                    titleList.add(it.getString(R.string.newsfeed))
                }
            }

            val marketPlaceSlugId = dbHelper.getFeatureBySlugFromDB("mrktplc")
            // Only null hides the marketplace tab. Unlike the newsfeed check, an empty value still
            // adds it.
            if (marketPlaceSlugId != null) {
                adapter?.addFragment(MarketPlaceListFragment())
                context.resources?.let {
                    titleList.add(it.getString(R.string.common_marketplace))
                }
            }

            val eventsSlugId = dbHelper.getFeatureBySlugFromDB("events")
            if (eventsSlugId != null) {
                adapter?.addFragment(EventListFragment())
                context.resources?.let {
                    titleList.add(it.getString(R.string.events))
                }
            }

            binding.tlTabs.setTabTextColors(ContextCompat.getColor(context, R.color.inactiveTabTextColor),
                ContextCompat.getColor(context, R.color.activeTabTextColor))
            binding.vpPager.adapter = adapter
            // Builds tabs from the adapter, and the loop below then overwrites each tab's text by
            // index from titleList.
            binding.tlTabs.setupWithViewPager(binding.vpPager)

            for (i in 0 until titleList.size) {
                binding.tlTabs.getTabAt(i)?.text = titleList[i]
            }

            // Sets the icon for the first page, because the page-change listener only reacts to
            // later selections. If only marketplace and events exist, page 0 is marketplace and
            // the icon shows.
            adapter?.fragmentList?.let {
                if (it.indices.contains(0)) {
                    if (adapter?.getFragment(0) is MarketPlaceListFragment)
                        binding.ivAdd.setVisible(true)
                    else
                        binding.ivAdd.setVisible(false)
                }
            }

            binding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }
                // Uses the pager's currentItem, which is range-checked against the fragment list
                // before lookup.
                override fun onPageSelected(position: Int) {
                    adapter?.fragmentList?.let { list ->
                        if (list.indices.contains(binding.vpPager.currentItem)) {
                            if (adapter?.getFragment(binding.vpPager.currentItem) is MarketPlaceListFragment) {
                                binding.ivAdd.setVisible(true)
                            } else {
                                binding.ivAdd.setVisible(false)
                            }
                        }
                    }
                }
            })
        }
        // Every click on the bound layout goes through addSearchFragment.
        binding.setClickListener {
            addSearchFragment()
        }
    }

    private fun addSearchFragment() {
        // Flushes queued transactions so isAdded reflects a dialog shown by an earlier rapid
        // click. This stops the same dialog from being shown twice.
        parentFragmentManager.executePendingTransactions()
        if (searchFragment.isAdded) return
        val bundle = Bundle()
        searchFragment.arguments = bundle
        val fragmentManager = parentFragmentManager
        fragmentManager.beginTransaction().apply {
            // The listener is attached before show so the dialog can report searches back to this
            // fragment's current page.
            searchFragment.setListener(CommunityStaffSearchListener(this@CommunityStaffFragment))
            searchFragment.show(this, searchFragment::class.java.simpleName)
        }
    }
}
