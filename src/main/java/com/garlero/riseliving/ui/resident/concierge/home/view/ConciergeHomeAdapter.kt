/*
 * Renders the resident concierge home as a vertical list whose rows are vendor categories, Life
 * Start and Mindbody tiles, or a progress loader, picked from flags on each ConciergeHomeData.
 * Category rows hold a horizontal vendor list that pages in more vendors from the resident API as
 * the user scrolls sideways, and log visible-row analytics as vendors come into view. The same
 * ViewHolder class serves every row type, and views a layout lacks are simply null. Each holder
 * copies vendors out of its bound item and also writes newly fetched pages back into that item, so
 * a recycled row rebuilt from the item shows the vendors already loaded.
 */
package com.garlero.riseliving.ui.resident.concierge.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.Vendor
import com.garlero.riseliving.models.resident.concierge.VendorListRequest
import com.garlero.riseliving.models.resident.concierge.VendorListResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.common.horizontalRecyclerView.HorizontalRecyclerAdapter
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomeData
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostFragment
import com.garlero.riseliving.ui.resident.concierge.lifeStart.LifeStartHostFragment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Call
import timber.log.Timber
import java.net.HttpURLConnection

class ConciergeHomeAdapter(
    val context: Context,
    var categoryList: List<ConciergeHomeData>,
    private val compositeDisposableVendors: CompositeDisposable,
    private val analyticsNames: AnalyticsNames,
    private val dataManager: DataManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val CATEGORY_LIST_TYPE: Int = 1
    private val LIFE_START_TYPE: Int = 2
    private val LOADER_TYPE: Int = 3
    private val MINDBODY_TYPE: Int = 4

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Flags are checked in order, so an item with both showLoading and isLifeStartOption set
     * becomes a loader row; an item with no flags set is a category row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            categoryList[position].showLoading -> LOADER_TYPE
            categoryList[position].isLifeStartOption -> LIFE_START_TYPE
            categoryList[position].isMindbodyOption -> MINDBODY_TYPE
            else -> CATEGORY_LIST_TYPE
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = when (viewType) {
            CATEGORY_LIST_TYPE -> {
                parent.inflate(R.layout.item_concierge_category_list, false)
            }

            LIFE_START_TYPE -> {
                parent.inflate(R.layout.item_life_start, false)
            }

            MINDBODY_TYPE -> {
                parent.inflate(R.layout.list_item_mindbody, false)
            }

            else -> {
                parent.inflate(R.layout.item_progress_loader, false)
            }
        }
        // Every view type is wrapped in the same ViewHolder, so the binding code below relies on
        // the safe casts in the holder to leave absent views null.
        return ViewHolder(context, view, compositeDisposableVendors, analyticsNames, dataManager)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val dataItem = categoryList[position]
        val viewType = getItemViewType(position)
        if (viewType == CATEGORY_LIST_TYPE) {
            val holder = viewHolder as ViewHolder

            // bindView must run before the vendor list is filled, because it decides whether
            // scroll state from a previous item has to be reset.
            holder.bindView(position, dataItem)

            holder.tvTitle?.text = dataItem.name

            // The category id is kept on the holder because paging requests are built there, long
            // after binding.
            dataItem.id?.let {
                holder.conciergeCategoryId = it
            }

            if (!dataItem.vendorsList.isNullOrEmpty()) {
                holder.rvVendor?.visible()
                dataItem.vendorsList?.let {
                    // Fewer than ten vendors on first bind means there is no further page, e.g. 7
                    // vendors set loadMoreNeeded to false and stop onLoadMore from fetching.
                    if (it.size < 10) {
                        dataItem.loadMoreNeeded = false
                    }
                    // The holder's list is refilled in place from the item, with null entries
                    // dropped, and the inner adapter is then told the whole data set changed.
                    holder.vendorsList.clear()
                    holder.vendorsList.addAll(it.filterNotNull())
                }
                holder.vendorAdapter?.notifyDataSetChanged()
            } else {
                holder.rvVendor?.gone()
            }
        } else if (viewType == LIFE_START_TYPE) {
            //bind view
            val holder = viewHolder as ViewHolder
            holder.bindView(position, dataItem)
            holder.tvTitle?.text = dataItem.name
            holder.tvSubTitle?.let {
                it.text = context.getString(R.string.concierge_classes)
            }
            holder.ivLifeStart?.setImageResource(R.drawable.lifestat_tile)

            // Life Start opens its host fragment with an empty argument bundle on the currently
            // active menu's back stack.
            holder.itemView.setOnClickListener {
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    LifeStartHostFragment.newInstance(Bundle())
                )
            }
            //analytics
            dataItem.name?.let { analyticsNames.conciergeVisibleRowEventLog(context, position + 1, it, dataManager) }

        } else if (viewType == MINDBODY_TYPE) {
            //bind view
            val holder = viewHolder as ViewHolder
            holder.bindView(position, dataItem)
            holder.tvTitle?.text = dataItem.name
            holder.tvSubTitle?.let {
                it.text = context.getString(R.string.concierge_classes)
            }
            holder.ivLifeStart?.setImageResource(R.drawable.lifestat_tile)

            //analytics
            dataItem.name?.let { analyticsNames.conciergeVisibleRowEventLog(context, position + 1, it, dataManager) }

            holder.itemView.setOnClickListener {
                val bundle = Bundle()
                // Unlike Life Start, the Mindbody host is opened with both of these flags set to
                // false in its arguments.
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    MindbodyHostFragment.newInstance(bundle)
                )
            }
        } else {
            (viewHolder as ViewHolder).pbLoader?.visible()
        }
    }

    /**
     * Each holder owns its inner vendor adapter and scroll listener, which are created once in
     * init and kept across rebinds.
     */
    class ViewHolder(
        val context: Context,
        itemView: View,
        var compositeDisposable: CompositeDisposable,
        val analyticsNames: AnalyticsNames,
        val dataManager: DataManager
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The item currently shown; paging callbacks compare against it to tell whether the holder
         * has been recycled onto another item.
         */
        var bindItem: ConciergeHomeData? = null
        /**
         * Safe casts turn views missing from the inflated layout into null rather than throwing.
         */
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
        val ivLifeStart: ImageView? = itemView.findViewById<View>(R.id.ivLifeStart) as? ImageView
        val tvSubTitle: TextView? = itemView.findViewById<View>(R.id.tvSubTitle) as? TextView
        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvConciergeTitle) as? TextView
        val rvVendor: InnerHorizontalRecyclerView? = itemView.findViewById<View>(R.id.rvVendors) as? InnerHorizontalRecyclerView
        var vendorsList: ArrayList<Vendor> = ArrayList()
        var conciergeCategoryId: String = ""
        var vendorAdapter: HorizontalRecyclerAdapter? = null
        /**
         * Highest vendor index already logged for this binding; it stops the same position from
         * being logged again while scrolling back and forth.
         */
        private var lastConciergeLoggedIndex: Int = 0

        private val scrollListener: EndlessRecyclerViewScrollListener

        /**
         * A single placeholder instance per holder, added to both the holder list and the item's
         * list so the same object can be removed from each once a page arrives or fails.
         */
        private val loadingItem: Vendor = Vendor().apply {
            this.showLoading = true
        }

        init {
            //init inner recycler view
            val manager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvVendor?.layoutManager = manager
            vendorAdapter = HorizontalRecyclerAdapter(context, 100, vendorsList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // Clicks outside the list bounds are ignored, a vendor without an id shows a
                    // not-found toast, and the loading placeholder opens nothing.
                    if (position >= 0 && position < vendorsList.size) {
                        Timber.d("ConciergeHomeAdapter - onClick - vendorId: ${vendorsList[position].id}, VendorName: ${vendorsList[position].name}")
                        if (vendorsList[position].id.isNullOrEmpty()) {
                            BaseUtil.showContentNotFoundToast(context)
                        } else {
                            if (!vendorsList[position].showLoading) {
                                context.startActivity(Intent(context, VendorServiceForBookingActivity::class.java).apply {
                                    putExtra("service_id", vendorsList[position].id)
                                })
                            }
                        }
                    }
                }
            })
            rvVendor?.adapter = vendorAdapter

            // the scroll listener shares the layout manager attached to the vendor list
            scrollListener = object : EndlessRecyclerViewScrollListener(
                manager,
                object : EndlessRecyclerViewScrollListener.ScrollCallback {
                    // The page value is read as the last visible vendor index, and only a higher
                    // index than before gets logged, e.g. scrolling 3, 2, 5 logs 3 and then 5.
                    override fun onScroll(page: Int, manager: RecyclerView.LayoutManager) {
                        if (manager is LinearLayoutManager) {
                            val lastVisibleChild = page
                            if (lastConciergeLoggedIndex < lastVisibleChild) {
                                logCategoryEventOnFirebase(lastVisibleChild)
                                lastConciergeLoggedIndex = lastVisibleChild
                            }
                        }
                    }
                },
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    bindItem?.let {
                        // Paging runs only while the item expects more data, the requested page
                        // does not exceed the item's next page number, and the list already has
                        // vendors.
                        if (page <= it.vendorPageNumber && it.loadMoreNeeded && vendorsList.isNotEmpty()) {
                            // A placeholder already at the end means a request is in flight, so no
                            // second fetch starts.
                            val isNotLoading = !vendorsList.get(vendorsList.size - 1).showLoading
                            if (isNotLoading) {
                                // The placeholder is added in a posted runnable so the adapter
                                // change happens outside the scroll callback that triggered it.
                                rvVendor?.post {
                                    vendorsList.add(loadingItem)
                                    bindItem?.vendorsList?.add(loadingItem)
                                    vendorAdapter?.notifyItemInserted(vendorsList.size - 1)
                                }
                                loadVendorNextPageData(it.vendorPageNumber)
                            }
                        }
                    }
                }
            }
            rvVendor?.addOnScrollListener(scrollListener)

            scrollListener.setVisibleThreshold(2)
        }

        fun bindView(position: Int, item: ConciergeHomeData) {
            // Identity comparison: rebinding the same item keeps the scroll and logging state,
            // while a different item resets both.
            if (bindItem !== item) {
                lastConciergeLoggedIndex = 0
                scrollListener.clearPage()
            }
            bindItem = item
        }

        //load data on vendor recycler view pagination
        private fun loadVendorNextPageData(numberOfPages: Int) {

            Timber.d("loadVendorNextPageData, numberOfPages :" + numberOfPages)

            val vendorListRequest = VendorListRequest()
            vendorListRequest.propertyId = dataManager.propertyId
            vendorListRequest.usersId = dataManager.userId
            vendorListRequest.conciergeCategoryId = conciergeCategoryId
            vendorListRequest.pageNumber = numberOfPages
            vendorListRequest.excludeRelatedProperties = false

            val call = App.serverResidentAPI.getVendorList(vendorListRequest)
            // The item is captured at request time so the response updates the item that asked for
            // it even if the holder is rebound meanwhile.
            val requestItem = bindItem
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VendorListResponse> {
                override fun onFailure(
                    call: Call<VendorListResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // On failure the trailing placeholder is removed and the listener's page is
                    // cleared, so a later scroll can trigger the same page again.
                    if (vendorsList.isNotEmpty() && vendorsList.get(vendorsList.size - 1).showLoading) {
                        bindItem?.vendorsList?.remove(loadingItem)
                        vendorsList.removeAt(vendorsList.size - 1)
                        vendorAdapter?.notifyDataSetChanged()
                        scrollListener.clearPage()
                    }
                }

                override fun onResponse(response: VendorListResponse?) {
                    response?.let {
                        // A null code or any code other than 200 leaves the lists untouched,
                        // including any placeholder already shown.
                        if (it.code?.equals(HttpURLConnection.HTTP_OK) == true) {
                            it.data?.let {
                                // A page of ten or more vendors advances the next page number,
                                // e.g. from 2 to 3; a shorter or empty page ends paging for that
                                // item.
                                if (it.isNotEmpty() && it.size >= 10) {
                                    requestItem?.let {
                                        it.vendorPageNumber = it.vendorPageNumber + 1
                                    }
                                } else {
                                    requestItem?.let {
                                        it.loadMoreNeeded = false
                                    }
                                }

                                requestItem?.vendorsList?.remove(loadingItem)
                                // The holder list is changed only when it still shows the
                                // requesting item; otherwise it belongs to another row.
                                if (bindItem === requestItem && vendorsList.isNotEmpty() && vendorsList.get(vendorsList.size - 1).showLoading) {
                                    vendorsList.removeAt(vendorsList.size - 1)
                                }

                                if (bindItem === requestItem) {
                                    vendorsList.addAll(it)
                                    vendorAdapter?.notifyDataSetChanged()
                                }
                                // The new vendors are stored on the item even when the holder was
                                // recycled, so the item carries them into its next bind.
                                requestItem?.vendorsList?.addAll(it)
                            }
                        }
                    }
                }
            })
        }

        //log firebase events
        fun logCategoryEventOnFirebase(lastVisibleIndex: Int) {
            //analytics
            if (lastVisibleIndex >= 0 && lastVisibleIndex < vendorsList.size) {
                // Logs the row title with a one-based vendor index, and only for indexes that fall
                // inside the current vendor list.
                analyticsNames.conciergeVisibleRowEventLog(
                    context,
                    /*index*/
                    lastVisibleIndex + 1,  /*vendor_name*/
                    tvTitle?.text.toString(), dataManager
                )
            }
        }
    }
}
