/*
 * Shows a two-page contact list from ContactsPagerAdapter, with a search field, voice input and a
 * bottom sheet of property and sort filters. onCreate builds the sheet and keeps the picked
 * property index and sort key in fields. Apply passes them through applySearchFilter to the
 * fragment of the current page. initUi wires the pager, search field and tabs, and starts server
 * loads of resident and staff contacts when they are neither loading nor loaded. It then either
 * schedules a page fill with no delay or subscribes to the EventBus and waits. Each event name
 * reaches initUiView, which runs the page refresh on the UI thread through a shared Timer;
 * onDestroy disposes the subscription and cancels that timer.
 */
package com.garlero.riseliving.ui.staff.contactList

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityContactListBinding
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.staff.contactList.adapters.ContactsPagerAdapter
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask

class ContactListActivity: BaseActivity() {

    lateinit var binding: ActivityContactListBinding

    /**
     * Built in init, so it exists before onCreate runs and is the same adapter the pager, search
     * and filters all query by page index.
     */
    val adapter: ContactsPagerAdapter
    /**
     * The first text change the watcher sees only clears this flag and runs no search; every later
     * change searches the current page.
     */
    var isClassLoadFirstTime = true

    /**local rxbus event listener*/
    private var disposable: Disposable? = null

    /**
     * Filled only for super staff, with unmanaged copies from copyFromRealm, so the isSelected
     * flags set by Reset and Apply change only these objects.
     */
    val properties = ArrayList<AssociatedProperty>()
    /**
     * -1 means no property chosen, which Apply treats as all properties selected; any other value
     * is an index into properties, matching the radio button ids.
     */
    private var selectedPropertyIndex = -1
    /**
     * One of the three sort keys handed to getContactsFromDB; A-Z is the default and the value
     * Reset restores.
     */
    private var contactFilter = "CONTACT_FILTER_A_TO_Z"

    private var reviewBottomSheet: FrameLayout? = null
    /**
     * Created on the first initUiView call and reused for every later schedule; cancelled in
     * onDestroy.
     */
    private var uiTimer: Timer? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * request code for onActivityResult
     */
    companion object {
        const val REQUEST_CODE = 122
    }

    init {
        adapter = ContactsPagerAdapter(supportFragmentManager, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContactListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUi()

        // Starts with no property chosen, so the first Apply selects all properties.
        selectedPropertyIndex = -1

        reviewBottomSheet = binding.layoutContactFilterBottomSheet.contactFilter
        reviewBottomSheet?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(reviewBottomSheet!!)
        }

        // The sheet is made visible but put in the hidden state, so it stays off screen until the
        // Filters button expands it.
        reviewBottomSheet?.visibility = View.VISIBLE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        /**if super staff logged in*/
        if (dataManager.isSuperStaff() == true) {
            val userData = dbHelper.getUserData()

            userData?.associatedProperties?.let { associatedProperties ->
                properties.addAll(associatedProperties.map { mRealm.copyFromRealm(it) })
            }

            // One params object is shared by every button after the first, giving each a 10dp top
            // margin while the first sits flush.
            val rgParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            rgParams.setMargins(0, resources.getDimensionPixelSize(R.dimen.dimen_10dp), 0, 0)

            for (i in properties.indices) {
                val radioButton = RadioButton(this)
                radioButton.text = properties[i].property?.name
                radioButton.tag = properties[i].propertyId
                radioButton.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
                radioButton.setTypeface(radioButton.typeface, Typeface.BOLD)
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dimen_16sp))
                // The id equals the list position, so the checked id the group reports is the
                // index into properties; checking the third button gives 2 and selects
                // properties[2].
                radioButton.id = i
                if (i > 0) {
                    radioButton.layoutParams = rgParams
                }
                binding.layoutContactFilterBottomSheet.rgProperty.addView(radioButton)
            }

            // Only records the index; nothing is reloaded until Apply.
            binding.layoutContactFilterBottomSheet.rgProperty.setOnCheckedChangeListener { _, checkedId ->
                selectedPropertyIndex = checkedId
            }
        } else {
            // Users who are not super staff see no property choice, so selectedPropertyIndex stays
            // -1 and Apply always selects all properties.
            binding.layoutContactFilterBottomSheet.rgProperty.visibility = View.GONE
            binding.layoutContactFilterBottomSheet.tvPropertyHeader.visibility = View.GONE
            binding.layoutContactFilterBottomSheet.divider.visibility = View.GONE
        }

        // The picked sort is kept for Apply; any id but the two name sorts sorts by unit.
        binding.layoutContactFilterBottomSheet.rgSort.setOnCheckedChangeListener { _, checkedId ->
            contactFilter = when (checkedId) {
                R.id.sortName -> "CONTACT_FILTER_A_TO_Z"
                R.id.sortNameReverse -> "CONTACT_FILTER_Z_TO_A"
                else -> "CONTACT_FILTER_UNIT"
            }
        }
        // Checking this runs the rgSort listener, so contactFilter and the checked button agree
        // from the start.
        binding.layoutContactFilterBottomSheet.sortName.isChecked = true

        binding.layoutContactFilterBottomSheet.tvClose.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Reset restores the fields and flags but reloads nothing. clearCheck makes the group
        // report -1 to its listener, which also sets selectedPropertyIndex to -1.
        binding.layoutContactFilterBottomSheet.btnReset.setOnClickListener{
            selectedPropertyIndex = -1
            contactFilter = "CONTACT_FILTER_A_TO_Z"
            binding.layoutContactFilterBottomSheet.sortName.isChecked = true
            properties.forEach { property ->
                property.isSelected = true
            }
            binding.layoutContactFilterBottomSheet.rgProperty.clearCheck()
        }

        // Applies the filter to the visible page, then hides the sheet again.
        binding.layoutContactFilterBottomSheet.btnApply.setOnClickListener{
            applySearchFilter()
            reviewBottomSheet?.visibility = View.VISIBLE
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Expands the sheet only when it is not already expanded.
        binding.btnFilters.setOnClickListener{
            if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Clears every property flag, then sets either the one chosen property or all of them. With
     * index 2, all become false and properties[2] is flipped back to true. It then adjusts the
     * unit sort for the page and reloads the current fragment with contactFilter.
     */
    fun applySearchFilter() {
        properties.forEach { property ->
            property.isSelected = false
        }

        if (selectedPropertyIndex != -1) {
            properties[selectedPropertyIndex].isSelected = !properties[selectedPropertyIndex].isSelected
        } else {
            properties.forEach { property ->
                property.isSelected = true
            }
        }
        // Page 1 offers no unit sort: the option is hidden, and if it was checked the sort falls
        // back to A-Z before the reload below.
        if (binding.vpPager.currentItem == 1) {
            binding.layoutContactFilterBottomSheet.sortUnit.visibility = View.GONE
            if (binding.layoutContactFilterBottomSheet.sortUnit.isChecked) {
                binding.layoutContactFilterBottomSheet.sortName.isChecked = true
                contactFilter = "CONTACT_FILTER_A_TO_Z"
            }
        } else {
            binding.layoutContactFilterBottomSheet.sortUnit.visibility = View.VISIBLE
        }
        adapter.getFragment(binding.vpPager.currentItem)
                .getContactsFromDB(false, contactFilter)
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The unit sort label and the page-0 hint both use the unit word from BaseUtil, lowercased
        // in the app language's locale for the hint.
        binding.layoutContactFilterBottomSheet.sortUnit.text = BaseUtil.getUnitString(this)

        binding.etSearchQuery.hint = resources.getString(R.string.property_contacts_search_by_name_email_phone) + ", ${BaseUtil.getUnitString(this).lowercase(Utils.getLocale(LocaleHelper.getLanguage()))}"

        binding.vpPager.adapter = adapter
        binding.tlTabs.setupWithViewPager(binding.vpPager)
        binding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Each page switch clears the query, sets the hint (page 0 also mentions units) and
            // reapplies the filter, so the unit sort's visibility follows the page.
            override fun onPageSelected(position: Int) {
                binding.etSearchQuery.setText("")
                binding.etSearchQuery.hint = if (position == 0) {
                    "${resources.getString(R.string.property_contacts_search_by_name_email_phone)}, ${BaseUtil.getUnitString(this@ContactListActivity).lowercase(Utils.getLocale(LocaleHelper.getLanguage()))}"
                } else {
                    resources.getString(R.string.property_contacts_search_by_name_email_phone)
                }
                applySearchFilter()
            }
        })

        // The recognizer's answer returns through onActivityResult under REQUEST_CODE; with no
        // speech activity on the device a dialog is shown instead.
        binding.ivVoiceSearch.setOnClickListener{
            try {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                startActivityForResult(intent, REQUEST_CODE)
            } catch (e: ActivityNotFoundException) {
                showDialog(resources.getString(R.string.voice_not_available))
            }
        }

        binding.etSearchQuery.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    val regularSearchFragment =
                        adapter.getFragment(binding.vpPager.currentItem)
                    if (!isClassLoadFirstTime)
                        regularSearchFragment.search(s.toString())
                    else
                        isClassLoadFirstTime = false
                } catch (e: NullPointerException) {
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        binding.tlTabs?.setTabTextColors(ContextCompat.getColor(this, R.color.inactiveTabTextColor),
				ContextCompat.getColor(this, R.color.activeTabTextColor))

        // A load starts only when that list is neither loading nor loaded, resuming from the page
        // number dataManager holds.
        if (!dataManager.isResidentUsersLoading() && !dataManager.isResidentUsersLoaded())
            App.baseServerDataHelper.getAllResidentsContacts(page = dataManager.getResidentLoadingCurrentPage())

        if (!dataManager.isStaffUsersLoading() && !dataManager.isStaffUsersLoaded())
            App.baseServerDataHelper.getAllStaffsContacts(dataManager.getStaffLoadingCurrentPage())

        // If both lists are already loaded, the first page is filled once the pager has added it.
        // Otherwise the progress indicator stays up until a matching event arrives on the EventBus.
        if (dataManager.isResidentUsersLoaded() && dataManager.isStaffUsersLoaded()) {
            initUiView(0, "staff_resident_contact_loaded")
        } else if (dataManager.isResidentUsersLoaded() && !dataManager.isStaffUsersLoaded()) {
            showProgress()
            initUiView(0, "resident_contact_loaded")
            addObservableEventBus()
        } else if (!dataManager.isResidentUsersLoaded() && dataManager.isStaffUsersLoaded()) {
            showProgress()
            initUiView(0, "staff_contact_loaded")
            addObservableEventBus()
        } else {
            showProgress()
            addObservableEventBus()
        }
    }

    /**
     * Waits timing milliseconds on the Timer's background thread, then hides the progress
     * indicator on the UI thread and refreshes the page tied to eventName. resident_contact_loaded
     * refreshes page 1, staff_contact_loaded page 0, and any other name only hides the progress.
     */
    fun initUiView(timing: Long, eventName: String) {
        val timer = uiTimer ?: Timer().also { uiTimer = it }
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        hideProgress()
                        when (eventName) {
                            "staff_resident_contact_loaded" -> {
                                val fragment = adapter.getFragment(0)
                                // Fragment 0 is queried only when it is attached to the activity.
                                // The pager adds it at its first layout, which can come after this
                                // runs, and runs what is posted to it after that layout.
                                binding.vpPager.post {
                                    if (fragment.isAdded)
                                        // This path always loads A-Z rather than the current
                                        // contactFilter.
                                        fragment.getContactsFromDB(false, "CONTACT_FILTER_A_TO_Z")
                                }
                            }
                            "resident_contact_loaded" -> {
                                adapter.getFragment(1)
                                    .getContactsFromDB(false, contactFilter)
                            }
                            "staff_contact_loaded" -> {
                                adapter.getFragment(0)
                                    .getContactsFromDB(false, contactFilter)
                            }
                            else -> { }
                        }
                    }
                }
            }, timing
        )
    }

    /**
     * Every event with a name schedules initUiView one second later; events whose name is null are
     * skipped.
     */
    private fun addObservableEventBus() {
        val eventFlowable = EventBus.getEvents()
        disposable = eventFlowable.subscribe { event ->
            event.event?.let { initUiView(1000, it) }
        }
    }

    /**
     * Only the first recognition result is used. setText also passes through the search field's
     * watcher, and the current page is then searched directly with the same text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!result.isNullOrEmpty()) {
                val currentVoice = result[0]
                binding.etSearchQuery.setText(currentVoice)
                try {
                    val regularSearchFragment =
                        adapter.getFragment(binding.vpPager.currentItem)
                    regularSearchFragment.search(currentVoice)
                } catch (e: NullPointerException) {
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further EventBus events and pending timer tasks from touching the views after the
        // activity is gone.
        disposable?.dispose()
        uiTimer?.cancel()
    }

    // Handle Dispatch Touch events.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // A press outside the expanded sheet collapses it and returns false, so that touch never
        // reaches the views beneath; presses inside, or with the sheet not expanded, are
        // dispatched as usual.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                val outRect = Rect()
                reviewBottomSheet?.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    return false
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Handles Activity Navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reports the staff contacts screen to analytics each time the activity resumes.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffContacts)
    }

}
