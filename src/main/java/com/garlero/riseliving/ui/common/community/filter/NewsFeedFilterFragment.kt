/*
 * Runs the news feed filter screen, where the user picks one sort option from a radio group and
 * post types on a separate screen. The chosen sort is kept in sortByFilter as the radio button's
 * label text. Post type choices live in the activity-scoped view model. On confirm, both are
 * turned into NewsFeedFilter entries, published through the view model, and the screen closes.
 * When the view is created, the last confirmed sort is read back from the view model's saved list,
 * so reopening the screen shows the earlier choice.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNewsFeedFilterBinding
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack

class NewsFeedFilterFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the post type screen and the feed see this same instance.
     */
    val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()
    /**
     * Working list, cleared and rebuilt on each confirm.
     */
    private val newsFeedFilterList: ArrayList<NewsFeedFilter> = arrayListOf()
    /**
     * Label of the chosen sort button, or empty for none; it is compared with string resources, so
     * it must match them exactly.
     */
    private var sortByFilter: String = ""

    lateinit var binding: FragmentNewsFeedFilterBinding

    companion object {
        const val TAG = "NewsFeedFilterBottomSheet"

        fun newInstance(args: Bundle) =
            NewsFeedFilterFragment().apply {
                arguments = args
            }
    }

    /**
     * Skips any entry whose name is empty, so an empty sort label at confirm sends no sort entry.
     */
    private fun getNewsFeedFilterItem(
        filterType: String,
        filterName: String,
        filterId: String,
        filterValue: String,
        filterSubtitle: String,
        isChecked: Boolean
    ){
        if (filterName.length > 0) {
            newsFeedFilterList.add(
                NewsFeedFilter(
                    filterType,
                    filterName,
                    filterId,
                    filterValue,
                    filterSubtitle,
                    isFilterVisible = isChecked
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsFeedFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if(dataManager.isResident()){
            sendFirebaseAnalyticsScreenView(analyticsNames.residentCommunityNewsFeedFilterScreen)
        }else{
            sendFirebaseAnalyticsScreenView(analyticsNames.staffCommunityNewsFeedFilterScreen)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter list is prepared before the saved list is read; if several sort entries
        // exist, the last one wins.
        context?.let { newsFeedFilterViewModel.createFilterList(it) }

        sortByFilter = ""
        newsFeedFilterViewModel.newsFeedFilterList.forEach { newsFeedFilter ->
            if(newsFeedFilter.filterType == "SORT_TYPE_FILTER"){
                sortByFilter = newsFeedFilter.filterName
            }
        }

        // With no saved sort, new-to-old becomes the default, and the radio group and summary are
        // synced to the result.
        setDefaultSortTypeFilter()
        setSortTypeFilter()

        binding.clickListener = View.OnClickListener {
            when (it) {
                // Clear all keeps the sort, while reset also returns it to new-to-old.
                binding.tvClearAll -> newsFeedFilterViewModel.clearFilters()
                binding.tvReset -> {
                    newsFeedFilterViewModel.clearFilters()
                    sortByFilter = ""
                    setDefaultSortTypeFilter()
                }
                // Post type choices come back through postFilterData, which the observer below
                // shows.
                binding.clPostType, binding.ivPostTypeArrow -> HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, PostTypeFragment.newInstance(Bundle(arguments)))
                binding.tvConfirm -> {
                    // The sort and the checked post types go to the list, which reloads with them.
                    newsFeedFilterList.clear()
                    // For example, "most liked" gives desc and likes_count, old-to-new gives asc
                    // and published_date, and new-to-old gives desc and published_date; the order
                    // goes in filterId and the field in filterValue.
                    val sortOrder = if (sortByFilter == getString(R.string.common_old_to_new_sorting)) "asc" else "desc"
                    val sortField = if (sortByFilter == getString(R.string.newsfeed_most_liked)) "likes_count" else "published_date"
                    getNewsFeedFilterItem("SORT_TYPE_FILTER", sortByFilter, sortOrder, sortField, "", true)
                    newsFeedFilterViewModel.postFilterData.value?.filter { postType -> postType.isChecked }?.forEach { postType ->
                        // My posts (the user's id), my likes and my comments; the others are post categories.
                        val filterType = if (postType.filterValue == dataManager.userId || postType.filterValue.startsWith("MY_"))
                            "MY_POST_COMMENT_LIKE_FILTER" else "POST_BY_TYPE_FILTER"
                        // Post type entries carry their value in the subtitle slot and leave the
                        // id and value empty.
                        getNewsFeedFilterItem(filterType, postType.filterName, "", "", postType.filterValue, true)
                    }
                    // The view model keeps a copy, and onViewCreated restores the sort from it
                    // next time.
                    newsFeedFilterViewModel.newsFeedFilterList = ArrayList(newsFeedFilterList)
                    newsFeedFilterViewModel.mutableNewsFeedFilter.value = newsFeedFilterList
                    activity?.onBackPressed()
                }
                binding.tvClose -> activity?.onBackPressed()
            }
        }

        // The checked button's label becomes the sort, then the summary row is refreshed.
        binding.rgSortBy.setOnCheckedChangeListener { group, checkedId ->
            val radio: RadioButton = group.findViewById(checkedId)
            sortByFilter = if(radio.isChecked) radio.text.toString() else ""
            setSortTypeFilter()
        }

        // Builds the post type summary, e.g. checked names A and B give "A, B", since the list's
        // text form is stripped of its brackets.
        newsFeedFilterViewModel.postFilterData.observe(viewLifecycleOwner){ postFilterList ->
            if(!postFilterList.isNullOrEmpty()){
                val checkedList = postFilterList.filter {
                    it.isChecked
                }
                if(checkedList.isEmpty()){
                    binding.tvPostTypeValue.text = context?.resources?.getString(R.string.common_default)
                }else{
                    // More than six checked types show the "all" text instead of names.
                    if(checkedList.size > 6){
                        binding.tvPostTypeValue.text = context?.resources?.getString(R.string.common_all)
                    }else{
                        val newList = checkedList.map { it.filterName }
                        binding.tvPostTypeValue.text = newList.toString().replace("[", "").replace("]", "")
                    }
                }
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Fills only an empty sort, so a restored or chosen label is kept.
     */
    private fun setDefaultSortTypeFilter(){
        if(sortByFilter.isEmpty()){
            context?.resources?.getString(R.string.common_new_to_old_sorting)?.let { sortByFilter = it }
            setSortTypeFilter()
        }
    }

    /**
     * Checks the button whose label matches; any other label unchecks all three, and the value
     * text is hidden while the label is empty.
     */
    private fun setSortTypeFilter(){
        context?.let {
            if(sortByFilter == it.resources.getString(R.string.common_new_to_old_sorting)){
                binding.rbNewToOld.isChecked = true
            }else if(sortByFilter == it.resources.getString(R.string.common_old_to_new_sorting)){
                binding.rbOldToNew.isChecked = true
            }else if(sortByFilter == it.resources.getString(R.string.newsfeed_most_liked)){
                binding.rbMostLiked.isChecked = true
            }else{
                binding.rbNewToOld.isChecked = false
                binding.rbOldToNew.isChecked = false
                binding.rbMostLiked.isChecked = false
            }
            binding.tvSortByValue.text = sortByFilter
            binding.tvSortByValue.setVisible(sortByFilter.isNotEmpty())
        }
    }
}
