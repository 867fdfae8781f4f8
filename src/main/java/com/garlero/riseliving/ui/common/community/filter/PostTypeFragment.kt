/*
 * Shows the news-feed post-type filter list and lets the user toggle entries. It shares an
 * activity-scoped filter view model with the rest of the screen flow. When the view is created, it
 * asks the view model to build the filter list. It then reads whatever postFilterData holds at
 * that moment and hands that list, with the view model, to the adapter, which writes each toggle
 * back. Each resume logs a screen view, split by resident or staff.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCommonTypeBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel

class PostTypeFragment : BaseFragment() {

    lateinit var binding: FragmentCommonTypeBinding
    /**
     * Scoped to the activity, so filter selections made here stay in the same view model that
     * other fragments of that activity use.
     */
    private val newsFeedFilterViewModel by activityViewModels<NewsFeedFilterViewModel>()

    /**
     * Starts empty so the adapter always gets a list, even when postFilterData holds null.
     */
    private var postTypeFilterList = arrayListOf<NewsFeedFilterPostTypeFilter>()

    companion object {
        fun newInstance(args: Bundle): PostTypeFragment {
            var fragment = PostTypeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommonTypeBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentPostTypeScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffPostTypeScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { newsFeedFilterViewModel.createFilterList(it) }
        binding.tvCommonTypeLabel.text = context?.resources?.getString(R.string.newsfeed_post_type)
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }

        // Read once, not observed: a new value set on postFilterData later is not picked up until
        // the view is created again.
        newsFeedFilterViewModel.postFilterData.value?.let { postTypeFilterList = it }
        binding.rvCommonType.adapter =
            PostTypeRVAdapter(postTypeFilterList, newsFeedFilterViewModel)

    }
}
