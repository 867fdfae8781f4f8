/*
 * Lets a resident create a new event or edit an existing one. The form covers title, description,
 * location, dates, repeat rules, RSVP options, audience, photos and documents, and everything is
 * sent as one AddEventRequest. onCreate builds the TimeDatePickerController, DocumentsController
 * and AddEditEventViewModel before initUi, which wires the listeners and, in edit mode, fills the
 * form through setEventDetails. Repeat state lives in repeatType, customRepeatType, the repeating
 * counts and dayListWeek, and audience state lives in three radio buttons plus
 * allowedResidentsIdList. addEvent reads all of it back, maps it onto the request and finishes
 * with RESULT_OK once the ViewModel's LiveData emits.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityNewEventBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.resident.events.AddEventRequest
import com.garlero.riseliving.models.resident.events.Data
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.events.addEvent.viewmodel.AddEditEventViewModel
import com.garlero.riseliving.ui.resident.events.documents.DocumentsController
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithSelectActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.Day
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import io.realm.RealmList
import java.text.SimpleDateFormat
import timber.log.Timber

/**
 * Screen state is held in plain mutable fields that the listeners, setEventDetails and addEvent
 * all read and write, so a change to one of these paths usually needs checking against the other
 * two.
 */
class NewEventActivity : GettingImagesWithSelectActivity() {

    var repeatType: Int = 1 // 1-never, 2- daily, 3- weekly, 4- every 2 weeks, 5- month, 6- custom
    /**
     * Only read when repeatType is 6; setRepeatMode resets it to 1 whenever the repeat type
     * actually changes.
     */
    var customRepeatType: Int = 1 // 1- day, 2- week, 3-month
    /**
     * Drives daySelectorWeakly with dayListWeek as its backing list, so every change to a Day's
     * state must be followed by notifyDataSetChanged for the grid to redraw.
     */
    var weekDaysAdapter: WeeklyPickerAdapter? = null // Custom repeat days adapter

    /**
     * Interval counts for custom repeats: addEvent sends repeatingDays for a custom day rule,
     * repeatingWeeks for a custom week rule and repeatingMonth for a custom month rule.
     * setEventDetails loads them from the stored event, while setRepeatMode resets only
     * repeatingDays, to 1.
     */
    var repeatingMonth = 0
    var repeatingWeeks = 0
    var repeatingDays = 0

    var documentsController: DocumentsController? = null
    /**
     * Event being edited, loaded in setEventDetails; it stays null for a new event, so addEvent
     * then copies no isPublished value.
     */
    var serviceData : EventItem? = null
    /**
     * Seven Day entries, Monday at index 0 through Sunday at index 6; index plus one is the
     * weekday number exchanged in repeatingWeekDays.
     */
    val dayListWeek = ArrayList<Day>()
    var timeDatePickerController: TimeDatePickerController? = null
    /**
     * Ids of residents picked for a specific-resident event. When loaded from an existing event
     * the current user is removed so the shown count covers other people only, and addEvent
     * appends the user again on save.
     */
    val allowedResidentsIdList = ArrayList<String>()
    /**
     * Subscription to EventBus made in initUi while resident contacts are still loading; stays
     * null when they were already loaded, and is disposed in onDestroy.
     */
    var disposable: Disposable? = null
    lateinit var binding: ActivityNewEventBinding
    var addEditEventViewModel: AddEditEventViewModel? = null
    /**
     * Taken from the loaded event and sent back unchanged only when addEvent runs with isDraft
     * true.
     */
    var isFeaturedEvent: Boolean = false

    // Receives the residents picked in AllowedResidentsActivity
    var allowedResidentsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The list is replaced, not merged, because the picker was started with the
                // current ids and its result is taken as the complete selection.
                allowedResidentsIdList.clear()
                result.data?.getStringArrayListExtra("list")?.let { allowedResidentsIdList.addAll(it) }
                // A returned count of zero makes addUserContact fall back to the entire-property
                // audience.
                addUserContact(allowedResidentsIdList.size)
            }
        }

    /**
     * Any emission, null included, counts as success: the caller gets RESULT_OK and the screen
     * closes. When, or whether, it emits is up to the ViewModel.
     */
    val observeOnEventAddUpdateProcess = Observer<Any?> {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Counts the residents of the current user's unit and shows that number as the underlined link
     * beside the my-unit option; does nothing when unitsId is null.
     */
    fun getAllResidentsByUnit() {
        dataManager.unitsId?.let {
            dbHelper.getAllResidents("userTypeId", "4", "unitsId", it, "", UserContact(), object : BaseServerDataHelper.UsersDataListener {
                // A failed load leaves the count text and clMakePost as they were.
                override fun onUserDataFailed() {
                }

                override fun onUsersLoaded(result: ArrayList<UserContact>?) {
                    result?.let {
                        ViewUtil.setHtmlData(
                            binding.layoutMakePostVisible.tvVisiblePeopleCount,
                            "<u>${it.size} ${resources?.getString(R.string.reservation_people)?.lowercase(LocaleHelper.appLocale)}</u>"
                        )
                        // On the unit path this is where clMakePost becomes visible, after the
                        // count is known; the other branch of initUi shows it straight away.
                        binding.clMakePost.visible()
                    }
                }
            })
        }
    }

    /**
     * Called once from onCreate after the controllers and ViewModel exist. The switch listeners
     * are attached before setEventDetails runs, so the checked states it sets also fire those
     * listeners and update the dependent rows.
     */
    override fun initUi() {
        initPhotoAdapter(binding.rvPhoto)
        binding.layoutMakePostVisible.clSpecificResident.visible()

        var textAboutVisibility = resources.getString(R.string.event_make_this_event_visible_to) + ":"
        binding.layoutMakePostVisible.tvMakePostVisible.text = textAboutVisibility

        binding.layoutMakePostVisible.tvSpecificResident.text =
            String.format(
                resources.getString(R.string.common_specific_resident),
                BaseUtil.getResidentString(this)
            )

        setSelectedResidentString()
        // The my-unit audience option is offered only to residents with unit_events access;
        // everyone else gets entire property and specific residents only.
        if (isServiceCategoryAccess("unit_events", false) && dataManager.isResident) {
            binding.layoutMakePostVisible.tvMyTenant.text =
                String.format(
                    resources.getString(R.string.common_my_unit),
                    BaseUtil.getUnitString(this)
                )

            // Starts the shared resident contact download unless one is already running or
            // finished, resuming from residentLoadingCurrentPage.
            if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded) {
                App.baseServerDataHelper.getAllResidentsContacts(page = dataManager.residentLoadingCurrentPage)
            }
            if (dataManager.isResidentUsersLoaded) {
                getAllResidentsByUnit()
            } else {
                // Otherwise it waits: progress is shown and each EventBus event re-checks the
                // loaded flag, running the unit query once it is true. The subscription stays
                // active after that, so later events run the query again until onDestroy disposes
                // it.
                showProgress()
                disposable = EventBus.events.subscribe {
                    if (dataManager.isResidentUsersLoaded) {
                        hideProgress()
                        getAllResidentsByUnit()
                    }
                }
            }
            binding.layoutMakePostVisible.clMyTenant.visible()
        } else {
            binding.layoutMakePostVisible.clMyTenant.gone()
            binding.clMakePost.visible()
        }

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.llAddPictures.setOnClickListener { showOptionBottomSheet() }
        // Any date picked in the controller re-checks whether repeating is allowed, since that
        // depends on start and end falling on the same calendar day.
        timeDatePickerController?.setOnDateSelectedListener(object : TimeDatePickerController.OnDateSelectedListener {
            override fun onDateSelected() {
                checkEventCanBeRepeatable()
            }
        })
        binding.llStartDate.setOnClickListener { timeDatePickerController?.showStartDatePicker() }
        binding.llEndDate.setOnClickListener { timeDatePickerController?.showEndDatePicker() }
        binding.llRepeat.setOnClickListener { timeDatePickerController?.showRepeatPicker() }
        binding.llCustomRepeatType.setOnClickListener { timeDatePickerController?.showCustomRepeatTypePicker() }
        binding.llHowLongRepeat.setOnClickListener { timeDatePickerController?.showHowLongRepeatPicker() }
        binding.llRepeatEndDate.setOnClickListener { timeDatePickerController?.showRepeatEndDatePicker() }
        // The max-count field depends on both switches, so each of them calls the same visibility
        // check.
        binding.switchTrackRSVP.setOnCheckedChangeListener { _, _ -> setRsvpTrackMaxCountVisibility() }
        // Turning RSVP off hides the email and tracking rows; the max-count field then hides too,
        // because its row is no longer visible.
        binding.switchRSVP.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.llSEndEmail.visible()
                binding.llTrackRSVP.visible()
            } else {
                binding.llSEndEmail.gone()
                binding.llTrackRSVP.gone()
            }
            setRsvpTrackMaxCountVisibility()
        }
        // The all-day handler runs before the repeat check, so the check sees whatever that
        // handler changed; the check itself picks the all-day or timed server dates from the
        // switch state.
        val allDayListener = NewEventActivityCheckedChangeListener(this)
        binding.switchAllDayEvent.setOnCheckedChangeListener { button, isChecked ->
            allDayListener.onCheckedChanged(button, isChecked)
            checkEventCanBeRepeatable()
        }

        // Order matters: Monday comes first so that list index plus one matches the weekday
        // numbers sent in repeatingWeekDays and read back in setEventDetails.
        for(value in listOf(resources.getString(R.string.common_weekday_abbreviation_monday),
            resources.getString(R.string.common_weekday_abbreviation_tuesday),
            resources.getString(R.string.common_weekday_abbreviation_wednesday),
            resources.getString(R.string.common_weekday_abbreviation_thursday),
            resources.getString(R.string.common_weekday_abbreviation_friday),
            resources.getString(R.string.common_weekday_abbreviation_saturday),
            resources.getString(R.string.common_weekday_abbreviation_sunday)
        )){
            dayListWeek.add(Day(value,false))
        }
        weekDaysAdapter = WeeklyPickerAdapter(applicationContext, dayListWeek)
        binding.daySelectorWeakly.adapter = weekDaysAdapter
        // Seven columns put the whole week on one row.
        binding.daySelectorWeakly.numColumns = 7
        // Tapping a day flips its state; addEvent reads these states only for custom weekly
        // repeats.
        binding.daySelectorWeakly.setOnItemClickListener { _, _, position, _ ->
            dayListWeek[position].state = !dayListWeek[position].state
            weekDaysAdapter?.notifyDataSetChanged()
        }

        // Initially hide custom repeat views
        binding.llHowLongRepeat.gone()
        binding.llRepeatEndDate.gone()
        binding.daySelectorWeakly.gone()
        binding.tvWeekRepeatSelection.gone()
        binding.ivRepeatWeekDayMandatorySelection.gone()

        ViewUtil.loadInfoAboutCurrentUser(binding.tvUserName, binding.ivAvatar, applicationContext, binding.progressBarAvatar)

        // Edit mode comes from the isEdit extra. setEventDetails runs inside this expression,
        // before the Done and audience listeners below are attached.
        binding.tvTitle.text = if (intent.getBooleanExtra("isEdit", false)) {
            setEventDetails()
            getString(R.string.event_edit)
        } else {
            getString(R.string.event_new)
        }

        // The isEdit flag becomes addEvent's isDraft argument, so in edit mode the request carries
        // service_id, isPublished and isFeatured.
        binding.tvDone.setOnClickListener { addEvent(intent.getBooleanExtra("isEdit", false)) }
        binding.llAddPdfs.setOnClickListener { documentsController?.openDocument() }
        // Tapping the unit count selects the my-unit option by running that button's click
        // listener.
        binding.layoutMakePostVisible.tvVisiblePeopleCount.setOnClickListener {
            binding.layoutMakePostVisible.rbMyTenant.performClick()
        }
        // Entire property drops any picked residents; addUserContact(0) then checks this option,
        // unchecks specific resident and hides the count.
        binding.layoutMakePostVisible.rbEntireProperty.setOnClickListener {
            binding.layoutMakePostVisible.rbMyTenant.isChecked = false
            allowedResidentsIdList.clear()
            addUserContact(0)
        }
        // My unit drops the picked residents and resets the specific-resident label, so going back
        // to specific residents starts from an empty selection.
        binding.layoutMakePostVisible.rbMyTenant.setOnClickListener {
            binding.layoutMakePostVisible.rbEntireProperty.isChecked = false
            binding.layoutMakePostVisible.rbSpecificResident.isChecked = false
            allowedResidentsIdList.clear()
            setSelectedResidentString()
            binding.layoutMakePostVisible.tvSelectedResidentCount.gone()
        }
        binding.layoutMakePostVisible.tvSelectedResidentCount.setOnClickListener { chooseSpecificResident() }
        binding.layoutMakePostVisible.rbSpecificResident.setOnClickListener { chooseSpecificResident() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewEventBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The controllers and ViewModel are created before initUi because initUi and
        // setEventDetails call into them; the date controller is handed the binding.
        timeDatePickerController = TimeDatePickerController(this, applicationContext, binding)

        documentsController = DocumentsController(this, this)

        addEditEventViewModel = ViewModelProvider(this)[AddEditEventViewModel::class.java]

        initUi()
        // Runs after initUi, so in edit mode the document list already holds the stored documents;
        // setEventDetails also calls it for that case.
        documentsController?.initFilesCont(binding.rvPdfs)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onBackPressed() {
        // A visible fragmentContainer means a fragment is shown over the form, and back closes
        // that fragment first instead of leaving the screen.
        if (binding.fragmentContainer.isVisible) {
            binding.fragmentContainer.removeAllViews()
            binding.fragmentContainer.gone()
            // Removes the most recently added fragment.
            supportFragmentManager.beginTransaction().remove(supportFragmentManager.fragments.last()).commit()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentNewEventActivity)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEventDetails() {
        serviceData = dbHelper.getObjectById(intent.getStringExtra("service_id"), EventItem()) as? EventItem
        // Everything after this works on what clone() returns, not on the object dbHelper
        // returned.
        serviceData = serviceData?.clone()

        serviceData?.let {
            if (!(it.id.isNullOrEmpty())){
                binding.etEnterTitle.setText(serviceData?.title)
                binding.etDescription.setText(serviceData?.description)
                binding.etLocation.setText(serviceData?.location)

                serviceData?.let { isFeaturedEvent = it.isFeatured }

                serviceData?.eventRsvp?.let { binding.switchRSVP.isChecked = it }
                if (binding.switchRSVP.isChecked) {
                    binding.llSEndEmail.visible()
                }

                serviceData?.isRsvpMailAllowed?.let { binding.switchSendEmail.isChecked = it }
                serviceData?.allDayEvent?.let { binding.switchAllDayEvent.isChecked = it }
                serviceData?.isCommentAllowed?.let { binding.switchEnableComments.isChecked = it }
                serviceData?.eventRsvp?.let { binding.switchRSVP.isChecked = it }

                // Picks a 24-hour or 12-hour pattern from the device setting; for example "HH:mm"
                // shows 14:30 where "hh:mm a" shows 02:30 PM. The label text is also stored in the
                // controller's all-day or timed display field, according to the all-day switch.
                if (android.text.format.DateFormat.is24HourFormat(applicationContext)) {
                    serviceData?.timefrom?.let {
                        binding.tvStartDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy HH:mm", it, applicationContext)
                        if (binding.switchAllDayEvent.isChecked) {
                            timeDatePickerController?.startDateViewAllDay = binding.tvStartDate.text.toString()
                        } else {
                            timeDatePickerController?.startDateView = binding.tvStartDate.text.toString()
                        }
                    }
                    serviceData?.timeto?.let {
                        binding.tvEndDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy HH:mm", it, applicationContext)
                        if (binding.switchAllDayEvent.isChecked) {
                            timeDatePickerController?.endtDateViewAllDay = binding.tvEndDate.text.toString()
                        } else {
                            timeDatePickerController?.endtDateView = binding.tvEndDate.text.toString()
                        }
                    }
                } else {
                    serviceData?.timefrom?.let {
                        binding.tvStartDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy hh:mm a", it, applicationContext)
                        if (binding.switchAllDayEvent.isChecked) {
                            timeDatePickerController?.startDateViewAllDay = binding.tvStartDate.text.toString()
                        } else {
                            timeDatePickerController?.startDateView = binding.tvStartDate.text.toString()
                        }
                    }
                    serviceData?.timeto?.let {
                        binding.tvEndDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy hh:mm a", it, applicationContext)
                        if (binding.switchAllDayEvent.isChecked) {
                            timeDatePickerController?.endtDateViewAllDay = binding.tvEndDate.text.toString()
                        } else {
                            timeDatePickerController?.endtDateView = binding.tvEndDate.text.toString()
                        }
                    }
                }
                // Server-format strings are kept apart from the display text because addEvent and
                // checkEventCanBeRepeatable read these fields, not the labels.
                serviceData?.timefrom?.let { timeDatePickerController?.startDateServer = it }
                serviceData?.timeto?.let { timeDatePickerController?.endtDateServer = it }
                serviceData?.eventRepeatData?.eventRepeatEndDate?.let { timeDatePickerController?.repeatEndDateServer = it }
                if (serviceData?.publicEvent == true) {
                    binding.layoutMakePostVisible.rbEntireProperty.isChecked = true
                    binding.layoutMakePostVisible.rbMyTenant.isChecked = false
                    binding.layoutMakePostVisible.rbSpecificResident.isChecked = false
                } else {
                    if (serviceData?.isUnitRestricted == true) {
                        binding.layoutMakePostVisible.rbEntireProperty.isChecked = false
                        binding.layoutMakePostVisible.rbMyTenant.isChecked = true
                        binding.layoutMakePostVisible.rbSpecificResident.isChecked = false
                    } else {
                        binding.layoutMakePostVisible.rbEntireProperty.isChecked = false
                        binding.layoutMakePostVisible.rbMyTenant.isChecked = false
                        binding.layoutMakePostVisible.rbSpecificResident.isChecked = true
                        updateResidentIdList()
                    }
                }

                // Rewrites the labels once more so all-day events show the date only. Both the
                // timed and all-day server fields get the same values, so toggling all-day later
                // keeps the loaded dates.
                val timefrom = serviceData?.timefrom
                val timeto = serviceData?.timeto
                if (timefrom != null && timeto != null) {
                    if (binding.switchAllDayEvent.isChecked) {
                        binding.tvStartDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy", timefrom, applicationContext)
                        binding.tvEndDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy", timeto, applicationContext)
                    } else {
                        if (android.text.format.DateFormat.is24HourFormat(applicationContext)) {
                            binding.tvStartDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy HH:mm", timefrom, applicationContext)
                            binding.tvEndDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy HH:mm", timeto, applicationContext)
                        } else {
                            binding.tvStartDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy hh:mm a", timefrom, applicationContext)
                            binding.tvEndDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy hh:mm a", timeto, applicationContext)
                        }
                    }
                    timeDatePickerController?.startDateServer = timefrom
                    timeDatePickerController?.endtDateServer = timeto
                    timeDatePickerController?.startDateServerAllDay = timefrom
                    timeDatePickerController?.endtDateServerAllDay = timeto
                }

                serviceData?.eventRepeatData?.eventRepeatEndDate?.let { timeDatePickerController?.repeatEndDateServer = it }

                // Any exception while formatting the repeat end date is logged and leaves that
                // label unchanged, without stopping the rest of the form fill.
                try {
                    binding.tvRepeatEndDate.text = TimeUtil.getDateByFormat("EEE MMM d, yyyy", timeDatePickerController?.repeatEndDateServer, applicationContext)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e("NewEventActivity - setEventDetails - errMessage: ${e.message}")
                }

                // The repeat end-date row appears only when the event has a repeat end date.
                if (((timeDatePickerController?.repeatEndDateServer?.isEmpty()) == false)) {
                    binding.llRepeatEndDate.visible()
                    binding.ivRepeatEndMandatorySelection.visible()
                }

                // Maps the stored eventRepeats string to repeatType. Any string not listed, such
                // as the "custom" that addEvent sends, becomes 6 and uses
                // eventRepeatData.repeatType to choose a day, week or month rule.
                serviceData?.eventRepeats?.let {
                    when (it) {
                        "daily" -> {
                            repeatType = 2
                            binding.tvRepeat.text = resources.getString(R.string.common_daily)
                            repeatingDays = serviceData?.eventRepeatData?.data?.repeatingDay ?: 0
                        }
                        "weekly" -> {
                            repeatType = 3
                            binding.tvRepeat.text = resources.getString(R.string.common_weekly)
                            serviceData?.eventRepeatData?.data?.repeatingWeek?.let { repeatingWeeks = it }
                        }
                        "every_two_weeks" -> {
                            repeatType = 4
                            binding.tvRepeat.text = resources.getString(R.string.event_every_2_weeks)
                            serviceData?.eventRepeatData?.data?.repeatingWeek?.let { repeatingWeeks = it }
                        }
                        "monthly" -> {
                            repeatType = 5
                            binding.tvRepeat.text = resources.getString(R.string.common_monthly)
                            serviceData?.eventRepeatData?.data?.repeatingMonth?.let { repeatingMonth = it }
                        }
                        "never" -> {
                            repeatType = 1
                            binding.tvRepeat.text = resources.getString(R.string.common_never)
                            // Also locks the repeat row when the loaded start and end fall on
                            // different days.
                            checkEventCanBeRepeatable()
                        }
                        else -> { // custom
                            repeatType = 6
                            binding.tvRepeat.text = resources.getString(R.string.common_custom)
                            // Cleared first, because only the day, week and month rule values
                            // below refill it.
                            binding.tvHowLongRepeat.text = ""

                            binding.llHowLongRepeat.visible()
                            binding.llCustomRepeatType.visible()

                            binding.ivCustomRepeatMandatorySelection.visible()

                            binding.daySelectorWeakly.gone()
                            binding.tvWeekRepeatSelection.gone()
                            binding.ivRepeatWeekDayMandatorySelection.gone()

                            when (serviceData?.eventRepeatData?.repeatType) {
                                "daily" -> {
                                    customRepeatType = 1
                                    binding.tvCustomRepeatType.text = resources.getString(R.string.common_day)
                                    repeatingDays = serviceData?.eventRepeatData?.data?.repeatingDay ?: 0
                                    // For example, a stored repeatingDay of 3 shows the days
                                    // plural for 3.
                                    binding.tvHowLongRepeat.text = resources.getQuantityString(R.plurals.common_days_count, repeatingDays, repeatingDays)
                                }
                                "weekly" -> {
                                    customRepeatType = 2
                                    binding.tvCustomRepeatType.text = resources.getString(R.string.common_week)
                                    serviceData?.eventRepeatData?.data?.repeatingWeek?.let { repeatingWeeks = it }
                                    // Stored weekdays are 1-based in the same Monday-first order,
                                    // so a value of 3 marks dayListWeek[2]; values must lie in
                                    // 1..7.
                                    serviceData?.eventRepeatData?.data?.repeatingWeekDays?.forEach {
                                        dayListWeek[it - 1].state = true
                                    }
                                    serviceData?.eventRepeatData?.data?.repeatingWeek?.let {
                                        binding.tvHowLongRepeat.text =
                                            resources.getQuantityString(R.plurals.common_week_count, it, it).lowercase(
                                                LocaleHelper.appLocale
                                            )
                                    }
                                    weekDaysAdapter?.notifyDataSetChanged()

                                    binding.daySelectorWeakly.visible()
                                    binding.tvWeekRepeatSelection.visible()
                                    binding.ivRepeatWeekDayMandatorySelection.visible()
                                }
                                "monthly" -> {
                                    customRepeatType = 3
                                    binding.tvCustomRepeatType.text = resources.getString(R.string.common_month)
                                    serviceData?.eventRepeatData?.data?.repeatingMonth?.let { repeatingMonth = it }
                                    binding.tvHowLongRepeat.text = resources.getQuantityString(R.plurals.common_months_count, repeatingMonth, repeatingMonth)
                                }
                            }
                        }
                    }
                }
                // Both photo lists receive the stored images, and eventImageList is the one
                // addEvent copies into the request.
                serviceData?.images?.let {
                    selectedPhotoProfileItem.clear()
                    eventImageList.clear()
                    selectedPhotoProfileItem.addAll(it)
                    eventImageList.addAll(it)
                    adapterPhoto?.notifyDataSetChanged()
                }
                serviceData?.trackRsvpCount?.let { binding.switchTrackRSVP.isChecked = it }
                // Shown as text here and parsed back with toInt in addEvent.
                serviceData?.rsvpMax?.let { binding.etTrackRSVP.setText(it.toString()) }
                // Stored documents join pdfItemList, and setDocumentListToUri grows pdfUriList by
                // the same count before the document list view is rebuilt.
                serviceData?.documents?.let {
                    documentsController?.pdfItemList?.addAll(it)
                    setDocumentListToUri(it)
                    documentsController?.initFilesCont(binding.rvPdfs)
                }
            }
        }
    }

    /**
     * Loads the allowed residents from the event, drops the current user's id and shows the count
     * of the rest. For example, ids [A, user, B] show 2 people, and addEvent appends the user
     * again on save.
     */
    fun updateResidentIdList() {
        allowedResidentsIdList.clear()
        serviceData?.allowedResidents?.let { allowedResidentsIdList.addAll(it) }
        val resident = allowedResidentsIdList.find { it == dataManager.userId }
        if (resident != null) {
            allowedResidentsIdList.remove(resident)
        }
        addUserContact(allowedResidentsIdList.size)
    }

    fun setDocumentListToUri(documentList: RealmList<Document>) {
        // A fresh list is assigned when the controller reports none; otherwise the new entries go
        // after the existing ones.
        if (documentsController?.pdfUriList.isNullOrEmpty()){
            documentsController?.pdfUriList = ArrayList()
        }
        // Adds one Uri.EMPTY per stored document, so pdfUriList gains as many entries as the
        // document list passed in.
        documentList.forEach { _ ->
            documentsController?.pdfUriList?.add(Uri.EMPTY)
        }
    }

    /**
     * Switches the audience to specific residents and opens AllowedResidentsActivity with the
     * current ids; the result comes back through allowedResidentsLauncher.
     */
    fun chooseSpecificResident() {
        if (binding.layoutMakePostVisible.rbEntireProperty.isChecked) {
            binding.layoutMakePostVisible.rbEntireProperty.isChecked = false
        }
        // rbMyTenant is only touched while the unit option is shown.
        if (binding.layoutMakePostVisible.clMyTenant.isVisible) {
            if (binding.layoutMakePostVisible.rbMyTenant.isChecked)
                binding.layoutMakePostVisible.rbMyTenant.isChecked = false
        }
        val intent = Intent(this, AllowedResidentsActivity::class.java).apply {
            putStringArrayListExtra("list", allowedResidentsIdList)
        }
        allowedResidentsLauncher.launch(intent)
    }

    /**
     * Shows the audience for a count of picked residents. Zero falls back to entire property with
     * the default label; any other count checks specific resident and shows, for example, "3
     * people" underlined as a link that reopens the picker.
     */
    fun addUserContact(countContact: Int) {
        if (countContact == 0) {
            setSelectedResidentString()
            binding.layoutMakePostVisible.tvSelectedResidentCount.gone()
            binding.layoutMakePostVisible.rbEntireProperty.isChecked = true
            binding.layoutMakePostVisible.rbSpecificResident.isChecked = false
        } else {
            binding.layoutMakePostVisible.rbEntireProperty.isChecked = false
            binding.layoutMakePostVisible.rbSpecificResident.isChecked = true
            binding.layoutMakePostVisible.tvSelectedResident.text = resources.getString(R.string.marketplace_will_visible_to)
            ViewUtil.setHtmlData(
                binding.layoutMakePostVisible.tvSelectedResidentCount,
                "<u>$countContact ${resources?.getString(R.string.reservation_people)?.lowercase(LocaleHelper.appLocale)}</u>"
            )
            binding.layoutMakePostVisible.tvSelectedResidentCount.visible()
        }
    }

    fun setSelectedResidentString() {
        binding.layoutMakePostVisible.tvSelectedResident.text =
            String.format(
                resources.getString(R.string.newsfeed_choose_resident),
                BaseUtil.getResidentsString(this).lowercase(LocaleHelper.appLocale)
            )
    }

    /**
     * The max-count field shows only when tracking is on and its row is visible, and that row is
     * visible only while RSVP is on.
     */
    fun setRsvpTrackMaxCountVisibility() {
        if (binding.switchTrackRSVP.isChecked && binding.llTrackRSVP.isVisible) {
            binding.etTrackRSVP.visible()
        } else {
            binding.etTrackRSVP.gone()
        }
    }

    /**
     * Applies a repeat type picked in the controller, and does nothing when the same type is
     * picked again, so custom values survive re-selection. Any real change resets the custom rule
     * to one day and shows the repeat end-date row. Never then hides that row, and custom also
     * shows its type and count rows; for example, moving from never to weekly shows only the
     * end-date row.
     */
    fun setRepeatMode(selectedRepeat: Int) {
        if (repeatType != selectedRepeat) {
            repeatType = selectedRepeat
            customRepeatType = 1

            binding.llRepeatEndDate.visible()
            binding.ivRepeatEndMandatorySelection.visible()

            binding.llCustomRepeatType.gone()
            binding.ivCustomRepeatMandatorySelection.gone()

            binding.daySelectorWeakly.gone()
            binding.llHowLongRepeat.gone()
            binding.tvWeekRepeatSelection.gone()
            binding.ivRepeatWeekDayMandatorySelection.gone()

            binding.tvCustomRepeatType.text = resources.getString(R.string.common_day)
            repeatingDays = 1
            binding.tvHowLongRepeat.text = resources.getQuantityString(R.plurals.common_days_count, repeatingDays, repeatingDays)
            when (selectedRepeat) {
                1 -> {
                    binding.llRepeatEndDate.gone()
                    binding.ivRepeatEndMandatorySelection.gone()
                }
                6 -> {
                    binding.llHowLongRepeat.visible()
                    binding.llCustomRepeatType.visible()
                    binding.ivCustomRepeatMandatorySelection.visible()
                }
            }
        }
    }

    // Based on Start date and End date
    fun checkEventCanBeRepeatable(){
        // Starts true so repeating stays allowed while either date label is still empty.
        var isDateEqual = true
        if(binding.tvStartDate.text.isNotEmpty()){
            if (binding.tvEndDate.text.isNotEmpty()){
                // Reads the all-day or timed server value that matches the switch, the same pair
                // addEvent will send.
                var endDateServer =
                    if (binding.switchAllDayEvent.isChecked) timeDatePickerController?.endtDateServerAllDay else timeDatePickerController?.endtDateServer
                var startDateServer =
                    if (binding.switchAllDayEvent.isChecked) timeDatePickerController?.startDateServerAllDay else timeDatePickerController?.startDateServer
                var startDate = TimeUtil.getDateFromServerTypeWithTimezone(startDateServer, applicationContext)
                var endDate = TimeUtil.getDateFromServerTypeWithTimezone(endDateServer, applicationContext)

                // Treated as different unless both dates parse, so an unparsable date locks repeat
                // to never.
                isDateEqual = false
                if (startDate != null && endDate != null){
                    val simpleDate = SimpleDateFormat("yyyyMMdd", LocaleHelper.appLocale)
                    // Compares calendar days only. A start at 23:00 and an end at 01:00 the next
                    // day give different yyyyMMdd strings and force never; 09:00 to 17:00 on one
                    // day keeps repeat enabled.
                    isDateEqual = simpleDate.format(startDate) == simpleDate.format(endDate)
                }
            }
        }
        if (!isDateEqual){
            binding.llRepeat.isClickable = false
            binding.tvRepeat.text = resources.getString(R.string.common_never)
            // If repeatType was already never, setRepeatMode changes nothing and only the label
            // and clickability are updated.
            setRepeatMode(1)
        }else{
            binding.llRepeat.isClickable = true
        }
    }

    /**
     * Builds the request from the current form state and hands it to the ViewModel. isDraft is
     * true in edit mode and then adds the service id and the published and featured flags. Dates
     * come from the all-day or timed controller fields, according to the switch.
     */
    fun addEvent(isDraft: Boolean) {
        val addEventRequest = AddEventRequest()
        addEventRequest.addEventData.description = binding.etDescription.text.toString()
        addEventRequest.addEventData.isCommentAllowed = binding.switchEnableComments.isChecked

        if (binding.switchAllDayEvent.isChecked) {
            addEventRequest.addEventData.timeto = timeDatePickerController?.endtDateServerAllDay
            addEventRequest.addEventData.timefrom = timeDatePickerController?.startDateServerAllDay
        } else {
            addEventRequest.addEventData.timeto = timeDatePickerController?.endtDateServer
            addEventRequest.addEventData.timefrom = timeDatePickerController?.startDateServer
        }
        addEventRequest.addEventData.allDayEvent = binding.switchAllDayEvent.isChecked
        addEventRequest.addEventData.isRsvpMailAllowed = binding.switchSendEmail.isChecked

        // Audience mapping: entire property sets publicEvent, my unit sets isUnitRestricted, and
        // any other choice clears both and sends the picked ids.
        if (binding.layoutMakePostVisible.rbEntireProperty.isChecked) {
            addEventRequest.addEventData.publicEvent = true
            addEventRequest.addEventData.isUnitRestricted = false
        } else if (binding.layoutMakePostVisible.rbMyTenant.isChecked) {
            addEventRequest.addEventData.publicEvent = false
            addEventRequest.addEventData.isUnitRestricted = true
        } else {
            addEventRequest.addEventData.publicEvent = false
            addEventRequest.addEventData.isUnitRestricted = false

            addEventRequest.addEventData.allowedResidents = ArrayList()
            allowedResidentsIdList.forEach {
                addEventRequest.addEventData.allowedResidents?.add(it)
            }
            // When userId is set, the creator is added if missing from a specific-resident list;
            // for example, picked [A, B] are sent as [A, B, user].
            if (allowedResidentsIdList.any { it == dataManager.userId } == false){
                dataManager.userId?.let { addEventRequest.addEventData.allowedResidents?.add(it) }
            }
        }

        addEventRequest.addEventData.pushNotificationRequired = binding.switchSendPushNotifications.isChecked
        addEventRequest.addEventData.eventRsvp = binding.switchRSVP.isChecked
        addEventRequest.addEventData.title = binding.etEnterTitle.text.toString()
        addEventRequest.addEventData.location = binding.etLocation.text.toString()

        addEventRequest.eventImageList.clear()
        addEventRequest.eventImageList.addAll(eventImageList)

        addEventRequest.eventDocumentList.clear()
        documentsController?.pdfItemList?.let { addEventRequest.eventDocumentList.addAll(it) }

        addEventRequest.pdfUriList.clear()
        // The controller's list object itself is assigned to the request, so both refer to the
        // same list.
        documentsController?.pdfUriList?.let { addEventRequest.pdfUriList = it }

        addEventRequest.addEventData.usersId = dataManager.userId
        addEventRequest.addEventData.propertyId = dataManager.propertyId
        // Tracking is sent only while RSVP is on, whatever state the hidden track switch was left
        // in.
        addEventRequest.addEventData.trackRsvpCount = if (binding.switchRSVP.isChecked) binding.switchTrackRSVP.isChecked else false
        if (isDraft) {
            serviceData?.isPublished?.let { addEventRequest.addEventData.isPublished = it }
            addEventRequest.addEventData.serviceId = intent.getStringExtra("service_id")
            addEventRequest.addEventData.isFeatured = isFeaturedEvent
        }
        // rsvpMax is set only when the field is shown and not empty; otherwise the request keeps
        // its default.
        if (binding.switchTrackRSVP.isChecked && binding.etTrackRSVP.isVisible) {
            if (binding.etTrackRSVP.text.isNotEmpty()) {
                addEventRequest.addEventData.rsvpMax = binding.etTrackRSVP.text.toString().toInt()
            }
        }
        // A fresh Data object is used each time, so fields from an earlier repeat type are not
        // carried into the request.
        addEventRequest.addEventData.eventRepeatData.data = Data()
        // Every repeating type sends isEventRepeatEnd true with the controller's end date, and
        // never sends neither.
        if (repeatType != 1) {
            addEventRequest.addEventData.eventRepeatData.isEventRepeatEnd = true
            addEventRequest.addEventData.eventRepeatData.eventRepeatEndDate = timeDatePickerController?.repeatEndDateServer
        }
        when (repeatType) {
            1 -> addEventRequest.addEventData.eventRepeats = "never"
            2 -> {
                addEventRequest.addEventData.eventRepeats = "daily"
                addEventRequest.addEventData.eventRepeatData.repeatType = "daily"
                addEventRequest.addEventData.eventRepeatData.data?.repeatingDay = 1
            }
            3 -> {
                addEventRequest.addEventData.eventRepeats = "weekly"
                addEventRequest.addEventData.eventRepeatData.repeatType = "weekly"
                addEventRequest.addEventData.eventRepeatData.data?.repeatingWeek = 1
                addEventRequest.addEventData.eventRepeatData.data?.repeatingWeekDays = RealmList()
            }
            // Every two weeks is sent as a weekly rule with repeatingWeek 2 and an empty weekday
            // list.
            4 -> {
                addEventRequest.addEventData.eventRepeats = "every_two_weeks"
                addEventRequest.addEventData.eventRepeatData.repeatType = "weekly"
                addEventRequest.addEventData.eventRepeatData.data?.repeatingWeek = 2
                addEventRequest.addEventData.eventRepeatData.data?.repeatingWeekDays = RealmList()
            }
            5 -> {
                addEventRequest.addEventData.eventRepeats = "monthly"
                addEventRequest.addEventData.eventRepeatData.repeatType = "monthly"
                addEventRequest.addEventData.eventRepeatData.data?.repeatingMonth = 1
                // Monthly repeats fall on the day of month of the start date; a start on the 15th
                // sends repeatingDay 15.
                addEventRequest.addEventData.eventRepeatData.data?.repeatingDay = TimeUtil.getDayOfMonthFromDate(addEventRequest.addEventData.timefrom, dataManager)?.toInt()
            }
            else -> {
                addEventRequest.addEventData.eventRepeats = "custom"
                when (customRepeatType) {
                    1 -> {
                        addEventRequest.addEventData.eventRepeatData.repeatType = "daily"
                        addEventRequest.addEventData.eventRepeatData.data?.repeatingDay = repeatingDays
                    }
                    2 -> {
                        addEventRequest.addEventData.eventRepeatData.repeatType = "weekly"
                        addEventRequest.addEventData.eventRepeatData.data?.repeatingWeek = repeatingWeeks
                        addEventRequest.addEventData.eventRepeatData.data?.repeatingWeekDays = RealmList()
                        // Weekdays are sent 1-based in Monday-first order: Monday and Wednesday
                        // selected give [1, 3].
                        for (indexDay in 1..dayListWeek.count()) {
                            if (dayListWeek[indexDay - 1].state) {
                                addEventRequest.addEventData.eventRepeatData.data?.repeatingWeekDays?.add(indexDay)
                            }
                        }
                    }
                    3 -> {
                        addEventRequest.addEventData.eventRepeatData.repeatType = "monthly"
                        addEventRequest.addEventData.eventRepeatData.data?.repeatingMonth = repeatingMonth
                        addEventRequest.addEventData.eventRepeatData.data?.repeatingDay = TimeUtil.getDayOfMonthFromDate(addEventRequest.addEventData.timefrom, dataManager)?.toInt()
                    }
                }
            }
        }
        // Observes whatever LiveData the ViewModel returns for this request; the first emission
        // closes the screen through observeOnEventAddUpdateProcess.
        addEditEventViewModel?.observeOnEventAddUpdateProcess(isDraft,addEventRequest)?.observe(this, observeOnEventAddUpdateProcess)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showAlertDialogDeleteImage(position: Int, imageId: String) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(resources.getString(R.string.common_alert))
        alertDialog.setMessage(resources.getString(R.string.common_delete_image))
        alertDialog.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog, _ -> dialog.dismiss() }
        alertDialog.setPositiveButton(resources.getString(R.string.common_ok), DeleteImageDialogListener(this, position, imageId))
        alertDialog.create()
        alertDialog.show()
    }
}
