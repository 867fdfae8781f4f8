package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityCallBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentRequest
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentResponse
import com.garlero.riseliving.models.resident.visitors.ViewedByRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.network.notifications.NotificationHelper
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.ExitAndRemoveFromRecentAppsDummyActivity
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.CallNotificationHandler
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.TwilioHelper
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.utils.VideoCallSoundHelper
import com.garlero.riseliving.utils.AppConstants
import com.garlero.riseliving.utils.PermissionHelper
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room
import retrofit2.Call
import timber.log.Timber
import tvi.webrtc.RendererCommon
import java.util.concurrent.TimeUnit

class CallActivity : BaseActivity(), VideoCallsContract.IView {


    private lateinit var binding: ActivityCallBinding
    private var isCallAccepted = false
    var isCallConnected = false
    private var notificationPlayer: NotificationHelper? = null
    private var notification: NotificationHelper? = null

    var isDisconnectedSelf : Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From API 27, the activity methods replace the deprecated window flags for showing over
        // the lock screen and waking the display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager =  getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }


        val roomName = intent?.getStringExtra("room_name")
        val guest_name = intent?.getStringExtra("guest_name")


        Timber.d("RoomName: $roomName, GuestName: $guest_name")

        val callNotificationHandler = CallNotificationHandler.getInstance(this)
        callNotificationHandler.endCallNotification()

        initUi()



        binding.btnCallAccept.setOnClickListener {
            // The visible connecting overlay doubles as the accepted flag, so a second tap on
            // accept does nothing instead of asking for permissions again.
            if (binding.tvConnectingCall.isVisible()) {
                return@setOnClickListener
            }
            binding.tvConnectingCall.visible()
            binding.llCallControlBtnSet.visible()
            binding.llCallControlAcceptDeclineBtnSet.gone()
            // The room is joined from onRequestPermissionsResult, not here; the click only starts
            // the permission request.
            PermissionHelper.isAllPermissionsGranted(
                activity = this, requestCode = AppConstants.RequestCodes.REQUEST_CALL_PERMISSIONS
            )
            // Once this is true, the ring timeout and cancelCall no longer hang up the call.
            isCallAccepted = true
        }

        binding.btnCallDecline.setOnClickListener {
            binding.tvConnectingCall.gone()
            endCall()
        }

        binding.btnVideo.setOnClickListener {
            // The toggle follows the shared AppConstants flag, not the button's own activated
            // state.
            if (AppConstants.videoToggled) {
                helper.unPublishVideo()
                it.isActivated = false
            } else {
                helper.publishVideo()
                it.isActivated = true
            }
        }

        binding.btnVolume.setOnClickListener {
            // The switch only happens when a matching built-in output device is found; with none,
            // the audio route and the button state stay as they are.
            if (helper.audioManager.isSpeakerphoneOn) {
                helper.audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)?.let { outputDevices ->
                    for (device in outputDevices) {
                        if (device.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) {
                            it.isActivated = false
                            helper.audioManager.isSpeakerphoneOn = false
                            helper.audioManager.setSpeakerphoneOn(false)
                            helper.audioManager.setBluetoothScoOn(false)
                            helper.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION)
                            helper.audioManager.setMicrophoneMute(false)
                            Timber.d("Speaker mode is OFF")
                            break
                        }
                    }
                }
            } else {
                helper.audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)?.let { outputDevices ->
                    for (device in outputDevices) {
                        if (device.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                            it.isActivated = true
                            helper.audioManager.isSpeakerphoneOn = true
                            helper.audioManager.setSpeakerphoneOn(true)
                            helper.audioManager.setBluetoothScoOn(false)
                            helper.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION)
                            helper.audioManager.setMicrophoneMute(false)
                            Timber.d("Speaker mode is ON")
                            break
                        }
                    }
                }
            }
        }

        binding.btnMicrophone.setOnClickListener {
            if (AppConstants.audioToggled) {
                helper.unPublishAudio()
                it.isActivated = false
            } else {
                helper.publishAudio()
                it.isActivated = true
            }
        }

        binding.btnCallEnd.setOnClickListener {
            endCall()
        }


        binding.btnApprove.setOnClickListener {

            confirmGuestEntryByResident(true)
        }
        // An empty listener makes the container clickable, so taps on its background are taken
        // here.
        binding.clVideoCallMain.setOnClickListener {}
        helper.initializeTwilioHelper()
        // The video button state is read from AppConstants.videoToggled one second after
        // initializeTwilioHelper runs, not right away.
        android.os.Handler().postDelayed({
            if (AppConstants.videoToggled) {
                binding.btnVideo.isActivated = true
            } else {
                binding.btnVideo.isActivated = false
            }
        }, 1000)
        notificationPlayer = NotificationHelper()
        // The notification id keeps only the low 32 bits of the current time, so it can be
        // negative.
        notificationPlayer?.createCallNotification(
            this,
            System.currentTimeMillis().toInt(),
            userName,
            "Ongoing RiseLiving call",
            Intent(this, CallActivity::class.java),
            false
        )
        // Removing before posting keeps at most one pending timeout for this runnable.
        callHandler.removeCallbacks(callRunnableCode)
        callHandler.postDelayed(callRunnableCode, callTimeout)

        addViewedBy()
    }


    private fun addViewedBy(){
        val viewedByRequest = ViewedByRequest()
        viewedByRequest.usersId = dataManager.getUserId()
        viewedByRequest.idToUpdate = intent.getStringExtra("service_id")
        val call: Call<GuestDetailsResponse> = App.serverResidentAPI.addViewedBy(viewedByRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GuestDetailsResponse?> {
            override fun onFailure(
                call: Call<GuestDetailsResponse?>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
            }

            override fun onResponse(`object`: GuestDetailsResponse?) {

            }
        })
    }

    /**
     * Built during construction, before onCreate, so it can be used in onCreate and the click
     * handlers.
     */
    val helper: TwilioHelper = TwilioHelper(this, this)

    /*
     * Guest display name, shown in the call screen, the call notifications and the end-of-call message
     */
    private var userName: String = "Guest"



    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; if the first permission is denied, or the result
        // is empty, the whole task is closed instead of joining the room.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            helper.connectToRoom(
                intent.getStringExtra("twilio_access_token"),
                intent.getStringExtra("room_name")
            )


        } else finishTaskFromRecentList()
    }

    fun endCall() {
        helper.disconnect()
        // Ending or declining always reports a rejection (false) to the server after leaving the
        // room.
        confirmGuestEntryByResident(false)
    }


    override fun attachResidentToVideoView(localVideoTrack: LocalVideoTrack) {
        binding.videoViewResident.apply {
            mirror = true
            localVideoTrack.addSink(this)
            // Draws the resident's preview above the other video surface.
            applyZOrder(true)
        }
    }

    override fun attachDeliveryToVideoView(remoteVideoTrack: RemoteVideoTrack) {
        binding.videoViewDelivery.mirror = true
        remoteVideoTrack.addSink(binding.videoViewDelivery)
        binding.videoViewDelivery.apply {

            setListener(object : RendererCommon.RendererEvents {
                override fun onFirstFrameRendered() {
                    runOnUiThread {
                    }
                }

                override fun onFrameResolutionChanged(
                    videoWidth: Int, videoHeight: Int, rotation: Int
                ) {
                }
            })
        }
    }

    /**
     * 46 seconds, so 46,000 ms before an unanswered call is dropped.
     */
    private val callTimeout = TimeUnit.SECONDS.toMillis(46)
    /**
     * Built during construction, so it uses the looper of the thread that constructs the activity.
     */
    private val callHandler = Handler()
    private val callRunnableCode = object : Runnable {
        override fun run() {
            // Hangs up only when the call was never accepted and the remote participant has also
            // gone; otherwise the timeout does nothing.
            if (!isCallAccepted && !helper.isParticipantStillHere()) {
                stopRing()
                helper.disconnect()
                finishTaskFromRecentList()
            }
            callHandler.removeCallbacks(this)
        }
    }


    override fun onConnected(room: Room?) {
        isCallConnected = true
        binding.tvConnectingCall.gone()
        // On connect, the first call notification is removed and replaced with a new one built
        // with the last argument set to true.
        notificationPlayer?.removeCallNotification(this)
        notification = NotificationHelper()
        notification?.createCallNotification(
            this,
            System.currentTimeMillis().toInt(),
            userName,
            "Ongoing RiseLiving call",
            Intent(this, CallActivity::class.java),
            true
        )


    }

    override fun initUi() {
        super.initUi()

        // Outline the approve button with a white stroke over a translucent background
        val strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_1dp)
        val strokeColor = ContextCompat.getColor(this, R.color.white)
        // Mutating keeps the stroke and color change off the shared background state. The cast
        // fails if the background is not a GradientDrawable.
        val btnApproveBackground = binding.btnApprove.background.mutate() as GradientDrawable
        btnApproveBackground.setStroke(strokeWidth, strokeColor)
        btnApproveBackground.setColor(ContextCompat.getColor(this, R.color.black_transparent))

        // A missing or empty guest_name keeps the default "Guest" and leaves the name row hidden.
        if (intent.hasExtra("guest_name") && intent.getStringExtra("guest_name")?.isNotEmpty() == true) {

            intent.getStringExtra("guest_name")?.let {
                userName = it
            }
            binding.llUserName.visible()
            binding.tvUserName.text = userName
        }
    }

    override fun onDisconnected(title: String?) {
        stopRing()
        VideoCallSoundHelper(this).playSound(R.raw.end_call_tone)

        notification?.removeCallNotification(this)

        // With no title, finishActivity picks the end message from the current call state.
        title?.let {
            showCallEndMessage(it)
        } ?: run {
            finishActivity()
        }
    }


    override fun isCallAccepted(): Boolean {
        return isCallAccepted
    }



    fun stopRing() {
        notificationPlayer?.removeCallNotification(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        helper.disconnect()
        stopRing()
        notification?.removeCallNotification(this)
        notificationPlayer?.removeCallNotification(this)
        // Drops the pending timeout so it cannot run after the activity is destroyed.
        callHandler.removeCallbacks(callRunnableCode)
    }


    /**
     * Cancels the call if it belongs to the given room and has not been accepted yet
     *
     * @param twilioRoom
     */
    fun cancelCall(twilioRoom: String?) {
        val roomName = intent.getStringExtra("room_name")
        // A null room matches when the room_name extra is also missing. An accepted call is never
        // cancelled here.
        if (twilioRoom == roomName && !isCallAccepted) {
            helper.disconnect()
            finishTaskFromRecentList()
        }
    }

    /**
     * @param confirmStatus
     * sends the resident's approval or rejection of the guest entry
     */
    fun confirmGuestEntryByResident(confirmStatus: Boolean) {
        // While an approval is pending, every call button is disabled; onFailure turns them back
        // on.
        if (confirmStatus) {
            binding.tvGrantAccess.gone()
            binding.pbLottieView.visible()
            binding.pbLottieView.playAnimation()
            binding.btnApprove.isClickable = false
            binding.btnCallEnd.isClickable = false
            binding.btnCallDecline.isClickable = false
            binding.btnCallAccept.isClickable = false

        }

        val apiRequest = ConfirmGuestEntryByResidentRequest()
        apiRequest.confirmStatus = confirmStatus
        apiRequest.guestId = intent.getStringExtra("guest_id")
        apiRequest.kiosId = intent.getStringExtra("kiosk_id")
        apiRequest.serviceId = intent.getStringExtra("service_id")
        apiRequest.loggedinuserid = dataManager.getUserId()

        val call: Call<ConfirmGuestEntryByResidentResponse> =
            App.serverResidentAPI.confirmGuestEntryByResident(apiRequest)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ConfirmGuestEntryByResidentResponse?> {
            override fun onFailure(
                call: Call<ConfirmGuestEntryByResidentResponse?>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                binding.tvGrantAccess.visible()
                binding.pbLottieView.gone()
                binding.pbLottieView.cancelAnimation()
                binding.btnApprove.isClickable = true
                binding.btnCallEnd.isClickable = true
                binding.btnCallDecline.isClickable = true
                binding.btnCallAccept.isClickable = true
            }

            override fun onResponse(`object`: ConfirmGuestEntryByResidentResponse?) {


                // Only a 200 code notifies the call handler. The activity is closed here only when
                // the room never connected.
                if (`object`?.code == 200) {
                    CallNotificationHandler.getInstance(applicationContext!!)
                        .notifyCallAcceptAndReject(
                            confirmStatus,
                            intent.getStringExtra("room_name")
                        )

                    if (!isFinishing && !isCallConnected) {
                        finishActivity()
                    }
                }
            }
        })
    }

    fun finishActivity() {
        Timber.d("CallActivity, finishActivity")

        // A visible spinner means an approval was sent, so it is replaced with a done icon before
        // closing.
        if (binding.pbLottieView.isVisible()) {
            binding.pbLottieView.gone()
            binding.pbLottieView.cancelAnimation()
            val drawable = ContextCompat.getDrawable(this, R.drawable.vector_done_icon)
            // Mutating first keeps the white tint from changing other users of the same drawable.
            drawable?.mutate()
            // BlendModeColorFilter exists only from API 29; older versions use the PorterDuff
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable?.colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(
                        this, R.color.white
                    ), BlendMode.SRC_ATOP
                )
            } else {
                drawable?.setColorFilter(
                    ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP
                )
            }

            binding.tvGrantAccess.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            binding.tvGrantAccess.visible()

            showCallEndMessage("The call is over.")
        } else if (isDisconnectedSelf){
            showCallEndMessage("The call is over.")
        }
        else if (!helper.isParticipantStillHere()){
            showCallEndMessage("$userName disconnected the call.")
        }
        else {
            finishTaskFromRecentList()
        }
    }

    fun showCallEndMessage(message: String) {
        // Does nothing once the activity is finishing, so a second end path neither shows a toast
        // nor finishes again.
        if (!isFinishing) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            finishTaskFromRecentList()
        }
    }

    fun finishTaskFromRecentList() {
        Timber.d("finishTaskFromRecentList, isAppActive: ${LaunchActivity.isAppActive}, App.activityHistoryList.size: ${App.activityHistoryList.size}")
        // With more than two entries, e.g. 3, only this screen closes and the earlier screens
        // stay. With 2 or fewer, the whole task is removed from recents.
        if ((App.activityHistoryList?.size ?: 0) > 2) {
            finish()
        } else {

            if (isTaskRoot) {
                finishAndRemoveTask()
            } else {
                // When this is not the task root, a dummy activity with CLEAR_TASK and
                // EXCLUDE_FROM_RECENTS clears the task instead.
                val i = Intent(this, ExitAndRemoveFromRecentAppsDummyActivity::class.java)
                i.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                )
                startActivity(i)

            }
            // Resets the shared app state so the next launch starts fresh.
            LaunchActivity.isAppActive = false
            App.activityHistoryList.clear()

        }

    }


    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentCallActivity)
    }
}
