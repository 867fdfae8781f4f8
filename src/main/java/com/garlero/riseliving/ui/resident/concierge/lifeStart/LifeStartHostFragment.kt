/*
 * Hosts the LifeStart schedule in a pager, with an information page in front when the property
 * settings hold LifeStart information text or a heat map. The pages live in this fragment's child
 * fragment manager. The start page depends on which settings are present, and the tab strip only
 * appears when there is more than one page.
 */
package com.garlero.riseliving.ui.resident.concierge.lifeStart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityLifestartBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.utils.BaseUtil

/**
 * The LifeStart classes inside the concierge tab: the same pages as BurbankListActivity, the
 * information page first when the property has information or a heat map.
 */
class LifeStartHostFragment : BaseFragment() {

    lateinit var binding: ActivityLifestartBinding
    var adapter: LifeStartPagerAdapter? = null

    companion object {
        fun newInstance(args: Bundle): LifeStartHostFragment {
            return LifeStartHostFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityLifestartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = BaseUtil.getLifeStartTitle()

        val settings = dbHelper.validateSettingPropertyData
        // Null settings count as no information and no heat map, which leaves the schedule as the
        // only page.
        val hasInformation = !settings?.lifeStartInformation.isNullOrEmpty()
        val hasHeatMap = !settings?.lifeStartHeatMap.isNullOrEmpty()

        // The child manager ties the page fragments to this fragment's lifecycle rather than the
        // activity's.
        adapter = LifeStartPagerAdapter(view.context, childFragmentManager, dbHelper)
        if (hasInformation || hasHeatMap) {
            adapter?.addFragment(InformationFragment.newInstance())
        }
        adapter?.addFragment(LifeStartScheduleFragment.newInstance(true))
        binding.vpPager.adapter = adapter
        // With information present the pager opens on the schedule.
        if (hasInformation) {
            binding.vpPager.currentItem = 1
        }
        // With a heat map only, the pages are information then schedule and the pager stays on the
        // information page. With neither value there is one page, so the tabs are hidden.
        if ((adapter?.count ?: 0) <= 1) {
            binding.tlTabs.gone()
        } else {
            binding.tlTabs.setTabTextColors(ContextCompat.getColor(view.context, R.color.inactiveTabTextColor), ContextCompat.getColor(view.context, R.color.activeTabTextColor))
            binding.tlTabs.setupWithViewPager(binding.vpPager)
        }
    }
}
