/*
 * Turns an incoming kiosk video call push into a ringing, vibrating, ongoing notification. It
 * stores the call's room, guest, kiosk and service ids in preferences so later actions can tell
 * which call they belong to. showCallNotification starts the alert, posts the notification under
 * one fixed id and wakes the screen if it is off. cancelCallNotification and endCallNotification
 * undo the alert and clear the stored ids. declineGuestEntryByResident uses those stored ids to
 * send a decline, then reports the rejection through notifyCallAcceptAndReject.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.core.app.NotificationCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.GenericResponse
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentRequest
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentResponse
import com.garlero.riseliving.models.resident.visitors.NotifyCallReceivedRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver.CallNotificationReceiver
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.SingletonHolder

import retrofit2.Call

import timber.log.Timber

/**
 * The constructor is private, so instances come from the SingletonHolder companion, which is given
 * a Context.
 */
class CallNotificationHandler private constructor(val context: Context) {

    /**
     * Filled on first use by notificationManager(); read through that method rather than directly.
     */
    var notificationManager: NotificationManager? = null

    var dataManager: DataManager? = null
    /**
     * The same id is used to post, cancel and as the content PendingIntent's request code, so a
     * newer call notification replaces the older one.
     */
    val notificationId = 9933
    /**
     * Set true right after the notification is posted and false again in endCallNotification.
     */
    var isCallNotificationShowing = false
    /**
     * The player and vibrator are kept in fields so endCallNotification can stop the alert that
     * this method started.
     */
    private var vibrator: Vibrator? = null
    private var mPlayer: MediaPlayer? = null

    private val WAKE_LOCK_TAG = "RISE:CallAlertTag"
    private val PARTIAL_WAKE_LOCK_TAG = "RISE:CallAlertPartialTag"


    @SuppressLint("InvalidWakeLockTag")
    fun showCallNotification(data: Map<String, String>?) {

        Timber.d("Inside ***2***")

        // A non-empty stored room means a call notification is already active; returning here
        // before the ringtone starts keeps a second push from creating another player and
        // overwriting mPlayer.
        if (dataManager()?.callNotificationRoom?.isNotEmpty() == true) {
            Timber.d("Inside ***3***")
            return
        }

        val alert: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        mPlayer = MediaPlayer.create(context, alert)
        mPlayer?.isLooping = true
        mPlayer?.start()
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The pattern is 0 ms delay, 1000 ms on and 2000 ms off; repeat index 0 loops it until
        // vibrator.cancel() is called.
        val pattern = longArrayOf(0, 1000, 2000)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createWaveform(pattern, 0))
        } else {
            vibrator?.vibrate(pattern, 0)
        }

        val largeIcon: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon, BitmapFactory.Options())
        val guestNames: String? = data?.get("guest_names")
        val kiosId: String? = data?.get("kiosId")
        val guestId: String? = data?.get("guestId")
        val stateId: String? = data?.get("state_id")
        val roomName: String? = data?.get("room_name")


        Timber.d("showCallNotification, isAppActive: ${LaunchActivity.isAppActive}, App.activityHistoryList.size: ${App.activityHistoryList.size}")

        // While a forced upgrade dialog is showing, the tap opens LaunchActivity instead of the
        // call screen; the same extras are still attached.
        val callActivityIntent = if (AppUpgradeBottomSheet.isForceDialogShowing()) {
            Intent(context, LaunchActivity::class.java)
        } else {
            Intent(context, CallActivity::class.java)
        }

        // NEW_TASK is required because the activity may be started from a non-activity context.
        callActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        callActivityIntent.putExtra("is_open_from_push", true)
        callActivityIntent.putExtra("IS_KIOSK_CALL", true)
        callActivityIntent.putExtra("twilio_access_token", data?.get("twilio_access_token"))
        callActivityIntent.putExtra("room_name", roomName)
        callActivityIntent.putExtra("guest_id", guestId)
        callActivityIntent.putExtra("kiosk_id", kiosId)
        callActivityIntent.putExtra("service_id", stateId)

        // "Guest" is used as the notification text and is not put in the extras when guest_names
        // is missing.
        var guestArrayString = "Guest"
        if (guestNames != null) {
            // For guest_names ["A","B"], the quotes are removed to get [A,B], then the brackets
            // are removed to get "A,B".
            val guestArray: Array<String> = arrayOf(guestNames.replace("\"", ""))
            Timber.d("guestArrayString: $guestNames")

            guestArrayString = guestArray[0].replace("[", "").replace("]", "")

            callActivityIntent.putExtra("guest_name", guestArrayString)
        }


        // FLAG_UPDATE_CURRENT swaps in the newest extras for a PendingIntent with the same request
        // code, so a tap delivers the latest call's data.
        val pendingCallActivityIntent = PendingIntent.getActivity(context, notificationId, callActivityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The End Call action broadcasts to CallNotificationReceiver; FLAG_ONE_SHOT lets that
        // PendingIntent fire only once.
        val endCallIntent = Intent(context , CallNotificationReceiver::class.java)
        endCallIntent.action = "End Call"

        val pendingEndCallIntent = PendingIntent.getBroadcast(context, 0, endCallIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // The room name doubles as the channel id, so each room gets its own channel. The same
        // value is stored as callNotificationRoom and later matched against twilloRoom.
        val CHANNEL_ID = data?.get("room_name") ?: "RISE_CALL_RESIDENT"

        val builder: NotificationCompat.Builder

        // Channels exist only from Android O; creating one with an existing id does not change its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = context.getString(R.string.vts_multifamily_app_name)
            val channel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.setShowBadge(true)
            notificationManager()?.createNotificationChannel(channel)
        }

        builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setColor(FlavorUtil.getNotificationIconColor(context))
            .setContentTitle("Ongoing RiseLiving call")
            .setContentText(guestArrayString)
            .setAutoCancel(false)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setShowWhen(false)
            .setGroup(context.getString(R.string.default_notification_channel_id))
            .setChannelId(CHANNEL_ID)
            .setContentIntent(pendingCallActivityIntent)
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)


        if (builder != null) {
            // Lights blink in the flavor color, 3000 ms on and 1000 ms off.
            builder.setLights(FlavorUtil.getNotificationIconColor(context), 3000, 1000)

            builder.addAction(
                NotificationCompat.Action(
                    0,
                    context.resources.getString(R.string.common_end_call),
                    pendingEndCallIntent
                )
            )

            // A failure to set the large icon is only logged, and the notification is still
            // posted.
            try {
                builder.setLargeIcon(largeIcon)
            } catch (ex: Exception) {
                Timber.e(ex)
            }

            // Because it is ongoing, the user cannot swipe it away; it goes away through
            // cancel(notificationId).
            builder.setOngoing(true)
        }

        // To uniquely identify incoming call from push
        dataManager()?.callNotificationRoom = CHANNEL_ID
        // These values are read back by declineGuestEntryByResident and cleared by
        // clearCallNotificationPref in endCallNotification.
        dataManager()?.callNotificationGuestId = guestId
        dataManager()?.callNotificationKioskId = kiosId
        dataManager()?.callNotificationServiceId = stateId

        notificationManager()?.notify(
            notificationId,
            builder!!.build()
        )
        isCallNotificationShowing = true

        Timber.d("Inside ***4***")
        // Wake the screen for 45 seconds
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        if (powerManager != null && !powerManager.isInteractive) {
            // Wake locks are taken only when the screen is off. FULL_WAKE_LOCK with
            // ACQUIRE_CAUSES_WAKEUP turns the screen on, and ON_AFTER_RELEASE keeps it lit briefly
            // after release.
            val wakeLock = powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK or
                        PowerManager.ACQUIRE_CAUSES_WAKEUP or
                        PowerManager.ON_AFTER_RELEASE, WAKE_LOCK_TAG
            )
            val partialWakeLock: PowerManager.WakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                PARTIAL_WAKE_LOCK_TAG
            )
            // The 45000 ms timeouts release both locks automatically, since nothing else here
            // releases them.
            wakeLock.acquire(45000)
            partialWakeLock.acquire(45000)
        }
    }

    /**
     * Looks up the system service once and caches it in the public field.
     */
    private fun notificationManager(): NotificationManager? {
        if (notificationManager == null) {
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return notificationManager
    }

    /**
     * Builds the DataManager lazily on the private "loginData" preferences, so every call-related
     * value goes to that file.
     */
    fun dataManager(): DataManager? {
        if (dataManager == null) {
            dataManager =  DataManager(context.getSharedPreferences("loginData", Context.MODE_PRIVATE))
        }
        return dataManager
    }

    fun cancelCallNotification(data: Map<String, String>?) {

        // The stored room is compared with the push's twilloRoom; when both are null they also
        // count as equal and the notification is ended.
        if (dataManager()?.callNotificationRoom == data?.get("twilloRoom")) {
            endCallNotification()
        }

        // The current activity is told to cancel only when isCallAccepted is the string "true",
        // the context is the App, and that activity is a CallActivity.
        if (data?.containsKey("isCallAccepted") == true && data["isCallAccepted"] == "true") {
            val currentActivity = (context as? App)?.currentActivity
            if (currentActivity is CallActivity) {
                currentActivity.cancelCall(data["twilloRoom"])
            }
        }
    }

    /**
     * The player is stopped only if playing, then released and set to null so the next call makes
     * a fresh one. Clearing the prefs empties the stored room, which lets the guard in
     * showCallNotification accept the next call.
     */
    fun endCallNotification() {
        notificationManager()?.cancel(notificationId)

        if (mPlayer?.isPlaying == true) {
            mPlayer?.stop()
        }
        mPlayer?.release()
        mPlayer = null
        vibrator?.cancel()

        dataManager()?.clearCallNotificationPref()

        isCallNotificationShowing = false
    }

    /**
     * Sends confirmStatus false built from the ids stored when the notification was shown.
     */
    fun declineGuestEntryByResident() {
        val confirmGuestEntryByResidentRequest = ConfirmGuestEntryByResidentRequest()
        confirmGuestEntryByResidentRequest.confirmStatus = false
        confirmGuestEntryByResidentRequest.guestId = dataManager()?.callNotificationGuestId
        confirmGuestEntryByResidentRequest.kiosId = dataManager()?.callNotificationKioskId
        confirmGuestEntryByResidentRequest.serviceId = dataManager()?.callNotificationServiceId
        confirmGuestEntryByResidentRequest.loggedinuserid = dataManager()?.userId

        // The room is read before the asynchronous request, so the callback uses this call's room
        // even if the prefs are cleared in the meantime.
        val roomName = dataManager()?.callNotificationRoom

        val call = App.serverResidentAPI.confirmGuestEntryByResident(confirmGuestEntryByResidentRequest)
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<ConfirmGuestEntryByResidentResponse> {
                // Failures are ignored, so no rejection notice is sent when the decline request
                // fails.
                override fun onFailure(
                    call: Call<ConfirmGuestEntryByResidentResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                }

                override fun onResponse(response: ConfirmGuestEntryByResidentResponse?) {

                    // Only response code 200 goes on to report the rejection; other codes and a
                    // null response do nothing.
                    when (response?.code) {
                        200 -> {
                            notifyCallAcceptAndReject(false, roomName)
                        }
                    }
                }
            })
    }

    /**
     * Reports acceptance or rejection for a room. The bearer token comes from App.dataManager,
     * while the resident id comes from this class's own DataManager.
     */
    fun notifyCallAcceptAndReject(isCallAccepted: Boolean, roomName: String?) {
        val request = NotifyCallReceivedRequest()

        request.residentId = dataManager()?.userId
        request.twilloRoom = roomName
        request.isCallAccepted = isCallAccepted

        val call = App.serverResidentAPI.notifyCallReceived("Bearer ${App.dataManager?.authToken}",
                    body = request)
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GenericResponse> {
                override fun onFailure(
                    call: Call<GenericResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                }

                // The result is ignored either way; nothing here depends on whether the server
                // recorded it.
                override fun onResponse(response: GenericResponse?) {
                }
            })
    }
    /**
     * Supplies instances built through the private constructor reference from a Context.
     */
    companion object : SingletonHolder<CallNotificationHandler, Context>(::CallNotificationHandler)
}
