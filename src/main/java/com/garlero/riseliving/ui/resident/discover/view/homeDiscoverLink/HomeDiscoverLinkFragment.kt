/*
 * Shows the home screen's list of discover links and opens the one the user taps. getListData
 * requests the list from the activity-scoped DiscoverViewModel and observes it with
 * discoverLinkObserver. That observer appends results to discoverList, which the adapter also
 * shows. On COMPLETED it redraws and replaces the Realm cache through dbHelper. A tap goes to
 * handleDiscoverLinkClick, which either pushes a category detail screen or acts on the item's link
 * type. A second observer opens the web URL returned for dynamic links. A refresh flag on the view
 * model can also trigger a reload.
 */
package com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentHomeDiscoverLinkBinding
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.TotalEntryCount
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.models.resident.discover.DynamicUrlResponse
import com.garlero.riseliving.models.resident.discover.Dynamiclinkresponse
import com.garlero.riseliving.network.apiHelper.DataModel
import com.garlero.riseliving.network.apiHelper.Result.*
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.recyclerViewDecorator.DividerItemDecorator
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverDetailFragment
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class HomeDiscoverLinkFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Holds the binding between onCreateView and the view's use; the view is reached only through
     * it with safe calls.
     */
    private var fragmentHomeDiscoverLinkBinding: FragmentHomeDiscoverLinkBinding? = null
    val discoverViewModel: DiscoverViewModel by activityViewModels()
    /**
     * The same list instance is handed to the adapter in initAdapter, so appending here changes
     * what the adapter shows once refreshData runs.
     */
    val discoverList = ArrayList<DiscoverLinkResult>()
    var isServerDataLoaded = false
    var isLoading = false
    var totalItemCount = 0
    /**
     * Whether the last generated link was a dynamic URL.
     */
    var dynamicUrl: Boolean? = null
    /**
     * Handles every emission of the list request. The fragment progress bar is hidden first, even
     * for a null emission, which only raises the generic alert.
     */
    private val discoverLinkObserver =
        Observer<DataModel<Any?>?> { dataModel: DataModel<Any?>? ->
            fragmentProgressBar!!.hide()
            if (dataModel == null) {
                showAlert(getString(R.string.common_something_went_wrong))
            } else {
                when (dataModel.status) {
                    SUCCESS -> {
                        val data = dataModel.data
                        if (data is List<*>) {
                            // A SUCCESS payload may be a mixed list; filterIsInstance keeps only
                            // DiscoverLinkResult items and appends them without clearing what is
                            // already there.
                            discoverList.addAll(data.filterIsInstance<DiscoverLinkResult>())

                        } else if (data is TotalEntryCount) {
                            // A count payload arrives as a separate SUCCESS and only updates
                            // totalItemCount; it does not touch the list.
                            totalItemCount = data.totalCount
                        }
                    }

                    ERROR -> {
                        showAlert(getString(R.string.common_something_went_wrong))
                    }

                    NETWORK_FAILURE -> {
                        showAlert(getString(R.string.common_server_not_found))
                    }

                    // These statuses show nothing here.
                    INTERNET_FAILURE, JWT_EXPIRED, USER_INACTIVE -> {
                    }

                    LOADING -> showProgress()
                    COMPLETED -> {
                        hideProgress()
                        isLoading = false
                        // Redraws only after COMPLETED, so items appended by earlier SUCCESS
                        // emissions appear together.
                        refreshData()
                        if (discoverList.isNotEmpty()) {
                            // The cache is replaced with a copy of the list, and only when the list is
                            // non-empty, so an empty or failed load keeps the previously cached
                            // links. The old rows are deleted before the new list is saved.
                            dbHelper.deleteOldCacheData(DiscoverLinkResult().javaClass, "1")
                            dbHelper.mRealm.executeTransactionAsync(DBHelper.DBHelperSaveListTransaction(ArrayList(discoverList)))
                        }
                    }
                }
            }
        }

    /**
     * Handles the dynamic-link lookup started by a type 1 tap. A SUCCESS carrying a
     * DynamicUrlResponse opens its dynamicLink in the web view helper. Any other payload type is
     * ignored. NETWORK_FAILURE uses the internet alert, while INTERNET_FAILURE shows the generic
     * message.
     */
    private val discoverDetailLinkObserver = Observer<DataModel<Any?>?> { dataModel: DataModel<Any?>? ->
        if (dataModel != null) {
            when (dataModel.status) {
                SUCCESS -> {
                    val data = dataModel.data
                    if (data is DynamicUrlResponse) {
                        WebViewHelper.openWebUrl(context, data.dynamicLink)
                    }
                }
                ERROR -> {
                    showAlert(getString(R.string.common_something_went_wrong))
                }
                NETWORK_FAILURE -> showInternetAlert()
                INTERNET_FAILURE -> {
                    showAlert(getString(R.string.common_something_went_wrong))
                }
                JWT_EXPIRED -> {
                }
                // Hides the progress that handleDiscoverLinkClick showed before the request.
                COMPLETED ->  hideProgress()
                LOADING -> showProgress()
                else -> {}
            }
        } else {
            showAlert(getString(R.string.common_something_went_wrong))
        }
    }
    private val generateDiscoverLinkObserver = Observer { dataModel: DataModel<Any?>? ->
        when (dataModel!!.status) {
            SUCCESS -> {

                val data = dataModel.data
                if (data is Dynamiclinkresponse) {
                    dynamicUrl = data.isDynamicUrlSuccess
                }
            }

            ERROR, NETWORK_FAILURE, INTERNET_FAILURE -> {
                showBottomBar()
                showAlert(getString(R.string.common_something_went_wrong))
            }

            JWT_EXPIRED -> {

            }

            LOADING -> {
                hideSomeOptionToolbar()
                showProgress()
            }

            COMPLETED -> hideProgress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentHomeDiscoverLinkBinding =
            FragmentHomeDiscoverLinkBinding.inflate(inflater, container, false)
        return fragmentHomeDiscoverLinkBinding?.root
    }

    override fun getDataListSize() = discoverList.size

    override fun getLayoutManager() = WrapContentLinearLayoutManager(context)
    /**
     * Without a context, no adapter is built and recyclerViewAdapter keeps its earlier value.
     */
    override fun initAdapter() {
        val context: Context = context ?: return
        val homeDiscoverLinkAdapter = DiscoverLinkAdapter(context, discoverList, object :
            OnRecyclerItemClickListener {
            override fun onItemClick(position: Int) {
                // Taps do nothing while offline, so no dynamic-link request or cached-link action
                // starts.
                if (!checkInternetConnection()) {
                    return
                }
                // The position is checked against the current list size, so a stale position from
                // the adapter is ignored rather than indexing out of range.
                if (position >= 0 && position < discoverList.size) {
                    // The analytics event is given the lowercased home label in the app's locale,
                    // together with the position and the whole list.
                    analyticsNames.logDiscoverEvent(position, getString(R.string.common_home_text).lowercase(LocaleHelper.getLocale()), discoverList, dataManager)
                    val discoverLinkResult = discoverList[position]
                    handleDiscoverLinkClick(discoverLinkResult)
                }
            }
        })
        recyclerViewAdapter = homeDiscoverLinkAdapter
    }

    /**
     * A category item pushes a DiscoverDetailFragment onto the active menu's back stack. The
     * bundle asks for the back-icon toolbar, hides the default toolbar, keeps the bottom tabs and
     * passes the category id. Other items are handled by linkType, and an unlisted type does
     * nothing.
     */
    private fun handleDiscoverLinkClick(discoverLinkResult: DiscoverLinkResult) {
        if (discoverLinkResult.isDiscoverCategory()) {
            val id = discoverLinkResult.id
            val bundle = Bundle()
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", true)
            bundle.putString("DISCOVER_CATEGORY_ID", id)
            bundle.putInt(
                "DISCOVER_LINK_TYPE",
                2
            )
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                DiscoverDetailFragment.newInstance(bundle)
            )
        } else {
            // Link types: 1 dynamic link, 2 photo, 3 PDF, 4 e-mail, 5 phone, 6 in-app web link
            when {
                discoverLinkResult.linkType == 1 -> {
                    showProgress()
                    // Each tap starts a new request, and its observer is bound to
                    // viewLifecycleOwner so it stops when the view is destroyed.
                    val groupListLiveData = discoverViewModel.getHomeDiscoverDynamicLink(discoverLinkResult.id)
                    groupListLiveData?.observe(viewLifecycleOwner, discoverDetailLinkObserver)
                }
                discoverLinkResult.linkType == 2 -> {
                    // A photo item with a null or empty image path is ignored.
                    if (discoverLinkResult.profileImage.isNullOrEmpty()) return
                    // The path is appended straight to baseUrl with no separator added. For
                    // example, a base ending in a slash plus "img/a.png" gives the full image URL.
                    val photoUrl = baseUrl + discoverLinkResult.profileImage
                    ViewUtil.showBigPhotoFragment(bitmap = null, imageUrl = photoUrl, fragmentManager = childFragmentManager)
                }
                discoverLinkResult.linkType == 3 -> {
                    val bundle = Bundle()
                    bundle.putString("pdf_url", discoverLinkResult.pdfUrl)
                    bundle.putString("name", discoverLinkResult.pdfTitle)
                    // The PDF screen is started only while the fragment has a context; the URL and
                    // title go in the bundle under "pdf_url" and "name".
                    context?.let { BaseUtil.startActivityWhithoutHistory(context = it, activity = PdfViewActivity::class.java, bundle) }
                }
                discoverLinkResult.linkType == 4 -> {
                    BaseUtil.sendEmail(context, discoverLinkResult.linkEmail)
                }
                discoverLinkResult.linkType == 6 -> {
                    WebViewHelper.openWebUrl(context, discoverLinkResult.appLinkUrl)
                }
                discoverLinkResult.linkType == 5 -> {
                    BaseUtil.runCall(context, discoverLinkResult.linkPhone)
                }
                else -> {

                }
            }
        }
    }

    override fun isLoadMoreInProgress() = true
    /**
     * The requestedPage argument is not passed on; every call sends the same fixed arguments to
     * the view model.
     */
    override fun getListData(requestedPage: Int) {
        val groupListLiveData: LiveData<DataModel<Any?>?>? =
            discoverViewModel.getHomeDiscoverLinkList(1, 0, 0, 2, 6)
        groupListLiveData?.observe(viewLifecycleOwner, discoverLinkObserver)
    }

    /**
     * Always reports that content loading is needed.
     */
    override fun isContentLoadAlwaysNeeded() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nested scrolling is turned off on the list.
        fragmentHomeDiscoverLinkBinding?.rvData?.isNestedScrollingEnabled = false
        context?.let {
            // The divider is added only when a context is available, using the divider_line
            // drawable and the inactive tab text colour.
            fragmentHomeDiscoverLinkBinding?.rvData?.addItemDecoration(
                DividerItemDecorator(
                    it,
                    ContextCompat.getDrawable(it, R.drawable.divider_line),
                    R.color.inactiveTabTextColor
                )
            )
        }
        // When the view model signals true, the list is reloaded and the view model's flag is set
        // back to false after acting on it; a false value does nothing.
        discoverViewModel.mutableDiscoverLinksRefresh.observe(viewLifecycleOwner,  {refresh ->
            if(refresh){
                refreshData()
                discoverViewModel.discoverLinksRefresh = false
            }
        })
        val dbObserver: OnCacheLoadListener<DiscoverLinkResult> = object : OnCacheLoadListener<DiscoverLinkResult> {
            override fun onResponse(response: List<DiscoverLinkResult>) {
                if (isServerDataLoaded) {
                }
            }
        }
        dbHelper.getDataList(dbObserver)
    }

    companion object {
        /**
         * The server ends an inactive user's session the way it ends an expired one.
         */
        private val USER_INACTIVE = JWT_EXPIRED

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): HomeDiscoverLinkFragment {
            return HomeDiscoverLinkFragment()
        }
    }
}
