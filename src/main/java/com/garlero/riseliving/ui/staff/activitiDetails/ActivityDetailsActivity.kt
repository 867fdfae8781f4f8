/*
 * Shows one staff activity record picked by the "service_id" intent extra, first filling author,
 * date, description and avatar from a locally stored ActivityItem in onCreate, then overwriting
 * them from the server response handled in getDetails. onCreate must inflate the binding and
 * assign the three injected fields from App.appComponent before initUi, initChat and getDetails
 * run, because all three read them. The response drives the header, status and incident rows, an
 * image slider, and the comment list owned by commentsController. Each image is also loaded as a
 * bitmap and stored as a Uri in urisImages, which the email button shares. Activity results,
 * permission results and destruction are passed on to commentsController.
 */
package com.garlero.riseliving.ui.staff.activitiDetails

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityActivityDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest
import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest
import com.garlero.riseliving.models.staff.details.ActivityDetailsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.helper.coments.CommentsControllerActivity
import com.garlero.riseliving.ui.resident.helper.coments.CommentsController
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ImageSliderListAdapter
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import retrofit2.Call
import javax.inject.Inject

class ActivityDetailsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityActivityDetailsBinding
    /**
     * onCreate assigns this and the next two fields directly from App.appComponent.
     */
    @Inject
    lateinit var serverAPI: ServerAPI
    @Inject
    lateinit var activityDetailsRequest: ActivityDetailsRequest
    @Inject
    lateinit var addActivityComentRequest: AddActivityComentRequest
    /**
     * Holds the comment list whose size the listener set in initChat shows after a new comment is
     * added.
     */
    val commentsController = CommentsControllerActivity()
    /**
     * Filled asynchronously, one Uri per bitmap that loads, in the order loads finish rather than
     * image order. Nothing here clears it, so a second getDetails call would append a second set.
     */
    val urisImages: ArrayList<Uri> = ArrayList()

    /**
     * Bitmap listener bound to a given activity: each success appends that bitmap's Uri to the
     * activity's urisImages, and errors add nothing.
     */
    class GenerateEmailBitmapListener(private val activity: ActivityDetailsActivity) : OnBitmapLoadListener {

        override fun onBitmapError() {
        }

        override fun onBitmapSuccess(resource: Bitmap) {
            activity.urisImages.add(ViewUtil.getImageUri(activity.applicationContext, resource))
        }
    }


    /**
     * Reads the id from the intent, stops with an error snackbar when it is null or empty,
     * otherwise shows progress and enqueues the request with retry. isAddedNewPost is only passed
     * through to the comments controller.
     */
    fun getDetails(isAddedNewPost: Boolean) {
        activityDetailsRequest.activityID = (intent.getStringExtra("service_id"))
        if (activityDetailsRequest.activityID.isNullOrEmpty()) {
            displayErrorSnackBarWithDismiss(resources.getString(R.string.common_content_not_found))
            return
        }
        binding.progress.visible()
        val activityDetails = serverAPI.getActivityDetails(activityDetailsRequest)
        ApiHelper.enqueueWithRetry(activityDetails, object : OnCallbackListener<ActivityDetailsResponse> {
            override fun onFailure(
                call: Call<ActivityDetailsResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean,
            ) {
                // Failure uses hideProgress, while the response path hides progress itself further
                // down.
                hideProgress()
                displayErrorFromErrorModel(errorModel)
            }

            override fun onResponse(response: ActivityDetailsResponse?) {
                if (response != null) {
                    response.run {
                        // Only code 200 updates the views; a null response or any other code skips
                        // to the final visibility lines, so the cached values from onCreate stay
                        // on screen.
                        if (this.code == 200) {
                            binding.neestedScroll.visible()
                            binding.toolbar.visible()
                            // Built as size, space, comment string, then Utils.processNumbers of
                            // the size appended; with 3 comments that is "3 " + string +
                            // processNumbers(3). A null groupComments puts the text "null" in
                            // place of the count.
                            binding.tvComments.text =
                                "${this.result?.groupComments?.size} ${
                                    resources.getString(
                                        R.string.common_comment
                                    )
                                }" + Utils.processNumbers(this.result?.groupComments?.size)
                            this.result?.groupComments?.let {
                                commentsController.setMessageListActivity(
                                    it,
                                    isAddedNewPost
                                )
                            }
                            // Reads the extra again and skips thread setup when it is null.
                            intent.getStringExtra("service_id")?.let {
                                commentsController.initAddThreadRequest(
                                    it
                                )
                            }
                            binding.tvUserName.text = this.result?.createdBy?.getUserDisplayName().toString()
                            this.result?.created?.let {
                                binding.tvDate.text = TimeUtil.getDateFromLists(it)
                            }

                            result?.createdBy?.let { it ->
                                ViewUtil.loadAvatarImage(
                                    it.profileImg,
                                    it.getSymbolName(),
                                    binding.ivAvatar,
                                    applicationContext,
                                    binding.progressBarAvatar
                                )
                            }
                            // Pattern is "EEE, MMM d, " followed by the postfix that
                            // TimeUtil.getTimePostfix returns.
                            this.result?.created?.let {
                                binding.tvDateActivity.text =
                                    TimeUtil.getDateByFormat("EEE, MMM d, " +
                                            TimeUtil.getTimePostfix(applicationContext), it, this@ActivityDetailsActivity)
                            }
                            binding.tvTitle.text = " ${this.result?.title}"
                            binding.tvDescription.displayExpandableText(this.result?.content)
                            // Type 1 shows a green normal status; type 2 shows a red incident
                            // status and reveals the unit, location and category rows. Any other
                            // type leaves the status text and rows as initUi set them.
                            when (this.result?.type) {
                                1 -> {
                                    binding.tvStatus.text = resources.getString(R.string.common_normal)
                                    binding.tvStatus.setTextColor(ContextCompat.getColor(this@ActivityDetailsActivity, R.color.green))
                                }

                                2 -> {
                                    binding.tvStatus.text = " ${
                                        resources.getString(
                                            R.string.activity_incident
                                        )
                                    }"
                                    binding.tvStatus.setTextColor(ContextCompat.getColor(this@ActivityDetailsActivity, R.color.red))
                                    // The leading space is part of the text, and a null field
                                    // renders as " null".
                                    binding.tvUnit.text = " ${
                                        this.result?.unitNumber
                                    }"
                                    binding.tvLocation.text = " ${
                                        this.result?.location
                                    }"
                                    // Only categories 2, 3 and 4 set a label; any other value
                                    // leaves tvCategory unchanged while its row is still made
                                    // visible.
                                    when (this.result?.category) {
                                        3 -> {
                                            binding.tvCategory.text = resources.getString(R.string.activity_general_liability)
                                        }

                                        2 -> {
                                            binding.tvCategory.text = resources.getString(R.string.activity_property_damage)
                                        }

                                        4 -> {
                                            binding.tvCategory.text = resources.getString(R.string.activity_employee_sickness)
                                        }
                                    }
                                    binding.tvCategoryLabel.text = Utils.getStringLabelWithColon(this@ActivityDetailsActivity, R.string.common_category)
                                    binding.llUnit.visible()
                                    binding.llLocation.visible()
                                    binding.llCategory.visible()
                                }
                            }
                            // Checked outside the type switch, so the unsafe-condition and
                            // corrective-action rows appear for category 4 whatever the type is.
                            if (this.result?.category == 4) {
                                binding.llUnsafe.visible()
                                binding.llCorrective.visible()
                                binding.tvCorrectiveAction.text = this.result?.correctiveAction
                                binding.tvUnsafe.text = this.result?.unsafeCondition
                            }
                            // Only images with a non-null url go to the slider, passed as stored;
                            // the bitmap loads below prefix baseUrl instead.
                            val images: ArrayList<String> = ArrayList()
                            this.result?.images?.let {
                                for (image in it) {
                                    image.url?.let { url -> images.add(url) }
                                }
                            }
                            if (images.isNotEmpty()) {
                                val imageSliderListAdapter = ImageSliderListAdapter(applicationContext, images, supportFragmentManager, false)
                                binding.vpImages.adapter = imageSliderListAdapter
                                binding.indicator.setIndicatorViewPager(binding.vpImages)
                            } else {
                                binding.vpImages.gone()
                            }
                            // Each image starts a resized 200dp-by-200dp bitmap load, and each
                            // success appends its Uri to urisImages for the email intent.
                            this.result?.images?.let {
                                for (image in it) {
                                    ImageLoader.loadBitmapWithListener(
                                        baseUrl + image.url,
                                        resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                        resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                        isResize = true,
                                        object : OnBitmapLoadListener {
                                            override fun onBitmapSuccess(resource: Bitmap) {
                                                urisImages.add(ViewUtil.getImageUri(applicationContext, resource))
                                            }
                                        })
                                }
                            }
                        }
                    }
                }
                // Runs for every response, including null or non-200 ones, so the layout always
                // appears and progress always stops.
                binding.mainLayout.visible()
                binding.progress.invisible()
            }
        })
    }

    /**
     * Hands the comment views, window and fragment manager to the controller; the id passed may be
     * null if the extra is missing.
     */
    fun initChat() {
        commentsController.initController(
            binding.progress,
            applicationContext,
            binding.neestedScroll,
            intent.getStringExtra("service_id"),
            supportFragmentManager,
            contentResolver,
            binding.comentLayout.etComment,
            binding.comentLayout.ivSend,
            binding.comentLayout.ivCamera,
            window,
            this,
            binding.rvChat,
            null
        )
        // Recomputes the count from commentList in the same format as getDetails, so the header
        // stays in step after posting.
        commentsController.setListener(object : CommentsController.Listener {
            override fun onCommentAdded() {
                binding.tvComments.text =
                    "${commentsController.commentList.size} ${resources.getString(R.string.common_comment)}" +
                        Utils.processNumbers(commentsController.commentList.size)
            }
        })
    }

    /**
     * Hides content, progress and all incident-only rows so they show only when the response calls
     * for them; onCreate re-shows the content straight away if the cached item loads.
     */
    override fun initUi() {
        binding.tvActivityDetailUnit.text = BaseUtil.getUnitString(this)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.neestedScroll.invisible()
        binding.toolbar.invisible()
        binding.progress.invisible()
        binding.llCategory.gone()
        binding.llUnit.gone()
        binding.llLocation.gone()
        binding.llUnsafe.gone()
        binding.llCorrective.gone()
        // The email button only reads current state, so images still loading when it is tapped are
        // left out.
        binding.ivEmail.setOnClickListener { generateEmail() }
    }

    // Shares the activity's title and loaded images by e-mail
    private fun generateEmail() {
        // ACTION_SEND_MULTIPLE carries the Uri list; the list may be empty if no bitmap has loaded
        // yet.
        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, binding.tvTitle.text.toString().trim())
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urisImages)
        // A null chooser title leaves the system default heading in place.
        startActivity(Intent.createChooser(emailIntent, null))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on after super so the controller can handle results of requests it started.
        commentsController.activityResult(requestCode, resultCode, data)
    }

    /**
     * Order matters: binding and injected fields first, then views, then chat wiring, then cached
     * data, and the network fetch last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        serverAPI = App.appComponent.getServerAPI()
        activityDetailsRequest = App.appComponent.getActivityDetailsRequest()
        addActivityComentRequest = App.appComponent.getAddActivityComentRequest()
        initUi()
        initChat()
        try {
            // The as? cast gives null for a stored object of another type, and every later field
            // read then yields null.
            val service =
                dbHelper.getObjectById(
                    intent.getStringExtra("service_id"),
                    ActivityItem()
                ) as? ActivityItem
            binding.tvDescription.displayExpandableText(service?.content)
            binding.tvUserName.text = service?.createdBy?.userDisplayName
            service?.created?.let { binding.tvDate?.text = TimeUtil.getDateFromLists(it) }
            ViewUtil.loadAvatarImage(
                service?.createdBy?.profileImg,
                service?.createdBy?.symbolName.toString(),
                binding.ivAvatar,
                applicationContext,
                binding.progressBarAvatar
            )
            binding.neestedScroll.visible()
            binding.toolbar.visible()
        } catch (e: IllegalStateException) {
            binding.neestedScroll.invisible()
            binding.toolbar.invisible()
        }
        // With no connection only a toast is shown and no fetch happens, so the screen keeps
        // whatever the cache supplied.
        if (checkConnection()) {
            // Access needs either the "actm" or the "actl" category; without both the user is sent
            // back before any request is made.
            if (!isServiceCategoryAccess("actm", false)
                && !isServiceCategoryAccess("actl", false)) {
                resources?.getString(R.string.common_no_service_access_permission)?.let { toast(it) }
                onBackPressed()
            } else {
                getDetails(intent.getBooleanExtra("is_add_comment", false))
            }
        } else {
            toast(resources.getString(R.string.common_enable_internet))
        }
        // Runs on every path, including after onBackPressed for a user without access.
        checkIsFromPush()
    }

    override fun onDestroy() {
        // Keyboard listeners are removed before super so the controller drops them while the
        // window still exists.
        commentsController.removeKeyboardListeners()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        commentsController.onRequestPermissionsResult(requestCode,permissions,grantResults)

    }
    override fun onResume() {
        super.onResume()

        // Logged on every resume, not only on first creation, so returning to the screen counts
        // again.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffActivityDetails)
    }
}
