/*
 * Shows staff management news as tabs, one per enabled feature. onViewCreated first resets the
 * shared filter state, then initAdapter adds a management-mode NewsFeedListFragment page and a
 * matching title for each of the "news" and "emrgncy" features found in the local database. The
 * adapter keeps pages in the order they are added, and titles are applied to tabs by the same
 * index.
 */
package com.garlero.riseliving.ui.staff.managementUpdates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentManagementUpdateBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment

class ManagementUpdatesFragment : BaseFragment() {
    private lateinit var binding: FragmentManagementUpdateBinding
    /**
     * Scoped to the activity, so its filter state is shared with other fragments of the same
     * activity.
     */
    private val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()
    private var adapter: ManagementUpdatesPagerAdapter? = null
    private val titleList = ArrayList<String>()

    companion object {
        fun newInstance(args: Bundle) = ManagementUpdatesFragment().apply { arguments = args }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentManagementUpdateBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffManagementNews)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the pages are built, so they start from reset filter state.
        newsFeedFilterViewModel.resetPreviousInstances()
        initAdapter()
        binding.ivBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    fun initAdapter() {
        context?.let {
            adapter = ManagementUpdatesPagerAdapter(childFragmentManager, it)
            if (dbHelper.getFeatureBySlugFromDB("news") != null) {
                adapter?.addFragment(NewsFeedListFragment.newInstance(1, isManagementUpdates = true))
                titleList.add(getString(R.string.common_updates))
            }
            if (dbHelper.getFeatureBySlugFromDB("emrgncy") != null) {
                adapter?.addFragment(NewsFeedListFragment.newInstance(2, isManagementUpdates = true))
                titleList.add(getString(R.string.common_emergency))
            }
            binding.tlTabs.setTabTextColors(ContextCompat.getColor(it, R.color.inactiveTabTextColor), ContextCompat.getColor(it, R.color.activeTabTextColor))
            binding.vpPager.adapter = adapter
            // A limit of 2 keeps both possible pages alive while switching tabs.
            binding.vpPager.offscreenPageLimit = 2
            binding.tlTabs.setupWithViewPager(binding.vpPager)
            // setupWithViewPager creates one tab per adapter page, so tab i takes the title of the
            // i-th page added; with only emrgncy enabled, tab 0 gets the emergency title.
            for (i in titleList.indices) {
                binding.tlTabs.getTabAt(i)?.text = titleList[i]
            }
        }
    }
}
