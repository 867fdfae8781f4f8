/*
 * Shows the category filter screen. It inflates the shared type layout, labels it with the
 * category string and lists the categories held by the activity-scoped MarketPlaceFilterViewModel
 * through a CategoryTypeRVAdapter. On resume it logs a screen view under the resident or staff
 * name, depending on the user's role.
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
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel

class CategoryTypeFragment : BaseFragment() {

    lateinit var binding: FragmentCommonTypeBinding
    private val viewModel : MarketPlaceFilterViewModel by activityViewModels()
    private var categoryTypeFilterList: ArrayList<NewsFeedFilterPostTypeFilter> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommonTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if(dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentCategoryTypeScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffCategoryTypeScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCommonTypeLabel.text = context?.resources?.getString(R.string.common_category)
        binding.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // The current value is read once and not observed, so later updates to categoryFilterData
        // are not shown, and a null value leaves the list empty. The list object is the view
        // model's own, so the adapter's toggles change it in place.
        viewModel.categoryFilterData.value?.let { categoryTypeFilterList = it }
        binding.rvCommonType.adapter = CategoryTypeRVAdapter(categoryTypeFilterList, viewModel)
    }

    companion object {
        fun newInstance(args: Bundle): CategoryTypeFragment {
            val fragment = CategoryTypeFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
