/*
 * Drives the resident home screen: a horizontal row of quick action buttons, a horizontal recent
 * feed list, a property cover with a positioned logo, and optional child screens for featured
 * events and discover links. The first paint comes from the local database cache: the saved feed
 * and the saved HomePageResponse. onContentLoadStart then registers observers and requests fresh
 * quick actions, and it runs on creation, on pull-to-refresh and on tab switches while a response
 * is still missing. News, social and weather results are merged into homeFeedItemList by
 * checkForSocialFeedAndWeather, which stores the merged list back to the database. Quick action
 * results pass through setHomePageDetails into quickActionItemList, a list the adapter reads
 * directly. Scroll changes report whether the cover is still on screen to the activity-scoped host
 * view model.
 */
package com.garlero.riseliving.ui.resident.home.view

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentHomeBinding
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.property.QuickActions
import com.garlero.riseliving.models.resident.home.property.Results
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.list.view.FeaturedEventFragment
import com.garlero.riseliving.ui.common.events.list.viewModel.FeaturedEventViewModel
import com.garlero.riseliving.ui.common.recyclerViewDecorator.SpacingItemDecoration
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.resident.community.CommunityFragment
import com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink.HomeDiscoverLinkFragment
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel
import com.garlero.riseliving.ui.resident.home.view.quickAction.QuickActionAdapter
import com.garlero.riseliving.ui.resident.home.view.recentFeed.HomeFeedAdapter
import com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel
import com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel
import com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel
import com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostViewModel
import com.garlero.riseliving.ui.resident.community.viewmodel.CommunityClickViewModel
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import java.util.UUID

/**
 * Acts as its own pull-to-refresh listener (onRefresh) and as its own scroll callback
 * (onScrollChanged).
 */
class ResidentHomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    ObservableScrollViewCallbacks {
    companion object {
        /**
         * The bundle becomes the fragment arguments unchanged, so a null bundle leaves the
         * arguments null.
         */
        fun newInstance(bundle: Bundle?): ResidentHomeFragment {
            val frag = ResidentHomeFragment()
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * The nullable view models here are assigned in onCreateView, and every use goes through ?. so
     * a missing one skips its step.
     */
    var homePageFeedViewModel: HomePageFeedViewModel? = null
    var quickActionAdapter: QuickActionAdapter? = null
    val quickActionViewModel: QuickActionViewModel by viewModels()
    val paymentViewModel: PaymentViewModel by viewModels()
    var socialFeedViewModel: SocialFeedViewModel? = null
    /**
     * The adapter receives this same list object, so clearing or adding here changes what it shows
     * once it is notified or reattached.
     */
    val quickActionItemList = ArrayList<QuickActions>()
    var fragmentResidentHomeBinding: FragmentResidentHomeBinding? = null
    /**
     * Merged feed of news items, then social items, then at most one weather item; it is rebuilt
     * on each response and written to the database.
     */
    val homeFeedItemList = ArrayList<HomeNewsFeedItem>()
    /**
     * Both flags are set when their response arrives and cleared by onRefresh;
     * onBottomNavigationTabSwitch reloads while either one is false.
     */
    var isSocialPostResponseFetched: Boolean = false
    var isResponseFetched: Boolean = false
    var discoverViewModel: DiscoverViewModel? = null
    var featuredEventViewModel: FeaturedEventViewModel? = null
    val socialFeedItems = ArrayList<HomeNewsFeedItem>()
    var weatherViewModel: WeatherViewModel? = null
    /**
     * One instance is reused for the whole fragment life; its weatherResult is swapped and it is
     * removed and re-added in the merged list.
     */
    val weatherFeedItem = HomeNewsFeedItem()
    var residentHostViewModel: ResidentHostViewModel? = null
    /**
     * Activity-scoped, so the community screen opened from here can read the same instance, for
     * example the events-tab request.
     */
    val communityClickViewModel by activityViewModels<CommunityClickViewModel>()
    /**
     * Seeded with the scroll view hit rect, then overwritten on each getLocalVisibleRect call in
     * checkViewScrollBounds.
     */
    val scrollBounds = Rect()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fragment-scoped models are created fresh for this fragment, while the ones below are
        // activity-scoped and shared with any fragment of the same activity that asks for them.
        homePageFeedViewModel = ViewModelProvider(this).get(HomePageFeedViewModel::class.java)
        weatherViewModel = ViewModelProvider(this).get(WeatherViewModel::class.java)
        socialFeedViewModel = ViewModelProvider(this).get(SocialFeedViewModel::class.java)
        // With no activity these three stay null, and the child visibility observers and header
        // updates are skipped.
        activity?.let {
            featuredEventViewModel = ViewModelProvider(it).get(FeaturedEventViewModel::class.java)
            discoverViewModel = ViewModelProvider(it).get(DiscoverViewModel::class.java)
            residentHostViewModel = ViewModelProvider(it).get(ResidentHostViewModel::class.java)
        }
        fragmentResidentHomeBinding =
            FragmentResidentHomeBinding.inflate(inflater, container, false)
        // Both paths return the same root view.
        context ?: return fragmentResidentHomeBinding?.root
        return fragmentResidentHomeBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        quickActionViewModel.quickActionResponse.observe(
            viewLifecycleOwner,
            Observer(QuickActionListResultHandler(this))
        )
        context?.let { context ->
            fragmentResidentHomeBinding?.srlRefreshLayout?.setColorSchemeColors(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
        }
        fragmentResidentHomeBinding?.srlRefreshLayout?.setOnRefreshListener(this)

        // The list sits inside the outer scroll view, and disabling nested scrolling keeps it from
        // passing scroll gestures up to that parent.
        fragmentResidentHomeBinding?.rvQuickActions?.isNestedScrollingEnabled = false
        fragmentResidentHomeBinding?.rvQuickActions?.layoutManager =
            WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        context?.let {
            fragmentResidentHomeBinding?.rvQuickActions?.addItemDecoration(
                SpacingItemDecoration(it.resources.getDimensionPixelSize(R.dimen.dimen_12dp), 0, true)
            )
        }
        // The adapter is created only when both the host view model and a context exist; otherwise
        // it stays null and later notify calls do nothing.
        residentHostViewModel?.let {
            quickActionAdapter = context?.let { context ->
                QuickActionAdapter(
                    context, quickActionItemList, dataManager, dbHelper, analyticsNames,
                    communityClickViewModel, paymentViewModel
                )
            }
            fragmentResidentHomeBinding?.rvQuickActions?.adapter = quickActionAdapter
        }

        (fragmentResidentHomeBinding?.rvQuickActions?.itemAnimator)?.changeDuration = 0

        // Five blank entries fill the row until real data arrives, and they also trigger the cache
        // check below when their slug is unset.
        for (i in 1..5) {
            quickActionItemList.add(QuickActions())
        }

        quickActionAdapter?.notifyDataSetChanged()

        (fragmentResidentHomeBinding?.feedPlaceHolder?.background as? GradientDrawable)?.run {
            mutate()

            context?.let {
                setColor(ContextCompat.getColor(it, R.color.quick_action_bg))
            }
            cornerRadius =
                resources.getDimensionPixelSize(R.dimen.dimen_5dp).toFloat()
        }

        // Random id plus the weather flag mark this entry so checkForSocialFeedAndWeather can find
        // and remove it.
        weatherFeedItem.id = UUID.randomUUID().toString()
        weatherFeedItem.isWeatherFeedItem = true

        fragmentResidentHomeBinding?.rvRecentFeed?.isNestedScrollingEnabled = false
        fragmentResidentHomeBinding?.rvRecentFeed?.layoutManager =
            WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        context?.let {
            fragmentResidentHomeBinding?.rvRecentFeed?.addItemDecoration(
                SpacingItemDecoration(
                    it.resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0, true
                )
            )
        }

        (fragmentResidentHomeBinding?.rvRecentFeed?.itemAnimator)?.changeDuration = 0
        (fragmentResidentHomeBinding?.rvRecentFeed?.itemAnimator as? SimpleItemAnimator)?.run {
            supportsChangeAnimations = false
        }

        fragmentResidentHomeBinding?.rvRecentFeed?.itemAnimator?.endAnimations()

        fragmentResidentHomeBinding?.rvRecentFeed?.setHasFixedSize(true)

        // The cache lookup depends on whether the news service is available, so the feed shown can
        // differ with that access.
        val cacheResult = dbHelper.getHomeFeedCache(isServiceCategoryAccess("news", false))

        val adapter = HomeFeedAdapter(cacheResult, dataManager)

        fragmentResidentHomeBinding?.rvRecentFeed?.adapter = adapter

        // With nothing cached, the placeholder is brought above the list so the empty block has a
        // visible shape.
        if (isNullOrEmpty(cacheResult)) {
            fragmentResidentHomeBinding?.feedPlaceHolder?.bringToFront()
            fragmentResidentHomeBinding?.feedPlaceHolder?.visible()
        } else {
            fragmentResidentHomeBinding?.feedPlaceHolder?.gone()
        }

        // See All needs at least two items; for example, a cache of one item hides it.
        fragmentResidentHomeBinding?.tvSeeAllFeeds?.setVisible(cacheResult.size > 1)

        fragmentResidentHomeBinding?.tvSeeAllFeeds?.setOnClickListener {
            openCommunityTab()
        }

        // Applies the cached property settings before the network answers, but only while some
        // entry still has no slug, such as the placeholders; the loop breaks after the first call
        // because that call rebuilds the list.
        val cachedObject = dbHelper.getObjectByClass<HomePageResponse>()
        cachedObject?.let { homePageResponse ->
            homePageResponse.results?.let { validResults ->
                if (quickActionItemList.isNotEmpty()) {
                    for (validQuickAction in quickActionItemList) {
                        if (validQuickAction.slug.isNullOrEmpty()) {
                            setHomePageDetails(validResults)
                            break
                        }
                    }
                }
            }
        }

        // Starts the network load right after the cached paint.
        onContentLoadStart()

        // The events block exists only with events access; finding the child by tag reuses an
        // instance already restored by the child manager instead of adding a second one.
        if (isServiceCategoryAccess("events", false)) {
            val featuredEventFragment =
                childFragmentManager.findFragmentByTag("FeaturedEventFragment") as? FeaturedEventFragment
                    ?: FeaturedEventFragment.newInstance()
            val fragmentTransaction = childFragmentManager.beginTransaction()
            if (!featuredEventFragment.isAdded) {
                fragmentTransaction.add(
                    R.id.fcvUpcomingEvents,
                    featuredEventFragment,
                    "FeaturedEventFragment"
                )
            }
            // Committed even when nothing was added, which leaves an empty transaction.
            fragmentTransaction.commit()

            // Zero hides the featured events child and any other value shows it; a transaction is
            // committed only when the wanted state differs from the current one.
            featuredEventViewModel?.mutableFeaturedEvent?.observe(this.viewLifecycleOwner) {
                val isFragmentVisible = it != 0
                if (featuredEventFragment.isVisible != isFragmentVisible) {
                    if (isFragmentVisible) {
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.show(featuredEventFragment)
                        transaction.commit()
                    } else {
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.hide(featuredEventFragment)
                        transaction.commit()
                    }
                }
            }
            fragmentResidentHomeBinding?.tvSeeAllEvents?.setOnClickListener {
                // Opens the community screen on its events tab.
                openCommunityTab()
                // Posted after the community fragment is requested, so the tab choice is delivered
                // on a later main-thread pass.
                communityClickViewModel.mutableSelectEventTab.postValue(true)
            }
        }

        // Same pattern as events, for the discover links child.
        if (isServiceCategoryAccess("discover", false)) {
            val homeDiscoverLinkFragment =
                childFragmentManager.findFragmentByTag("HomeDiscoverLinkFragment") as? HomeDiscoverLinkFragment
                    ?: HomeDiscoverLinkFragment.newInstance()
            val fragmentTransaction = childFragmentManager.beginTransaction()
            if (!homeDiscoverLinkFragment.isAdded) {
                fragmentTransaction.add(
                    R.id.fcvDiscoverLinks,
                    homeDiscoverLinkFragment,
                    "HomeDiscoverLinkFragment"
                )
            }
            fragmentTransaction.commit()

            discoverViewModel?.mutableDiscoverLinks?.observe(this.viewLifecycleOwner) {
                val isFragmentVisible = it != 0
                // The isAdded guard skips toggling until the child is attached, because isVisible
                // is false before that and would otherwise trigger a show too early.
                if (homeDiscoverLinkFragment.isAdded && homeDiscoverLinkFragment.isVisible != isFragmentVisible) {
                    if (isFragmentVisible) {
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.show(homeDiscoverLinkFragment)
                        transaction.commit()
                    } else {
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.hide(homeDiscoverLinkFragment)
                        transaction.commit()
                    }
                }
            }
        }

        // Scroll events call onScrollChanged on this fragment.
        fragmentResidentHomeBinding?.scrollView?.setScrollViewCallbacks(this)
        // Fills scrollBounds once; later checks reuse and overwrite it.
        fragmentResidentHomeBinding?.scrollView?.getHitRect(scrollBounds)

        // Payment results go to handlers created with this fragment and observed only while the
        // view exists.
        paymentViewModel.getBiltPaymentInfoLiveData().observe(viewLifecycleOwner, Observer(BiltPaymentResultHandler(this)))
        paymentViewModel.getPaymentusPaymentInfoLiveData().observe(viewLifecycleOwner, Observer(PaymentusPaymentResultHandler(this)))
    }

    /**
     * Marks quick actions as loaded, stops the spinner and applies the settings; a null response
     * only refreshes the row visibility at the end of setHomePageDetails.
     */
    private fun observeOnQuickActionListHomePageResponse(homePageResponse: HomePageResponse?) {
        isResponseFetched = true
        onContentLoadEnd()
        setHomePageDetails(homePageResponse?.results)
    }

    /**
     * Redraws every quick action cell no matter what the payload holds.
     */
    private fun observeOnPaymentInformation(paymentInformation: Any?) {
        quickActionAdapter?.notifyDataSetChanged()
    }

    /**
     * Clearing the flags makes a tab switch reload if this refresh has not finished; the child
     * screens are asked to reload through their refresh LiveData.
     */
    override fun onRefresh() {
        isResponseFetched = false
        isSocialPostResponseFetched = false
        onContentLoadStart()
        discoverViewModel?.mutableDiscoverLinksRefresh?.postValue(true)
        featuredEventViewModel?.mutableFeaturedEventRefresh?.postValue(true)
    }

    /**
     * Offline or non-resident sessions end the load at once, so the refresh spinner stops.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        if (checkInternetConnection() && dataManager.isResident()) {
            snackbar?.dismiss()
            if (isServiceCategoryAccess("news", false)) {
                // Observers are fields, so repeat calls pass the same observer and owner, which
                // LiveData accepts without adding a second subscription.
                homePageFeedViewModel?.socialPostFeed?.observe(viewLifecycleOwner, homeNewsListObserver)
            }
            // Only the quick actions get an explicit request here; the other three sources are
            // only observed.
            quickActionViewModel.getQuickActionList()
            socialFeedViewModel?.socialFeed?.observe(viewLifecycleOwner, socialFeedsObserver)
            weatherViewModel?.weatherData?.observe(viewLifecycleOwner, weatherDataObserver)
            // Uses the server-supplied section title and falls back to the string resource when it
            // is null.
            fragmentResidentHomeBinding?.tvDiscoverLinks?.text =
                dataManager.homeScreenLinkSectionTitle ?: resources.getString(
                    R.string.discover_link_label
                )
        } else {
            onContentLoadEnd()
        }
    }

    /**
     * Each news response replaces the list, which also drops the earlier social and weather
     * entries before the merge re-adds them.
     */
    val homeNewsListObserver = Observer<HomeNewsListResponse?> { response ->
        val feedItems = response?.result
        // Set even when the response or its result is null, so an empty answer still counts as
        // fetched.
        isSocialPostResponseFetched = true
        onContentLoadEnd()
        homeFeedItemList.clear()
        feedItems?.let { homeFeedItemList.addAll(it) }
        checkForSocialFeedAndWeather()
    }

    val socialFeedsObserver = Observer<SocialFeedResponse?> { response ->
        // The feed comes grouped by network; the home list shows them all.
        val socialFeeds = response?.result?.let { result ->
            listOfNotNull(result.fbList, result.instagramList, result.linkedinList, result.twitterList).flatten().let { ArrayList(it) }
        }
        socialFeedItems.clear()
        socialFeeds?.let { addSocialFeeds(it) }
        checkForSocialFeedAndWeather()
    }

    /**
     * Converts each social post into a feed entry with a fresh random id; a null title becomes an
     * empty string.
     */
    fun addSocialFeeds(socialFeeds: ArrayList<SocialFeedResponse.SocialFeedItem>) {
        for (i in socialFeeds) {
            val feedNewsItem = HomeNewsFeedItem()
            feedNewsItem.isSocialFeed = true
            feedNewsItem.id = UUID.randomUUID().toString()
            feedNewsItem.title = i.title.orEmpty()
            feedNewsItem.content = i.description
            feedNewsItem.feedImage = i.thumbnailImage
            feedNewsItem.contentUrl = i.contentUrl
            feedNewsItem.type = i.type
            feedNewsItem.isDefaultThumbnail = i.isDefaultThumbnail
            socialFeedItems.add(feedNewsItem)
        }
    }

    /**
     * A null value or one that is not a WeatherAPIResponse clears weatherResult, so the weather
     * entry drops out of the feed.
     */
    val weatherDataObserver = Observer<Any?> {
        weatherFeedItem.weatherResult = (it as? WeatherAPIResponse)?.result
        checkForSocialFeedAndWeather()
    }

    /**
     * Reloads only when a response is still missing, and rechecks the cover visibility on every
     * switch once initialized.
     */
    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        if (isFragmentInitialized && (!isResponseFetched || !isSocialPostResponseFetched)) {
            onContentLoadStart()
        }
        if (isFragmentInitialized) {
            checkViewScrollBounds()
        }
    }

    fun checkForSocialFeedAndWeather() {
        // Social entries are added only while none are present, so a new social batch waits until
        // the news observer clears the list; for example news 3, social 2 and weather present give
        // 6 entries.
        if (homeFeedItemList.none { it.isSocialFeed }) {
            homeFeedItemList.addAll(socialFeedItems)
        }

        // the weather item is re-added below only when a weather result exists
        homeFeedItemList.removeAll { it.isWeatherFeedItem }

        if (weatherFeedItem.weatherResult != null) {
            homeFeedItemList.add(weatherFeedItem)
        }

        // Persists the merged list so the next cold start shows it from the cache.
        dbHelper.updateArrayToDBAsync(homeFeedItemList)

        // See All needs more than one entry, and the whole feed block hides when the list is
        // empty.
        fragmentResidentHomeBinding?.tvSeeAllFeeds?.setVisible(homeFeedItemList.size > 1)
        fragmentResidentHomeBinding?.clRecentFeedBlock?.setVisible(homeFeedItemList.isNotEmpty())
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        // Stops the spinner whether the load ended through success, an offline check or a
        // response.
        fragmentResidentHomeBinding?.srlRefreshLayout?.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentHomeFragment)
    }

    /**
     * Applies the property settings: the cover, the logo and its alignment, the header and the
     * quick actions. Each value is stored in dataManager for other screens, and the row visibility
     * is updated even when results is null.
     */
    fun setHomePageDetails(results: Results?) {
        results?.run {
            // The logo is hidden first and shown again only when a non-empty logo URL arrives.
            fragmentResidentHomeBinding?.ivCoverLogo?.gone()

            // newPropertyCover wins over propertyCover whenever it is present.
            if (propertySettings?.newPropertyCover != null) {
                results.propertySettings?.newPropertyCover?.let {
                    dataManager.setPropertyCover(it)
                    setPropertyCover(it, fragmentResidentHomeBinding?.ivCoverMedia)
                }
            } else {
                results.propertySettings?.propertyCover?.let {
                    dataManager.setPropertyCover(it)
                    setPropertyCover(it, fragmentResidentHomeBinding?.ivCoverMedia)
                }
            }

            results.propertySettings?.propertyCoverLogo?.let {
                dataManager.setPropertyLogo(it)

                if (it.isNotEmpty()) {
                    setPropertyCover(it, fragmentResidentHomeBinding?.ivCoverLogo)
                    fragmentResidentHomeBinding?.ivCoverLogo?.visible()
                }

                // Alignment is applied even when the logo string is empty; an unmatched value
                // changes no constraints but is still applied and stored.
                results.propertySettings?.alignPropertyLogo?.let { alignCoverLogo ->
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(fragmentResidentHomeBinding?.clCoverLayout)

                    when (alignCoverLogo) {
                        "center" -> {
                            fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_CENTER
                            constraintSet.connect(R.id.ivCoverLogo, ConstraintSet.TOP, R.id.ivCoverMedia, ConstraintSet.TOP, 0)
                            constraintSet.connect(R.id.ivCoverLogo, ConstraintSet.RIGHT, R.id.ivCoverMedia, ConstraintSet.RIGHT, 0)
                            constraintSet.connect(R.id.ivCoverLogo, ConstraintSet.BOTTOM, R.id.ivCoverMedia, ConstraintSet.BOTTOM, 0)
                            constraintSet.connect(R.id.ivCoverLogo, ConstraintSet.LEFT, R.id.ivCoverMedia, ConstraintSet.LEFT, 0)
                        }

                        "topLeft" -> {
                            fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_START

                            // Top placements offset the logo by the action bar height plus 5dp so
                            // it sits below the toolbar over the cover.
                            context?.resources?.getDimensionPixelSize(R.dimen.dimen_5dp)?.let {
                                constraintSet.connect(
                                    R.id.ivCoverLogo,
                                    ConstraintSet.TOP,
                                    R.id.ivCoverMedia,
                                    ConstraintSet.TOP,
                                    BaseUtil.getActionBarHeight(context) + it
                                )
                            }
                            constraintSet.connect(R.id.ivCoverLogo, ConstraintSet.LEFT, R.id.ivCoverMedia, ConstraintSet.LEFT, 0)
                            constraintSet.clear(R.id.ivCoverLogo, ConstraintSet.BOTTOM)
                            constraintSet.clear(R.id.ivCoverLogo, ConstraintSet.RIGHT)
                        }

                        "topRight" -> {
                            fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_END
                            context?.resources?.getDimensionPixelSize(R.dimen.dimen_5dp)?.let {
                                constraintSet.connect(
                                    R.id.ivCoverLogo,
                                    ConstraintSet.TOP,
                                    R.id.ivCoverMedia,
                                    ConstraintSet.TOP,
                                    BaseUtil.getActionBarHeight(context) + it
                                )
                            }
                            constraintSet.connect(R.id.ivCoverLogo, ConstraintSet.RIGHT, R.id.ivCoverMedia, ConstraintSet.RIGHT, 0)
                            constraintSet.clear(R.id.ivCoverLogo, ConstraintSet.BOTTOM)
                            constraintSet.clear(R.id.ivCoverLogo, ConstraintSet.LEFT)
                        }

                        "bottomLeft" -> {
                            fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_START
                            constraintSet.connect(R.id.ivCoverLogo, ConstraintSet.BOTTOM, R.id.ivCoverMedia, ConstraintSet.BOTTOM, 0)
                            constraintSet.connect(R.id.ivCoverLogo, ConstraintSet.LEFT, R.id.ivCoverMedia, ConstraintSet.LEFT, 0)
                            constraintSet.clear(R.id.ivCoverLogo, ConstraintSet.TOP)
                            constraintSet.clear(R.id.ivCoverLogo, ConstraintSet.RIGHT)
                        }
                        "bottomRight" -> {
                            fragmentResidentHomeBinding?.ivCoverLogo?.scaleType = ImageView.ScaleType.FIT_END
                            constraintSet.connect(R.id.ivCoverLogo, ConstraintSet.BOTTOM, R.id.ivCoverMedia, ConstraintSet.BOTTOM, 0)
                            constraintSet.connect(R.id.ivCoverLogo, ConstraintSet.RIGHT, R.id.ivCoverMedia, ConstraintSet.RIGHT, 0)
                            constraintSet.clear(R.id.ivCoverLogo, ConstraintSet.TOP)
                            constraintSet.clear(R.id.ivCoverLogo, ConstraintSet.LEFT)
                        }
                    }
                    constraintSet.applyTo(fragmentResidentHomeBinding?.clCoverLayout)

                    dataManager.setHeaderLogoPosition(alignCoverLogo)
                }
            }

            results.propertySettings?.headerType?.let { headerType ->
                dataManager.setHeaderLogoType(headerType)
                // Any header type other than "text" stores the logo URL; "text" stores the header
                // text in the same field.
                if (headerType != "text") {
                    results.propertySettings?.headerLogo?.let {
                        dataManager.setHeaderLogo(it)
                    }
                } else {
                    results.propertySettings?.headerText?.let {
                        dataManager.setHeaderLogo(it)
                    }
                }
                // Tells the host to redraw the toolbar header from the values just stored.
                residentHostViewModel?.observeOnToolbarHeaderTitleUpdate()?.postValue(true)
            }

            // Clearing removes the placeholders too; if quickActions is null, the row ends empty
            // and is hidden below.
            quickActionItemList.clear()
            val quickActions = results.quickActions
            if (quickActions != null) {
                quickActions.forEach {
                    if (it.isManaged) {
                        // Managed Realm objects can only be changed inside a write transaction, so
                        // they are copied to detached objects before resId or name is set on them.
                        addQuickActionItem(mRealm.copyFromRealm(it))
                    } else {
                        addQuickActionItem(it)
                    }
                }
                // Four or fewer buttons wrap their width; for example 6 buttons fill the width and
                // scroll.
                fragmentResidentHomeBinding?.rvQuickActions?.layoutParams?.width =
                    if (quickActionItemList.size <= 4) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                // Setting the adapter again makes the list rebind every item from the refilled
                // list.
                fragmentResidentHomeBinding?.rvQuickActions?.adapter = quickActionAdapter
            }
        }
        fragmentResidentHomeBinding?.rvQuickActions?.setVisible(quickActionItemList.isNotEmpty())
    }

    /**
     * Maps a slug to its icon and adds the action; unknown slugs are skipped unless marked custom,
     * and a null custom flag counts as not custom.
     */
    fun addQuickActionItem(quickAction: QuickActions) {
        when (quickAction.slug) {
            "mob_access_key" -> quickAction.resId = R.drawable.qab_door_access
            "my_profile" -> quickAction.resId = R.drawable.qab_my_profile
            "smart_home" -> quickAction.resId = R.drawable.ic_smart_device_light_state_off
            "ayrsrv" -> quickAction.resId = R.drawable.qab_reservations
            "events" -> quickAction.resId = R.drawable.qab_events
            "qrrsvt" -> quickAction.resId = R.drawable.qab_qr_code
            "contact_support" -> quickAction.resId = R.drawable.ic_25_support
            "property_contacts" -> {
                // Both contact slugs also replace the display name with the flavor-specific label.
                quickAction.name = FlavorUtil.getPropertyContacts(context)
                quickAction.resId = R.drawable.qab_contacts
            }

            "door_access" -> quickAction.resId = R.drawable.qab_key_door_access

            "cl" -> quickAction.resId = R.drawable.qab_valet

            "nwo" -> quickAction.resId = R.drawable.qab_workorders

            "pay" -> quickAction.resId = R.drawable.qab_payment

            "bgfd" -> quickAction.resId = R.drawable.qab_visitors

            "chat" -> quickAction.resId = R.drawable.qab_chat

            "cmng" -> {
                quickAction.name = FlavorUtil.getPropertyContacts(context)
                quickAction.resId = R.drawable.qab_contacts
            }

            "pckg" -> quickAction.resId = R.drawable.qab_packages

            "rsvt" -> quickAction.resId = R.drawable.qab_reservations

            "elevator_access" -> {
                if (dbHelper.isDallanexElevatorEnabled() || dbHelper.isSchindlerElevatorEnabled()) {
                    quickAction.resId = R.drawable.qab_elevator
                } else {
                    // Returning skips the add, so elevator access appears only when the Dallanex or
                    // Schindler elevator integration is enabled.
                    return
                }
            }

            "assignments" -> {
                quickAction.resId = R.drawable.qab_assignments
            }
            else -> {
                // Comparing with == true treats a null flag as false.
                if (quickAction.isCustomQuickActionButton == true) {
                    quickAction.resId = R.drawable.qab_star_icon
                } else {
                    return
                }
            }
        }

        // Reached only by slugs that were not skipped by an early return.
        quickActionItemList.add(quickAction)
    }

    /**
     * Loads the image at screen width by 180dp with a placeholder; without a context nothing
     * loads.
     */
    fun setPropertyCover(url: String?, imageView: ImageView?) {
        context?.let {
            ImageLoader.loadImageWithCustomSize(
                imageView, BaseUtil.getResourceUrl(it, url), R.drawable.image_placeholder_bg,
                getScreenWidth(it), it.resources.getDimensionPixelSize(R.dimen.dimen_180dp)
            )
        }
    }

    override fun onScrollChanged(
        scrollY: Int,
        firstScroll: Boolean,
        dragging: Boolean
    ) {
        // Every scroll step rechecks the cover visibility.
        checkViewScrollBounds()
    }

    /**
     * Posts true while any part of the cover layout is on screen, false once it has scrolled away,
     * and null when the binding is gone.
     */
    fun checkViewScrollBounds() {
        residentHostViewModel?.observeOnToolbarHeaderUpdate()?.let {
            val scrollViewIsVisible = fragmentResidentHomeBinding?.clCoverLayout?.getLocalVisibleRect(scrollBounds)
            it.postValue(scrollViewIsVisible)
        }
    }

    /**
     * Pushes the community screen from the home tab onto the back stack, with a localized title
     * and the bottom tabs kept visible.
     */
    fun openCommunityTab() {
        val bundle = Bundle()
        bundle.putString("title", BaseUtil.getCommunityString(context))
        bundle.putBoolean("isVisibleBottomTabs", true)
        HandleBackStack.addFragmentAndBackStack(
            R.id.navigation_home, R.id.navigation_community, CommunityFragment.newInstance(bundle)
        )
    }

}
