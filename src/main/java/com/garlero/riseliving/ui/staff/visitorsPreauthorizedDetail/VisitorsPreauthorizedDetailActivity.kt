/*
 * Shows staff one preauthorized visitor pass and lets them approve, notify, edit or delete it.
 * onCreate reads the intent extras, fills the toolbar from a locally stored Guest when one exists,
 * builds the static UI, and then starts loading. When a barcode was passed, its lookup first
 * resolves the schedule id into visitorId; otherwise getDetails runs directly on the id from the
 * intent. getDetails fills the pass, caches the result in Realm and starts getOtherDetails for
 * contact rows, while visitList backs the pass adapter. The approval buttons call validingGuest,
 * deleteVisitor ends through showDialogAlert, and that dialog can close the screen.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVisitorsPreauthorizedDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnCallBackAlertDialog
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationRequest
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationResponse
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Request
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Response
import com.garlero.riseliving.models.resident.visitors.GuestDetailsRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeResponse
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.models.staff.visitors.ValidatingVisitorsRequest
import com.garlero.riseliving.models.staff.visitors.ValidingVisitorsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.setWeight
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.ViewFullImage
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.VisitPassRVAdapter
import com.garlero.riseliving.ui.staff.visitorsEdit.StaffEditVisitorsActivity
import com.garlero.riseliving.ui.staff.visitorsEdit.StaffEditVisitorsActivityCondo
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CallUtils
import com.garlero.riseliving.utils.Constant
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import io.realm.RealmList
import retrofit2.Call
import timber.log.Timber
import javax.inject.Inject

/**
 * Every load shows progress and hides it in each callback, and the main layout stays invisible
 * until a usable details response arrives.
 */
class VisitorsPreauthorizedDetailActivity : BaseActivity() {

    lateinit var binding: ActivityVisitorsPreauthorizedDetailBinding

    companion object {
        /**
         * Lives in the companion, so the value is shared by every instance and outlives this
         * screen; onCreate overwrites it with the IS_EDITED extra each time the screen opens.
         */
        private var isDetailsEdited: Boolean = false

        /**
         * Public accessor over the private flag, so other classes can read or reset it without
         * holding an instance.
         */
        var isVisitorDetailsEdited: Boolean
            get() = isDetailsEdited
            set(value) {
                isDetailsEdited = value
            }
    }

    @Inject
    lateinit var serverAPI: ServerAPI

    /**
     * An empty value means no image is known; the avatar tap opens the full image only when this
     * is non-empty.
     */
    private var guestProfileImage: String = ""
    /**
     * Holds the last details response; the edit button reads the guest name from it, so before the
     * first response no name is passed.
     */
    var guestDetailsResponse: GuestDetailsResponse? = null
    /**
     * The same list instance is handed to the adapter in initUi, so getDetails clears and refills
     * it in place and then notifies the adapter instead of replacing it.
     */
    var visitList = ArrayList<VisitInfo>()
    var scheduleId: String? = null
    /**
     * Taken from the response flag when one is present, and it picks which of the two approval
     * buttons is shown.
     */
    private var isNeedApprove = false
    var guestDetailData: GuestDetailsFromBarcodeResponse.Data? = null
    var adapter: VisitPassRVAdapter? = null
    /**
     * The schedule id every request uses; it starts as the service_id extra and is replaced by the
     * scheduleId a barcode lookup returns.
     */
    var visitorId: String? = null
    var barcode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitorsPreauthorizedDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        serverAPI = App.appComponent.serverAPI
        // The same service_id extra is read again below for the cache lookup and later by
        // deleteVisitor.
        visitorId = intent.getStringExtra("service_id")
        isVisitorDetailsEdited = intent.getBooleanExtra("IS_EDITED", false)
        barcode = intent.getStringExtra("barcode")
        // Pre-fills the toolbar from the locally stored Guest matched by scheduleId, so name, date
        // and avatar appear before the network answers; an exception here is ignored and the
        // network load still runs.
        try {
            val scheduleId = intent.getStringExtra("service_id")
            val guest =
                dbHelper.getObjectById(
                    scheduleId,
                    "scheduleId",
                    Guest()
                ) as? Guest
            guest?.let {
                binding.clToolBar.visible()
                binding.toolbar.tvUserName.text = it.userDisplayName
                it.lastModified?.let { lastModified ->
                    binding.toolbar.tvDate.text =
                        TimeUtil.getDateFromLists(lastModified)
                }
                it.profileImg?.let { it1 -> guestProfileImage = it1 }
                // Runs even when the guest has no image, so ViewUtil gets an empty path together
                // with the symbol name.
                guestProfileImage.let { profileImg ->
                    ViewUtil.loadAvatarImage(
                        profileImg, guest.symbolName,
                        binding.toolbar.ivAvatar,
                        applicationContext,
                        binding.toolbar.progressBarAvatar,
                    )
                }
            }
        } catch (e: Exception) {
        }
        // initUi runs first, so the listeners, the labels and the adapter over visitList are in
        // place before any response arrives.
        initUi()
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffVisitorPreAuthorizeDetails)
    }

    override fun onContentLoadStart() {
        // Offline, loading just ends: progress is hidden and the main layout stays invisible.
        if (checkConnection()) {
            // A non-empty barcode takes the lookup path; a null or empty barcode goes straight to
            // getDetails with the schedule id from the intent.
            if (barcode != null && barcode!!.isNotEmpty() && barcode!!.length > 0) {
                showProgress()
                val request = GuestDetailsFromBarcodeRequest()
                request.loggedinuserid = dataManager.userId
                request.propertyId = dataManager.propertyId
                request.qrCode = barcode
                val call = serverAPI.getGuestDetailsFromBarcode(request)
                ApiHelper.enqueueWithRetry(
                    call,
                    object : OnCallbackListener<GuestDetailsFromBarcodeResponse?> {
                        override fun onResponse(guestDetailsFromBarcodeResponse: GuestDetailsFromBarcodeResponse?) {
                            onContentLoadEnd()
                            if (guestDetailsFromBarcodeResponse != null) {
                                // Only the first result's data is used; its message goes along as
                                // the alert text, and with no results nothing further loads.
                                setVisitInfo(
                                    guestDetailsFromBarcodeResponse.results?.firstOrNull()?.data,
                                    guestDetailsFromBarcodeResponse.message
                                )
                            } else {
                                handleError()
                            }
                        }

                        override fun onFailure(
                            call: Call<GuestDetailsFromBarcodeResponse?>?,
                            errorModel: ErrorModel?,
                            isRetryOption: Boolean,
                        ) {
                            onContentLoadEnd()
                            displayErrorFromErrorModel(errorModel)
                        }
                    },
                )
            } else {
                getDetails()
            }
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        hideProgress()
    }

    /**
     * The pass the code names loads as one opened from the list (its schedule id, which the delete
     * reads from the intent); the alert shows only when both data and message are non-null.
     */
    private fun setVisitInfo(data: GuestDetailsFromBarcodeResponse.Data?, alertText: String? = null) {
        if (data != null) {
            visitorId = data.scheduleId
            // Writing the id back into the intent makes deleteVisitor, which reads service_id from
            // the intent, target the pass found by the barcode.
            intent.putExtra("service_id", visitorId)
            getDetails()
            if (alertText != null) {
                showDialogAlert(alertText)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initUi() {
        // For Schlage properties getDetails later replaces this text with a colon-suffixed label.
        binding.tvUnitLockAccessView.text = String.format(
            getString(R.string.visitor_unit_lock_access),
            BaseUtil.getUnitString(this),
        )
        binding.tvUnitNumberLabel.text = "${BaseUtil.getUnitString(this)}:"
        binding.toolbar.ivBack.setOnClickListener { finish() }
        // The pass's actions sheet: edit the guest, edit the schedule, delete.
        binding.toolbar.ivOptionMenu.setOnClickListener {
            // The listener holds this activity so the sheet's choices can act on the shown pass.
            EditGuestFragment(false).apply { setListener(EditGuestListener(this@VisitorsPreauthorizedDetailActivity)) }
                .show(supportFragmentManager, EditGuestFragment.TAG)
        }
        // A sheet the system rebuilt after a rotation or restore gets its listener again.
        (supportFragmentManager.findFragmentByTag(EditGuestFragment.TAG) as? EditGuestFragment)?.setListener(EditGuestListener(this))
        // Both buttons set the field to true, but only the argument goes out: this button sends
        // flag false and the alert asks for approval.
        binding.btnGetApproval.setOnClickListener {
            isNeedApprove = true
            validingGuest(false)
        }
        // Sends flag true, and the resulting alert says the resident was notified of the visitor's
        // check-in.
        binding.btnSendNoty.setOnClickListener {
            isNeedApprove = true
            validingGuest(true)
        }
        // In kiosk mode the tap is ignored; otherwise it requests call permission and dials the
        // number currently shown in the row.
        binding.tvPhone.setOnClickListener {
            if (dataManager.getApBoolean(Constant.Prefs.KIOSK_MODE_ENABLE)) {
            } else {
                CallUtils.begForPermission(this)
                CallUtils.callPhoneNumber(this, binding.tvPhone.text.toString())
            }
        }

        binding.tvPhoneSecond.setOnClickListener {
            if (dataManager.getApBoolean(Constant.Prefs.KIOSK_MODE_ENABLE)) {
            } else {
                CallUtils.begForPermission(this)
                CallUtils.callPhoneNumber(this, binding.tvPhoneSecond.text.toString())
            }
        }
        // Email taps open a mail composer for the shown address, and only while a connection is
        // available.
        binding.tvEmail.setOnClickListener {
            if (checkConnection()) {
                Utils.openMail(this, binding.tvEmail.text.toString().trim())
            }
        }

        binding.tvEmailSecond.setOnClickListener {
            if (checkConnection()) {
                Utils.openMail(this, binding.tvEmailSecond.text.toString().trim())
            }
        }

        binding.toolbar.ivAvatar.setOnClickListener {
            if (checkConnection()) {
                if (guestProfileImage.isNotEmpty()) {
                    val intent =
                        Intent(this, ViewFullImage::class.java)
                    intent.putExtra(Constant.Extras.IMAGE, guestProfileImage)
                    startActivity(intent)
                    this.overridePendingTransition(R.anim.slide_up, R.anim.stay)
                }
            }
        }
        // Every optional row starts hidden; getDetails and getOtherDetails reveal each one only
        // when its data is present.
        binding.llSpecialInstruction.gone()
        binding.llEmail.gone()
        binding.llPhone.gone()
        binding.llEmailSecond.gone()
        binding.llPhoneSecond.gone()
        binding.llAddedBy.gone()
        binding.tvEmailLabel?.text = Utils.getStringLabelWithColon(
            this,
            R.string.visitor_email,
        )
        binding.tvEmailSecondLabel.text = Utils.getStringLabelWithColon(
            this,
            R.string.common_secondary_email,
        )
        binding.tvPermissionValueLabel.text = Utils.getStringLabelWithColon(
            this,
            R.string.common_permission_to_enter,
        )
        binding.tvSpecialInstructionLabel.text = Utils.getStringLabelWithColon(
            this,
            R.string.visitor_special_instructions,
        )
        binding.tvAddedByLabel.text = Utils.getStringLabelWithColon(
            this,
            R.string.common_added_by,
        )
        binding.tvCategoryLabel.text = Utils.getStringLabelWithColon(
            this,
            R.string.common_category,
        )
        // The extra argument fills the label string with the word for visitor.
        binding.tvPhoneLabel.text = Utils.getStringLabelWithColon(
            this,
            R.string.common_resident_phone_number,
            resources.getString(R.string.visitor),
        )
        binding.tvPhoneSecondLabel.text = Utils.getStringLabelWithColon(
            this,
            R.string.common_secondary_phone_number,
        )
        binding.tvFloorLabel?.text = Utils.getStringLabelWithColon(
            this,
            R.string.visitor_floor,
        )
        binding.tvSuiteLabel?.text = Utils.getStringLabelWithColon(
            this,
            R.string.visitor_suite,
        )

        // Kept invisible rather than gone, so the layout keeps its size until getDetails makes it
        // visible.
        binding.mainLayout.invisible()
        binding.btnEdit.setOnClickListener {
            // Blocks a quick second tap from opening the edit screen twice.
            Utils.preventTwoClick(it)
            if (isConnectingToInternet()) {
                var intent: Intent? = null
                // The app type resource picks the edit screen: the apartment type opens
                // StaffEditVisitorsActivity and every other type opens the condo variant.
                intent = if (resources.getString(R.string.rise_app_type) == Constant.APP_TYPE_APT) {
                    Intent(this, StaffEditVisitorsActivity::class.java)
                } else {
                    Intent(this, StaffEditVisitorsActivityCondo::class.java)
                }
                intent.putExtra(Constant.Extras.SCHEDULE_ID, visitorId)
                intent.putExtra(Constant.Extras.IS_STAFF, true)
                intent.putExtra(Constant.Extras.IS_PREAUTHROIZED_DETAILS, true)
                // The guest name is added only once a details response has supplied one.
                if (guestDetailsResponse?.results?.userDisplayName != null) {
                    intent.putExtra(Constant.Extras.GUEST_NAME, guestDetailsResponse?.results?.userDisplayName)
                }
                intent.putExtra(Constant.Extras.IS_GUEST_ID, false)
                startActivity(intent)
            }
        }

        // This tip appears at setup, while the scheduling tip in getDetails waits for a successful
        // response.
        if (intent.hasExtra("SHOW_EXISTING_GUEST_TIP") && intent?.getBooleanExtra(
                "SHOW_EXISTING_GUEST_TIP",
                false,
            ) == true
        ) {
            SnackbarUtil.displaySnackbarLongTime(
                binding.rootView,
                resources.getString(R.string.visitor_existing_scheduling_message),
            )
        }
        adapter = VisitPassRVAdapter(visitList)
        binding.rvVisitorPassDetail.adapter = adapter
        binding.rvVisitorPassDetail.isNestedScrollingEnabled = false
    }

    /**
     * Loads the pass for visitorId and fills the whole screen. A response whose code is neither
     * 200 nor 401 shows its message and stops before the layout is made visible, so a 404, for
     * example, leaves only the alert; 200 and 401 both continue to render.
     */
    fun getDetails() {
        showProgress()
        val serverResidentAPI: ServerResidentAPI =
            App.appResidentComponent.serverResidentAPI
        val request = GuestDetailsRequest()
        request.scheduleId = visitorId
        // Passes notification true to the details request.
        request.notification = true
        request.loggedinuserid = dataManager.userId

        val call = serverResidentAPI.getGuestDetails(request) as Call<GuestDetailsResponse?>
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GuestDetailsResponse?> {
                override fun onFailure(
                    call: Call<GuestDetailsResponse?>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }

                override fun onResponse(
                    liveGuestDetailsResponse: GuestDetailsResponse?,
                ) {
                    hideProgress()
                    guestDetailsResponse = liveGuestDetailsResponse
                    if (guestDetailsResponse != null) {
                        if (guestDetailsResponse!!.code != 200 && guestDetailsResponse!!.code != 401) {
                            guestDetailsResponse!!.message?.let { showDialogAlert(it) }
                            return
                        }
                        if (intent.hasExtra("SHOW_EXISTING_SCHEDULING_TIP") && intent?.getBooleanExtra(
                                "SHOW_EXISTING_SCHEDULING_TIP",
                                false,
                            ) == true
                        ) {
                            SnackbarUtil.displaySnackbarLongTime(
                                binding.rootView,
                                resources.getString(R.string.visitor_already_exists_edit_message),
                            )
                        }
                        // copyToRealmOrUpdate inserts the results or replaces the stored copy that
                        // has the same primary key, inside one transaction.
                        guestDetailsResponse?.let { response ->
                            mRealm.executeTransaction { realm ->
                                response.results?.let { realm.copyToRealmOrUpdate(it) }
                            }
                        }

                        binding.mainLayout.visible()
                        binding.clToolBar.visible()
                        hideProgress()
                        // A null permissionToEnter leaves the permission text as it was; true
                        // shows yes and false shows no.
                        if (guestDetailsResponse!!.results?.permissionToEnter != null) {
                            if (guestDetailsResponse!!.results?.permissionToEnter == true) {
                                binding.tvPermissionValue.text = getString(R.string.common_yes)
                            } else {
                                binding.tvPermissionValue.text = getString(R.string.common_no)
                            }
                        }

                        // The unit lock row appears only for Schlage properties, and a null
                        // unitLockAccess is shown as no.
                        if (dbHelper.isSchlageProperty()) {
                            binding.tvUnitLockAccess?.let {
                                val unitLockAccess = guestDetailsResponse?.results?.unitLockAccess == true
                                it.text = if (unitLockAccess) getString(R.string.common_yes) else getString(R.string.common_no)
                            }
                            binding.tvUnitLockAccessView.text = Utils.getStringLabelWithColon(
                                this@VisitorsPreauthorizedDetailActivity,
                                R.string.visitor_unit_lock_access,
                                BaseUtil.getUnitString(this@VisitorsPreauthorizedDetailActivity),
                            )
                            binding.clUnitLockAccess.visible()
                        }

                        // The visitor permission row is shown only when the property setting is
                        // true.
                        if (dataManager.isPermissionToEnterVisitor!!) {
                            binding.llVisitorPermission.visible()
                        }

                        // Three states: null when there is no first name, true when it is blank,
                        // false when it has text. Only false shows the row, so a first name of a
                        // single space gives true and keeps the row hidden.
                        val addedByDisplayName = if (guestDetailsResponse?.results?.addedByFirstname == null) {
                            null
                        } else {
                            guestDetailsResponse?.results?.addedByFirstname?.trim()?.isEmpty() == true
                        }
                        if (addedByDisplayName == false) {
                            binding.llAddedBy.visible()
                            // The row shows addedByUserDisplayName, not the first name that was
                            // checked above.
                            binding.tvAddedBy.text = guestDetailsResponse?.results?.addedByUserDisplayName.toString()
                        }
                        try {
                            // Starts a second, independent request for the contact rows; its
                            // callbacks manage the progress indicator on their own.
                            getOtherDetails(guestDetailsResponse?.results?.guestId)
                        } catch (e: Exception) {
                        }

                        try {
                            binding.tvCategory.text = guestDetailsResponse?.results?.categoryKey
                        } catch (e: Exception) {
                        }

                        try {
                            binding.toolbar.tvUserName.text =
                                guestDetailsResponse?.results?.userDisplayName.orEmpty()
                        } catch (e: NullPointerException) {
                        }
                        // The floor row is shown only when the property allows floor selection and
                        // a floor name came back.
                        if (dbHelper.getValidateSettingPropertyData()?.allowVisitorFloorSelection == true) {
                            binding.llFloor?.gone()
                            guestDetailsResponse?.results?.visitorFloor?.floorName?.let {
                                binding.tvFloor?.text = it
                                binding.llFloor?.visible()
                            }
                        }
                        setVisitorFloor(
                            guestDetailsResponse?.results?.visitorFloor?.floorName,
                        )
                        setVisitorSuite(
                            guestDetailsResponse?.results?.visitorSuite?.suiteName,
                        )

                        binding.tvUnitNumber.text =
                            guestDetailsResponse?.results?.unitNumber.orEmpty()
                        val symbolName = guestDetailsResponse?.results?.symbolName
                        // A new profile image replaces the cached one; without one the image from
                        // onCreate, or an empty path, is kept.
                        guestDetailsResponse?.results?.profileImg?.let { guestProfileImage = it }
                        guestProfileImage.let {
                            ViewUtil.loadAvatarImage(
                                it, symbolName,
                                binding.toolbar.ivAvatar,
                                applicationContext,
                                binding.toolbar.progressBarAvatar,
                            )
                        }

                        // A null flag keeps the current value of isNeedApprove, which starts
                        // false, so the get-approval button shows by default.
                        guestDetailsResponse?.flag?.let {
                            isNeedApprove = guestDetailsResponse!!.flag!!
                        }
                        // true shows the send-notification button and false shows the get-approval
                        // button.
                        if (isNeedApprove) {
                            binding.btnSendNoty.visible()
                        } else {
                            binding.btnGetApproval.visible()
                        }

                        // With a null flag the status text in the toolbar keeps whatever it held
                        // before.
                        guestDetailsResponse?.flag?.let {
                            validatePass(guestDetailsResponse?.flag!!)
                        }

                        // Each visit has its display dates and times filled from its pass-valid
                        // fields before it is added, and the adapter is then told the whole list
                        // changed.
                        if (guestDetailsResponse?.results != null) {
                            visitList.clear()
                            guestDetailsResponse?.results?.visits?.let {
                                for (visitInfo: VisitInfo in it) {
                                    setDate(visitInfo)
                                    setTime(visitInfo)
                                    visitList.add(visitInfo)
                                }
                            }
                            adapter?.notifyDataSetChanged()
                        }
                        try {
                            binding.tvSpecialInstruction.text =
                                guestDetailsResponse?.results?.notes
                            // The instruction row appears only for non-null, non-empty notes.
                            if (guestDetailsResponse?.results?.notes != null && guestDetailsResponse?.results?.notes!!.isNotEmpty()) {
                                binding.llSpecialInstruction.visible()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // A non-empty list shows the recipients block, an empty one hides it, and
                        // a null list leaves its visibility as it was.
                        liveGuestDetailsResponse?.results?.let { info ->
                            info.recipientsEmail?.let {
                                if (it.isNotEmpty()) {
                                    binding.clRecipientEmail.visibility = View.VISIBLE
                                    setRecipientEmails(it)
                                } else {
                                    binding.clRecipientEmail.visibility = View.GONE
                                }
                            }
                        }
                    } else {
                        handleError()
                    }
                }
            },
        )
    }

    /**
     * Adds one TextView per address to clRecipientEmail, each with a generated id and weight 0,
     * after whatever the container already holds.
     */
    private fun setRecipientEmails(recipientEmail: RealmList<String>) {
        for (phone in recipientEmail) {
            val textView = TextView(this)
            textView.text = phone
            textView.setWeight(0.0f)
            textView.id = View.generateViewId()
            binding.clRecipientEmail.addView(textView)
        }
    }

    /**
     * Applies only when the property allows visitor floor selection: the row is hidden first and
     * shown again only when a floor name exists.
     */
    private fun setVisitorFloor(visitorFloor: String?) {
        if (dbHelper.getValidateSettingPropertyData()?.allowVisitorFloorSelection == true) {
            binding.llFloor?.gone()
            visitorFloor?.let {
                binding.tvFloor?.text = it
                binding.llFloor?.visible()
            }
        }
    }

    /**
     * Only the office app type with suite selection enabled is affected; the row then shows only
     * when a suite name exists.
     */
    private fun setVisitorSuite(visitorSuite: String?) {
        if (resources.getString(R.string.rise_app_type) == "office") {
            if (dbHelper.getValidateSettingPropertyData()?.visitorSuiteSelection?.enabled == true) {
                binding.llSuite?.gone()
                visitorSuite?.let {
                    binding.tvSuite?.text = it
                    binding.llSuite?.visible()
                }
            }
        }
    }

    /**
     * true writes the valid-pass text in green and false writes the need-approval text in red,
     * each with a leading space.
     */
    private fun validatePass(flag: Boolean) {
        if (flag) {
            binding.toolbar.tvStatus.text = StringBuilder().append(" ")
                .append(resources.getString(R.string.visitor_pass_valid)).toString()
            binding.toolbar.tvStatus.setTextColor(ContextCompat.getColor(applicationContext, R.color.green))
        } else {
            binding.toolbar.tvStatus.text = StringBuilder().append(" ")
                .append(resources.getString(R.string.common_need_approval)).toString()
            binding.toolbar.tvStatus.setTextColor(ContextCompat.getColor(applicationContext, R.color.red))
        }
    }

    /**
     * Loads the guest's contact data by guestId for the toolbar date and the phone and email rows.
     * A null code or any code other than 200 shows the message and stops.
     */
    fun getOtherDetails(guestId: String?) {
        showProgress()
        val serverResidentAPI: ServerResidentAPI =
            App.appResidentComponent.serverResidentAPI
        val request = GuestDetails2Request()
        request.guestId = guestId

        val call = serverResidentAPI.getGuestDetails2(request) as Call<GuestDetails2Response?>

        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GuestDetails2Response?> {
                override fun onFailure(
                    call: Call<GuestDetails2Response?>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }

                override fun onResponse(
                    guestDetails2Response: GuestDetails2Response?,
                ) {
                    hideProgress()
                    if (guestDetails2Response != null) {
                        if (guestDetails2Response.code == null || guestDetails2Response.code != 200) {
                            guestDetails2Response.message?.let { showDialogAlert(it) }
                            return
                        }
                        // The server's lastModified replaces the date taken from the cache in
                        // onCreate.
                        guestDetails2Response.result?.lastModified?.let {
                            binding.toolbar.tvDate.text = TimeUtil.getDateFromLists(
                                it,
                            )
                        }

                        try {
                            // Only the first secondary phone and the first secondary email are
                            // shown.
                            if (guestDetails2Response.result?.secondaryPhoneNos?.isNotEmpty() == true) {
                                binding.llPhoneSecond.visible()
                                binding.tvPhoneSecond.text =
                                    guestDetails2Response.result?.secondaryPhoneNos?.get(0)
                            }
                        } catch (e: Exception) {
                        }

                        try {
                            if (guestDetails2Response.result?.secondaryEmails?.isNotEmpty() == true) {
                                binding.llEmailSecond.visible()
                                binding.tvEmailSecond.text =
                                    guestDetails2Response.result?.secondaryEmails?.get(0)
                            }
                        } catch (e: Exception) {
                        }

                        try {
                            // Primary phone and email rows show for non-empty values and are
                            // hidden otherwise.
                            if (guestDetails2Response.result?.phoneNo?.isNotEmpty() == true) {
                                binding.llPhone.visible()
                                binding.tvPhone.text = guestDetails2Response.result?.phoneNo
                            } else {
                                binding.llPhone.gone()
                            }
                        } catch (e: Exception) {
                        }

                        try {
                            if (guestDetails2Response.result?.email?.isNotEmpty() == true) {
                                binding.llEmail.visible()
                                binding.tvEmail.text = guestDetails2Response.result?.email
                            } else {
                                binding.llEmail.gone()
                            }
                        } catch (e: Exception) {
                        }
                        hideProgress()
                    } else {
                        handleError()
                    }
                }
            },
        )
    }

    /**
     * Copies the pass-valid dates into the fields the pass adapter shows.
     */
    fun setDate(visitInfo: VisitInfo) {
        visitInfo.startDate = visitInfo.passValidStartDate
        visitInfo.endDate = visitInfo.passValidEndDate
    }

    /**
     * Each pass-valid time is run through TimeUtil with HH:mm when TimeUtil reports it as 24-hour
     * and hh:mm a otherwise; a null time leaves its display field untouched.
     */
    fun setTime(visitInfo: VisitInfo) {
        val passValidStartTime = visitInfo.passValidStartTime
        if (passValidStartTime != null) {
            visitInfo.startTime = TimeUtil.getTimeWithoutServerTimezone(
                baseContext,
                passValidStartTime,
                if (TimeUtil.isTimeIn24HourFormat(passValidStartTime)) "HH:mm" else "hh:mm a",
            )
        }
        val passValidEndTime = visitInfo.passValidEndTime
        if (passValidEndTime != null) {
            visitInfo.endTime = TimeUtil.getTimeWithoutServerTimezone(
                baseContext,
                passValidEndTime,
                if (TimeUtil.isTimeIn24HourFormat(passValidEndTime)) "HH:mm" else "hh:mm a",
            )
        }
    }

    /**
     * Shows an alert with a single OK button; the flags decide what OK does after the dialog is
     * dismissed.
     */
    fun showDialogAlert(
        alertText: String?,
        isDeleted: Boolean = false,
        isPassDeleted: Boolean = false,
    ) {
        try {
            // A closing activity gets no dialog.
            if (isFinishing) return
            Utils.showAlertDialog(
                this,
                resources.getString(R.string.common_alert),
                alertText.toString(),
                resources.getString(R.string.common_ok),
                null,
                object : OnCallBackAlertDialog {
                    override fun onClickPositive(dialog: Dialog?) {
                        // isDeleted sets RESULT_OK and finishes so the caller can react to the
                        // deletion; isPassDeleted, or a message equal to the Paxton verified error
                        // ignoring case, goes back; any other message only dismisses the dialog.
                        if (isDeleted) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else if (isPassDeleted) {
                            onBackPressed()
                        } else if (alertText.equals(
                                resources.getString(R.string.paxton_logo_verified_error_message),
                                ignoreCase = true,
                            )
                        ) {
                            onBackPressed()
                        }
                        dialog?.dismiss()
                    }

                    override fun onClickNegative(dialog: Dialog?) {
                    }
                },
                null,
                false,
                false,
            )
        } catch (e: Exception) {
            // A failure while building the dialog is printed and logged through Timber, and the
            // screen keeps running.
            e.printStackTrace()
            Timber.e("VisitorsPreauthorizedDetailActivity - showDialogAlert - errMessage: ${e.message}")
        }
    }

    /**
     * The parameter shadows the field of the same name, so request.flag and the alert choice below
     * use the argument and not the field.
     */
    fun validingGuest(isNeedApprove: Boolean) {
        showProgress()

        val request = ValidatingVisitorsRequest()
        request.loggedinuserid = dataManager.userId
        request.scheduleId = visitorId
        request.userTypeId = dataManager.userType
        request.flag = isNeedApprove

        // Unlike the other requests here, this one carries a bearer token from App.dataManager.
        val call = serverAPI.validingGuest(
            "Bearer ${App.dataManager?.authToken}",
            request,
        ) as Call<ValidingVisitorsResponse?>
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<ValidingVisitorsResponse?> {
                override fun onFailure(
                    call: Call<ValidingVisitorsResponse?>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }

                override fun onResponse(
                    validatingVisitorsResponse: ValidingVisitorsResponse?,
                ) {
                    hideProgress()
                    // Any non-null response shows the alert, whatever its code; true gives the
                    // check-in notice with the resident word and false the approval-request
                    // message.
                    if (validatingVisitorsResponse != null) {
                        val alertMessage =
                            if (isNeedApprove) String.format(
                                resources.getString(R.string.visitor_notified_of_visitor_check_in),
                                BaseUtil.getResidentString(this@VisitorsPreauthorizedDetailActivity),
                            ) else resources.getString(
                                R.string.common_approval_request_message,
                            )
                        showDialogAlert(alertMessage)
                    } else {
                        handleError()
                    }
                }
            },
        )
    }

    /**
     * Deletes the pass whose schedule id is currently in the intent's service_id extra.
     */
    fun deleteVisitor() {
        showProgress()
        val request = DeleteGuestAuthorizationRequest()
        request.scheduleId = intent.getStringExtra("service_id")

        val call = App.serverResidentAPI.deleteGuestAuthorization(request)
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<DeleteGuestAuthorizationResponse?> {
                override fun onResponse(
                    deleteGuestAuthorizationResponse: DeleteGuestAuthorizationResponse?,
                ) {
                    hideProgress()
                    if (deleteGuestAuthorizationResponse != null) {
                        // The message is shown with isDeleted set, so OK returns RESULT_OK and
                        // closes the screen; a null message shows no alert and the screen stays
                        // open.
                        deleteGuestAuthorizationResponse.message?.let {
                            showDialogAlert(
                                it,
                                true,
                                false,
                            )
                        }
                    } else {
                        handleError()
                    }
                }

                override fun onFailure(
                    call: Call<DeleteGuestAuthorizationResponse?>?,
                    error: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    hideProgress()
                    displayErrorFromErrorModel(error)
                }
            },
        )
    }
}
