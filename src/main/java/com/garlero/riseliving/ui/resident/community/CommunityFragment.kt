/*
 * Shows the resident community screen as a ViewPager holding up to three list pages: news feed,
 * marketplace and events. Which pages exist depends on the services found in the local database,
 * and the tab strip appears only when there is more than one page. Activity-scoped view models
 * carry header actions (add, filter, search, jump to a tab) into this fragment, which sends each
 * one to the page currently shown. The fragment also writes back whether the add action should be
 * visible. Each update on the event bus re-applies the current tab's selection when the update
 * names that tab's title.
 */
package com.garlero.riseliving.ui.resident.community

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.addOnTabSelectedListener
import com.garlero.riseliving.addOnTabUnSelectedListener
import com.garlero.riseliving.databinding.FragmentCommunityBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.common.community.marketplaces.AddMarketPlaceFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CommunityFragment : BaseFragment() {

    /**
     * This will create a new instance of CommunityFragment.
     *
     * @param args It will hold data
     * @return Instance of fragment with assigned data
     */
    companion object {
        fun newInstance(args: Bundle) = CommunityFragment().apply {
            arguments = args
        }
    }

    /**
     * Holds the event bus subscription. It is disposed before each new subscription in
     * onViewCreated, so a recreated view never leaves two handlers listening, and it is disposed
     * again in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCommunityBinding
    /**
     * Stays null if there was no context when initAdapter ran. Every use goes through a safe call,
     * so in that case the handlers do nothing.
     */
    private var adapter: CommunityPagerAdapter? = null
    /**
     * These view models are shared with the host activity, which lets the header and this fragment
     * exchange clicks and flags through the same instances.
     */
    private val communityClickViewModel: CommunityClickViewModel by activityViewModels()
    private val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()
    private val marketPlaceFilterViewModel: MarketPlaceFilterViewModel by activityViewModels()
    private val eventFilterViewModel: EventFilterViewModel by activityViewModels()

    /**
     * This method is used to switch tab on bottom navigation menu click
     **/
    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        // Guards the lateinit binding, which does not exist until the view has been created.
        if(isFragmentInitialized) {
            // Runs the same path a user tap on the current tab would, so switching back to this
            // bottom tab refreshes the visible page.
            binding.tlTabs.getTabAt(binding.tlTabs.selectedTabPosition)?.let {
                onTabSelected(it)
            }
        }
    }

    /**
     * Instantiate the fragment and return the view. This is the Android life cycle method
     *
     * @param inflater            using this to inflate layout
     * @param container           container of layout
     * @param savedInstanceState  saved instance data
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The resets run before the view is inflated, so they happen before onViewCreated attaches
        // any observer to these view models.
        communityClickViewModel.resetPreviousInstances()
        newsFeedFilterViewModel.resetPreviousInstances()
        marketPlaceFilterViewModel.resetPreviousInstances()
        eventFilterViewModel.resetPreviousInstances()
        binding = FragmentCommunityBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This method called immediately after view creation
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each page is at most three steps from any other, so this limit keeps all pages alive and
        // getFragment keeps returning the same live instances while the user swipes.
        binding.vpPager.offscreenPageLimit = 3
        initAdapter()

        communityClickViewModel.mutableAddNewsFeedClick.observe(viewLifecycleOwner, {
            // Elvis binds tighter than '<', so a null adapter counts as zero pages. Current item 0
            // against 0 pages fails the check, and the click is ignored.
            if (binding.vpPager.currentItem < adapter?.fragmentList?.size ?: 0) {
                // Only a true value acts. A false value posted to this LiveData does nothing.
                if (it) {
                    if (adapter?.getFragment(binding.vpPager.currentItem) is NewsFeedListFragment) {
                        // The news feed and marketplace add screens receive the same three toolbar
                        // and tab keys.
                        val bundle = Bundle()
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        // The add screen is pushed onto the back stack of whichever bottom menu is
                        // active.
                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AddNewsFeedFragment.newInstance(bundle))

                    } else if (adapter?.getFragment(binding.vpPager.currentItem) is MarketPlaceListFragment) {
                        val bundle = Bundle()
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AddMarketPlaceFragment.newInstance(bundle))

                    } else if (adapter?.getFragment(binding.vpPager.currentItem) is EventListFragment) {
                        // Adding an event opens a separate activity instead of a fragment, and its
                        // result comes back through resultLauncher.
                        val intent = Intent(context, NewEventActivity::class.java)
                        resultLauncher.launch(intent)
                    }
                }
            }
        })

        communityClickViewModel.mutableFilterNewsFeedClick.observe(viewLifecycleOwner, filterNewsFeedClickHandler())
        communityClickViewModel.mutableSearchQuery.observe(viewLifecycleOwner, searchQueryHandler())
        // Selects the first events page found by scanning the pages in order. If there is no
        // events page, the selection stays unchanged.
        communityClickViewModel.mutableSelectEventTab.observe(viewLifecycleOwner, {
            adapter?.fragmentList?.let { list ->
                for (i in 0 until list.size) {
                    if (adapter?.getFragment(i) is EventListFragment) {
                        binding.vpPager.currentItem = i
                        return@observe
                    }
                }
            }
        })
        // Page 0 is the news feed only when news feed services exist. Otherwise this selects
        // whichever page was added first.
        communityClickViewModel.mutableSelectNewsFeedTab.observe(viewLifecycleOwner, {
            adapter?.fragmentList?.let { list ->
                if (list.isNotEmpty()) {
                    binding.vpPager.currentItem = 0
                }
            }
        })

        disposable?.dispose()
        // After an error RxJava ends the subscription, so the error is logged and no further bus
        // events arrive until the next onViewCreated.
        disposable = EventBus.getEvents().subscribe(eventsUpdateHandler(), {
            Timber.d("CommunityFragment"+", observeNewsPostsEventsUpdate - throwable : "+"$it")
        })
    }

    /**
     * getOrNull returns null for an out-of-range index, so no exception is thrown. The marketplace
     * page has no filter branch, so a filter click there does nothing.
     */
    private fun filterNewsFeedClickHandler() = Observer<Any?> {
        when (val page = adapter?.fragmentList?.getOrNull(binding.vpPager.currentItem)) {
            is NewsFeedListFragment -> page.showNewsFeedFilter()
            is EventListFragment -> page.showEventFilter()
        }
    }

    /** The header's search goes to the page shown, as the staff community's search does. */
    private fun searchQueryHandler() = Observer<Any?> { query ->
        when (val page = adapter?.fragmentList?.getOrNull(binding.vpPager.currentItem)) {
            is NewsFeedListFragment -> page.searchNewsFeed(query.toString())
            is MarketPlaceListFragment -> page.searchMarketPlace(query.toString())
            is EventListFragment -> page.searchEvent(query.toString())
        }
    }

    /**
     * Re-checks the selected tab whenever an update event arrives on the event bus
     */
    private fun eventsUpdateHandler() = Consumer<Any> { event ->
        if (event is Event) {
            // Only Event objects with a non-null event string are handled, and that string is
            // compared against the selected tab's title.
            event.event?.let { verifyCurrentTabUpdate(it) }
        }
    }

    /**
     * Launches the add event screen and refreshes the event list when an event was added.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // The result is applied only if the events page is still the current page when the
                // activity returns. Otherwise it is dropped.
                try {
                    val fragment = adapter?.getFragment(binding.vpPager.currentItem)
                    if (fragment is EventListFragment) {
                        // postValue delivers the empty filter later on the main thread, so
                        // observers may see the cleared filter after onEventAddUpdateProcess has
                        // already run.
                        eventFilterViewModel.mutableEventFilter.postValue(arrayListOf())
                        (adapter?.getFragment(binding.vpPager.currentItem) as EventListFragment).onEventAddUpdateProcess(result.data)
                    }
                } catch (e: Exception) {
                    // Any failure while applying the result is logged rather than allowed to crash
                    // the screen.
                    e.printStackTrace()
                    Timber.e("CommunityFragment - resultLauncher - errMessage: ${e.message}")
                }
            }
        }

    /**
     * Initializes viewpager tabs adapter to add fragments
     *
     **/
    private fun initAdapter() {
        // The adapter is built with the child fragment manager, so the pages belong to this
        // fragment.
        adapter = context?.let { CommunityPagerAdapter(it, childFragmentManager) }
        // The news feed page is added when either the "gnrl" or the "poll" lookup returns a
        // non-empty result. The order of the adds sets the page order. Example: only "mrktplc" and
        // "events" present gives page 0 marketplace and page 1 events, with tabs shown.
        val isAnyNewsFeedAvailable = dbHelper.getServiceBySlugFromDB("gnrl").isNullOrEmpty().not() || dbHelper.getServiceBySlugFromDB("poll").isNullOrEmpty().not()
        if (isAnyNewsFeedAvailable) {
            val newsFeedListFragment = NewsFeedListFragment.newInstance(4, false, true)
            adapter?.addFragment(newsFeedListFragment)
        }
        if (dbHelper.getServiceBySlugFromDB("mrktplc").isNullOrEmpty().not()) {
            val marketPlaceListFragment = MarketPlaceListFragment.newInstance()
            adapter?.addFragment(marketPlaceListFragment)
        }
        if (dbHelper.getServiceBySlugFromDB("events").isNullOrEmpty().not()) {
            val eventsFragment = EventListFragment.newInstance(0)
            adapter?.addFragment(eventsFragment)
        }

        context?.let {
            // Inactive tabs use one color and the selected tab uses the other.
            val grayColor = ContextCompat.getColor(it, R.color.inactiveTabTextColor)
            val blackColor = ContextCompat.getColor(it, R.color.activeTabTextColor)
            binding.tlTabs.setTabTextColors(grayColor, blackColor)
        }

        binding.vpPager.adapter = adapter
        // Parsed as (count ?: 0) <= 1, so zero or one page hides the tabs. In that case
        // setupWithViewPager is skipped, and the TabLayout gets no tabs from the pager.
        if (adapter?.count ?: 0 <= 1) {
            binding.tlTabs.gone()
        } else {
            binding.tlTabs.visible()
            binding.tlTabs.setupWithViewPager(binding.vpPager)
        }

        for (i in 0 until binding.tlTabs.tabCount) {
            // Every tab gets its custom view from the adapter, and the select and unselect
            // listeners below then restyle those views.
            binding.tlTabs.getTabAt(i)?.customView = adapter?.getTabView(i)
        }

        // Listener registration uses the project's extension helpers on TabLayout.
        binding.tlTabs.addOnTabSelectedListener {
            it?.let {
                onTabSelected(it)
            }
        }
        binding.tlTabs.addOnTabUnSelectedListener {
            it?.let {
                adapter?.setUnSelectView(it)
            }
        }

        // ViewPager does not call onPageSelected for the page it starts on, so page 0's add
        // visibility is set here directly.
        if (adapter?.fragmentList?.isNotEmpty() == true) {
            if (adapter?.getFragment(0) is NewsFeedListFragment) {
                // The news feed add action is visible only when the setting is true. A null
                // settings object counts as false, while the marketplace page always allows
                // adding.
                communityClickViewModel.mutableIsAddCommunityVisible.postValue(dbHelper.getValidateSettingPropertyData()?.isAllowNewsFeedPost == true)
            } else if (adapter?.getFragment(0) is MarketPlaceListFragment) {
                communityClickViewModel.mutableIsAddCommunityVisible.postValue(true)
            } else if (adapter?.getFragment(0) is EventListFragment) {
                communityClickViewModel.mutableIsAddCommunityVisible.postValue(dbHelper.getValidateSettingPropertyData()?.isResidentEventPostAllowed == true)
            }
        }

        binding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // These rules repeat the page 0 rules above, and the two blocks must be changed
                // together.
                if (binding.vpPager.currentItem < adapter?.fragmentList?.size ?: 0) {
                    if (adapter?.getFragment(binding.vpPager.currentItem) is NewsFeedListFragment) {
                        communityClickViewModel.mutableIsAddCommunityVisible.postValue(dbHelper.getValidateSettingPropertyData()?.isAllowNewsFeedPost == true)
                    } else if (adapter?.getFragment(binding.vpPager.currentItem) is MarketPlaceListFragment) {
                        communityClickViewModel.mutableIsAddCommunityVisible.postValue(true)
                    } else if (adapter?.getFragment(binding.vpPager.currentItem) is EventListFragment) {
                        communityClickViewModel.mutableIsAddCommunityVisible.postValue(dbHelper.getValidateSettingPropertyData()?.isResidentEventPostAllowed == true)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Handling tab selection event update on community tab layout
     *
     **/
    private fun onTabSelected(it: TabLayout.Tab) {
        // The page calls run only when the adapter reports that it applied the selected view.
        if(adapter?.setOnSelectView(it) == true) {
            val position = it.position
            // Exceptions from the page calls are logged and not rethrown, so a failing page cannot
            // crash tab switching.
            try {
                val fragment = adapter?.getFragment(position)
                if (fragment is NewsFeedListFragment) {
                    fragment.onTabReselected()
                    fragment.onContentLoadStart()
                    fragment.cancelSwipeRefresh()

                } else if (fragment is MarketPlaceListFragment) {
                    fragment.onTabReselected()
                    fragment.onContentLoadStart()
                    fragment.cancelSwipeRefresh()

                } else if (fragment is EventListFragment) {
                    fragment.onTabReselected()
                    fragment.onContentLoadStart()
                    fragment.cancelSwipeRefresh()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.d("CommunityFragment - updateDataOnFragment - err: ${e.message}")
            }
        }
    }

    private fun verifyCurrentTabUpdate(tabTitle: String) {
        // Bus events may arrive on any thread, so the tab lookup and page calls are moved onto the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // Matching is by page title. For example, an event string equal to the selected tab's
            // title re-runs onTabSelected, while any other title is ignored.
            if (tabTitle == adapter?.getPageTitle(binding.tlTabs.selectedTabPosition)) {
                val selectedTab = binding.tlTabs.getTabAt(binding.tlTabs.selectedTabPosition)
                if (selectedTab != null) {
                    onTabSelected(selectedTab)
                }
            }
        }
    }

    /**
     * This is Android life cycle method, which is called before complete fragment destruction.
     * */
    override fun onDestroy() {
        super.onDestroy()
        // Disposed in onDestroy rather than onDestroyView, so the subscription outlives a
        // destroyed view until the next onViewCreated replaces it.
        disposable?.dispose()
    }

}
