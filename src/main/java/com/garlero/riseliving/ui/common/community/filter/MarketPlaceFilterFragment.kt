/*
 * Builds the marketplace filter screen: on view creation it restores the sort choice and the "my
 * listing" flag from the activity-scoped MarketPlaceFilterViewModel. The sort choice lives in
 * sortByFilter. setSortTypeFilter pushes it to the radio group and the label, and radio changes
 * feed back through that same method. Categories are loaded from the dbHelper cache only when the
 * view model holds none, and an observer renders the checked category names. The reset click
 * replaces the view model's filters with one default sort entry and then calls close on
 * ApplyMarketPlaceFilterBottomSheetFragment.mCtx.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomsheetMarketPlaceFilterBinding
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel
import com.garlero.riseliving.interfaces.OnCacheLoadListener

class MarketPlaceFilterFragment : BaseFragment() {

    private lateinit var binding: BottomsheetMarketPlaceFilterBinding
    /**
     * Holds the visible text of the chosen sort option, which setSortTypeFilter matches against
     * string resources; empty means no option is selected.
     */
    private var sortByFilter: String = ""
    /**
     * Becomes true when the view model's filter list contains a MY_LISTING_TYPE_FILTER entry.
     */
    var isMyListing: Boolean = false
    private val marketPlaceFilterViewModel by activityViewModels<MarketPlaceFilterViewModel>()
    /**
     * Local buffer that is filled during a reset and then copied into the view model.
     */
    private val marketPlaceFilterList = ArrayList<NewsFeedFilter>()

    companion object {
        const val TAG = "MarketPlaceFilterBottomSheet"

        // The given bundle becomes the fragment's arguments.
        fun newInstance(args: Bundle): MarketPlaceFilterFragment {
            val fragment = MarketPlaceFilterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Adds a filter entry only when it has a name
    private fun getMarketPlaceFilterItem(
        filterType: String,
        filterName: String,
        filterId: String,
        filterValue: String,
        checked: Boolean = false
    ) {
        if (filterName.isNotEmpty()) {
            marketPlaceFilterList.add(
                NewsFeedFilter(
                    filterType = filterType,
                    filterName = filterName,
                    filterId = filterId,
                    filterValue = filterValue,
                    "",
                    isChecked = checked
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomsheetMarketPlaceFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume reports one of two analytics screen names, depending on whether the current
        // user is a resident or staff.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentCommunityMarketplaceFilterScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffCommunityMarketplaceFilterScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both fields are reset before the scan because the fragment instance can outlive its
        // view, and stale values would otherwise carry over.
        sortByFilter = ""
        isMyListing = false
        // If the list holds several SORT_TYPE_FILTER entries, the last one wins.
        marketPlaceFilterViewModel.marketPlaceFilterList.forEach { result ->
            when (result.filterType) {
                "SORT_TYPE_FILTER" -> {
                    sortByFilter = result.filterName
                }

                "MY_LISTING_TYPE_FILTER" -> {
                    isMyListing = true
                }
            }
        }

        // Posted to the main looper so it runs 200 ms later, passing the restored isMyListing as
        // the checked flag.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            getMarketPlaceFilterItem(
                filterType = "MY_LISTING_TYPE_FILTER",
                filterName = "",
                filterId = "",
                filterValue = "",
                isMyListing
            )
        }, 200)

        // This only acts when the scan above found no sort entry.
        setDefaultSortTypeFilter()
        // Categories are loaded from the cache only if the view model has none; each cached
        // category becomes an unchecked entry that is pushed to the view model.
        if (marketPlaceFilterViewModel.categoryFilterData.value.isNullOrEmpty()) {
            dbHelper.getDataList<MarketPlaceCategoryResult>(object :
                OnCacheLoadListener<MarketPlaceCategoryResult> {
                override fun onResponse(response: List<MarketPlaceCategoryResult>) {
                    val categoryList = ArrayList<NewsFeedFilterPostTypeFilter>()
                    response.forEach {
                        categoryList.add(
                            NewsFeedFilterPostTypeFilter(filterName = it.name, filterId = it.id, false)
                        )
                    }
                    marketPlaceFilterViewModel.updateCategoryTypeFilter(categoryList)
                }
            })
        }
        setSortTypeFilter()

        binding.clickListener = View.OnClickListener {
            // The local list and the view model's filter, category and search data are all
            // cleared, leaving only the new-to-old sort entry, which carries isMyListing as its
            // checked flag.
            marketPlaceFilterList.clear()
            marketPlaceFilterViewModel.marketPlaceFilterList = ArrayList<NewsFeedFilter>()
            marketPlaceFilterViewModel.clearCategoryFilterData()
            marketPlaceFilterViewModel.clearSearchFilterData()
            getMarketPlaceFilterItem(
                filterType = "SORT_TYPE_FILTER",
                filterName = resources.getString(R.string.common_new_to_old_sorting),
                filterId = "",
                filterValue = "",
                isMyListing
            )
            // A fresh copy is stored, so later clears of the local list do not change the view
            // model's list.
            marketPlaceFilterViewModel.marketPlaceFilterList = ArrayList(marketPlaceFilterList)
            ApplyMarketPlaceFilterBottomSheetFragment.mCtx.close()
        }

        binding.rgSortBy.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<View>(checkedId) as RadioButton
            // The text of the checked button becomes the sort value, so it must match one of the
            // resource strings used in setSortTypeFilter.
            sortByFilter = if (radioButton.isChecked) radioButton.text.toString() else ""
            setSortTypeFilter()
        }

        marketPlaceFilterViewModel.categoryFilterData.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                // Example: with 5 categories and 2 checked, named A and B, the label reads "A, B"
                // after the brackets are stripped from List.toString; with 0 checked it shows the
                // default text, and with all 5 checked it shows "all".
                val checkedData = list.filter { it.isChecked }
                if (checkedData.isEmpty()) {
                    binding.tvCategoryValue.text = context?.resources?.getString(R.string.common_default)
                } else if (checkedData.size in 1..<list.size) {
                    val categoryName = mutableListOf<String>()
                    checkedData.forEach {
                        categoryName.add(it.filterName)
                    }
                    binding.tvCategoryValue.text =
                        categoryName.toString().replace("[", "").replace("]", "")
                } else {
                    binding.tvCategoryValue.text = context?.resources?.getString(R.string.common_all)
                }
            } else {
                // A null or empty category list is also shown as "all".
                binding.tvCategoryValue.text = context?.resources?.getString(R.string.common_all)
            }
            // Applies the pending binding changes right away instead of waiting for the next
            // frame.
            binding.executePendingBindings()
        }
    }

    private fun setDefaultSortTypeFilter() {
        if (sortByFilter.isEmpty()) {
            // Without a context sortByFilter stays empty, and setSortTypeFilter then does nothing
            // either.
            context?.resources?.getString(R.string.common_new_to_old_sorting)?.let {
                sortByFilter = it
            }
            setSortTypeFilter()
        }
    }

    private fun setSortTypeFilter() {
        context?.let {
            // Matching uses exact localized text, so any value that matches no resource string
            // goes to the else branch and unchecks every option.
            when (sortByFilter) {
                it.resources.getString(R.string.common_new_to_old_sorting) ->
                    binding.rbNewToOld.isChecked = true

                it.resources.getString(R.string.common_old_to_new_sorting) ->
                    binding.rbOldToNew.isChecked = true

                it.resources.getString(R.string.marketplace_price_low_to_high_symbol) ->
                    binding.rbLowToHigh.isChecked = true

                it.resources.getString(R.string.marketplace_price_high_to_low_symbol) ->
                    binding.rbHighToLow.isChecked = true

                else -> {
                    binding.rbNewToOld.isChecked = false
                    binding.rbOldToNew.isChecked = false
                    binding.rbLowToHigh.isChecked = false
                    binding.rbHighToLow.isChecked = false
                }
            }
            binding.tvSortByValue.text = sortByFilter
            // The sort label is hidden whenever no sort value is set.
            binding.tvSortByValue.setVisible(sortByFilter.isNotEmpty())
        }
    }
}
