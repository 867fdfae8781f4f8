/*
 * Displays one guest's details for a resident and offers actions on that guest. onCreate sets
 * labels and hides optional rows. If the device is online, it requests the guest by the
 * "service_id" extra. That response is saved to Realm and the local DB, fills the main fields and
 * the visit-pass list, and then starts getOtherDetails. getOtherDetails adds secondary contacts
 * and can overwrite phone, email, name and avatar; it also runs on its own when a "guest_id" extra
 * is present. The edit icon opens GuestActionsDialog to edit info, reschedule or delete, and the
 * stored guestDetailsResponse is the state shared by the renderers, the dialog and
 * setGuestCreatedDate.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVisitorDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationRequest
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationResponse
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Request
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Response
import com.garlero.riseliving.models.resident.visitors.GuestDetailsRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.setWeight
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import io.realm.RealmList
import javax.inject.Inject

/**
 * Both server callbacks write into the same views, so whichever response arrives last decides the
 * shown phone, email, user name and avatar.
 */
class GuestDetailsActivity : BaseActivity() {

    @Inject
    lateinit var serverAPIResident: ServerResidentAPI
    /**
     * Assigned at the top of onCreate, so any method touching views must run after that point.
     */
    lateinit var binding: ActivityVisitorDetailsBinding
    /**
     * Set from the first request's response and read later by setGuestCreatedDate and the actions
     * dialog; it stays null until that response arrives.
     */
    var guestDetailsResponse: GuestDetailsResponse? = null
    /**
     * Passed to every email and message action. It keeps its initial value unless other code sets
     * it.
     */
    var validityString: String = ""
    /**
     * Stays empty when the "service_id" extra is missing, which makes onCreate skip the main
     * details request.
     */
    private var scheduleId: String = ""
    var guestId: String = ""
    var phone: String = ""
    var firstName: String = ""
    var residentAddress: String = ""
    var profileLink: String = ""
    /**
     * The adapter holds this same list instance, so the response handler clears and refills it in
     * place rather than replacing it.
     */
    var visitList = arrayListOf<VisitInfo>()
    var adapter: VisitPassRVAdapter? = null
    var residentFirstName: String = ""
    var residentLastName: String = ""
    var isEditedOnce: Boolean = false

    /**
     * Lives in the companion object, so there is one value per process, shared by every instance
     * of this screen.
     */
    companion object {
        private var isDetailsEdited: Boolean = false

        /**
         * Readable from outside; every onCreate overwrites it from the "IS_EDITED" extra, false by
         * default.
         */
        var isVisitorDetailsEdited: Boolean
            get() = isDetailsEdited
            set(value) {
                isDetailsEdited = value
            }
    }

    @SuppressLint("NewApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitorDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Takes the API from the app component directly, so the field is set even without an
        // injection pass.
        serverAPIResident = App.appResidentComponent.getServerResidentAPI()

        // First sets the label with String.format. The Schlage branch of the details response
        // later replaces it with the colon-suffixed form.
        binding.tvUnitLockAccessView.text = String.format(resources.getString(R.string.visitor_unit_lock_access), BaseUtil.getUnitString(this))
        binding.tvFloorLabel?.text = Utils.getStringLabelWithColon(this, R.string.visitor_floor)
        binding.tvSuiteLabel?.text = Utils.getStringLabelWithColon(this, R.string.visitor_suite)

        // Any screen that reads this flag sees the value carried by the latest intent that opened
        // this activity.
        isVisitorDetailsEdited = intent.getBooleanExtra("IS_EDITED", false)

        // The scroll view stays invisible until a success callback from either request makes it
        // visible. If there is no connection or a request fails, the content stays hidden.
        binding.svMainScroll.invisible()
        binding.llPhoneSecond.gone()
        binding.llEmailSecond.gone()
        binding.llNotesStaff.gone()
        binding.tvCategoryView?.text = Utils.getStringLabelWithColon(this, R.string.common_category)
        binding.tvEmailLabel?.text = Utils.getStringLabelWithColon(this, R.string.visitor_email)
        binding.tvEmailSecondLabel.text = Utils.getStringLabelWithColon(this, R.string.common_secondary_email)
        binding.tvSpecialInstructionLabel.text = Utils.getStringLabelWithColon(this, R.string.visitor_special_instructions)
        binding.tvPhoneLabel.text = Utils.getStringLabelWithColon(this, R.string.common_resident_phone_number, resources.getString(R.string.visitor))
        binding.tvPhoneSecondLabel.text = Utils.getStringLabelWithColon(this, R.string.common_secondary_phone_number)

        checkIsFromPush()

        // Shown only when the extra is present and true; an absent extra counts as false.
        if (intent.hasExtra("SHOW_EXISTING_GUEST_TIP")&&intent.getBooleanExtra("SHOW_EXISTING_GUEST_TIP", false)) {
            SnackbarUtil.displaySnackbarLongTime(binding.rootView, resources.getString(R.string.visitor_existing_scheduling_message))
        }

        adapter = VisitPassRVAdapter(visitList)
        binding.rvVisitorPassDetail.adapter = adapter
        // Disabling nested scrolling lets the list scroll as part of svMainScroll instead of on
        // its own.
        binding.rvVisitorPassDetail.isNestedScrollingEnabled = false


        if (checkConnection()) {

            // A missing extra makes the !! throw. The empty catch then leaves scheduleId empty,
            // and no request is sent.
            try {
                scheduleId = intent.getStringExtra("service_id")!!
            } catch (e: Exception) {

            }

            if (scheduleId.isNotEmpty()) {

                showProgress()

                // Mode 0 is the private mode. If "users_id" was never stored, the request carries
                // an empty user id.
                val sharePreferenceForUserData = applicationContext.getSharedPreferences(
                    "loginData", 0)

                val guestDetailsRequest = GuestDetailsRequest()
                // Both guestId and scheduleId of the request are filled from the same "service_id"
                // extra.
                guestDetailsRequest.guestId = intent.getStringExtra("service_id")
                guestDetailsRequest.scheduleId = intent.getStringExtra("service_id")
                guestDetailsRequest.loggedinuserid = sharePreferenceForUserData.getString("users_id", "")

                val guestDetailsApiCall = serverAPIResident.getGuestDetails(guestDetailsRequest)

                // Failures hide the spinner and show the error model. Successes go through the
                // code check below.
                ApiHelper.enqueueWithRetry(
                    guestDetailsApiCall,
                    object : OnCallbackListener<GuestDetailsResponse> {
                        override fun onFailure(
                            call: retrofit2.Call<GuestDetailsResponse>?,
                            errorModel: ErrorModel?,
                            isRetryOption: Boolean
                        ) {
                            hideProgress()
                            displayErrorFromErrorModel(errorModel)
                        }

                        override fun onResponse(response: GuestDetailsResponse?) {
                            hideProgress()
                            binding.svMainScroll.visible()
                            guestDetailsResponse = response
                            if (guestDetailsResponse != null) {
                                // Codes 200 and 401 both take the rendering path. For any other
                                // code, including a null code, the server message is shown
                                // instead, if there is one.
                                if (guestDetailsResponse?.code?.toInt() == 200 || guestDetailsResponse?.code?.toInt() == 401) {
                                    // This tip appears only after a successful load, unlike the
                                    // existing-guest tip shown at startup.
                                    if (intent.hasExtra("SHOW_EXISTING_SCHEDULING_TIP")&&intent.getBooleanExtra("SHOW_EXISTING_SCHEDULING_TIP", false)) {
                                        SnackbarUtil.displaySnackbarLongTime(binding.rootView, resources.getString(R.string.visitor_already_exists_edit_message))
                                    }
                                    guestDetailsResponse?.let { details ->
                                        mRealm.executeTransaction {
                                            details.results?.let { selectedContactPojoModel ->
                                                details.results = selectedContactPojoModel
                                            }
                                            // EditGuestInfoActivity reads the guest from the stored response.
                                            it.copyToRealmOrUpdate(details)
                                        }
                                    }
                                    // Errors from the local DB save are swallowed, so rendering
                                    // continues even if saving fails.
                                    try {
                                        dbHelper.saveObjectToDB(guestDetailsResponse?.results)
                                    } catch (e: Exception) {

                                    }

                                    // The host and SMS fields are taken only from the first visit.
                                    // When visits are null or empty, the fields keep their empty
                                    // defaults.
                                    guestDetailsResponse?.results?.phoneNo?.let { phone = it }
                                    guestDetailsResponse?.results?.firstname?.let { firstName = it }
                                    guestDetailsResponse?.results?.visits?.firstOrNull()?.smsData?.residentAddress?.let { residentAddress = it }
                                    guestDetailsResponse?.results?.visits?.firstOrNull()?.smsData?.profileLink?.let { profileLink = it }
                                    guestDetailsResponse?.results?.visits?.firstOrNull()?.smsData?.residentFirstName?.let { residentFirstName = it }
                                    guestDetailsResponse?.results?.visits?.firstOrNull()?.smsData?.residentLastName?.let { residentLastName = it }

                                    // The host row stays hidden unless at least one name part is
                                    // non-empty. For example, "Ann" with "Lee" shows "Ann Lee",
                                    // and "Ann" with an empty last name shows "Ann".
                                    if ((residentFirstName.isNotEmpty()) || (residentLastName.isNotEmpty())) {
                                        binding.tvHostView.text = "${resources.getString(R.string.visitor_host)}:"
                                        binding.tvHost.text =
                                            "${residentFirstName}${if (residentLastName.isNullOrEmpty()) "" else " $residentLastName"}"
                                        binding.llHost?.visible()
                                    }
                                    // Only Schlage properties show the unit-lock row. A null
                                    // unitLockAccess displays as "no", the same as false.
                                    if (dbHelper.isSchlageProperty()) {
                                        binding.tvUnitLockAccess?.text = if (guestDetailsResponse?.results?.unitLockAccess == true) {
                                            resources.getString(R.string.common_yes)
                                        } else {
                                            resources.getString(R.string.common_no)
                                        }
                                        binding.tvUnitLockAccessView.text = Utils.getStringLabelWithColon(this@GuestDetailsActivity, R.string.visitor_unit_lock_access, BaseUtil.getUnitString(this@GuestDetailsActivity))
                                        binding.clUnitLockAccess.visible()
                                    }
                                    // Starts the secondary request using the guest id returned by
                                    // the server. When a "guest_id" extra is also present, that
                                    // request runs a second time from onCreate.
                                    getOtherDetails(guestDetailsResponse?.results?.guestId)
                                    try {
                                        // An empty or null phone hides both the phone row and the
                                        // send-message button.
                                        if (guestDetailsResponse?.results?.phoneNo != null && guestDetailsResponse?.results?.phoneNo?.isNotEmpty() == true) {

                                            binding.tvPhone.text = guestDetailsResponse?.results?.phoneNo

                                        } else {
                                            binding.llPhone.gone()
                                            binding.btnSendMessage.gone()
                                        }
                                    } catch (e: Exception) {

                                    }

                                    // A null email leaves the row as laid out; only an empty
                                    // string hides the row and the send-email button.
                                    if (guestDetailsResponse?.results?.email != null) {
                                        if (guestDetailsResponse?.results?.email?.isNotEmpty() == true) {
                                            binding.tvEmail.text = guestDetailsResponse?.results?.email
                                        } else {
                                            binding.llEmail.gone()
                                            binding.btnSendEmail.gone()
                                        }
                                    }
                                    binding.tvCategory.text = guestDetailsResponse?.results?.categoryKey
                                    binding.tvUserName.text = guestDetailsResponse?.results?.userDisplayName

                                    val propertyData = dbHelper.validateSettingPropertyData
                                    // With floor selection enabled, the row is hidden first and
                                    // reappears only when the response names a floor. Without that
                                    // setting, the row keeps its layout visibility.
                                    if (propertyData?.allowVisitorFloorSelection == true) {
                                        binding.llFloor.gone()
                                        val floorName = guestDetailsResponse?.results?.visitorFloor?.floorName
                                        if (floorName != null) {
                                            binding.tvFloor.text = floorName
                                            binding.llFloor.visible()
                                        }
                                    }

                                    // Suites apply only when the app-type resource reads "office"
                                    // and suite selection is enabled; the show and hide logic
                                    // matches the floor row.
                                    if (resources.getString(R.string.rise_app_type) == "office") {
                                        if (dbHelper.validateSettingPropertyData?.visitorSuiteSelection?.enabled == true) {
                                            binding.llSuite.gone()
                                            val suiteName = guestDetailsResponse?.results?.visitorSuite?.suiteName
                                            if (suiteName != null) {
                                                binding.tvSuite.text = suiteName
                                                binding.llSuite.visible()
                                            }
                                        }
                                    }
                                    setGuestCreatedDate()
                                    // Blubox properties lose both send buttons here.
                                    // setOnClickListeners also skips their listeners for these
                                    // properties.
                                    if (dbHelper.isBluboxProperty()) {
                                        binding.btnSendMessage.gone()
                                        binding.btnSendEmail.gone()
                                    }
                                    val url = guestDetailsResponse?.results?.profileImg
                                    if (url != null) {
                                        // A null symbolName becomes the string "null" through
                                        // Kotlin's nullable toString.
                                        loadInfoUser(url, guestDetailsResponse?.results?.symbolName.toString())
                                    }
                                    // A null list leaves the container untouched; an empty list
                                    // hides it. A non-empty list shows it and appends one TextView
                                    // per address.
                                    val recipientEmails = response?.results?.recipientsEmail
                                    if (recipientEmails != null) {
                                        if (recipientEmails.isNotEmpty()) {
                                            binding.clRecipientEmail.visibility = View.VISIBLE
                                            setRecipientEmails(recipientEmails)
                                        } else {
                                            binding.clRecipientEmail.visibility = View.GONE
                                        }
                                    }
                                    // Each visit is changed in place by setDate and setTime before
                                    // it is added, so the adapter shows the copied dates and
                                    // converted times.
                                    if (guestDetailsResponse?.results != null) {
                                        visitList.clear()
                                        guestDetailsResponse?.results?.visits?.forEach {
                                            setDate(it)
                                            setTime(it)
                                            visitList.add(it)
                                        }
                                        adapter?.notifyDataSetChanged()
                                    }

                                    // The notes section appears only when the notes are non-null
                                    // and non-empty. A null value gives null == false, which is
                                    // false.
                                    val isSpecialInstructionEnable = guestDetailsResponse?.results?.notes?.isEmpty() == false
                                    if (isSpecialInstructionEnable) {
                                        binding.llNotesStaff.visible()
                                        binding.tvSpecialInstruction.displayExpandableText(guestDetailsResponse?.results?.notes)
                                    }

                                } else {
                                    guestDetailsResponse?.message?.let {
                                        showDialogAlert(it)
                                    }
                                }
                            } else {

                                // A null body with a successful callback goes to the base error
                                // handler, and the scroll view has already been made visible.
                                handleError()
                            }
                        }
                    })
            }

            try {
                // This id triggers the secondary request by itself, even when there is no
                // "service_id" and the main request is skipped.
                guestId = intent.getStringExtra("guest_id") ?: ""

            } catch (e: Exception) {
            }
            if (guestId.isNotEmpty()) {

                getOtherDetails(guestId)
            }
        } else {

            // Offline, no request is made and the content stays invisible. The click listeners
            // below are still attached.
            toast(getString(R.string.common_enable_internet))
        }

        // Listeners are attached once at the end of onCreate. They read the text views at click
        // time, so they pick up values filled in later.
        setOnClickListeners()
    }

    /**
     * Does nothing until the first response has been stored. When called from getOtherDetails
     * before then, the date stays blank. The pattern is the context's time postfix followed by " -
     * MMM d, yyyy", applied to lastModified.
     */
    private fun setGuestCreatedDate() {
        if (guestDetailsResponse != null) {
            if (guestDetailsResponse?.results != null && guestDetailsResponse?.results?.lastModified != null) {
                binding.tvDate.text = TimeUtil.getDateByFormat(TimeUtil.getTimePostfix(applicationContext) + " - MMM d, yyyy",
                    guestDetailsResponse?.results?.lastModified, this@GuestDetailsActivity)
            }
        }
    }

    /**
     * Adds views without removing old ones, so each call appends to whatever the container already
     * holds.
     */
    private fun setRecipientEmails(recipientEmails: RealmList<String>) {
        for (email in recipientEmails) {
            val textView = TextView(this)
            textView.text = email
            // A zero weight keeps each address at its natural size rather than stretching.
            textView.setWeight(0f)
            binding.clRecipientEmail.addView(textView)
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentGuestDetails)
    }

    /**
     * Runs only from the confirmation dialog in showEditGuestFragment, and uses the same
     * "service_id" extra as the schedule id.
     */
    fun deleteVisitor() {
        showProgress()
        val request = DeleteGuestAuthorizationRequest()
        request.scheduleId = intent.getStringExtra("service_id")

        ApiHelper.enqueueWithRetry(
            serverAPIResident.deleteGuestAuthorization(request),
            object : OnCallbackListener<DeleteGuestAuthorizationResponse> {

                override fun onFailure(
                    call: retrofit2.Call<DeleteGuestAuthorizationResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {

                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }

                override fun onResponse(response: DeleteGuestAuthorizationResponse?) {

                    hideProgress()
                    // On success, local Guest rows whose scheduleId equals the extra are removed.
                    // The server message is then shown with isDeleted true, so pressing OK closes
                    // this screen. With no message, no dialog appears and the screen stays open.
                    if (response != null) {
                        intent.getStringExtra("service_id")?.let {
                            dbHelper.removeObjectByField("scheduleId", it, Guest())
                        }

                        response.message?.let { showDialogAlert(it, true) }
                    } else {

                        handleError()
                    }
                }
            })
    }

    /**
     * Each call shows the spinner and hides it in its own callback. Only a 200 code updates views;
     * any other code shows the server message.
     */
    private fun getOtherDetails(id: String?) {
        showProgress()
        val request = GuestDetails2Request()
        request.guestId = id

        ApiHelper.enqueueWithRetry(
            serverAPIResident.getGuestDetails2(request),
            object : OnCallbackListener<GuestDetails2Response> {
                override fun onFailure(call: retrofit2.Call<GuestDetails2Response>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }

                override fun onResponse(response: GuestDetails2Response?) {
                    binding.svMainScroll.visible()
                    hideProgress()
                    if (response != null) {
                        if (response.code?.toInt() == 200) {

                            // Only the first secondary phone and the first secondary email are
                            // shown; the rest of each list is ignored.
                            if (response.result?.secondaryPhoneNos != null) {

                                if (response.result?.secondaryPhoneNos?.isNotEmpty() == true) {
                                    binding.llPhoneSecond.visible()
                                    binding.tvPhoneSecond.text = response.result?.secondaryPhoneNos?.get(0)
                                }
                            }

                            if (response.result?.secondaryEmails != null) {

                                if (response.result?.secondaryEmails?.isNotEmpty() == true) {
                                    binding.llEmailSecond.visible()
                                    binding.tvEmailSecond.text = response.result?.secondaryEmails?.get(0)
                                }
                            }
                            // Overwrites the phone set by the first response. An empty value hides
                            // the row here but leaves the send-message button, unlike the first
                            // response's handler.
                            if (response.result?.phoneNo != null) {

                                if (response.result?.phoneNo?.isNotEmpty() == true) {
                                    try {
                                        binding.tvPhone.text = response.result?.phoneNo
                                    } catch (e: Exception) {

                                    }

                                } else {
                                    binding.llPhone.gone()
                                }
                            }
                            if (response.result?.email != null) {

                                if (response.result?.email?.isNotEmpty() == true) {

                                    binding.tvEmail.text = response.result?.email
                                } else {
                                    binding.llEmail.gone()
                                }
                            }
                            // A NullPointerException while setting the name or date is swallowed,
                            // so the avatar step below still runs.
                            try {
                                response.result?.userDisplayName?.let { binding.tvUserName.text = it.toString() }
                                setGuestCreatedDate()
                            } catch (npe: NullPointerException) {

                            }
                            try {
                                if (response.result != null) {
                                    response.result?.profileImg?.let { profileImg ->
                                        loadInfoUser(profileImg, response.result?.symbolName.toString())
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            response.message?.let { message -> showDialogAlert(message,false) }
                        }
                    } else {
                        handleError()
                    }
                }
            }
        )
    }

    /**
     * Passes this activity as the context, and the symbol name goes to the avatar loader along
     * with the URL.
     */
    fun loadInfoUser(url: String, symbolsName: String) {
        ViewUtil.loadAvatarImage(url, symbolsName, binding.ivAvatar, this, null, null, true)
    }

    /**
     * The parameter shadows the phone field. ACTION_DIAL opens the dialer with the number filled
     * in and does not place the call; an empty number shows an alert instead.
     */
    fun runCall(phone: String) {

        if (phone.isEmpty()) {
            showDialogAlert(resources.getString(R.string.common_no_phone_number), false)
        } else {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone}"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(this, intent, null)
        }
    }

    /**
     * Copies the pass validity dates into the fields the visit adapter displays.
     */
    fun setDate(visitInfo: VisitInfo) {
        visitInfo.apply {
            startDate = passValidStartDate
            endDate = passValidEndDate
        }
    }

    /**
     * Each time chooses its pattern from its own value: "HH:mm" when TimeUtil reports it as
     * 24-hour, otherwise "hh:mm a". A null start or end time leaves the matching display field
     * unchanged.
     */
    fun setTime(visitInfo: VisitInfo) {
        val dfTime12Hours = "hh:mm a"
        visitInfo.passValidStartTime?.let { time ->
            visitInfo.startTime = TimeUtil.getTimeWithoutServerTimezone(baseContext, time, if (TimeUtil.isTimeIn24HourFormat(time)) "HH:mm" else dfTime12Hours)
        }
        visitInfo.passValidEndTime?.let { time ->
            visitInfo.endTime = TimeUtil.getTimeWithoutServerTimezone(baseContext, time, if (TimeUtil.isTimeIn24HourFormat(time)) "HH:mm" else dfTime12Hours)
        }
    }

    fun setOnClickListeners() {

        binding.ivBack.setOnClickListener {

            onBackPressed()
        }

        if (!dbHelper.isBluboxProperty()) {
            binding.btnSendEmail.setOnClickListener {

                // The email button passes false and the email row passes true as the last
                // argument; the two are otherwise the same call.
                EmailClickListener(this@GuestDetailsActivity).sendEmail(
                    binding.tvEmail.text.toString(), validityString, this@GuestDetailsActivity, false
                )
            }
            binding.btnSendMessage.setOnClickListener {

                // The recipient argument is empty; only validityString and this activity are
                // passed.
                EmailClickListener(this@GuestDetailsActivity).sendMessage(
                    "", validityString, this@GuestDetailsActivity
                )
            }
            binding.llEmail.setOnClickListener {

                EmailClickListener(this@GuestDetailsActivity).sendEmail(
                    binding.tvEmail.text.toString(), validityString, this@GuestDetailsActivity, true
                )
            }
            binding.llEmailSecond.setOnClickListener {

                EmailClickListener(this@GuestDetailsActivity).sendEmail(
                    binding.tvEmailSecond.text.toString(), validityString, this@GuestDetailsActivity, true
                )
            }
        }

        binding.llPhone.setOnClickListener {
            runCall(binding.tvPhone.text.toString())
        }
        binding.llPhoneSecond.setOnClickListener {
            runCall(binding.tvPhoneSecond.text.toString())
        }

        binding.ivEdit.setOnClickListener {
            showEditGuestFragment()
        }
    }

    /**
     * The analytics map gets its key only when appointments are allowed; otherwise it is sent
     * empty.
     */
    private fun showEditGuestFragment() {
        var map = mapOf<String, String>()
        if (dbHelper.isAllowAppointment)
            map = mapOf(Pair(FirebaseAnalyticsKeys.KEY.value, analyticsNames.appointmentList))
        GuestActionsDialog(guestDetailsResponse, object : EditGuestFragment.Listener {
            override fun onEditInfo() {
                val bundle = Bundle()
                // Only the guest id is passed; the edit screen loads the rest from the response
                // stored in Realm.
                bundle.putString("guestId", guestDetailsResponse?.results?.guestId)
                BaseUtil.startActivityWhithoutHistory(applicationContext, EditGuestInfoActivity::class.java, bundle)
            }

            override fun onEditSchedule() {
                val bundle = Bundle()
                // Forwards both extras this screen received and marks the schedule screen as an
                // edit.
                bundle.putString("service_id", intent.getStringExtra("service_id"))
                bundle.putString("guest_id", intent.getStringExtra("guest_id"))
                bundle.putBoolean("is_edit_guest", true)
                BaseUtil.startActivity(applicationContext, GuestDetailsScheduleActivity::class.java, bundle)
            }

            override fun onDelete() {

                // Choosing yes runs deleteVisitor; choosing no does nothing.
                Utils.showAlertDialog(
                    this@GuestDetailsActivity, null,
                    resources.getString(R.string.visitor_delete_confirmation),
                    resources.getString(R.string.common_yes), resources.getString(R.string.common_no),
                    {
                        deleteVisitor()
                    },
                    {

                    }, false
                )
            }
        }, map).show(
            this@GuestDetailsActivity.supportFragmentManager, GuestActionsDialog.TAG
        )
    }

    /**
     * Skipped while the activity is finishing. OK acts only when isDeleted is true. Opened with
     * the existing-guest tip, the screen goes to VisitorsPagerActivity; otherwise it returns
     * RESULT_OK and goes back.
     */
    fun showDialogAlert(alertText: String?, isDeleted: Boolean = false) {
        if (!isFinishing) {
            Utils.showAlertDialog(
                this@GuestDetailsActivity, resources.getString(R.string.common_alert), alertText, resources.getString(R.string.common_ok), null, {
                    if (isDeleted) {
                        if (intent.hasExtra("SHOW_EXISTING_GUEST_TIP")&&intent.getBooleanExtra("SHOW_EXISTING_GUEST_TIP", false)) {
                            BaseUtil.startActivityForBackToBackBackStack(
                                applicationContext, VisitorsPagerActivity::class.java, null
                            )
                        } else {
                            setResult(RESULT_OK)
                            onBackPressed()
                        }
                    }
                },
                null, false, false
            )
        }
    }
}
