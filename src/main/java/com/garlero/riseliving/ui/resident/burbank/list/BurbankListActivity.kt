/*
 * Shows the LifeStart screen as a tabbed ViewPager. onCreate inflates the layout, warns when there
 * is no connection, sets the toolbar, then builds the pager adapter. Whether the validated
 * property settings in dbHelper hold heat-map or information text decides if an information page
 * goes before the schedule page. The tab strip only appears when there is more than one page.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityLifestartBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.resident.concierge.lifeStart.InformationFragment
import com.garlero.riseliving.ui.resident.concierge.lifeStart.LifeStartPagerAdapter
import com.garlero.riseliving.ui.resident.concierge.lifeStart.LifeStartScheduleFragment
import com.garlero.riseliving.utils.BaseUtil

class BurbankListActivity  : BaseActivityToolbarWithBackground() {
    
    var adapter: LifeStartPagerAdapter? = null
    
    private lateinit var binding: ActivityLifestartBinding
    
    fun initAdapter() {
        
        var hasInformation = false
        var hasCalendars = false
        
        // A flag is true only when its string is non-null and non-empty; when dbHelper returns no
        // settings record, both flags stay false.
        dbHelper.getValidateSettingPropertyData()?.let {
            hasCalendars = (it.lifeStartHeatMap?.length?:0)>0
        }
        dbHelper.getValidateSettingPropertyData()?.let {
            hasInformation = (it.lifeStartInformation?.length?:0)>0
        }
        
        
        adapter = LifeStartPagerAdapter(this,supportFragmentManager,dbHelper)
        // Either flag gives two pages, information at index 0 and schedule at index 1; with
        // neither, the schedule is the only page and the title is left unchanged.
        if (hasCalendars || hasInformation) {
            title = BaseUtil.getLifeStartTitle()
            adapter!!.addFragment(InformationFragment.newInstance())
            adapter!!.addFragment(LifeStartScheduleFragment.newInstance(true))
        } else {
            adapter!!.addFragment(LifeStartScheduleFragment.newInstance(true))
        }
        binding.vpPager.adapter = adapter
        // With information text present, the pager opens on index 1, which is the schedule page.
        if (hasInformation){
            binding.vpPager.currentItem=1
        }
        // A single page hides the tabs; with two, the tabs are tied to the pager and use the
        // inactive and active tab colours.
        if ((adapter?.count?:0)<=1){
            binding.tlTabs.gone()
        } else{
            binding.tlTabs.setTabTextColors(ContextCompat.getColor(this,R.color.inactiveTabTextColor),ContextCompat.getColor(this,R.color.activeTabTextColor))
            binding.tlTabs.setupWithViewPager(binding.vpPager)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = ActivityLifestartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!checkConnection()) {
            showDialogAlert(getString(R.string.common_enable_internet), getString(R.string.common_alert))
        }
        
        setToolbar(binding.toolbar)
        
        initAdapter()
    }
    
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentLifeStartClassList)
    }
}
