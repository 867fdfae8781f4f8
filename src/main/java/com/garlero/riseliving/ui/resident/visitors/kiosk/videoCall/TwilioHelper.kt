/*
 * Runs the video call for a kiosk visitor through a Twilio Video room. It checks microphone and
 * camera permissions, builds the local audio and video tracks, connects to a room, and turns room
 * events into calls on the view. initializeTwilioHelper must run first, because the speakerphone
 * methods and onConnected use the lateinit audioManager. connectToRoom stores the tracks and the
 * room in fields. The publish and unPublish methods and the room callbacks below read and release
 * those same fields, so they act on whatever connectToRoom last created.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.VideoCallsContract
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import timber.log.Timber
import tvi.webrtc.Camera1Enumerator

/**
 * The helper passes itself as the listener to Video.connect, so the callbacks below run for the
 * room started in connectToRoom.
 */
class TwilioHelper(
    val context: Activity,
    private val view: VideoCallsContract.IView
    ) : Room.Listener {

    private var localVideoTrack: LocalVideoTrack? = null
    private var localAudioTrack: LocalAudioTrack? = null
    /**
     * Only initializeTwilioHelper assigns this, so calling headsetPhoneOn, headsetPhoneOff or
     * onConnected before it throws UninitializedPropertyAccessException.
     */
    lateinit var audioManager: AudioManager
    /**
     * This stays null when the token or the room name given to connectToRoom was null.
     */
    private var room: Room? = null

    /**
     * Turning the speakerphone on here makes loudspeaker audio the default before any room exists.
     */
    public fun initializeTwilioHelper(){
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = true
    }

    // Connection management
    public fun connectToRoom(accessToken: String?, roomName: String?) {
        // Runtime permissions exist only from API 23, so older devices skip this check. If the
        // permission is missing, the method shows a rationale dialog or requests it directly, then
        // returns without connecting. Nothing here retries, so connectToRoom must be called again
        // once the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.RECORD_AUDIO)) {
                    showDialog("Record Audio", Manifest.permission.RECORD_AUDIO)
                } else {
                    ActivityCompat.requestPermissions(
                        context, arrayOf(Manifest.permission.RECORD_AUDIO), 321
                    )
                }
                return
            }
        }
        // Releasing the previous track first keeps a repeated call from holding two microphone
        // tracks.
        localAudioTrack?.release()
        localAudioTrack = LocalAudioTrack.create(context, true)

        // This check runs after the audio track is created. A denied camera therefore returns with
        // that track still held, and the next call releases it at the release step above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.CAMERA)) {
                    showDialog(context.resources.getString(R.string.common_camera), Manifest.permission.CAMERA)
                } else {
                    ActivityCompat.requestPermissions(
                        context, arrayOf(Manifest.permission.CAMERA), 321
                    )
                }
                return
            }
        }


        // Create a video track
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) &&
            !context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // Without a front or rear camera the call ends here: no room is made and the view
            // gets no callback.
            localAudioTrack?.release()
            localAudioTrack = null
            return
        } else {
            val enumerator = Camera1Enumerator()
            // The first front-facing camera is preferred. Otherwise the first listed device is
            // used, or an empty name if the enumerator lists none.
            var cameraId = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }

            if (cameraId == null) {
                cameraId =
                    if (enumerator.deviceNames.isNotEmpty()) enumerator.deviceNames[0] else ""
            }

            localVideoTrack = LocalVideoTrack.create(
                context,
                true,
                CameraCapturer(context, cameraId)
            )
            // The local preview is attached before connecting. Both tracks are then disabled, so
            // the call starts muted and sends no video until publishVideo or publishAudio runs.
            localVideoTrack?.let { view.attachResidentToVideoView(it) }
            localVideoTrack?.enable(false)
            localAudioTrack?.enable(false)

            // If either argument is null, both the options and the room stay null. No connection
            // is made and no callback fires, but the tracks created above remain in the fields.
            val connectOptions = if (accessToken != null && roomName != null) {
                ConnectOptions.Builder(accessToken)
                    .roomName(roomName)
                    .audioTracks(listOf(localAudioTrack))
                    .videoTracks(listOf(localVideoTrack))
                    .build()
            } else {
                null
            }

             // Video.connect returns at once, and the outcome arrives later through onConnected or
             // onConnectFailure on this listener.
             room = if (connectOptions != null) {
                    Video.connect(
                        context,
                        connectOptions,
                        this
                    )
            } else {
                null
            }
        }
    }

    /**
     * These four methods only enable or disable existing tracks. After releaseLocalTracks sets the
     * fields to null, they do nothing.
     */
    fun unPublishAudio() {
        localAudioTrack?.enable(false)
    }

    fun unPublishVideo() {
        localVideoTrack?.enable(false)
    }

    fun publishVideo() {
        localVideoTrack?.enable(true)
    }

    fun publishAudio() {
        localAudioTrack?.enable(true)
    }

    fun disconnect() {
        room?.disconnect()
    }

    fun isParticipantStillHere(): Boolean {
        // This returns false when there is no room, and true only when the room lists at least one
        // remote participant.
        return room?.remoteParticipants != null && room?.remoteParticipants?.isNotEmpty() == true
    }

    public fun headsetPhoneOff(){
        audioManager.isSpeakerphoneOn = false
    }

    public fun headsetPhoneOn(){
        audioManager.isSpeakerphoneOn = true
    }

    // ROOM EVENTS
    override fun onConnectFailure(room: Room, twilioException: TwilioException) {
        twilioException.printStackTrace()

        Timber.d("TwilioHelper, onConnectFailure room: $room, twilioException : $twilioException")
        Timber.d("TwilioHelper, onConnectFailure, twilioException" + "code : " + twilioException.code)

        // Releasing the tracks also nulls the fields, so later publish calls become no-ops and a
        // new connectToRoom starts fresh.
        releaseLocalTracks()

        // Notify the user that there was an error
        view.onDisconnected(context.getString(R.string.common_unexpected_error))
    }

    private fun releaseLocalTracks() {
        localVideoTrack?.release()
        localVideoTrack = null
        localAudioTrack?.release()
        localAudioTrack = null
    }

    override fun onConnected(room: Room) {
        view.onConnected(room)

        Timber.d("TwilioHelper, onConnected")

        // Route the audio through the speakerphone
        headsetPhoneOn()

        Timber.d("TwilioHelper, room?.remoteParticipants?: ${room.remoteParticipants?.size}")
        // Handler() binds to the looper of the thread running this callback. RoomCheckTask
        // receives the room and this helper one second after connecting.
        Handler().postDelayed(RoomCheckTask(room, this), 1000)

        // Listen for the tracks of the first remote participant (if any)
        val participants = room.remoteParticipants
        Timber.d("TwilioHelper, onConnected, participants: ${participants.size}")
        // Only the participant already present at connect time gets a listener here.
        // onParticipantConnected only logs, so a participant who joins later gets no video
        // attached by this class.
        if (participants.isNotEmpty()) {
            participants[0].setListener(ParticipantListenerHelper(object : VideoCallsContract.ParticipantListener {
                override fun onVideoTrackSubscribed(
                    remoteParticipant: RemoteParticipant?,
                    remoteVideoTrackPublication: RemoteVideoTrackPublication?,
                    remoteVideoTrack: RemoteVideoTrack?
                ) {
                    Timber.d("TwilioHelper, onVideoTrackSubscribed")
                    remoteVideoTrack?.let {
                        view.attachDeliveryToVideoView(it)
                    }
                }
            }))
        }
    }

    override fun onReconnecting(room: Room, twilioException: TwilioException) {
        Timber.d("TwilioHelper, onReconnecting")
    }

    override fun onReconnected(room: Room) {
        Timber.d("TwilioHelper, onReconnected")
    }

    /**
     * Local tracks are released in every case before the view is told. There are three outcomes:
     * the duplicate-identity code gives its own message, any other exception gives the generic
     * error, and a null exception calls onDisconnected with no message.
     */
    override fun onDisconnected(room: Room, twilioException: TwilioException?) {
        Timber.d("TwilioHelper, onDisconnected, room: $room, twilioException : $twilioException")
        Timber.d("TwilioHelper, onDisconnected, twilioException" + "code : " + twilioException?.code)

        releaseLocalTracks()

        if (twilioException != null && twilioException.code == 53205) {
            // Participant with the same identity to this one has connected to the room
            view.onDisconnected(context.getString(R.string.visitor_duplicate_participant_error_message))
        } else {
            if (twilioException != null) {
                // On any other error
                view.onDisconnected(context.getString(R.string.common_unexpected_error))
            } else {
                // Disconnect was called
                view.onDisconnected()
            }
        }
    }

    override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
        Timber.d("TwilioHelper, onParticipantConnected")
        Timber.d("TwilioHelper, onParticipantConnected room?.remoteParticipants?: ${room.remoteParticipants?.size}")
    }

    /**
     * When any remote participant leaves, this side ends the call too. That leads to
     * onDisconnected, which releases the tracks and notifies the view.
     */
    override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
        // Disconnect from room
        room.disconnect()
    }

    override fun onRecordingStarted(room: Room) {
        Timber.d("TwilioHelper, onRecordingStarted")
    }

    override fun onRecordingStopped(room: Room) {
        Timber.d("TwilioHelper, onRecordingStopped")
    }

    /**
     * The title is used only in the message text. Pressing the positive button requests the same
     * permission with the same request code 321 used in connectToRoom.
     */
    private fun showDialog(title: String, permission: String) {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setTitle("Permission necessary")
        alertDialogBuilder.setMessage("$title permission is necessary")
        alertDialogBuilder.setPositiveButton(
            android.R.string.yes,
            DialogInterface.OnClickListener { _, _ ->
                ActivityCompat.requestPermissions(
                    context, arrayOf(permission), 321
                )
            })
        val alertDialog: AlertDialog = alertDialogBuilder.create()

        // If the activity is finishing, the dialog is not shown, so in that case no permission
        // request is made.
        if (!context.isFinishing) {
            alertDialog.show()
        }
    }
}
