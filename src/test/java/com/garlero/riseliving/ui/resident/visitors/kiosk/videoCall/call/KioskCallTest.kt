/*
 * Drives a whole incoming kiosk call for a resident against the HostLogin test server. The
 * resident creates a guest and staff then file a pass notification, whose service_id links the
 * push, the call screen and the server's answer. A kiosk joins a video room and records who
 * arrives. A push naming that room goes straight to FirebaseMessageListenerService; the posted
 * notification's intent opens CallActivity, where the resident accepts, grants permissions,
 * switches audio output and approves. The test then polls the server until the answer is stored.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.core.os.bundleOf
import com.garlero.riseliving.R
import com.garlero.riseliving.network.notifications.FirebaseMessageListenerService
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.google.firebase.messaging.RemoteMessage
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowCamera

/**
 * A visitor calls the resident from the lobby kiosk; the call's push shows the incoming call,
 * whose notification opens the call screen; the resident answers (allowing camera and microphone),
 * joins the kiosk's video room, sees the kiosk's camera and lets the visitor in; the server holds
 * the answer and the kiosk has the resident in its room.
 */
@RunWith(RobolectricTestRunner::class)
class KioskCallTest {

    @Test
    fun residentAnswersTheKioskAndLetsTheVisitorIn() {
        // The server is stopped in the finally block, so it shuts down on failure as well as
        // success.
        val server = HostLogin.logIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            val resident = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            // guest_data supplies schedule_id for the staff request and guest_id for the push.
            val guest = HostLogin.request(server, "POST", "rise_api/api/guests",
                """{"firstname":"Dana","lastname":"Whitfield","email":"dana.whitfield@example.com"}""", resident).getAsJsonObject("guest_data")
            val staff = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            // The returned service_id goes into the push as state_id and is later used to read the
            // answer back through service_details.
            val serviceId = HostLogin.request(server, "POST", "rise_api/passValidityNotification",
                """{"schedule_id":"${guest.get("schedule_id").asString}","flag":false,"user_type_id":"3"}""", staff).get("service_id").asString

            // The kiosk is in its video room with its camera on.
            val kioskSees = ArrayList<RemoteParticipant>()
            // The kiosk joins before the push arrives, so its listener is already registered when
            // the resident enters; the room name matches the push's room_name.
            Video.connect(app, ConnectOptions.Builder("kiosk-token").roomName("kiosk-lobby-1")
                .videoTracks(listOf(LocalVideoTrack.create(app, true, CameraCapturer(app, "0")))).build(), object : Room.Listener {
                override fun onConnected(room: Room) {}
                override fun onConnectFailure(room: Room, twilioException: TwilioException) {}
                override fun onReconnecting(room: Room, twilioException: TwilioException) {}
                override fun onReconnected(room: Room) {}
                override fun onDisconnected(room: Room, twilioException: TwilioException?) {}
                // This is the only callback that keeps state, and the test's checks rest on the
                // size of this list.
                override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) { kioskSees.add(remoteParticipant) }
                override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {}
                override fun onRecordingStarted(room: Room) {}
                override fun onRecordingStopped(room: Room) {}
            })
            // The phone is locked, with a front camera.
            shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
            // Camera index 0 is registered as front-facing, matching the FEATURE_CAMERA_FRONT flag
            // set on the line above.
            ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })

            // The service is created and handed the message directly; the bundle keys are the ones
            // it reads, with guest_names given as a JSON array string.
            Robolectric.buildService(FirebaseMessageListenerService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(
                "category" to "Visitors", "twilio_access_token" to "resident-token", "room_name" to "kiosk-lobby-1",
                "state_id" to serviceId, "guestId" to guest.get("guest_id").asString, "kiosId" to "kiosk-1",
                "guest_names" to "[\"Dana Whitfield\"]")))
            // Polls until the service has posted its notification; firstOrNull yields null until
            // then.
            val incoming = HostLogin.await {
                shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.firstOrNull()
            }
            // The call screen is started with the exact intent saved in the notification's
            // PendingIntent, so it gets the push's extras.
            val call = Robolectric.buildActivity(CallActivity::class.java, shadowOf(incoming.contentIntent).savedIntent).setup().get()
            HostLogin.viewWithText({ call.window.decorView }, "Dana Whitfield")

            HostLogin.click(call.window.decorView, R.id.btnCallAccept)
            // Captures the permission request that accepting the call makes, so it can be
            // answered.
            val asked = shadowOf(call).lastRequestedPermission
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            // The result is delivered by hand, with every requested permission marked granted and
            // the array sized to match the request.
            call.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

            // Waits until the kiosk has seen exactly one participant and the delivery video view
            // is mirrored.
            HostLogin.waitFor { kioskSees.size == 1 && call.findViewById<com.twilio.video.VideoView>(R.id.videoViewDelivery).mirror }
            // From the speaker back to the earpiece, the visitor still hears the resident.
            val audio = call.helper.audioManager
            shadowOf(audio).setOutputDevices(listOf(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
                .map { AudioDeviceInfoBuilder.newBuilder().setType(it).build() })
            HostLogin.click(call.window.decorView, R.id.btnVolume)
            assertFalse(audio.isSpeakerphoneOn)
            assertFalse(audio.isMicrophoneMute)
            assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)
            // Approved from the box that holds its words.
            assertEquals(R.id.btnApprove, HostLogin.viewWithText({ call.window.decorView }, call.getString(R.string.call_grant_access)).apply { performClick() }.id)
            // Polls until the server marks the visit as answered by the resident, then checks that
            // the answer was an approval.
            HostLogin.waitFor {
                HostLogin.request(server, "POST", "rise_api/service_details", """{"service_id":"$serviceId"}""", resident)
                    .getAsJsonObject("service_data").get("is_confirm_by_resident").asBoolean
            }
            assertTrue(HostLogin.request(server, "POST", "rise_api/service_details", """{"service_id":"$serviceId"}""", resident)
                .getAsJsonObject("service_data").get("is_visitor_approved").asBoolean)
            // The kiosk still sees only one participant, so the resident's helper did not join the
            // room twice.
            assertEquals(1, kioskSees.size)
        } finally {
            server.stop()
        }
    }
}
