/*
 * Lets residents and staff create or edit a guest's visit schedule: visits, recipient emails,
 * host, floor, suite, category, note and access switches. onCreate reads property settings and
 * builds the form with one default visit. It then loads the saved schedule when editing with
 * time_type 0, and otherwise loads the unit's residents and floors. visitList is shared with
 * VisitInfoRVAdapter and the picker actions, which edit it in place. Saving disables the button
 * and builds a request from the form plus a cloned, server-formatted copy of the visits. It
 * validates monthly and weekly visits, then enqueues the request with retry; validation and error
 * paths re-enable the button.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.format.DateFormat
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityGuestDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.UnitData
import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.models.common.user.User
import com.garlero.riseliving.models.common.user.VisitorFloorInfo
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingRequest
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest
import com.garlero.riseliving.models.resident.visitors.EditGuestResponse
import com.garlero.riseliving.models.resident.visitors.EditGuestSchedulingRequest
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.resident.visitors.GuestDetailsRequest
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingObserver1
import com.garlero.riseliving.ui.common.visitor.viewmodel.VisitorViewModel
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.TimeDatePickerController
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel
import com.garlero.riseliving.ui.resident.visitors.guestList.DBGuestsHelper
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Call
import timber.log.Timber

class GuestDetailsScheduleActivity : BaseActivity() {

    /**
     * Overwritten in onCreate from the app's resident component before any request is made. Every
     * details and scheduling call goes through it.
     */
    @Inject
    lateinit var serverAPIResident: ServerResidentAPI

    /**
     * Category value sent with every request. It is set from the category picker or the loaded
     * schedule, while tvCategory shows the category key instead.
     */
    @JvmField
    var category: String = ""

    var schedulingType: Int = 1
    var option: Int = 1

    /**
     * Backs VisitInfoRVAdapter and is edited in place by the pickers and observers, so every
     * change needs a matching adapter notify call. It starts with the default visit created in
     * initUi until a loaded schedule replaces it.
     */
    var visitList = ArrayList<VisitInfo>()
    /**
     * Backs AddEmailRVAdapter. Each add tap appends a blank entry, and this list itself is put on
     * the requests as the recipients.
     */
    val emailList = ArrayList<String>()
    var firstName: String = ""
    var linkPass: String = ""
    /**
     * Read by EditNoteTextWatcher: false makes the next note change leave the edit icon as it is.
     */
    var firstTimeEditNoteIconShown: Boolean = true

    @JvmField
    var timeType = 0

    /**
     * Kept parallel to hostResidentList, so entry i is resident i's first and last name. The host
     * field's dropdown shows these names.
     */
    @JvmField
    val hostNameList = ArrayList<String>()

    /**
     * Host picked from the dropdown. Its id becomes the request's resident id, and a new schedule
     * cannot be saved while it is null.
     */
    @JvmField
    var hostResidentItem: User? = null

    @JvmField
    val hostResidentList = ArrayList<User>()
    /**
     * Host id of the loaded schedule. After an edit it is compared with hostResidentItem to tell
     * the detail screen the host changed.
     */
    var hostResidentId: String? = null
    var passType: String? = null
    /**
     * Unit of the loaded schedule; getUnitResident prefers it over the unit_id_extra intent value.
     */
    private var unitId: String? = null
    /**
     * When present with its suites, limits the suite choices. It also supplies unitsId and
     * unitNumber for resident requests made on a host's behalf.
     */
    var unitData: UnitData? = null
    /**
     * Floor sent with the request. A floor without an id, such as the select placeholder, is
     * treated as no floor.
     */
    @JvmField
    var selectedVisitorFloor: VisitorFloorInfo? = null

    /**
     * Floor choices. Once addSelectFloorItem runs, index 0 is the select placeholder and real
     * floors start at index 1.
     */
    @JvmField
    val visitorFloorList = ArrayList<VisitorFloorInfo>()

    @JvmField
    var selectedVisitorSuite: VisitorSuiteInfo? = null

    /**
     * Suite choices, laid out like visitorFloorList with the placeholder at index 0.
     */
    @JvmField
    val visitorSuiteList = ArrayList<VisitorSuiteInfo>()

    // VisitorAdvancePass
    @JvmField
    var isVisitorAdvancePassCreationEnabled = false

    /**
     * Read from property settings in onCreate; stays 1 when the setting is missing.
     */
    @JvmField
    var visitorAdvancePassDuration: Int = 1

    /**
     * One shared request object taken from the app component in onCreate. The resident
     * single-guest save fills it in place.
     */
    @Inject
    lateinit var addGuestScheduleRequest: AddGuestScheduleRequest

    // BulkSchedule
    var inValidList = ArrayList<Guest>()

    /**
     * validList and inValidList take the guests from DBGuestsHelper at a bulk save, which then
     * clears the helper. These lists keep those guests for later taps: valid guests are added,
     * invalid ones are edited.
     */
    var validList = ArrayList<Guest>()

    /**
     * Once true, addVisitorSchedule no longer sends the bulk add. isEditBulkScheduleSucceed does
     * the same for the bulk edit, so a later tap repeats only the other call.
     */
    var isAddBulkScheduleSucceed = false
    var isEditBulkScheduleSucceed = false

    /**
     * Set when a floor is picked. It lets setSuiteInformation auto-select a lone suite even while
     * editing.
     */
    var isSuiteUpdate = false
    /**
     * Local unit record looked up for staff when floor selection is allowed; used as the fallback
     * suite filter.
     */
    private var unitModel: UnitModel? = null

    /**
     * Built in onCreate before initUi, because createNewVisit reads the controller's current date
     * for the default visit.
     */
    lateinit var timeDatePickerController: TimeDatePickerController

    val viewModel: GuestDetailScheduleViewModel by viewModels()

    lateinit var binding: ActivityGuestDetailsBinding
    val visitorViewModel: VisitorViewModel by viewModels()

    private val unitResidentViewModel: UnitResidentViewModel by viewModels()

    // Fills the host lists from the unit residents
    private val unitResidentListObserver = Observer<UnitResidentResponse?> { response ->
        val residents = response?.unitData?.flatMap { it.residentList.orEmpty() }
        // Both lists are cleared on every emission, so repeated resident loads never duplicate
        // names. Residents from all units in the response are flattened into one list, and a null
        // response leaves both lists empty.
        hostResidentList.clear()
        hostNameList.clear()
        residents?.forEach { resident ->
            hostResidentList.add(resident)
            hostNameList.add("${resident.firstname} ${resident.lastname}")
        }
    }

    /**
     * Created in initUi, which onCreate runs before any request whose response refreshes the
     * lists.
     */
    lateinit var adapter: VisitInfoRVAdapter

    lateinit var emailListAdapter: AddEmailRVAdapter

    /**
     * The pass type picked on TimeSelectActivity is applied to the visit being edited.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScheduleTypeResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.resetFloorLiveData()

        timeType = 1
        // Missing property settings leave advance passes disabled.
        isVisitorAdvancePassCreationEnabled =
            dbHelper.validateSettingPropertyData?.isVisitorAdvancePassCreationEnabled ?: false
        visitorAdvancePassDuration =
            dbHelper.validateSettingPropertyData?.visitorAdvancePassDuration ?: visitorAdvancePassDuration

        // Replaces the injected instances with the component's own.
        serverAPIResident = App.appResidentComponent.serverResidentAPI
        addGuestScheduleRequest = App.appResidentComponent.getAddGuestScheduleRequest()

        // Must come before initUi, whose default visit reads the controller's current date.
        timeDatePickerController = TimeDatePickerController(this, this, dbHelper)
        initUi()

        // Editing with time_type 0 loads the saved schedule, which calls getUnitResident itself
        // once the unit is known. Every other case loads residents and floors at once. Offline,
        // only a toast is shown and the form keeps its single default visit.
        if (checkConnection()) {
            if (intent.getBooleanExtra("is_edit_guest", false) && intent.getIntExtra(
                    "time_type", 0) == 0) {
                getDetails()
            } else {
                getUnitResident()
            }

            // Category choices load whenever the device is online, for both new and edited
            // schedules.
            visitorViewModel.getVisitorCategoryList()
        } else {
            toast(resources.getString(R.string.common_enable_internet))
        }
        // A visit's time, date or delete tapped opens its picker or removes it
        viewModel.visitStateEvent.observe(this, HourlyAmenityBookingObserver1(this, 1))
        // Picking a floor drops the chosen suite, marks isSuiteUpdate and rebuilds the suite
        // choices for the new floor.
        viewModel.visitorSelectedFloorLiveData.observe(this) { floor ->
            floor?.let {
                selectedVisitorFloor = it
                binding.tvFloor.text = it.floorName
                selectedVisitorSuite = null
                isSuiteUpdate = true
                setSuiteInformation()
            }
        }
        viewModel.visitorSelectedSuiteLiveData.observe(this) { suite ->
            suite?.let {
                selectedVisitorSuite = it
                binding.tvSuite.text = it.suiteName
            }
        }
        // Launched in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            visitorViewModel.observeLiveData(this@GuestDetailsScheduleActivity)
        }

        // category keeps the value sent to the server, while tvCategory shows the key.
        visitorViewModel.selectedVisitorCategory.observe(this) { selectedCategory ->
            selectedCategory?.let {
                category = it.category.orEmpty()
                binding.tvCategory.text = it.categoryKey
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reports a different analytics screen name for residents and staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentGuestDetailsSchedule)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffGuestDetailsSchedule)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("GuestDetailsScheduleActivity, onActivityResult, requestCode $requestCode, resultCode $resultCode")
        // Request codes 100 and 101 both return to the visitor list, whatever the result code.
        when (requestCode) {
            100, 101 -> closeDialog()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up in the toolbar behaves like the back button.
        onBackPressed()
        return true
    }

    override fun initUi() {
        val visitorString = resources.getString(R.string.visitor_select)
        val floor = resources.getString(R.string.visitor_floor)
        // Both labels share one format string, filled with the floor or suite word.
        binding.tvFloor.text = String.format(visitorString, floor)

        val suite = resources.getString(R.string.visitor_suite)
        binding.tvSuite.text = String.format(visitorString, suite)

        val note = resources.getString(R.string.common_note_to_resident)
        val staff = resources.getString(R.string.common_staff_label)
        binding.etNoteToStaff.hint = String.format(note, staff)
        setSupportActionBar(binding.toolbar)

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        if (supportActionBar != null) {
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        binding.tvVisitorUnitLockAccess.text =
            String.format(resources.getString(R.string.visitor_unit_lock_access), BaseUtil.getUnitString(this))

        // The permission switch shows only for residents allowed to let visitors in. For
        // residents, isPermissionToEnterVisitor must be set, or the !! throws.
        if (dataManager.isResident) {
            if (dataManager.isPermissionToEnterVisitor!!) {
                binding.llVisitorPermission.visible()
            }
        }

        if (dataManager.isResident) {
            if (dbHelper.isSchlageProperty()) {
                binding.llUnitLockAccess.visible()
            }
        }

        var noteToStaffDrawable = ContextCompat.getDrawable(this, R.drawable.edit)
        // mutate gives this screen its own drawable state, so the tint below does not change the
        // shared edit drawable elsewhere. setBounds is needed because setCompoundDrawables draws
        // with the drawable's bounds rather than its intrinsic size.
        noteToStaffDrawable?.mutate()

        noteToStaffDrawable?.setBounds(
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.dimen_20dp),
            resources.getDimensionPixelSize(R.dimen.dimen_20dp)
        )
        noteToStaffDrawable?.let {
            DrawableCompat.setTint(
                DrawableCompat.wrap(it),
                ContextCompat.getColor(this, R.color.textColorSecondary)
            )
        }

        binding.etNoteToStaff.setCompoundDrawables(null, null, noteToStaffDrawable, null)
        // Show the edit icon only while the note is empty; the saved note an edit loads keeps it
        noteToStaffDrawable?.let { binding.etNoteToStaff.addTextChangedListener(EditNoteTextWatcher(this, it)) }

        // The host field completes from the unit residents' names; a picked name selects its resident.
        binding.actHost.setAdapter(ArrayAdapter(this, R.layout.simple_list_item_1_black, hostNameList))
        binding.actHost.onItemClickListener = HostNameItemClickListener(this)
        binding.clGuestCategory.setOnClickListener {
            visitorViewModel.openVisitorCategorySelection(supportFragmentManager)
        }
        binding.clFloor.setOnClickListener {
            viewModel.openFloorSelection(supportFragmentManager, visitorFloorList)
        }
        binding.clSuite.setOnClickListener {
            viewModel.openSuiteSelection(supportFragmentManager, visitorSuiteList)
        }
        binding.tvAddNewVisit.setOnClickListener {
            visitList.add(createNewVisit())
            adapter.notifyItemInserted(visitList.lastIndex)
            binding.rvVisitDetails.smoothScrollToPosition(visitList.lastIndex)
        }
        // The button is disabled first so a double tap cannot send twice; validation and error
        // paths re-enable it. Edits skip the host check, while new schedules require a host.
        binding.btnSaveChanges.setOnClickListener {
            binding.btnSaveChanges.isEnabled = false
            if (intent.getBooleanExtra("is_edit_guest", false)) {
                editGuestScheduling()
            } else if (isHostSelected()) {
                addVisitorSchedule()
            }
        }
        binding.tvAddNewEmail.setOnClickListener {
            emailList.add("")
            emailListAdapter.notifyItemInserted(emailList.lastIndex)
        }

        // The form starts with one default visit, which a loaded schedule replaces.
        val visitInfo = createNewVisit()
        visitList.add(visitInfo)
        adapter = VisitInfoRVAdapter(visitList, viewModel)
        binding.rvVisitDetails.adapter = adapter
        // Without property settings, the add-visit action stays visible.
        if (dbHelper.validateSettingPropertyData != null && !dbHelper.validateSettingPropertyData!!.allowMultipleVisits) {
            binding.tvAddNewVisit.gone()
        }

        // Removal goes back through deleteRecipientEmail by row position.
        emailListAdapter = AddEmailRVAdapter(this, emailList) { position -> deleteRecipientEmail(position) }
        binding.rvEmail.adapter = emailListAdapter
        binding.rvEmail.isNestedScrollingEnabled = false
    }

    private fun deleteRecipientEmail(position: Int) {
        // The whole list is rebound after removal because every later row's position shifts by
        // one.
        emailList.removeAt(position)
        emailListAdapter.notifyDataSetChanged()
    }

    fun updateAdapterByIndex(visitInfo: VisitInfo) {
        // indexOf matches by VisitInfo equality and returns -1 for a visit not in the list, in
        // which case nothing is refreshed.
        val index = visitList.indexOf(visitInfo)
        if (index >= 0 && index <= visitList.size) {
            adapter.notifyItemChanged(index)
        }
    }

    fun showVisitorInviteSentMessage() {
        showSnackBarMessage(resources.getString(R.string.visitor_created_message))
        // The snackbar stays up for two seconds before the screen returns to the visitor list.
        Handler().postDelayed({ closeDialog() }, 2000)
    }

    fun displayHostDropDown(isScrollAvailable: Boolean) {
        if (isScrollAvailable) {
            // Shown only when there are names to list and the dropdown is not already open.
            if (hostNameList.isNotEmpty() && !binding.actHost.isPopupShowing) {
                binding.actHost.showDropDown()
            }
        }
    }

    override fun showDialogAlert(alertText: String?, title: String) {
        SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), alertText)
        android.os.Handler().postDelayed({
            // The session-expired dialog is chosen by comparing the message text with the
            // session-expired string. Any other message just hides progress after the two-second
            // delay.
            if (alertText == resources.getString(R.string.alert_sessions_expired)) {
                BaseUtil.showSessionExpiredDialog(this)
            } else {
                hideProgress()
            }
        }, 2000)
    }

    /*Show Common Alert with Ok button*/
    fun showDialogAlert(alertText: String, title: String, isNewGuest: Boolean) {
        try {
            // Skipped while the activity is finishing. Pressing OK sends a new guest back to the
            // list. An edited one goes to the detail screen for the same service_id, with
            // IS_EDITED when the picked host differs from the loaded one. Both paths then finish
            // this screen.
            if (!isFinishing) Utils.showAlertDialog(this,
                title,
                alertText,
                resources.getString(R.string.common_ok),
                null,
                {
                    if (isNewGuest) {
                        closeDialog()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("service_id", intent.getStringExtra("service_id"))

                        // E.g. loaded host "a" and picked host "b" gives true. No pick, or picking
                        // "a" again, gives false.
                        val isHostChanged =
                            !hostResidentItem?.id.isNullOrEmpty() && hostResidentItem?.id != hostResidentId
                        if (isHostChanged)
                            bundle.putBoolean("IS_EDITED", true)

                        if (dataManager.isResident) {
                            BaseUtil.startActivityWhithoutHistory(
                                applicationContext,
                                GuestDetailsActivity::class.java,
                                bundle
                            )

                        } else {
                            BaseUtil.startActivityWhithoutHistory(
                                applicationContext,
                                VisitorsPreauthorizedDetailActivity::class.java,
                                bundle
                            )
                        }
                    }
                    finish()
                },
                null,
                false,
                false)
        } catch (e: Exception) {
            Timber.e("GuestDetailsScheduleActivity - showDialogAlert - errMessage: " + e.message)
            e.printStackTrace()
        }
    }

    fun closeDialog() {
        if (dataManager.isResident) {
            // Residents return to the visitors pager, staff to the preauthorized visitors list.
            BaseUtil.startActivityForBackToBackBackStack(applicationContext, VisitorsPagerActivity::class.java, null)
        } else {
            BaseUtil.startActivityForBackToBackBackStack(
                applicationContext,
                VisitorsPreauthorizedListActivity::class.java,
                null
            )
        }
    }

    fun getDetails() {
        val service = serverAPIResident
        val parameters = GuestDetailsRequest()
        // service_id wins over guest_id. With neither, only the logged-in user id is sent.
        if (intent.getStringExtra("service_id") != null
            && intent.getStringExtra("service_id")?.isNotEmpty() == true
        ) {
            parameters.scheduleId = intent.getStringExtra("service_id")
        } else if (intent.getStringExtra("guest_id") != null
            && intent.getStringExtra("guest_id")?.isNotEmpty() == true
        ) {
            parameters.guestId = intent.getStringExtra("guest_id")
        }

        parameters.loggedinuserid = dataManager.userId

        val call: Call<GuestDetailsResponse> = service.getGuestDetails(parameters)
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GuestDetailsResponse?> {
                override fun onFailure(
                    call: Call<GuestDetailsResponse?>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }

                // A response with any code other than 200 only hides progress. A null response
                // goes to handleError.
                override fun onResponse(response: GuestDetailsResponse?) {
                    if (response != null) {
                        if (response.code == 200) {
                            processGuestDetailSuccessResponse(response)
                        }
                    } else {
                        handleError()
                    }
                    hideProgress()
                }
            }
        )
    }

    private fun processGuestDetailSuccessResponse(response: GuestDetailsResponse) {
        // Host, floor, suite and unit are stored before getUnitResident runs. It reads unitId, and
        // while editing it keeps an already loaded floor instead of auto-filling the default.
        response.results?.selectedHostId?.let {
            hostResidentId = it
        }

        response.results?.visitorFloor?.let { visitorFloor ->
            selectedVisitorFloor = visitorFloor
            binding.tvFloor.text = selectedVisitorFloor?.floorName
            // The floor row shows only when the property allows floor selection.
            binding.clFloor.setVisible(dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection ?: false)
        }

        response.results?.visitorSuite?.let { visitorSuite ->
            selectedVisitorSuite = visitorSuite
            binding.tvSuite.text = selectedVisitorSuite?.suiteName
            binding.clSuite.setVisible(isSuiteEnable())
        }

        response.results?.unitId?.let {
            unitId = it
        }

        getUnitResident()

        response.results?.visits?.let { visits ->
            visits.forEach { visitInfo ->
                when (visitInfo.schedulingType) {
                    // Each visit's server pass fields are turned into the fields its row shows.
                    // Scheduling type 1 keeps both pass dates in server format, type 4 becomes a
                    // single specific date, and type 2 copies start and end dates for options 1 to
                    // 3. All types get their times converted, and other types are left as
                    // received.
                    1, 4 -> {
                        if (visitInfo.schedulingType == 1) {
                            visitInfo.startDateServer =
                                TimeUtil.convertToServerFormat(visitInfo.passValidStartDate)
                            visitInfo.endDateServer =
                                TimeUtil.convertToServerFormat(visitInfo.passValidEndDate)
                            setStartAndEndTimeFomResponse(visitInfo)
                        } else {
                            visitInfo.specificDate = visitInfo.passValidStartDate
                            visitInfo.specificDateServer =
                                TimeUtil.convertToServerFormat(visitInfo.passValidStartDate)
                            setStartAndEndTimeFomResponse(visitInfo)
                        }
                    }
                    2 -> {
                        when (visitInfo.option) {
                            1 -> {
                                visitInfo.startDate = visitInfo.passValidStartDate
                                visitInfo.endDate = visitInfo.passValidEndDate

                                visitInfo.startDateServer =
                                    TimeUtil.convertToServerFormat(visitInfo.passValidStartDate)
                                visitInfo.endDateServer =
                                    TimeUtil.convertToServerFormat(visitInfo.passValidEndDate)
                                setStartAndEndTimeFomResponse(visitInfo)
                            }
                            2 -> {
                                visitInfo.startDate = visitInfo.passValidStartDate
                                visitInfo.endDate = visitInfo.passValidEndDate

                                visitInfo.startDateServer =
                                    TimeUtil.convertToServerFormat(visitInfo.passValidStartDate)
                                visitInfo.endDateServer =
                                    TimeUtil.convertToServerFormat(visitInfo.passValidEndDate)

                                setStartAndEndTimeFomResponse(visitInfo)
                            }
                            3 -> {
                                visitInfo.startDate = visitInfo.passValidStartDate
                                visitInfo.endDate = visitInfo.passValidEndDate

                                visitInfo.startDateServer =
                                    TimeUtil.convertToServerFormat(visitInfo.passValidStartDate)
                                visitInfo.endDateServer =
                                    TimeUtil.convertToServerFormat(visitInfo.passValidEndDate)

                                // Shift the day of month back by one; createCopyOfVisitList adds it again
                                visitInfo.dayOfMonth =
                                    (visitInfo.dayOfMonth?.let { Integer.parseInt(it) - 1 }).toString()
                                setStartAndEndTimeFomResponse(visitInfo)
                            }
                        }
                    }
                }
            }
            // The loaded visits replace the default one, and only the first is expanded.
            visitList.clear()
            visitList.addAll(visits)
            visitList.firstOrNull()?.expanded = true
            adapter.notifyDataSetChanged()
            // When the first visit is scheduling type 3, only that visit is kept and adding visits
            // is hidden.
            if (visitList.firstOrNull()?.schedulingType == 3)
                hideAddVisitButtonOnIndefinitePassType(visitList[0], 5)
        }

        response.results?.permissionToEnter?.let {
            binding.switchVisitorPermission.isChecked = it
        }

        response.results?.unitLockAccess?.let {
            binding.switchUnitLockAccess.isChecked = it
        }

        response.results?.category?.let {
            category = it
        }

        response.results?.categoryKey?.let {
            binding.tvCategory.text = it
        }

        // Saved emails are appended to whatever the list already holds.
        response.results?.recipientsEmail?.let {
            if (it.isNotEmpty()) {
                emailList.addAll(it)
                emailListAdapter.notifyDataSetChanged()
            }
        }
        // Must be cleared before setText: the watcher then skips the change that setText fires and
        // rearms itself.
        firstTimeEditNoteIconShown = false
        response.results?.notes?.let { notes ->
            binding.etNoteToStaff.setText(notes)

            // Staff do not see the note section once a note has been loaded.
            if (!dataManager.isResident) {
                binding.llNoteToStaff?.gone()
            }
        }
    }

    fun setStartAndEndTimeFomResponse(visitInfo: VisitInfo) {
        // Update visit Time
        visitInfo.passValidStartTime?.let { passValidStartTime ->
            passValidStartTime.uppercase()?.let {
                // Times are uppercased so a lowercase am or pm still parses with the "a" field. A
                // value passing isTimeIn24HourFormat, e.g. "14:30", uses HH:mm; anything else,
                // e.g. "02:30 pm" read as "02:30 PM", uses hh:mm a.
                val timeFormat = if (TimeUtil.isTimeIn24HourFormat(it)) "HH:mm" else "hh:mm a"
                visitInfo.startTime =
                    TimeUtil.getTimeWithoutServerTimezone(baseContext, it, timeFormat)
            }
        }

        // A missing pass time leaves that visit time unchanged.
        visitInfo.passValidEndTime?.let { passValidEndTime ->
            passValidEndTime.uppercase()?.let {
                val timeFormat = if (TimeUtil.isTimeIn24HourFormat(it)) "HH:mm" else "hh:mm a"
                visitInfo.endTime =
                    TimeUtil.getTimeWithoutServerTimezone(baseContext, it, timeFormat)
            }
        }
    }

    fun isHostSelected(): Boolean {
        // Both a picked resident and non-empty field text are needed. Typed text alone fails, and
        // so does a picked host whose text was erased.
        if (hostResidentItem != null && binding.actHost.text.toString().isNotEmpty())
            return true

        showSnackBarMessage(resources.getString(R.string.visitor_select_host))
        // Re-enabled here because the save handler disabled the button before calling this.
        binding.btnSaveChanges.isEnabled = true
        return false
    }

    fun getUnitResident() {
        // The loaded schedule's unit takes precedence over the unit passed in the intent.
        val unitId = this@GuestDetailsScheduleActivity.unitId ?: intent.getStringExtra("unit_id_extra")
        // Staff with floor selection build the floor list from the local unit record when it has
        // floors. Otherwise that unit's residents are fetched.
        if (dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true && !dataManager.isResident) {
            unitModel = dbHelper.getUnitById(unitId)

            if (unitModel != null && !unitModel?.visitorFloorList.isNullOrEmpty()) {
                val unitModel = unitModel
                val floorList = visitorFloorList

                unitModel?.visitorFloorList?.let { visitorFloorList ->
                    floorList.clear()
                    floorList.addAll(visitorFloorList)
                }

                var isDefaultFloor = false
                // The default floor is moved to the front after any copy with the same id is
                // removed. E.g. floors A, B with default B become B, A, then select, B, A after
                // the placeholder, and B is auto-filled.
                unitModel?.visitorDefaultFloor?.let { visitorDefaultFloor ->
                    floorList.removeAll {
                        it.id == visitorDefaultFloor.id
                    }
                    floorList.add(
                        0,
                        visitorDefaultFloor
                    )
                    isDefaultFloor = true
                }

                addSelectFloorItem()

                // While editing with a floor already loaded, the saved floor is kept. Otherwise
                // index 1 is filled when there is a default floor or exactly one entry beside the
                // placeholder.
                val shouldNotAutofillDefaultFloor = intent.getBooleanExtra("is_edit_guest", false)
                        && selectedVisitorFloor != null
                if (!shouldNotAutofillDefaultFloor && (floorList.size == 2 || isDefaultFloor)) {
                    selectedVisitorFloor = floorList[1]
                    binding.tvFloor.text = selectedVisitorFloor?.floorName

                }

                // Shown when the no-floor-mapped setting is explicitly false or there is more than
                // one entry. A missing setting does not count as false.
                binding.clFloor.setVisible(
                    dbHelper.validateSettingPropertyData?.isVisitorPassCreationNoFloorMapped == false ||
                            floorList.size > 1
                )
                setSuiteInformation()
            } else {
                unitResidentViewModel.getUnitResident(unitId)
                    ?.observe(this, unitResidentListObserver)
            }
        }
        // Runs independently of the block above, so both loads can happen. The observer clears the
        // host lists on each emission, so the last emission decides their contents.
        if (dataManager.isTenantAdmin || dbHelper.getFeatureBySlugFromDB("visitor_manager") != null
            || dataManager.isResident && dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true) {
            unitResidentViewModel.getUnitResident()?.observe(this, unitResidentListObserver)
        }
    }

    fun addSelectFloorItem() {
        val floorList = visitorFloorList
        // The placeholder has no id, so it never reaches a request as a floor. It is added only
        // when at least one floor has an id.
        val floorWithId = floorList.find { !it.id.isNullOrEmpty() }

        if (floorWithId != null){
            // Add selection Item in first position
            val selectItem = VisitorFloorInfo()
            selectItem.floorName = String.format(
                resources.getString(R.string.visitor_select),
                resources.getString(R.string.visitor_floor)
            )
            floorList.add(0, selectItem)
        }
    }

    fun setSuiteInformation() {
        val isSuiteEnabled = isSuiteEnable()
        if (isSuiteEnabled) {
            val isEditGuest = intent.getBooleanExtra("is_edit_guest", false)

            val suiteList = visitorSuiteList

            // An edit with no suites yet seeds the list from the selected floor's entry in
            // visitorFloorList.
            if (isEditGuest && suiteList.isNullOrEmpty()) {
                val floor = visitorFloorList.find { it.id == selectedVisitorFloor?.id }
                if (floor != null) {
                    val visitorSuitesList = floor.visitorSuitesList
                    if (visitorSuitesList != null) {
                        suiteList.clear()
                        suiteList.addAll(visitorSuitesList)
                    }
                }
            }

            val floor = selectedVisitorFloor
            // The selected floor's own suites then replace the list whenever it has them.
            if (floor != null) {
                val visitorSuitesList = floor.visitorSuitesList
                if (visitorSuitesList != null) {
                    suiteList.clear()
                    suiteList.addAll(visitorSuitesList)
                }
            }

            // Keep only the suites available to the unit
            val userSuitesList = unitData?.visitorSuitesList

            // Keeps only suites also in the unit's list, by VisitorSuiteInfo equality, falling
            // back to unitModel's suites. E.g. floor suites S1, S2, S3 with unit suites S2 leave
            // S2. After the placeholder that becomes select, S2, so S2 is auto-selected below.
            if (unitData != null && userSuitesList != null) {
                var newSuiteList = ArrayList(suiteList)
                newSuiteList.retainAll(userSuitesList)
                suiteList.clear()
                suiteList.addAll(newSuiteList)
            } else {
                val model = unitModel
                if (model != null) {
                    val visitorSuitesList = model.visitorSuitesList
                    if (visitorSuitesList != null) {
                        var newSuiteList = ArrayList(suiteList)
                        newSuiteList.retainAll(visitorSuitesList)
                        suiteList.clear()
                        suiteList.addAll(newSuiteList)
                    }
                }
            }

            val suiteWithId = suiteList.find { !it.id.isNullOrEmpty() }
            if (suiteWithId != null) {
                // Add select item
                val selectItem = VisitorSuiteInfo()
                selectItem.suiteName = String.format(
                    resources.getString(R.string.visitor_select),
                    resources.getString(R.string.visitor_suite)
                )
                suiteList.add(0, selectItem)
            }

            // With a single suite available, select it
            if (selectedVisitorSuite == null && suiteList.size == 2) {
                // In edit mode a lone suite is auto-selected only after the user picked a floor,
                // so a loaded schedule without a suite stays without one.
                if (!intent.getBooleanExtra("is_edit_guest", false) || isSuiteUpdate) {
                    selectedVisitorSuite = suiteList[1]
                    binding.tvSuite.text = selectedVisitorSuite?.suiteName
                }
            }
            // Visible only when there is a choice beyond the placeholder.
            binding.clSuite.setVisible(suiteList.size > 1)
        } else {
            // With suite selection off, the row is hidden and the list is left as it is.
            binding.clSuite.gone()
        }
    }

    fun isSuiteEnable(): Boolean {
        // Needs both the office app type resource and an enabled suite-selection setting; a
        // missing setting counts as off.
        if ((this@GuestDetailsScheduleActivity).getString(R.string.rise_app_type) == "office") {
            dbHelper.validateSettingPropertyData?.visitorSuiteSelection?.let {
                if (it.enabled) return true
            }
        }
        return false
    }

    fun editGuestScheduling() {
        showProgress()
        val request = EditGuestSchedulingRequest()

        // The edit targets service_id, or guest_id when service_id is empty.
        if (intent.getStringExtra("service_id") != null
            && intent.getStringExtra("service_id")?.isNotEmpty() == true
        ) {
            request.guestScheduleId = intent.getStringExtra("service_id")
        } else if (intent.getStringExtra("guest_id") != null
            && intent.getStringExtra("guest_id")?.isNotEmpty() == true
        ) {
            request.guestScheduleId = intent.getStringExtra("guest_id")
        }

        // A reformatted clone of the visits is sent, so the rows on screen keep their display
        // values.
        request.visits = createCopyOfVisitList()
        request.recipientsEmail = emailList

        request.permissionToEnter = binding.switchVisitorPermission.isChecked
        request.unitLockAccess = binding.switchUnitLockAccess.isChecked

        // The resident id is sent only when a host was picked during this edit.
        hostResidentItem?.let {
            request.residentId = it.id
        }

        request.category = category

        val floor = selectedVisitorFloor
        var isFloorSet = false
        if (floor != null && floor.id != null) {
            request.floorId = floor.id
            isFloorSet = true
        }

        // With floor selection allowed but no real floor chosen, an empty floor id is sent.
        // Otherwise floorId is left unset.
        if (!isFloorSet) {
            val allowVisitorFloorSelection = dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection ?: false
            if (allowVisitorFloorSelection) request.floorId = ""
        }

        val suite = selectedVisitorSuite
        if (suite != null && suite.id != null) {
            request.suiteId = suite.id
        }

        try {
            val noteToStaff = binding.etNoteToStaff.text
            if (noteToStaff != null)
                request.notes = noteToStaff.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Validation runs after progress is shown. On failure it hides progress and re-enables the
        // button itself.
        if (isDayOfMonthAndWeekdayNotSelectedInVisits(request.visits)) {
            return
        }

        val call: Call<EditGuestResponse> = serverAPIResident.editGuestScheduling(request)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<EditGuestResponse?> {
            override fun onFailure(call: Call<EditGuestResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(errorModel)
                binding.btnSaveChanges.isEnabled = true
            }

            // Code 200 shows the update alert, whose OK leads to the detail screen. Other codes
            // show the server message, if any, and re-enable saving.
            override fun onResponse(response: EditGuestResponse?) {
                hideProgress()
                if (response != null) {
                    if (response.code == 200) {
                        showDialogAlert(resources.getString(R.string.visitor_schedule_update_message), resources.getString(R.string.common_alert), false)
                    } else {
                        binding.btnSaveChanges.isEnabled = true
                        response.message?.let {
                            displayErrorSnackBar(it)
                        }
                    }
                } else {
                    binding.btnSaveChanges.isEnabled = true
                    handleError()
                }
            }
        })
    }

    fun addVisitorSchedule() {
        // There are three paths: a bulk save for many guests, or a single-guest save split by role
        // into a resident request or a staff bulk-style request. Both single paths need a
        // non-empty service_id, used as the guest id, and send nothing without one.
        val isBulkGuests = intent.getBooleanExtra("is_bulk_guests", false)
        val recipientEmailList = emailList
        if (isBulkGuests) {
            showProgress()
            val request = AddBulkGuestsSchedulingRequest()
            request.isWeb = false
            request.guestCreator = dataManager.userName
            request.loggedinuserid = dataManager.userId
            request.permissionToEnter = binding.switchVisitorPermission.isChecked
            request.unitLockAccess = binding.switchUnitLockAccess.isChecked
            // isAddedByPm is true only for userType "3".
            request.isAddedByPm = dataManager.userType == "3"
            request.visits = createCopyOfVisitList()
            request.recipientsEmailList = recipientEmailList

            // Bulk Schedule
            val mValidList = validList
            val mInValidList = inValidList
            mValidList.addAll(DBGuestsHelper.validGuestList)
            mInValidList.addAll(DBGuestsHelper.inValidGuestList)
            DBGuestsHelper.clearValidGuestListData()
            DBGuestsHelper.clearInValidGuestListData()

            // Every valid guest with an id goes into the bulk add's id list.
            if (!validList.isNullOrEmpty()) {
                for (element in validList) {
                    element.guestId?.let { request.guest_Ids.add(it) }
                }
            }
            // Residents send the picked host and that host's unit, or themselves and their own
            // unit when no host is set. Staff take the resident and unit from the intent.
            if (dataManager.isResident) {
                if (hostResidentItem != null) {
                    request.residentId = hostResidentItem?.id
                    request.notifyId = hostResidentItem?.id
                    request.unitsId = unitData?.unitsId
                    request.unitNumber = unitData?.unitNumber
                } else {
                    request.residentId = dataManager.userId
                    request.notifyId = dataManager.userId
                    request.unitsId = dataManager.unitsId
                    request.unitNumber = dataManager.unitNumber
                }
                try {
                    if (binding.etNoteToStaff.text != null)
                        request.notes = binding.etNoteToStaff.text.toString()
                } catch (e: Exception) {
                    // Notes are optional
                }
            } else {
                request.notifyId = intent.getStringExtra("resident_id")
                request.residentId = intent.getStringExtra("resident_id")
                request.unitsId = intent.getStringExtra("unit_id_extra")
                request.unitNumber = intent.getStringExtra("unit_number_extra")
            }

            request.propertyId = dataManager.propertyId
            // Applied for every role, so staff bulk saves also carry the note.
            binding.etNoteToStaff.text?.let { request.notes = it.toString() }
            request.category = category

            val floor = selectedVisitorFloor
            var isFloorSet = false
            if (floor != null && floor.id != null) {
                request.floorId = floor.id
                isFloorSet = true
            }
            if (!isFloorSet) {
                val allowVisitorFloorSelection = dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection ?: false
                if (allowVisitorFloorSelection) request.floorId = ""
            }

            val suite = selectedVisitorSuite
            if (suite != null && suite.id != null) {
                request.suiteId = suite.id
            }

            // Checked before either call, so a missing day blocks both the add and the edit.
            if (isDayOfMonthAndWeekdayNotSelectedInVisits(request.visits)) {
                return
            }


            // Valid guests are added and invalid ones edited, each call skipped once its flag is
            // set. The edit reuses the same request with both id lists replaced by the invalid
            // guests' ids.
            if (!validList.isNullOrEmpty() && !isAddBulkScheduleSucceed) {
                val call = serverAPIResident.addBulkGuestsScheduling(request)
                ApiHelper.enqueueWithRetry(call, AddBulkGuestScheduleListener(this))
            }
            if (!inValidList.isNullOrEmpty() && !isEditBulkScheduleSucceed) {
                request.guest_Ids.clear()
                request.guestIds.clear()

                for (element in inValidList) {
                    element.guestId?.let {
                        request.guest_Ids.add(it)
                        request.guestIds.add(it)
                    }
                }
                val call = serverAPIResident.editBulkGuestsScheduling(request)
                ApiHelper.enqueueWithRetry(call, EditBulkGuestScheduleListener(this))
            }

        } else {
            if (dataManager.isResident) {
                if (intent.getStringExtra("service_id") != null && intent.getStringExtra("service_id")
                        ?.isNotEmpty() == true) {
                    intent.getStringExtra("service_id")?.let {
                        showProgress()
                        addGuestScheduleRequest.guestId = it
                        try {
                            if (binding.etNoteToStaff.text != null)
                                addGuestScheduleRequest.notes = binding.etNoteToStaff.text.toString()
                        } catch (e: Exception) {
                            // Notes are optional
                        }

                        addGuestScheduleRequest.permissionToEnter =
                            binding.switchVisitorPermission.isChecked

                        addGuestScheduleRequest.unitLockAccess =
                            binding.switchUnitLockAccess.isChecked

                        if (!dataManager.isResident) {
                            addGuestScheduleRequest.unitNumber =
                                intent.getStringExtra("unit_number_extra")
                            addGuestScheduleRequest.unitsId =
                                intent.getStringExtra("unit_id_extra")
                        } else {
                            // Host fields and the host's unit are set only when a host is picked.
                            if (hostResidentItem != null) {
                                addGuestScheduleRequest.residentId = hostResidentItem?.id
                                addGuestScheduleRequest.residentFirstname = hostResidentItem?.firstname
                                addGuestScheduleRequest.residentLastname = hostResidentItem?.lastname
                                addGuestScheduleRequest.unitsId = unitData?.unitsId
                                addGuestScheduleRequest.unitNumber = unitData?.unitNumber
                            }
                        }
                        addGuestScheduleRequest.category = category
                        addGuestScheduleRequest.visits = createCopyOfVisitList()
                        addGuestScheduleRequest.recipientsEmailList = recipientEmailList

                        // Validated before floor, suite and note are set, so a failure returns
                        // without filling them.
                        if (isDayOfMonthAndWeekdayNotSelectedInVisits(addGuestScheduleRequest.visits)) {
                            return
                        }

                        val floor = selectedVisitorFloor
                        var isFloorSet = false
                        if (floor != null && floor.id != null) {
                            addGuestScheduleRequest.floorId = floor.id
                            isFloorSet = true
                        }
                        if (!isFloorSet) {
                            val allowVisitorFloorSelection =
                                dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection
                                    ?: false
                            if (allowVisitorFloorSelection) addGuestScheduleRequest.floorId = ""
                        }

                        val suite = selectedVisitorSuite
                        if (suite != null && suite.id != null) {
                            addGuestScheduleRequest.suiteId = suite.id
                        }

                        try {
                            if (binding.etNoteToStaff.text != null)
                                addGuestScheduleRequest.notes = binding.etNoteToStaff.text.toString()
                        } catch (e: Exception) {
                            // Notes are optional
                        }

                        val call = serverAPIResident.addGuestScheduling(addGuestScheduleRequest)
                        ApiHelper.enqueueWithRetry(call, AddGuestScheduleListener(this))
                    }
                }
            } else {
                if (intent.getStringExtra("service_id") != null && intent.getStringExtra("service_id")
                        ?.isNotEmpty() == true) {
                    intent.getStringExtra("service_id")?.let {

                        showProgress()

                        val request = AddBulkGuestsSchedulingRequest()
                        request.guestId = it
                        request.isAddedByPm = dataManager.userType == "3"
                        request.guestCreator = dataManager.userName
                        request.category = category
                        request.unitNumber = intent.getStringExtra("unit_number_extra")
                        request.unitsId = intent.getStringExtra("unit_id_extra")
                        request.loggedinuserid = dataManager.userId
                        request.propertyId = dataManager.propertyId

                        // E.g. first_name "X" and last_name "Y" give "X Y". An empty or missing
                        // last name gives just "X".
                        val lastName = if (intent.getStringExtra("last_name").isNullOrEmpty()) ""
                        else " ${intent.getStringExtra("last_name")}"

                        request.guestName =
                            intent.getStringExtra("first_name") + lastName

                        request.residentId = intent.getStringExtra("resident_id")

                        try {
                            if (binding.etNoteToStaff.text != null)
                                request.notes = binding.etNoteToStaff.text.toString()
                        } catch (e: Exception) {
                            // Notes are optional
                        }

                        request.permissionToEnter = binding.switchVisitorPermission.isChecked
                        request.unitLockAccess = binding.switchUnitLockAccess.isChecked
                        // The single guest's id is also the only entry in guest_Ids.
                        request.guest_Ids.add(it)
                        request.visits = createCopyOfVisitList()
                        request.recipientsEmailList = recipientEmailList

                        val floor = selectedVisitorFloor
                        var isFloorSet = false
                        if (floor != null && floor.id != null) {
                            request.floorId = floor.id
                            isFloorSet = true
                        }

                        if (!isFloorSet) {
                            val allowVisitorFloorSelection =
                                dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection
                                    ?: false
                            if (allowVisitorFloorSelection) request.floorId = ""
                        }

                        val suite = selectedVisitorSuite
                        if (suite != null && suite.id != null) {
                            request.suiteId = suite.id
                        }

                        if (isDayOfMonthAndWeekdayNotSelectedInVisits(request.visits)) {
                            return
                        }

                        val call = serverAPIResident.addBulkGuestsScheduling(request)
                        ApiHelper.enqueueWithRetry(call, GuestDetailsScheduleStaffCallback(this))
                    }
                }
            }

        }
    }

    // Returns true and shows an error when a weekly visit is missing its day of month or its weekdays
    fun isDayOfMonthAndWeekdayNotSelectedInVisits(visits: ArrayList<VisitInfo>?): Boolean {
        // Checks the copied visits in order and stops at the first bad one. A scheduling type 2
        // visit with option 3 needs a day of month, and option 2 needs weekdays. The row at the
        // same index is refreshed, as the copy keeps visitList's order. An empty day of month
        // stays empty in the copy because the +1 is skipped.
        visits?.forEachIndexed { index, visitInfo ->
            if (visitInfo.option == 3 && visitInfo.schedulingType == 2 && visitInfo.dayOfMonth.isNullOrEmpty()) {
                // check is day of month selected
                hideProgress()
                val errorMessage =
                    resources.getString(R.string.visitor_select_day_validation_error_message)
                binding.btnSaveChanges.isEnabled = true
                showSnackBarMessage(errorMessage)
                visitInfo.expanded = true
                adapter.notifyItemChanged(index)
                return true
            } else if (visitInfo.option == 2 && visitInfo.schedulingType == 2 && visitInfo.days.isNullOrEmpty()) {
                // check days of week selected
                hideProgress()
                visitInfo.expanded = true
                adapter.notifyItemChanged(index)
                val errorMessage =
                    resources.getString(R.string.visitor_select_week_validation_error_message)
                binding.btnSaveChanges.isEnabled = true
                showSnackBarMessage(errorMessage)
                return true
            }
        }
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hideAddVisitButtonOnIndefinitePassType(info: VisitInfo?, type: Int) {
        // Type 5 keeps only the given visit and hides the add action. Any other type shows the
        // action again only when multiple visits are allowed. A null visit changes nothing.
        info?.let { visitInfo ->
            if (type == 5){
                visitList.clear()
                visitList.add(visitInfo)
                adapter.notifyDataSetChanged()
                binding.tvAddNewVisit.gone()
            } else {
                if (dbHelper.validateSettingPropertyData?.allowMultipleVisits == true)
                    binding.tvAddNewVisit.visible()
            }
        }
    }

    fun createCopyOfVisitList(): ArrayList<VisitInfo> {
        val copiedList = arrayListOf<VisitInfo>()
        // Clones each visit so request formatting never changes the visits shown on screen.
        visitList.forEach {
            copiedList.add(it.clone())
        }
        copiedList.forEach {
            // Send times in 12-hour format
            if (DateFormat.is24HourFormat(this)) {
                // Converted only when the device uses 24-hour time; other values are sent as they
                // are.
                it.startTime?.let { startTime ->
                    it.startTime = TimeUtil.getTimeIn12HourFormat(startTime)
                }

                it.endTime?.let { endTime ->
                    it.endTime = TimeUtil.getTimeIn12HourFormat(endTime)
                }
            }

            // Type 4 sends its specific date in request format. Type 2 sends the server dates as
            // the range and request-format start and end dates. Type 1 dates go out unchanged.
            when (it.schedulingType) {
                4 -> {
                    it.specificDate =
                        TimeUtil.convertToRequestFormat(it.specificDateServer)
                }
                2 -> {
                    when (it.option) {
                        1, 2 -> {
                            it.dateRangeStart = it.startDateServer
                            it.dateRangeEnd = it.endDateServer
                            it.startDate = TimeUtil.convertToRequestFormat(it.startDateServer)
                            it.endDate = TimeUtil.convertToRequestFormat(it.endDateServer)
                        }
                        3 -> { // Day of the month
                            setStartAndEndDateRequest(it)
                            // Shift the day of month forward by one for the request
                            if (!it.dayOfMonth.isNullOrEmpty())
                                // E.g. a saved "15" shows as "14" after loading and goes back as
                                // "15". A non-numeric value makes toInt throw.
                                it.dayOfMonth = (it.dayOfMonth?.toInt()?.plus(1)).toString()
                        }
                    }
                }
            }
        }
        return copiedList
    }

    fun createNewVisit(): VisitInfo {
        val info = VisitInfo()
        // Property default times are used only when both are set. Otherwise the visit runs 8:00 to
        // 18:00, in the device's 24-hour or 12-hour form.
        val defaultStartTime: String? = dbHelper.validateSettingPropertyData?.visitorDefaultStartTime
        val defaultEndTime: String? = dbHelper.validateSettingPropertyData?.visitorDefaultEndTime
        if (!defaultStartTime.isNullOrEmpty() && !defaultEndTime.isNullOrEmpty()) {
            dbHelper.validateSettingPropertyData?.visitorDefaultStartTime?.let {
                info.startTime = TimeUtil.getTimeFromServerTimeLocalBased(it, this)
            }
            dbHelper.validateSettingPropertyData?.visitorDefaultEndTime?.let {
                info.endTime = TimeUtil.getTimeFromServerTimeLocalBased(it, this)
            }
        } else if (DateFormat.is24HourFormat(applicationContext)) {
            info.startTime = "08:00"
            info.endTime = "18:00"
        } else {
            info.startTime = "08:00 AM"
            info.endTime = "06:00 PM"
        }
        // A new visit starts as scheduling type 1 for today, expanded, with specificDateServer
        // also today as yyyy-MM-dd.
        info.startDateServer = timeDatePickerController.currentDate    // Today's Date
        info.endDateServer = timeDatePickerController.currentDate
        info.specificDateServer = TimeUtil.getCurrentDateWithFormat("yyyy-MM-dd")
        info.schedulingType = 1
        info.expanded = true
        return info
    }

    companion object {
        @JvmStatic
        fun setStartAndEndDateRequest(visitInfo: VisitInfo) {
            visitInfo.dateRangeStart = visitInfo.startDateServer
            visitInfo.dateRangeEnd = visitInfo.endDateServer
            visitInfo.startDate = TimeUtil.convertToRequestFormat(visitInfo.startDateServer)
            visitInfo.endDate = TimeUtil.convertToRequestFormat(visitInfo.endDateServer)
        }
    }

}


/**
 * Intent keys matching the string literals this activity reads.
 */
const val GUEST_ID = "guest_id"
const val IS_BULK_GUESTS = "is_bulk_guests"
const val IS_EDIT_GUEST = "is_edit_guest"
