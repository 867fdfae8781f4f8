/*
 * Hosts a two-tab pager with a guest list and a visitor history, and acts as the VisitorsOwner
 * that both pages call back into. onCreate reuses any fragments the fragment manager restored,
 * gives them to the adapter, wires the tabs and builds the search bar. Typed text reaches the
 * guest list after a one-second debounce, while a voice result goes to it directly. isSearchCall
 * is cleared for one second after a voice result, and during that time the typed-search subscriber
 * sends nothing. Permission results go to the guest list before the base class sees them.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager

import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVisitorsHistoryPagerBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.history.VisitorsHistoryFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized.GuestListFragment
import com.garlero.riseliving.ui.util.Constants
import com.garlero.riseliving.ui.util.KeyboardOpen
import com.garlero.riseliving.ui.util.Permission
import com.garlero.riseliving.visible
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class VisitorsPagerActivity : BaseActivity(), VisitorsOwner {

    lateinit var binding: ActivityVisitorsHistoryPagerBinding
    /**
     * The adapter holds the two fragments created below, or the ones the fragment manager restored
     * after a rotation or restore, so they live as long as the activity rather than being
     * recreated by the pager.
     */
    private val pagerAdapter = VisitorsPagerAdapter(supportFragmentManager, this)
    /**
     * onCreate replaces this with a restored GuestListFragment when one exists. Search, voice and
     * permission results all go to whichever instance this field holds.
     */
    var guestListFragment = GuestListFragment.newInstance()
    /**
     * Also replaced by a restored instance in onCreate, so the adapter never holds a second,
     * unshown copy.
     */
    private var visitorsHistoryFragment = VisitorsHistoryFragment.newInstance()

    /**
     * False only in the one-second window after a voice result. While it is false, the debounced
     * typed search is skipped.
     */
    var isSearchCall: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager shows the restored pages, so search and permission results go to those.
        supportFragmentManager.fragments.filterIsInstance<GuestListFragment>().firstOrNull()?.let { guestListFragment = it }
        supportFragmentManager.fragments.filterIsInstance<VisitorsHistoryFragment>().firstOrNull()?.let { visitorsHistoryFragment = it }
        binding = ActivityVisitorsHistoryPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // When the launching intent sets showAddNewVisitor, a new Bundle carrying the flag becomes
        // the guest list's arguments and replaces any it already had.
        val showAddNewVisitor = intent.hasExtra("showAddNewVisitor") && intent.getBooleanExtra("showAddNewVisitor", false)
        if (showAddNewVisitor) {
            val bundle = Bundle()
            bundle.putBoolean("showAddNewVisitor",true)
            guestListFragment.arguments = bundle
        }
        // The order of these calls sets the tab positions: the guest list is position 0 and the
        // history is position 1, which the tab listener below relies on.
        pagerAdapter.addFragment(guestListFragment)
        pagerAdapter.addFragment(visitorsHistoryFragment)
        binding.visitorsHistoryTabs?.setTabTextColors(
            ContextCompat.getColor(this, R.color.inactiveTabTextColor),
            ContextCompat.getColor(this, R.color.activeTabTextColor)
        )
        // The search icon is shown only on the guest list tab. On tab 0 it is shown only if the
        // search bar is not already open, and on tab 1 it is hidden.
        binding.visitorsHistoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position) {
                    0 -> {
                        if (!binding.clSearch.isVisible()) {
                            binding.ivSearch.visible()
                        }
                    }
                    1 -> {
                        binding.ivSearch.gone()
                    }
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        binding.vpPager.adapter = pagerAdapter
        // The tab labels come from the adapter's getPageTitle for each fragment.
        binding.visitorsHistoryTabs.setupWithViewPager(binding.vpPager)

        // Opening search swaps the icon for the search bar. Because ivSearch is then hidden, the
        // debounced subscriber starts forwarding text.
        binding.ivSearch.setOnClickListener {
            binding.ivSearch.gone()
            binding.clSearch.visible()
            KeyboardOpen.showKeyboard(this)
        }

        binding.ivCloseSearch.setOnClickListener {
            binding.ivSearch.visible()
            binding.clSearch.gone()
            binding.etSearchQuery.text.clear()
            // The cleared query's debounce comes with ivSearch shown, so the full list is asked for here.
            guestListFragment.search("")
            KeyboardOpen.hideKeyboard(this)
        }
        // RxBinding's textChanges also emits the current text on subscribe. debounce passes a
        // value on only after 1000 ms with no newer one, so a burst of typing produces a single
        // search.
        val debounce = RxTextView.textChanges(binding.etSearchQuery).debounce(1000L, TimeUnit.MILLISECONDS)

        debounce
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Typed queries only ever go to the guest list, and only while the open search bar
                // hides ivSearch and no voice result is being applied.
                if (!(binding.ivSearch.isVisible())){
                    if (isSearchCall) {
                        guestListFragment.search(binding.etSearchQuery.text.toString())
                    }
                }
            }

        // Speech recognition starts only when Permission.isPermissionGranted returns true. Any
        // exception from starting the recognizer is caught and ignored, so the tap then does
        // nothing.
        binding.ivVoiceSearch.setOnClickListener {
            if (Permission.isPermissionGranted(
                    true, this,
                    RECORD_AUDIO, Constants.RECORD_AUDIO_PERMISSION,
                    getString(R.string.audio_title), getString(R.string.audio_rational_msg)
                )
            )
                try {
                    val voiceIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    voiceIntent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    // Request code 1 is also used by startGuestDetail. onActivityResult tells the
                    // two apart only by whether EXTRA_RESULTS holds matches.
                    startActivityForResult(voiceIntent, 1)
                } catch (e: Exception) {
                }

        }

    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentVisitors)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For example, a guest detail screen that returns RESULT_OK without EXTRA_RESULTS gives
        // null matches, so nothing happens. A recognizer result of ["john"] puts "john" into the
        // field and searches for it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val matches = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (matches != null && matches.isNotEmpty()) {
                // setText below fires textChanges. Clearing the flag first stops the debounced
                // subscriber from sending the voice text a second time while the flag is false.
                isSearchCall = false
                val speech = matches[0]
                binding.etSearchQuery.setText(speech)
                // Only the top match is used. It is passed with false as the second argument,
                // unlike the typed path, which calls the one-argument form.
                guestListFragment.search(speech, false)
                // The flag comes back after 1000 ms on the main thread, the same length as the
                // debounce window.
                Handler(Looper.getMainLooper()).postDelayed({
                    isSearchCall = true
                }, 1000)

            }
        }
    }

    /**
     * The detail screen receives the id under "service_id", and a null id is passed through as is.
     */
    override fun startVisitorsDetail(id: String?) {
        val intent = Intent(this, VisitorsDetailsActivity::class.java)
        intent.putExtra("service_id", id)
        startActivity(intent)
    }

    /**
     * Same extra key as startVisitorsDetail, but started for a result with code 1, which
     * onActivityResult shares with voice search.
     */
    override fun startGuestDetail(id: String?) {
        val intent = Intent(this, GuestDetailsActivity::class.java)
        intent.putExtra("service_id", id)
        startActivityForResult(intent, 1)
    }

    /**
     * This host supplies no name, phone or email, so all three return null.
     */
    override val name: String?
        get() = null

    override val phone: String?
        get() = null

    override fun addObjectToDb(item: NotificationsResidentItem) {
        dbHelper.saveObjectToDB(item)
    }

    /**
     * Returns true only when shimmeringLayout exists and is GONE. A null layout gives false.
     */
    override fun shimmeringIsHided(): Boolean {
        return shimmeringLayout?.visibility == View.GONE
    }

    override val activityOwner: Activity
        get() = this

    override val email: String?
        get() = null

    override fun saveArrayToDbAsync(list: ArrayList<*>?) {
        dbHelper.saveArrayToDBAsync(list)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The guest list gets the result before the base class, using whichever instance onCreate
        // settled on.
        guestListFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
