/*
 * Gives fragments a paged, pull-to-refresh list with a shimmer placeholder while the list is
 * empty. onViewCreated binds the views, adapter and layout manager, then starts the first load.
 * onContentLoadStart resets paging and asks the subclass for page numberOfPages through
 * getListData. The subclass hands each page to onPageLoadFinished, which fills the adapter and
 * sets the next page number or isLastPage. Scrolling to the end of a full page asks for the next
 * page, and onContentLoadEnd stops the shimmer and the refresh spinner.
 */
package com.garlero.riseliving.ui.base

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isGone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Pagination
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView
import com.garlero.riseliving.utils.views.SnackbarUtil
import timber.log.Timber

abstract class BaseFragmentWithScrollRecyclerView : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    var recyclerView: RecyclerView? = null
    var shimmerViewContainer: ShimmerFrameLayout? = null
    var refreshLayout: SwipeRefreshLayout? = null
    var tvNoResults: TextView? = null
    var clSearchError: ConstraintLayout? = null
    var veilRecyclerView: ShimmerRecyclerFrameView? = null

    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * The JvmName pair keeps this property's accessors from clashing on the JVM with the explicit
     * getRecyclerViewAdapter and setRecyclerViewAdapter functions below.
     */
    @get:JvmName("recyclerViewAdapterProperty")
    @set:JvmName("recyclerViewAdapterProperty")
    var recyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    var isLastPage: Boolean = false
    var isPageRefreshing: Boolean = false
    @get:JvmName("numberOfPagesProperty")
    @set:JvmName("numberOfPagesProperty")
    var numberOfPages: Int = 1
    // True while a list reloads in place rather than loading for the first time.
    var isRefresh: Boolean = false
    // Set by the host screen; lets a list ask it to scroll to a position.
    var scrollToPosition: ((Int) -> Unit)? = null

    // Function and property forms of the paging state, for the lists that use them by those names.
    var lastPage: Boolean
        /**
         * Reads and writes isLastPage itself, so both names always hold the same value.
         */
        @JvmName("lastPageProperty") get() = isLastPage
        @JvmName("lastPageProperty") set(value) {
            isLastPage = value
        }

    fun getRecyclerViewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? = recyclerViewAdapter

    fun setRecyclerViewAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Accepts an adapter of any view holder type and stores it with the shared view holder
        // type, so the same adapter can be given to both the list and the veil list.
        recyclerViewAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
    }

    fun getNumberOfPages(): Int = numberOfPages

    fun setNumberOfPages(pages: Int) {
        numberOfPages = pages
    }

    open fun getPageLimitCount(): Int {
        // Page size. The scroll listener and onPageLoadFinished both compare counts against it, so
        // subclasses with other page sizes override it.
        return 10
    }

    abstract fun getDataListSize(): Int
    abstract fun getListData(pageNumber: Int)
    abstract fun initAdapter()
    abstract fun isLoadMoreInProgress():Boolean
    abstract fun getLayoutManager(): RecyclerView.LayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        veilRecyclerView = view.findViewById(R.id.veilRecyclerView)
        recyclerView = view.findViewById(R.id.rvData)
        shimmerViewContainer = view.findViewById(R.id.shimmerViewContainer)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        tvNoResults = view.findViewById(R.id.tvNoResults)
        clSearchError = view.findViewById(R.id.clSearchError)
        refreshLayout?.setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorAccent))
        refreshLayout?.setOnRefreshListener(this)
        // The layout manager must exist before the adapter is attached. The scroll listener reads
        // this field, so only a LinearLayoutManager enables load-more.
        layoutManager = getLayoutManager()
        initAdapter()
        recyclerView?.adapter = recyclerViewAdapter
        recyclerView?.layoutManager = layoutManager
        // With a zero change duration, notifyDataSetChanged redraws rows without the cross-fade
        // animation.
        recyclerView?.itemAnimator?.changeDuration = 0
        if(veilRecyclerView != null){
            veilRecyclerView?.setAdapter(recyclerViewAdapter)
            veilRecyclerView?.setLayoutManager(layoutManager)
            // Fifteen placeholder rows let the veil show a shimmer before any data arrives.
            // onContentLoadStart checks that this count is not zero.
            veilRecyclerView?.addShimmerDataItems(15)
        }
        recyclerView?.addOnScrollListener(recyclerViewScrollListener)
        // The same listener watches both lists, so load-more works whichever one is on screen.
        veilRecyclerView?.recyclerView?.addOnScrollListener(recyclerViewScrollListener)
        // Starts the first load as soon as the views are ready.
        onContentLoadStart()
    }

    fun showVeilShimmer(){
        if (veilRecyclerView != null && this.getDataListSize() == 0) {
            veilRecyclerView?.showShimmerMask()
        }
    }

    override fun onTabReselected() {
        super.onTabReselected()
        recyclerView?.scrollToPosition(0)
        veilRecyclerView?.recyclerView?.scrollToPosition(0)
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        // Nothing is hidden when the fragment has no activity or the activity is finishing.
        activity?.let {
            if(!it.isFinishing) {
                hideShimmerView()
                shimmerViewContainer?.gone()
                cancelSwipeRefresh()
            }
        }
    }

    override fun onContentLoadStart() {
        // Without a view context, no load starts and the indicators stay as they are.
        view?.context?.let {
            // When the connection check fails and the subclass does not force loading, the load
            // ends at once and the indicators are cleared.
            if (isContentLoadAlwaysNeeded() || checkConnection(it)) {
                resetPagination()
                if (shimmerViewContainer == null || shimmerViewContainer?.isGone == true) {
                    // The spinner stands in as the loading sign only when there is no visible
                    // shimmer container.
                    refreshLayout?.isRefreshing = true
                }
                // Show the veil shimmer only when the list is empty and the shimmer adapter has placeholder items
                if (this.getDataListSize() == 0 && veilRecyclerView != null && veilRecyclerView?.shimmerRecyclerView?.adapter?.itemCount != 0) {
                    // cancelSwipeRefresh posts its work, so it clears the spinner set just above
                    // once the current message finishes, leaving only the veil visible.
                    cancelSwipeRefresh()
                    veilRecyclerView?.showShimmerMask()
                }
                // numberOfPages is 1 here because resetPagination just ran.
                getListData(numberOfPages)
            } else {
                this.onContentLoadEnd()
            }
        }
    }

    // A successful load ends the loading indicators; a failed one leaves them to the error path.
    open fun onContentLoadSuccess(isSuccess: Boolean) {
        if (isSuccess) onContentLoadEnd()
    }

    open fun isContentLoadAlwaysNeeded(): Boolean {
        return false
    }

    override fun onRefresh() {
        // The empty and error views are hidden before reloading, and the reload starts again from
        // page 1.
        tvNoResults?.gone()
        clSearchError?.gone()
        onContentLoadStart()
    }

    private val recyclerViewScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener(){
        override fun onScrolled(rvView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rvView, dx, dy)
            when (layoutManager) {
                is LinearLayoutManager -> {
                    // The load-more check runs on every scroll event but only for a
                    // LinearLayoutManager. A scroll event with any other layout manager does
                    // nothing.
                    val firstVisibleItemPosition: Int = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val itemTotalCount: Int = (layoutManager as LinearLayoutManager).itemCount
                    // Works out to the last visible position plus one. For example, first=5 and
                    // last=9 give (9+1-5)+5 = 10, the count of rows up to the end of the screen.
                    val visibleItemCount: Int =
                        ((layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1
                                - firstVisibleItemPosition) + firstVisibleItemPosition
                    isPageRefreshing = false
                    // Loads more only when the last row is on screen, at least one full page (10
                    // by default) is shown, data exists, no load-more or swipe refresh is running,
                    // and paging has not ended. With 10 rows and rows 5 to 9 visible, this is
                    // true.
                    if (visibleItemCount == itemTotalCount && visibleItemCount >= getPageLimitCount() && this@BaseFragmentWithScrollRecyclerView.getDataListSize() > 0 && !isLoadMoreInProgress() && !isSRLRefreshing() && !isLastPage) {
                        Timber.d(
                            "OnScrollListener Load More true"
                        )
                        // A loader row is added to each list in a later message rather than inside
                        // the scroll callback. The default addLoaderInList adds nothing.
                        recyclerView?.post { this@BaseFragmentWithScrollRecyclerView.addLoaderInList() }
                        veilRecyclerView?.recyclerView?.post {
                            this@BaseFragmentWithScrollRecyclerView.addLoaderInList()
                        }
                        // Asks for the page numberOfPages, which onPageLoadFinished already moved
                        // past the last page loaded.
                        this@BaseFragmentWithScrollRecyclerView.getListData(numberOfPages)
                    }
                }
            }
        }
    }

    // A page request has ended, so the next scroll to the end may ask for another one.
    open fun onLoadMoreCompleted() {
        isPageRefreshing = false
    }

    fun hideShimmerView() {
        veilRecyclerView?.hideShimmerMask()
    }

    fun startSwipeRefresh() {
        // Posting sets the spinner after the current layout pass, so it also works while the
        // layout is still being measured.
        refreshLayout?.post { refreshLayout?.isRefreshing = true }
    }

    fun isSRLRefreshing(): Boolean {
        if(refreshLayout != null) {
            val isSRLRefreshing = refreshLayout?.isRefreshing
            // A null state from the layout counts as not refreshing.
            return if(isSRLRefreshing == null) false else isSRLRefreshing
        }
        return false
    }

    fun cancelSwipeRefresh() {
        refreshLayout?.post {
            // The state is checked when the post runs, so a spinner already stopped by then is
            // left alone.
            if (isSRLRefreshing())
                refreshLayout?.isRefreshing = false
        }
    }

    open fun addLoaderInList() {
    }

    /**
     * A page arrived. It goes into the adapter's list, replacing it when this is page 1 or the
     * list was empty. The pagination's last page, or else a page shorter than
     * getPageLimitCount, ends paging; otherwise the next page number is set.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onPageLoadFinished(previousSize: Int, pageItems: ArrayList<Any>, pagination: Pagination?) {
        (recyclerViewAdapter as? BaseListAdapter)?.addPageItems(pageItems, numberOfPages == 1 || previousSize == 0)
        val currentPage = pagination?.currentPage
        val lastPage = pagination?.lastPage
        // The server's page numbers win when both are present. For example, currentPage 2 with
        // lastPage 3 is not the last page. Without them, 7 items against a limit of 10 marks the
        // last page.
        isLastPage = if (currentPage != null && lastPage != null) currentPage >= lastPage else pageItems.size < getPageLimitCount()
        // The next page number only moves forward while more pages remain, so a later scroll
        // cannot ask past the end.
        if (!isLastPage) numberOfPages += 1
        // Only a BaseListAdapter receives the items above, but any adapter is redrawn here.
        recyclerViewAdapter?.notifyDataSetChanged()
        onLoadMoreCompleted()
    }

    /**
     * A load has ended: the shimmer and the refresh spinner stop.
     */
    fun stopLoading() {
        onContentLoadEnd()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun adapterDataListUpdated() {
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * Redraws the list from its current rows.
     */
    fun refreshData() {
        adapterDataListUpdated()
    }

    /**
     * Shows the no-results text while the list is empty.
     */
    fun checkDataListEmpty() {
        if (getDataListSize() == 0) tvNoResults?.visible() else tvNoResults?.gone()
    }

    fun resetLayoutManager() {
        // Gets a fresh layout manager from the subclass and gives it to both lists. The scroll
        // listener then uses the new one.
        layoutManager = this.getLayoutManager()
        recyclerView?.layoutManager = layoutManager
        veilRecyclerView?.setLayoutManager(layoutManager)
    }

    fun resetPagination() {
        // Dismisses the snackbar kept by showSnackBarWithAction, so an old error message does not
        // stay up during a reload.
        snackbar?.dismiss()
        isLastPage = false
        numberOfPages = 1
    }

    fun showSnackBarWithAction(message: String?) {
        activity?.let {
            message?.let { messageText ->
                val view: View = it.findViewById(android.R.id.content)
                snackbar = (
                        SnackbarUtil.displaySnackbarWithAction(
                                it, view, messageText,
                                object : SnackbarUtil.OnSnackbarActionClickListener {
                                    override fun onSnackbarActionClick() {
                                        // The spinner is turned on at once, and onRefresh then
                                        // reloads from page 1.
                                        refreshLayout?.isRefreshing = true
                                        onRefresh()
                                    }
                                }
                        )
                )
            }
        }
    }

    fun showShimmerEffect() {
        // Same rule as in onContentLoadStart: the spinner is shown unless a shimmer container is
        // visible, and it gives way to the veil when the list is empty and placeholders exist.
        if (shimmerViewContainer == null || shimmerViewContainer?.isGone == true) {
            refreshLayout?.isRefreshing = true
        }
        if (this.getDataListSize() == 0) {
            if (veilRecyclerView != null && veilRecyclerView?.shimmerRecyclerView?.adapter?.itemCount != 0) {
                cancelSwipeRefresh()
                veilRecyclerView?.showShimmerMask()
            }
        }
    }

    //Horizontal space between two items
    class HorizontalSpaceItemDecoration(
        private val spaceHeight: Int,
        startSpace: Int?
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A row tagged "HIDE" gets no spacing. Every other row gets a right gap of spaceHeight
            // pixels.
            if (view.tag == null || view.tag != "HIDE") {
                outRect.right = spaceHeight
            }
        }
    }

    //Vertical space between two items
    class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // A row tagged "HIDE" gets no spacing. Every other row gets a bottom gap of
            // verticalSpaceHeight pixels.
            if (view.tag == null || view.tag != "HIDE") {
                outRect.bottom = verticalSpaceHeight
            }
        }
    }

    /**
     * Each call adds one more decoration, and RecyclerView adds up the offsets of all decorations,
     * so calling this twice doubles the gap.
     */
    fun setHorizontalSpaceDecoration(spaceDimenRes: Int = R.dimen.dimen_8dp) {
        recyclerView?.let {
            it.addItemDecoration(
                HorizontalSpaceItemDecoration(
                    resources.getDimensionPixelSize(spaceDimenRes),
                    context?.resources?.getDimensionPixelSize(R.dimen.dimen_5dp)
                )
            )
        }
    }

    /**
     * The dimension resource becomes whole pixels for the current screen density. Repeated calls
     * add up, as they do for the horizontal form.
     */
    fun setSpaceItemDecoration(spaceDimenRes: Int = R.dimen.dimen_10dp) {
        recyclerView?.let {
            it.addItemDecoration(
                VerticalSpaceItemDecoration(
                    resources.getDimensionPixelSize(spaceDimenRes)
                )
            )
        }
    }

    fun resetRecyclerViewAdapter() {
        // Puts the current adapter field back on the main list, for example after
        // setRecyclerViewAdapter has swapped it.
        recyclerView?.adapter = recyclerViewAdapter
    }

    fun resetRecyclerViewManager(layoutManager: LinearLayoutManager) {
        recyclerView?.layoutManager = layoutManager
        // Also updates the field the scroll listener reads, so load-more follows the new manager.
        // The veil list keeps its old one.
        this.layoutManager = layoutManager
    }
}
