/*
 * Shows the rent screen as a tabbed pager: payment at position 0, history at 1 and, only when the
 * data manager reports ledger balance visible, ledgers at 2. onCreate inflates the binding and
 * gets the view model. It then runs initUi, which wires the toolbar, search icon and page listener
 * before initAdapter fills the pager, and then requests the ledger balance. The search click, page
 * listener and payment callback all hard-code these positions, so they depend on the order
 * fragments are added.
 */
package com.garlero.riseliving.ui.resident.rent

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityRentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.history.HistoryFragment
import com.garlero.riseliving.ui.resident.rent.ledgers.LedgersFragment
import com.garlero.riseliving.ui.resident.rent.payment.PaymentFragment
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel
import com.garlero.riseliving.visible

class RentListActivity : BaseActivity() {
    lateinit var binding: ActivityRentBinding
    // Set after a payment so the payment tab reloads its due balance when selected again
    var isNeedToRefreshLedgerBalance = false
    var paymentLedgerTransactionViewModel: PaymentLedgerTransactionViewModel? = null

    /**
     * Built at construction with the activity's fragment manager; its pages are only added later,
     * in initAdapter.
     */
    var adapter = RentPagerAdapter(supportFragmentManager, this)

      fun initAdapter() {
        // Reuses a fragment the fragment manager already holds, as after recreation, so the
        // listener attaches to the live instance instead of a duplicate; otherwise creates a new
        // one.
        val paymentFragment = supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().firstOrNull() ?: PaymentFragment()
        paymentFragment.setListener(object : PaymentFragment.PaymentFragmentListener {
            override fun onPaymentFinish() {
                isNeedToRefreshLedgerBalance = true
                // Switches to the history tab and marks it loading; the flag makes the payment tab
                // fetch its due balance the next time it is selected.
                binding.vpPager.currentItem = 1
                val historyFragment = adapter.getFragment(1) as HistoryFragment
                historyFragment.onContentLoadStart()
            }
        })
        adapter.addFragment(paymentFragment)
        adapter.addFragment(supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().firstOrNull() ?: HistoryFragment())
        // Compared with true so that a null result also leaves the ledgers tab out, giving two
        // pages.
        if (getDataManager().isLedgerBalanceVisible() == true) {
            adapter.addFragment(supportFragmentManager.fragments.filterIsInstance<LedgersFragment>().firstOrNull() ?: LedgersFragment())
        }
        binding.vpPager.adapter = adapter
        // A limit of 2 keeps every page of this pager of at most three pages attached while tabs
        // switch.
        binding.vpPager.offscreenPageLimit = 2
        binding.tlTabs.setupWithViewPager(binding.vpPager)
        binding.tlTabs.setTabTextColors(
            ContextCompat.getColor(this, R.color.inactiveTabTextColor),
            ContextCompat.getColor(this, R.color.activeTabTextColor)
        )
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Hidden at start because onPageSelected is not called for the initial page 0.
        binding.ivSearch.gone()
        binding.ivSearch.setOnClickListener {
            when (binding.vpPager.currentItem) {
                1 -> {
                    (adapter.getFragment(1) as HistoryFragment).showSearchCriteriaDialog()
                }
                2 -> {
                    (adapter.getFragment(2) as LedgersFragment).showSearchCriteriaDialog()
                }
            }
        }

        binding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // The search icon is shown on the history and ledgers tabs.
                if (position == 1 || position == 2) {
                    binding.ivSearch.visible()
                } else {
                    binding.ivSearch.gone()
                    // The flag is cleared before the request, so one payment triggers only one
                    // reload.
                    if (position == 0 && isNeedToRefreshLedgerBalance) {
                        isNeedToRefreshLedgerBalance = false
                        (adapter.getFragment(0) as PaymentFragment).requestLatestDueBalance()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Runs after the page listener is registered; the adapter is attached to the pager last.
        initAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        paymentLedgerTransactionViewModel = ViewModelProvider(this).get(PaymentLedgerTransactionViewModel::class.java)

        initUi()
        // Issued only after initUi, once the pager and its fragments are in place.
        paymentLedgerTransactionViewModel?.requestLedgerBalance()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().residentRentListActivity)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
