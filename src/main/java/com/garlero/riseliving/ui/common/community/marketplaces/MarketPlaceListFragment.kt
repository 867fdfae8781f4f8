package com.garlero.riseliving.ui.common.community.marketplaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.FragmentMarketPlaceListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.common.community.newsfeed.NewsFeedListRequest
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.community.marketplaces.adapter.MarketPlaceListAdapter
import com.garlero.riseliving.ui.common.community.marketplaces.viewmodel.MarketPlaceSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * The marketplace tab of the community screens: the posts page by page, a search, and the rows
 * kept in step with what the detail, add and edit screens report.
 */
class MarketPlaceListFragment : BaseFragmentWithScrollRecyclerView() {
    private var binding: FragmentMarketPlaceListBinding? = null
    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    private val marketPlaceSharedViewModel: MarketPlaceSharedViewModel by activityViewModels()
    var listMarketPlace: ArrayList<NewsFeedItem> = ArrayList()
    private val loadingItem = NewsFeedItem().apply { showLoading = true }
    var searchString = ""

    companion object {
        fun newInstance() = MarketPlaceListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentMarketPlaceListBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newsFeedViewModel.newsFeedListEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    removeLoadMoreLoader()
                    val data = result.data.data?.communityPostList.orEmpty()
                    // A page shorter than 20 posts is the last one.
                    if (data.size < 20) isLastPage = true
                    if (numberOfPages == 1) listMarketPlace.clear()
                    listMarketPlace.addAll(data)
                    recyclerViewAdapter?.notifyDataSetChanged()
                    numberOfPages++
                    checkDataExistOrNot()
                }
                is Result.Failure -> {
                    removeLoadMoreLoader()
                    displayError(result.exception.message)
                }
                else -> {}
            }
        }
        // The add and filter screens offer the categories cached here.
        newsFeedViewModel.marketPlaceCategoryListPostEvent.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) dbHelper.saveArrayToDB(result.data.marketPlaceData?.results)
        }
        newsFeedViewModel.getMarketPlaceCategory()
        marketPlaceSharedViewModel.marketPlaceItem.observe(viewLifecycleOwner) { addMarketPlaceItem(it) }
        marketPlaceSharedViewModel.deletedMarketPlace.observe(viewLifecycleOwner) { updateMarketPlaceList(it, true, null) }
        marketPlaceSharedViewModel.marketPlaceEditedListItem.observe(viewLifecycleOwner) { updateMarketPlaceList(it.id, false, it) }
    }

    override fun initAdapter() {
        listMarketPlace = ArrayList()
        context?.let {
            recyclerViewAdapter = MarketPlaceListAdapter(it, listMarketPlace, dataManager, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    if (position in 0 until listMarketPlace.size) openMarketPlaceDetail(listMarketPlace[position])
                }
            })
        }
    }

    private fun openMarketPlaceDetail(item: NewsFeedItem) {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putString("service_id", item.id)
        marketPlaceSharedViewModel.resetMarketPlaceDetailPreviousInstance()
        marketPlaceSharedViewModel.mutableSetMarketPlaceDetail.postValue(item)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, MarketPlaceDetailFragment.newInstance(bundle))
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = WrapContentLinearLayoutManager(activity)

    override fun isLoadMoreInProgress(): Boolean = listMarketPlace.lastOrNull()?.showLoading == true

    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) listMarketPlace.add(loadingItem)
    }

    fun removeLoadMoreLoader() {
        listMarketPlace.removeAll { it.showLoading }
        recyclerViewAdapter?.notifyDataSetChanged()
        onContentLoadEnd()
    }

    /**
     * Starts again from the first page with the posts whose title matches; an empty string lists all.
     */
    fun searchMarketPlace(searchString: String) {
        this.searchString = searchString
        resetPagination()
        binding?.refreshLayout?.isRefreshing = true
        getListData(numberOfPages)
    }

    fun updateMarketPlaceList(id: String?, isDeleteAction: Boolean, editedItem: NewsFeedItem?) {
        val position = listMarketPlace.indexOfFirst { it.id == id }
        if (id.isNullOrEmpty() || position < 0) return
        if (isDeleteAction) {
            listMarketPlace.removeAt(position)
            recyclerViewAdapter?.notifyItemRemoved(position)
        } else {
            editedItem?.let { listMarketPlace[position] = it }
            recyclerViewAdapter?.notifyItemChanged(position)
        }
        checkDataExistOrNot()
    }

    fun addMarketPlaceItem(item: NewsFeedItem) {
        if (item.id.isNotEmpty()) {
            listMarketPlace.add(0, item)
            recyclerViewAdapter?.notifyItemInserted(0)
        }
        checkDataExistOrNot()
    }

    override fun getListData(page: Int) {
        if (isFragmentInitialized) {
            val request = NewsFeedListRequest()
            request.pageNumber = page
            if (searchString.isNotEmpty()) request.searchTitle = searchString
            newsFeedViewModel.getNewsFeedList(request)
        }
    }

    override fun getDataListSize(): Int = listMarketPlace.size

    override fun isContentLoadAlwaysNeeded(): Boolean = true

    fun checkDataExistOrNot() {
        if (searchString.isNotEmpty()) {
            binding?.clSearchError?.setVisible(listMarketPlace.isEmpty())
            binding?.tvNoResults?.gone()
        } else {
            binding?.tvNoResults?.setVisible(listMarketPlace.isEmpty())
            binding?.clSearchError?.gone()
        }
    }
}
