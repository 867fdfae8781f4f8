/*
 * A resident-facing screen that lists discover links and opens each one according to its kind. It
 * runs in one of two modes chosen by the IS_CATEGORY_DETAIL_LISTING argument. In the top-level
 * mode, pages come from the server through DiscoverViewModel. Each page is sorted and handed to
 * the base class's paging hooks, and the counts in each reply are sent back with the next request.
 * In category-detail mode, no request is made: the list mirrors the activity-scoped view model's
 * LiveData, and load-more is kept off. A tap on a category pushes DiscoverDetailFragment; a tap on
 * any other row is dispatched on linkType to a web link, image viewer, PDF activity, email, phone
 * call or in-app web view.
 */
package com.garlero.riseliving.ui.resident.discover.view.discoverLink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentDiscoverCategoryLinkBinding
import com.garlero.riseliving.databinding.FragmentDiscoverLinkBinding
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResponse
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.models.resident.discover.GenerateDiscoverLinkResponse
import com.garlero.riseliving.network.apiHelper.Resource
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

/**
 * Fills the base class's paging hooks (getListData, isLoadMoreInProgress, addLoaderInList,
 * getDataListSize) from one shared list, discoverList.
 */
class DiscoverLinkFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Set only in top-level mode; in category-detail mode the other layout is inflated and its
     * binding is not kept, so this stays null.
     */
    private var fragmentDiscoverLinkBinding: FragmentDiscoverLinkBinding? = null

    /**
     * Scoped to the host activity, so in category-detail mode this fragment shows whatever list
     * that shared model holds.
     */
    private val discoverViewModel: DiscoverViewModel by activityViewModels()

    /**
     * Both counts come from the last server reply and are sent with the next page request;
     * getListData resets them to 0 for page 1.
     */
    private var unCategorizedLinksCount: Int? = null
    private var categoriesCount: Int? = null

    /**
     * Stays false until the first successful reply. Until then isLoadMoreInProgress reports true,
     * so no loader row is added before real data exists.
     */
    private var isServerDataLoaded = false

    /**
     * A single sentinel row marked by showLoading. It is added at most once by addLoaderInList and
     * stripped by removeLoadMoreLoader.
     */
    private val loadingItem = DiscoverLinkResult()
    /**
     * Passed to the adapter as the same instance, so every change here must be followed by an
     * adapter notify or a base-class page update.
     */
    private val discoverList = ArrayList<DiscoverLinkResult>()

    /**
     * Each branch ends the loading state first, and only Success touches the list. APIError passes
     * its exception so its message appears; NoNetwork also stops the swipe refresh.
     */
    private val discoverLinkObserver = Observer { it: Resource<DiscoverLinkResponse?> ->
        Timber.d("${requireActivity().localClassName} : discoverLinkObserver response")
        when (it) {
            is Resource.Success -> {
                Timber.d("LOG_CHECK ::: discoverLinkObserver Success")
                onContentLoadFinished()
                handleDiscoverListSuccessResponse(it.result)
            }

            is Resource.HandleErrorWithMessage -> {
                Timber.d("LOG_CHECK ::: discoverLinkObserver HandleErrorWithMessage")
                onContentLoadFinished()
            }

            is Resource.APIError -> {
                Timber.d("LOG_CHECK ::: discoverLinkObserver APIError")
                onContentLoadFinished(it.exception)
            }

            is Resource.NoNetwork -> {
                Timber.d("LOG_CHECK ::: discoverLinkObserver NoNetwork")
                onContentLoadFinished()
                showErrorOfPullToRefreshLayout(getString(R.string.text_no_internet_connection_msg))
            }

            else -> {

            }
        }

    }

    private fun handleDiscoverListSuccessResponse(discoverListResponse: DiscoverLinkResponse?) {
        isServerDataLoaded = true
        // A null reply or a null or false status takes the else branch and shows the server
        // message.
        val response = discoverListResponse?.status ?: false
        if (response) {
            var list = discoverListResponse?.response
            if (!list.isNullOrEmpty()) {
                // compareBy on a Boolean puts false before true, so plain links come first and
                // categories last. The sort is stable, so server order holds within each group.
                // For example, [category A, link B, category C, link D] becomes [B, D, A, C].
                list = list.sortedWith(compareBy { it.isDiscoverCategory() })
            }
            Timber.d("LOG_CHECK ::: DiscoverLinkResponse ${list?.size}")
            // Read before removeLoadMoreLoader runs, so it reflects the list as it stood,
            // including any loader row.
            val totalSize = recyclerViewAdapter?.itemCount ?: 0
            Timber.d("LOG_CHECK ::: UICategory 2 $totalSize")
            unCategorizedLinksCount = discoverListResponse?.UncategorizedLinks ?: 0
            categoriesCount = discoverListResponse?.Categories ?: 0
            removeLoadMoreLoader()
            // A null list becomes an empty page rather than being skipped, so the base class still
            // sees the page as finished.
            onPageLoadFinished(totalSize, list?.toCollection(ArrayList<Any>()) ?: ArrayList(), discoverListResponse?.pagination)
            logEventLoadMore(AnalyticsNames.eventsListing, getString(R.string.discover_link_label), list?.toCollection(ArrayList<DiscoverLinkResult>()) ?: ArrayList(), dataManager)
        } else showErrorOfPullToRefreshLayout(discoverListResponse?.message ?: "")
    }

    private fun removeLoadMoreLoader() {
        // Removes every row flagged showLoading, not only the most recent one.
        discoverList.removeAll { it.showLoading }
    }

    private val generateDiscoverLinkObserver = Observer { it: Resource<GenerateDiscoverLinkResponse?> ->
        Timber.d("${requireActivity().localClassName} : generateDiscoverLinkObserver response")
        when (it) {
            is Resource.Success -> {
                Timber.d("LOG_CHECK ::: generateDiscoverLinkObserver Success")
                onContentLoadFinished()
                handleDiscoverLinkDetailResponse(it.result)
            }

            is Resource.HandleErrorWithMessage -> {
                Timber.d("LOG_CHECK ::: generateDiscoverLinkObserver HandleErrorWithMessage")
                onContentLoadFinished()
            }

            is Resource.APIError -> {
                Timber.d("LOG_CHECK ::: generateDiscoverLinkObserver APIError")
                onContentLoadFinished(it.exception)
            }

            is Resource.NoNetwork -> {
                Timber.d("LOG_CHECK ::: generateDiscoverLinkObserver NoNetwork")
                onContentLoadFinished()
                showErrorOfPullToRefreshLayout(getString(R.string.text_no_internet_connection_msg))
            }

            else -> {

            }
        }

    }

    /**
     * On a true status, the DynamicLink URL is opened through BaseUtil; otherwise a failure dialog
     * shows the server message.
     */
    private fun handleDiscoverLinkDetailResponse(generateDiscoverLinkResponse: GenerateDiscoverLinkResponse?) {
        val response = generateDiscoverLinkResponse?.status ?: false
        if (response) {
            val url = generateDiscoverLinkResponse?.DynamicLink ?: ""
            Timber.d("LOG_CHECK ::: generateDiscoverLinkResponse $url")
            BaseUtil.openWebUrl(requireContext(), url)
        } else {
            onContentLoadFinished()
            BaseUtil.showDasheDialog(requireContext(), getString(R.string.failed), generateDiscoverLinkResponse?.message ?: "")
        }
    }

    /**
     * Used for taps on linkType 1 rows; a Success reply is routed to
     * handleDiscoverLinkDetailResponse, which opens the returned link.
     */
    private val discoverDetailLinkObserver = Observer { it: Resource<GenerateDiscoverLinkResponse?> ->
        Timber.d("${requireActivity().localClassName} : discoverDetailLinkObserver response")
        when (it) {
            is Resource.Success -> {
                Timber.d("LOG_CHECK ::: discoverDetailLinkObserver Success")
                onContentLoadFinished()
                handleDiscoverLinkDetailResponse(it.result)
            }

            is Resource.HandleErrorWithMessage -> {
                Timber.d("LOG_CHECK ::: discoverDetailLinkObserver HandleErrorWithMessage")
                onContentLoadFinished()
            }

            is Resource.APIError -> {
                Timber.d("LOG_CHECK ::: discoverDetailLinkObserver APIError")
                onContentLoadFinished(it.exception)
            }

            is Resource.NoNetwork -> {
                Timber.d("LOG_CHECK ::: discoverDetailLinkObserver NoNetwork")
                onContentLoadFinished()
                showErrorOfPullToRefreshLayout(getString(R.string.text_no_internet_connection_msg))
            }

            else -> {

            }
        }

    }

    /**
     * The layout depends on the mode: category-detail mode inflates
     * FragmentDiscoverCategoryLinkBinding, and top-level mode inflates FragmentDiscoverLinkBinding
     * and keeps it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = if (isCategoryDetailDiscoverListing()) FragmentDiscoverCategoryLinkBinding.inflate(inflater, container, false).root
        else {
            fragmentDiscoverLinkBinding = FragmentDiscoverLinkBinding.inflate(inflater, container, false)
            fragmentDiscoverLinkBinding?.root
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any addLoaderInList call; otherwise the sentinel row would not be
        // recognised by isLoadMoreInProgress or removeLoadMoreLoader.
        loadingItem.showLoading = true
        // In top-level mode, a cache read is issued but ignored. In category-detail mode, each
        // LiveData emission replaces the whole list and triggers a full adapter refresh.
        if (!isCategoryDetailDiscoverListing()) dbHelper.getDataList(object : OnCacheLoadListener<DiscoverLinkResult> {
            override fun onResponse(response: List<DiscoverLinkResult>) {
                // Cached links are not used.
            }
        }) else discoverViewModel.observeOnDiscoverLinkList().observe(viewLifecycleOwner) {
            discoverList.clear()
            discoverList.addAll(it)
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        dataManager.getSelectedThemeMode

    }

    /**
     * Missing arguments or a missing key both give false, which selects the top-level paged mode.
     */
    private fun isCategoryDetailDiscoverListing() = arguments?.getBoolean("IS_CATEGORY_DETAIL_LISTING", false) ?: false

    override fun isContentLoadAlwaysNeeded(): Boolean {
        return true
    }

    /**
     * Does nothing in category-detail mode. In top-level mode, page 1 sends zero counts, and later
     * pages send the counts stored from the previous reply.
     */
    override fun getListData(page: Int) {
        if (!isCategoryDetailDiscoverListing()) {
            if (page == 1) {
                unCategorizedLinksCount = 0
                categoriesCount = 0
            }
            discoverViewModel.getDiscoverLinkList(page, unCategorizedLinksCount, categoriesCount, 1, 20)?.observe(viewLifecycleOwner, discoverLinkObserver)
        }
    }

    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        // Starts a load only if no server data has arrived yet, paging is still on its first page,
        // and the base class reports the fragment as initialized.
        if (!isServerDataLoaded && numberOfPages == 1 && isFragmentInitialized) {
            onContentLoadStart()
        }
    }

    /**
     * Returns true when a loader row already exists, before the first reply, or in category-detail
     * mode. This blocks duplicate loaders, premature loaders and any loader in category mode.
     */
    override fun isLoadMoreInProgress(): Boolean {
        val isLoading = discoverList.firstOrNull { it.showLoading }?.showLoading ?: false
        return isLoading || !isServerDataLoaded || isCategoryDetailDiscoverListing()
    }

    override fun addLoaderInList() {
        // The guard keeps the list to a single loader row even if the base class asks repeatedly.
        if (!isLoadMoreInProgress()) discoverList.add(loadingItem)
    }

    override fun getDataListSize(): Int {
        return discoverList.size
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun initAdapter() {
        // No adapter is built while the fragment has no context.
        context?.let { context ->
            val adapter = DiscoverLinkAdapter(context, discoverList,
                object : OnRecyclerItemClickListener {
                    override fun onItemClick(position: Int) {
                        // Taps while offline are dropped before analytics are logged or any
                        // navigation happens.
                        if (!checkInternetConnection()) return
                        // Guards against a position that no longer exists, for example after the
                        // category-mode observer has replaced the list.
                        if (position >= 0 && position < discoverList.size) {
                            analyticsNames.logDiscoverEvent(
                                position, getString(R.string.discover_link_label).lowercase(LocaleHelper.getLocale()),
                                discoverList, dataManager,
                            )

                            handleDiscoverLinkClick(discoverList[position])
                        }

                    }

                }
            )
            recyclerViewAdapter = adapter
        }
    }

    /**
     * Categories open DiscoverDetailFragment on the active menu's back stack with the category id
     * and DISCOVER_LINK_TYPE 1. Other rows are dispatched on linkType, and a value outside 1 to 6
     * does nothing.
     */
    private fun handleDiscoverLinkClick(discoverLinkData: DiscoverLinkResult) {
        if (discoverLinkData.isDiscoverCategory()) {
            val bundle = Bundle().apply {
                putString("toolbarType", "toolbarWithBackIcon")
                putBoolean("isDefaultToolbarVisible", false)
                putBoolean("isVisibleBottomTabs", true)
                putString("DISCOVER_CATEGORY_ID", discoverLinkData.id)
                putInt("DISCOVER_LINK_TYPE", 1)
            }
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, DiscoverDetailFragment.newInstance(bundle))
        } else {
            when (discoverLinkData.linkType) {
                // dynamic link
                1 -> {
                    // The progress indicator shown here is ended by discoverDetailLinkObserver
                    // when the reply arrives.
                    showProgress()
                    discoverViewModel.getDiscoverDynamicLink(discoverLinkData.id)?.observe(viewLifecycleOwner, discoverDetailLinkObserver)
                }

                // image
                2 -> {
                    // Nothing opens when the image path is null or empty; otherwise the full URL
                    // is baseUrl followed by the stored path.
                    if (!discoverLinkData.profileImage.isNullOrEmpty())
                        ViewUtil.showBigPhotoFragment(null, null, baseUrl + discoverLinkData.profileImage, childFragmentManager)
                }

                // pdf
                3 -> {
                    val bundle = Bundle()
                    bundle.putString("pdf_url", discoverLinkData.pdfUrl)
                    bundle.putString("name", discoverLinkData.pdfTitle)
                    // If the fragment has no context, the PDF activity is not started.
                    context?.let {
                        BaseUtil.startActivityWhithoutHistory(
                            it,
                            PdfViewActivity::class.java, bundle
                        )
                    }

                }

                4 -> BaseUtil.sendEmail(context, discoverLinkData.linkEmail)
                5 -> BaseUtil.runCall(context, discoverLinkData.linkPhone)

                // app link
                6 -> {
                    WebViewHelper.openWebUrl(context, discoverLinkData.appLinkUrl)
                }
            }
        }
    }

    /**
     * Ends the load (spinner, shimmer, refresh); a failed call's message is shown with a retry.
     */
    private fun onContentLoadFinished(exception: Exception? = null) {
        onContentLoadEnd()
        exception?.message?.let { showSnackBarWithAction(it) }
    }

    private fun showErrorOfPullToRefreshLayout(message: String) {
        // Used for the no-network case and for a false status; the swipe refresh is cancelled
        // before the message appears.
        cancelSwipeRefresh()
        showSnackBarWithAction(message)
    }


    companion object {

        /**
         * @param arguments Bundle (optional) Bundle with the fragment's arguments.
         * @return A new instance of DiscoverLinkFragment.
         */
        fun newInstance(arguments: Bundle? = null): DiscoverLinkFragment {
            // With null arguments, isCategoryDetailDiscoverListing is false, so the fragment runs
            // in top-level paged mode.
            val fragment = DiscoverLinkFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
