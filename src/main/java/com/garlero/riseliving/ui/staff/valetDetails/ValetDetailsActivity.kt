/*
 * Shows one valet service request to staff: the details are fetched from the server by the
 * "service_id" intent extra, and a locally cached notification fills the header and text while the
 * fetch runs. The comments thread is handed to a CommentsController, and the comment count label
 * is rebuilt after each load and after each local post. The pick-up button is wired to
 * ValetDetailsClickListener1 with classId 0, which posts the removal and updates the same cached
 * notification. onCreate must inflate the binding and assign serverAPI and valetDetailsRequest
 * before initUi, initChat and getDetails run, since all three read them.
 */
package com.garlero.riseliving.ui.staff.valetDetails

import android.content.Intent
import android.os.Bundle
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityValetDetailsBinding
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.details.ValetDetailsRequest
import com.garlero.riseliving.models.staff.details.ValetDetailsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.helper.coments.CommentsController
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import javax.inject.Inject
import retrofit2.Call

class ValetDetailsActivity : BaseActivity() {

    /**
     * Owns the chat thread's list and input views; the activity forwards activity results,
     * permission results and teardown to it.
     */
    val commentsController = CommentsController()
    lateinit var binding: ActivityValetDetailsBinding

    @Inject
    lateinit var serverAPI: ServerAPI

    @Inject
    lateinit var valetDetailsRequest: ValetDetailsRequest

    /**
     * Fetches the details and fills the views; isAddedNewPost is only passed on to setMessageList.
     * If the access check fails, no request is sent and the screen is left through onBackPressed.
     */
    fun getDetails(isAddedNewPost: Boolean) {
        if (isServiceCategoryAccess("cl")) {
            showProgressBar(true)
            // If the extra is missing, serviceId keeps whatever value the request already held.
            intent.getStringExtra("service_id")?.let { valetDetailsRequest.serviceId = it }
            val call = serverAPI.getDetailsValets("Bearer " + App.dataManager?.authToken, valetDetailsRequest)
            // The progress bar is hidden on failure and at the end of every response, whatever its
            // code.
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ValetDetailsResponse?> {
                override fun onFailure(call: Call<ValetDetailsResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    showProgressBar(false)
                }

                override fun onResponse(response: ValetDetailsResponse?) {
                    if (response != null) {
                        if (response.code == 200) {

                            // The count label is the size, a space, the comment string, then
                            // Utils.processNumbers of the size; for 3 comments that is "3 " +
                            // common_comment + processNumbers(3).
                            response.threadData?.let {
                                commentsController.setMessageList(it, isAddedNewPost)
                                binding.tvCommentsNumberValet.text = it.size.toString() + " "  + resources.getString(R.string.common_comment) + Utils.processNumbers(it.size)
                            }

                            if (response.serviceData != null) {
                                response.serviceData?.created?.let { binding.toolbar.tvDate.text = TimeUtil.getDateFromLists(it) }
                                // staffMessage is shown when present; when it is null or empty,
                                // the plain message is shown instead.
                                binding.tvInfo.displayExpandableText(if (response.serviceData?.staffMessage.isNullOrEmpty()) response.serviceData?.message else response.serviceData?.staffMessage)
                                binding.toolbar.tvUserName.text = response.serviceData?.usersId?.getUserDisplayName().toString()
                                // An exception while loading the avatar is caught, so the service
                                // number and unit below are still filled in.
                                try {
                                    ViewUtil.loadAvatarImage(
                                        response.serviceData?.usersId?.profileImg,
                                        response.serviceData?.usersId?.getSymbolName().toString(),
                                        binding.toolbar.ivAvatar, applicationContext, binding.toolbar.progressBarAvatar
                                    )
                                } catch (e: Exception) {
                                }
                                binding.tvValetID.text = response.serviceData?.serviceNumber
                                binding.tvUnit.text = response.serviceData?.unitsId?.unitNumber
                            }

                            // The button is shown only when isSigned is exactly false and no one
                            // cancelled; a null isSigned leaves it as laid out. Nothing on this
                            // screen hides it again; the pick-up listener does that with gone().
                            if(response.serviceData?.isSigned == false && response.serviceData?.cancelledBy == null){
                                binding.btnPickedUp.visible()
                            }
                        }
                    }
                    showProgressBar(false)
                }
            })
        } else {

            onBackPressed()
        }
    }

    /**
     * Content is made invisible rather than gone, so the layout keeps its space while the bar
     * shows.
     */
    fun showProgressBar(isVisible: Boolean) {
        if (isVisible) {
            binding.progressBar.visible()
            binding.clCommentLayout.invisible()
            binding.mainCont.invisible()
        } else {
            binding.progressBar.invisible()
            binding.clCommentLayout.visible()
            binding.mainCont.visible()
        }
    }

    /**
     * initChat runs before getDetails, so the controller is set up before the server's thread data
     * is handed to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityValetDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        serverAPI = App.appComponent.getServerAPI()
        valetDetailsRequest = App.appComponent.getValetDetailsRequest()

        initUi()
        initChat()

        // When offline, the whole main layout is hidden and no request is made; checkIsFromPush
        // still runs in either case.
        if (checkConnection()) {
            getDetails(intent.getBooleanExtra("is_add_comment", false))
        } else {
            binding.mainLayout.invisible()
            toast(getString(R.string.common_enable_internet))
        }
        checkIsFromPush()
    }

    private fun initChat() {
        // The "service_id" extra doubles as the comment thread's id.
        commentsController.initController(
            binding.progressBar,
            applicationContext,
            binding.nestedScroll,
            intent.getStringExtra("service_id"),
            supportFragmentManager,
            contentResolver,
            binding.commentLayout.etComment,
            binding.commentLayout.ivSend,
            binding.commentLayout.ivCamera,
            window,
            this,
            binding.rvChat,
            null)

        // After a local post the count is rebuilt from the controller's own list, in the same
        // format used in getDetails.
        commentsController.setListener(object : CommentsController.Listener {
            override fun onCommentAdded() {
                binding.tvCommentsNumberValet.text = commentsController.commentList.size.toString() + " "  + resources.getString(R.string.common_comment) + Utils.processNumbers(commentsController.commentList.size)
            }
        })

        // The safe call means the category id is set only if the controller already has an
        // addThreadRequest.
        commentsController.addThreadRequest?.servicesCategoryId = "5629c4de3949c780667d5c5e"
        try {
            // Show the cached notification while the details are loading
            val item = dbHelper.getObjectById(intent.getStringExtra("service_id"), NotificationsStaffItem()) as? NotificationsStaffItem
            item?.let {
                binding.tvInfo.displayExpandableText(item.message)
                item.usersId?.userDisplayName?.let { binding.toolbar.tvUserName.text =  it }
                item.created?.let { binding.toolbar.tvDate.text = TimeUtil.getDateFromLists(it) }
                ViewUtil.loadAvatarImage(item.usersId?.profileImg, item.usersId?.symbolName.toString(), binding.toolbar.ivAvatar, applicationContext, binding.toolbar.progressBarAvatar)
                loadingProgressDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initUi() {

        binding.tvValetUnitLabel.text = BaseUtil.getUnitString(this)
        // classId 0 selects the valet branch in both listeners: going back for the first, the
        // pick-up request for the second.
        binding.toolbar.ivBack.setOnClickListener(ValetDetailsClickListener0(this,0))
        binding.btnPickedUp.setOnClickListener(ValetDetailsClickListener1(this,0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        commentsController.activityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        commentsController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffValetDetails)
    }

    override fun onDestroy() {
        // Keyboard listeners are removed before the base class tears the activity down.
        commentsController.removeKeyboardListeners()
        super.onDestroy()
    }
}
