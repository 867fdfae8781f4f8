/*
 * Hosts a tabbed pager of two FormsListFragment instances that share one listener, so an OK result
 * from a submit or change request reloads content after a short delay. onCreate inflates the
 * binding, builds the adapter and tabs, then sets up the toolbar. When the activity is started
 * with IS_SUBMIT_FORM set to true, it switches to the second tab and asks each list fragment to
 * reload. onResume reports a screen view whose name depends on whether the data manager reports a
 * resident.
 */
package com.garlero.riseliving.ui.resident.forms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityFormsBinding
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.forms.formsList.FormsListFragment
import timber.log.Timber

class FormsListActivity : BaseActivity() {

    private lateinit var binding: ActivityFormsBinding
    /**
     * Built at field initialization from supportFragmentManager, before onCreate runs; fragments
     * are only added later in initAdapter.
     */
    private val adapter = FormsPagerAdapter(supportFragmentManager, context = this)

    fun initAdapter() {
        // Both request codes lead to the same refresh; any result that is not RESULT_OK, or any
        // other request code, is ignored.
        val listener = object : FormsListFragment.FormsFragmentListener {
            override fun onActivityResultListener(requestCode: Int, resultCode: Int, data: Intent?) {
                if (resultCode == Activity.RESULT_OK && requestCode == SUBMIT_FORM_ACTION) {
                    updateViewPagerCurrentItem()
                } else if (resultCode == Activity.RESULT_OK && requestCode == CHANGE_FORM_ACTION) {
                    updateViewPagerCurrentItem()
                }
            }

        }
        // Added first, so it sits at position 0, which the adapter titles as pending; the
        // submitted fragment lands at position 1.
        val fragmentPending = FormsListFragment.newInstance(1)
        fragmentPending.mFormsFragmentListener = listener
        adapter.addFragment(fragmentPending)

        val fragmentSubmitted = FormsListFragment.newInstance(2)
        fragmentSubmitted.mFormsFragmentListener = listener
        adapter.addFragment(fragmentSubmitted)

        // The first color is used for unselected tabs and the second for the selected tab.
        binding.tlTabs.setTabTextColors(
            ContextCompat.getColor(
                this,
                R.color.inactiveTabTextColor
            ),
            ContextCompat.getColor(
                this,
                R.color.activeTabTextColor
            )
        )
        binding.vpPager.adapter = adapter
        // Tab titles are read from the adapter's getPageTitle, so the adapter must be set on the
        // pager before this call.
        binding.tlTabs.setupWithViewPager(binding.vpPager)
    }

    // refresh the lists after a short delay
    private fun updateViewPagerCurrentItem() {
        // Posted to the main looper, so the reload runs on the UI thread 200 ms after the result
        // arrives.
        Handler(Looper.getMainLooper()).postDelayed({
            onContentLoadStart()
        }, 200)
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.progressBar.invisible()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is used by initAdapter and initUi, so it must be assigned before
        // either runs or they throw.
        binding = ActivityFormsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initAdapter()
        initUi()

        try {
            if(intent.getBooleanExtra(IS_SUBMIT_FORM, false)){
                // Index 1 is the second fragment added in initAdapter, the submitted list.
                binding.vpPager.currentItem = 1
                adapter.notifyItems()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("FormsListActivity - onCreate - errMessage: ${e.message}")
        }
    }


    override fun onResume() {
        super.onResume()
        if(dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentFormsList)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffFormsList)
        }
    }

    /**
     * The toolbar up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
