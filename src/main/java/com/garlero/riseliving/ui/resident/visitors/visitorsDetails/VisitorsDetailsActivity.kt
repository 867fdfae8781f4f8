/*
 * Shows one visitor entry: it fills the header and description from the locally stored
 * notification, then loads the full service details from the server and rebuilds the screen from
 * them. setDetails stores guestId and kioskId from the response, and confirmGuestEntryByResident
 * later sends them when a resident approves or declines. A resident only sees those buttons while
 * the entry is neither confirmed nor a valid pass. A non-resident sees a lift code for approved
 * visitors when the lift setting is on. The comment thread is handed to CommentsController, which
 * receives this activity's results, permission answers and destroy call.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsDetails

import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVisitorsDetailsResidentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.ServiceDetailsResponse
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentRequest
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentResponse
import com.garlero.riseliving.models.staff.visitors.GetLiftCodeResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.helper.coments.CommentsController
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil

import javax.inject.Inject

import retrofit2.Call

import timber.log.Timber

class VisitorsDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityVisitorsDetailsResidentBinding

    /**
     * Built when the activity is created, but only usable after initChat has passed it the views
     * and the service id.
     */
    var commentsController: CommentsController = CommentsController()
    /**
     * Although marked for injection, this field is assigned by hand in onCreate from the app's
     * resident component, before any method uses it.
     */
    @Inject
    lateinit var serverAPIResident: ServerResidentAPI

    /**
     * Empty until setDetails finds a guestId in the response; while still empty, a confirm request
     * is flagged as a manual entry.
     */
    var guestId = ""
    /**
     * Set only when the entry's user has type 3 or 7; for any other user it keeps its last value,
     * which starts empty.
     */
    var kioskId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitorsDetailsResidentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initUi and onContentLoadStart, because the button handlers and the
        // details load use this API.
        serverAPIResident = App.appResidentComponent.serverResidentAPI
        initUi()
        // Local data is shown first, so the screen has content before the server replies or when
        // there is no connection.
        setQuickInfo()
        initChat()
        onContentLoadStart()
        checkIsFromPush()
    }

    override fun onContentLoadStart() {
        if (checkConnection()) {
            // The "is_add_comment" extra is passed on to setMessageList as isAddedNewPost.
            getDetails(intent.getBooleanExtra("is_add_comment", false))
        } else {
            // When offline only the spinner is hidden, and the locally loaded quick info stays on
            // screen.
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        gone(binding.progressBar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        commentsController.activityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        commentsController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        commentsController.removeKeyboardListeners()
        super.onDestroy()
    }

    override fun initUi() {

        binding.toolbar.ivBack.setOnClickListener {view -> onBackPressed()}
        binding.btnApprove.setOnClickListener {
            showProgress()
            confirmGuestEntryByResident(true)
        }

        binding.btnDecline.setOnClickListener {
            confirmGuestEntryByResident(false)
        }

        // Refresh asks the server to generate a new code, whereas setDetails only fetches the
        // existing one.
        binding.llRefreshLiftCode.setOnClickListener{
            liftCodeAPICall(true)
        }

        try {
            visible(binding.progressBar)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Both buttons call this method, with true for approve and false for decline; the service id
     * comes from the intent extra "service_id".
     */
    fun confirmGuestEntryByResident(confirmStatus: Boolean) {
        showProgress()
        val confirmGuestEntryByResidentRequest = ConfirmGuestEntryByResidentRequest()
        confirmGuestEntryByResidentRequest.confirmStatus = confirmStatus
        confirmGuestEntryByResidentRequest.guestId = guestId
        confirmGuestEntryByResidentRequest.kiosId = kioskId
        confirmGuestEntryByResidentRequest.serviceId = intent.getStringExtra("service_id")
        confirmGuestEntryByResidentRequest.loggedinuserid = dataManager.getUserId()
        // No guest id from the server means the entry has no guest record, so the request is
        // marked as a manual entry.
        if (guestId.isEmpty()){
            confirmGuestEntryByResidentRequest.isManualEntry = true
        }
        val call: Call<ConfirmGuestEntryByResidentResponse> =
            serverAPIResident.confirmGuestEntryByResident(confirmGuestEntryByResidentRequest)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ConfirmGuestEntryByResidentResponse> {
            override fun onResponse(response: ConfirmGuestEntryByResidentResponse?) {
                try {
                    if (response!=null) {
                        // Only code 200 changes the screen. Any other code, or a null response,
                        // just ends in hideProgress below.
                        when (response.code) {
                            200 -> {
                                // The buttons are hidden at once. The OK action of the alert then
                                // reloads the details, and setDetails decides again whether they
                                // show.
                                gone(binding.llButtons)
                                showDialogAlert(response.notification, resources.getString(R.string.common_alert))
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // Reached if building the success UI throws; a generic error text replaces the
                    // server notification.
                    showDialogAlert(resources.getString(R.string.common_unexpected_error), resources.getString(R.string.common_alert))
                }

                hideProgress()
            }

            override fun onFailure(call: Call<ConfirmGuestEntryByResidentResponse>?, errorModel: ErrorModel?, isRetryOption:Boolean) {
                // On failure only the progress is hidden, and this callback shows no message.
                hideProgress()
            }
        })
    }

    fun initChat() {
        commentsController.initController(binding.progressBar, applicationContext, binding.neestedScroll, intent.getStringExtra("service_id"), supportFragmentManager,
            contentResolver, binding.commentLayout.etComment, binding.commentLayout.ivSend, binding.commentLayout.ivCamera,
            window, this, binding.rvChat, null)
        commentsController.setListener(object : CommentsController.Listener {
            override fun onCommentAdded() {
                // Rebuilt from the controller's list size on every added comment, so the label
                // counts the comments held locally, not the server's count.
                binding.tvComentsLikes.text = "${commentsController.commentList.size} ${resources.getString(R.string.common_comment) + Utils.processNumbers(commentsController.commentList.size)}"
            }

        })
    }
    fun getDetails(isAddedNewPost: Boolean) {
            // Without access to the "bgfd" service category the screen closes instead of loading.
            if (isServiceCategoryAccess("bgfd")) {
                visible(binding.progressBar)
                // With no "service_id" extra no request is made, and the spinner is only cleared
                // by hideProgress below.
                intent.getStringExtra("service_id")?.let {
                    BaseServerDataHelper.getServiceDetails(applicationContext,
                            it, this,
                            object : BaseServerDataHelper.ListenerServiceDetails {
                                override fun onServiceDetailsLoadFail() {
                                    handleError()
                                }
                                override fun onServiceDetailsLoadFinish(serviceDetailsResponse: ServiceDetailsResponse?) {
                                    // setDetails runs before setMessageList, so guestId, kioskId
                                    // and the buttons are updated before the thread is shown.
                                    setDetails(serviceDetailsResponse)
                                    commentsController.setMessageList(serviceDetailsResponse?.threadData, isAddedNewPost)
                                    hideProgress()
                                }
                            })
                }
                // This runs right after the request is started, not when it finishes; the success
                // callback calls hideProgress again.
                hideProgress()
            } else {
                onBackPressed()
            }
    }

    fun setQuickInfo() {
        try {
            // Residents and staff store the notification as different item types, so the lookup
            // needs the matching prototype object.
            if (dataManager.isResident()) {
                // The safe cast turns a missing or wrongly typed row into null, and that skips the
                // whole block.
                val serviceData = dbHelper.getObjectById(intent.getStringExtra("service_id"), NotificationsResidentItem()) as? NotificationsResidentItem
                if (serviceData != null) {
                    binding.tvDescription.text = serviceData.message ?: ""
                    serviceData.usersId?.userDisplayName?.let { binding.toolbar.tvUserName.text = it }
                    serviceData.created?.let { binding.toolbar.tvDate.text = TimeUtil.getDateFromLists(it) }
                    serviceData.usersId?.profileImg?.let {
                        ViewUtil.loadAvatarImage(it, serviceData.usersId?.symbolName, binding.toolbar.ivAvatar, applicationContext, binding.toolbar.progressBarAvatar)
                    }
                }
            } else {
                val serviceData = dbHelper.getObjectById(intent.getStringExtra("service_id"), NotificationsStaffItem()) as? NotificationsStaffItem
                if (serviceData != null) {
                    binding.tvDescription.text = serviceData.message ?: ""
                    serviceData.usersId?.userDisplayName?.let { binding.toolbar.tvUserName.text = it }
                    serviceData.created?.let { binding.toolbar.tvDate.text = TimeUtil.getDateFromLists(it) }
                    serviceData.usersId?.profileImg?.let {
                        ViewUtil.loadAvatarImage(it, serviceData.usersId?.symbolName, binding.toolbar.ivAvatar, applicationContext, binding.toolbar.progressBarAvatar)
                    }
                }
            }


        } catch (e: IllegalStateException) {
            // On this exception the content and toolbar are hidden; setDetails makes them visible
            // again once the server data arrives.
            invisible(binding.neestedScroll)
            invisible(binding.toolbar.clToolBar)
        }
    }

    fun setDetails(serviceDetailsResponse: ServiceDetailsResponse?) {
        visible(binding.neestedScroll)
        visible(binding.toolbar.clToolBar)
        hideLoader()
        binding.tvDescription.text = serviceDetailsResponse?.serviceData?.message?:""
        visible(binding.tvComentsLikes)
        // Thread size is used both to pick the plural form and as the number shown, and a missing
        // thread counts as 0.
        binding.tvComentsLikes.text = resources.getQuantityString(R.plurals.common_comment_count, serviceDetailsResponse?.threadData?.size ?: 0, serviceDetailsResponse?.threadData?.size ?: 0)
        // The id is only replaced when the response has one, so an earlier value survives a reply
        // with no guestId.
        serviceDetailsResponse?.serviceData?.guestId?.let { guestId = it }

        // Kiosk (3) and user type 7 entries carry the kiosk id
        serviceDetailsResponse?.serviceData?.usersId?.let { usersId ->
            usersId.id?.let { id ->
                if (usersId.userTypeId == 3 || usersId.userTypeId == 7) {
                    kioskId = id
                }
            }
        }

        // The name is only replaced when present, but the date below is always set, to null if
        // created is missing, and that empties the quick info date.
        serviceDetailsResponse?.serviceData?.usersId?.userDisplayName?.let { binding.toolbar.tvUserName.text = it }
        binding.toolbar.tvDate.text = serviceDetailsResponse?.serviceData?.created?.let {
            TimeUtil.getDateFromLists(
                it
            )
        }
        ViewUtil.loadAvatarImage(serviceDetailsResponse?.serviceData?.usersId?.profileImg, serviceDetailsResponse?.serviceData?.usersId?.symbolName, binding.toolbar.ivAvatar, applicationContext, binding.toolbar.progressBarAvatar)


        ViewUtil.showImagesInViewPager(binding.vpImages, binding.indicator, serviceDetailsResponse?.serviceData?.images, applicationContext, supportFragmentManager)

        // Cleared first so a reload, such as the one after the confirm alert, does not add the
        // guest names twice.
        binding.guestCont.removeAllViews()
        // A null list hides the container, while an empty list leaves it in place with no rows.
        if (serviceDetailsResponse?.serviceData?.guestNames != null){
            serviceDetailsResponse.serviceData?.guestNames?.let { guestNames ->
                for (elem in guestNames) {
                    val textView = TextView(applicationContext)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                    // Each name row gets 10 dp above and below, converted to pixels for this
                    // context.
                    layoutParams.topMargin = ViewUtil.dpToPx(10, applicationContext)
                    layoutParams.bottomMargin = ViewUtil.dpToPx(10, applicationContext)
                    textView.layoutParams = layoutParams
                    textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.grey))
                    textView.text = elem.toString()
                    binding.guestCont.addView(textView)
                }
            }
        } else {
            gone(binding.guestCont)
        }

        // Both flags must be exactly false; null counts as not showing. For example,
        // isConfirmByResident=false and validPass=null hide the buttons.
        val show = serviceDetailsResponse?.serviceData?.isConfirmByResident == false && serviceDetailsResponse.serviceData?.validPass == false && dataManager.isResident()
        if (show){
            visible(binding.llButtons)
        } else {
            gone(binding.llButtons)
        }

        // When the visitor is not approved, the lift code views are left in whatever state they
        // already have.
        if (serviceDetailsResponse?.serviceData?.isVisitorApproved == true){
            // A null lift setting is treated as off, the same as false.
            if (!dataManager.isResident() && dataManager.isLiftEnableSetting()!=null && dataManager.isLiftEnableSetting() == true){
                visible(binding.llLiftCode)
                visible(binding.llRefreshLiftCode)

                // Offline, the lift code views are shown but no code is fetched until refresh is
                // tapped.
                if (checkConnection()) {
                    liftCodeAPICall(false)
                }
            } else{
                gone(binding.llLiftCode)
                gone(binding.llRefreshLiftCode)
            }
        }
        // Runs after tvDescription gets its final text, because links are found in the text that
        // is set at that moment.
        Linkify.addLinks(binding.tvDescription, Linkify.ALL)
    }
    /**
     * Uses invisible, which keeps the spinner's space, while onContentLoadEnd uses gone.
     */
    fun hideLoader() {
        try {
            invisible(binding.progressBar)
        } catch (ignored: Exception) {
        }
    }
    override fun showDialogAlert(alertText: String?, title: String) {
        try {
            // Every alert shown this way reloads the details with getDetails(false) when OK is
            // pressed.
            Utils.showAlertDialog(this, title, alertText.toString(), resources.getString(R.string.common_ok), null, { getDetails(false) }, null, false)
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("VisitorsDetailsActivity - showDialogAlert - errMessage: " + e.message)
        }
    }

    fun liftCodeAPICall(generate:Boolean){
        // These calls go through App.serverResidentAPI, not the serverAPIResident field.
        val call: Call<GetLiftCodeResponse> = if (generate)
            App.serverResidentAPI.generateLiftCode(intent.getStringExtra("service_id"))
        else
            App.serverResidentAPI.getLiftCode(intent.getStringExtra("service_id"))

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetLiftCodeResponse> {
            override fun onResponse(response: GetLiftCodeResponse?) {
                if (response!=null) {
                    // A result means a code exists, so it is shown and the label offers
                    // regenerate. No result only sets the label to generate. A null code inside a
                    // result would show as the text "null".
                    if (response.result!=null){
                        response.result?.code
                        binding.tvLiftCode.text = response.result?.code.toString()
                        visible(binding.tvLiftCode)
                        binding.tvGenerateLiftCode.text = resources.getString(R.string.visitor_regenerate_lift_code)
                    } else
                        binding.tvGenerateLiftCode.text = resources.getString(R.string.visitor_generate_lift_code)


                }

                // Runs for every non-failed reply, including a null response.
                hideLoader()
            }

            override fun onFailure(call: Call<GetLiftCodeResponse>?, errorModel: ErrorModel?, isRetryOption:Boolean) {
                hideLoader()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The screen view is reported under a resident or staff name, chosen by the current user's
        // role.
        if (dataManager.isResident()){
            sendFirebaseAnalyticsScreenView(analyticsNames.residentVisitorDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffVisitorDetails)
        }
    }
}
