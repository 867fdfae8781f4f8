/*
 * Runs TwilioHelper end to end against the test video backend on a Robolectric activity, with a
 * CallScreen that records every view callback so the tests can assert on what the screen was told.
 * Each test grants camera and microphone (or deliberately doesn't), builds a helper, calls
 * initializeTwilioHelper, then connectToRoom, and idles the main looper so posted callbacks have
 * run before any assertion. The @Before hook gives every test a front camera, which the
 * rear-camera test then turns off.
 */
package com.garlero.riseliving.ui.resident.visitors

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.TwilioHelper
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.VideoCallsContract
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Kiosk video call: the resident's call screen joins the visitor's room through TwilioHelper
 * (over the video stand-in) and shows the visitor's video; the call ends when the visitor leaves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KioskVideoCallTest {

    /**
     * Records what the helper pushes to the view; disconnects counts onDisconnected calls and
     * disconnectTitle starts as "none" so a test can tell "never disconnected" apart from
     * "disconnected with a null title".
     */
    private class CallScreen : VideoCallsContract.IView {
        var connected = false
        var remoteVideo: RemoteVideoTrack? = null
        var localVideo: LocalVideoTrack? = null
        var disconnects = 0
        var disconnectTitle: String? = "none"

        override fun attachDeliveryToVideoView(remoteVideoTrack: RemoteVideoTrack) {
            remoteVideo = remoteVideoTrack
        }

        override fun attachResidentToVideoView(localVideoTrack: LocalVideoTrack) {
            localVideo = localVideoTrack
        }

        override fun onConnected(room: Room?) {
            connected = true
        }

        /**
         * Acceptance is tied to onConnected having fired, so before the room is joined the screen
         * reports the call as not accepted.
         */
        override fun isCallAccepted() = connected

        override fun onDisconnected(title: String?) {
            disconnects++
            disconnectTitle = title
        }
    }

    /**
     * setup() drives the activity through create, start and resume, so each helper gets a live
     * activity.
     */
    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Runs before each test; tests that need a different camera set override the feature
     * afterwards.
     */
    @Before
    fun deviceWithFrontCamera() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
    }

    /**
     * Tests that skip this call run with no runtime permissions granted.
     */
    private fun grant(vararg permissions: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
    }

    @Test
    fun residentJoinsTheVisitorsRoomAndTheCallEndsWhenTheVisitorLeaves() {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val visitorScreen = CallScreen()
        // The visitor joins first and is alone in the room, so isParticipantStillHere is false
        // until the resident arrives.
        val visitor = TwilioHelper(activity(), visitorScreen).apply { initializeTwilioHelper() }
        visitor.connectToRoom("kiosk-token", "room-101")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(visitorScreen.connected)
        assertFalse(visitor.isParticipantStillHere())

        val residentScreen = CallScreen()
        val resident = TwilioHelper(activity(), residentScreen).apply { initializeTwilioHelper() }
        // The same room name as the visitor's puts both helpers in one room.
        resident.connectToRoom("resident-token", "room-101")
        shadowOf(Looper.getMainLooper()).idle()

        // The resident sees their own preview and the visitor's video, and the visitor is there.
        assertTrue(residentScreen.connected)
        assertTrue(residentScreen.localVideo != null)
        assertTrue(residentScreen.remoteVideo != null)
        assertTrue(resident.isParticipantStillHere())
        assertTrue(visitor.isParticipantStillHere())

        // The visitor hangs up: the resident's helper leaves the room too and the screen closes
        // without an error message.
        visitor.disconnect()
        // Lets the disconnect callbacks for both sides run; each screen must see exactly one
        // onDisconnected with a null title.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, visitorScreen.disconnects)
        assertNull(visitorScreen.disconnectTitle)
        assertEquals(1, residentScreen.disconnects)
        assertNull(residentScreen.disconnectTitle)
        assertFalse(resident.isParticipantStillHere())
    }

    /**
     * With FEATURE_CAMERA_FRONT false and FEATURE_CAMERA true, the helper must still build a local
     * video track and connect.
     */
    @Test
    fun aPhoneWithOnlyARearCameraJoinsTheRoom() {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, false)
            setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        }
        val screen = CallScreen()
        val helper = TwilioHelper(activity(), screen).apply { initializeTwilioHelper() }
        helper.connectToRoom("token", "room-103")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.connected)
        assertTrue(screen.localVideo != null)
    }

    /**
     * No permissions are granted here, so neither a connection nor a participant is expected.
     */
    @Test
    fun withoutMicrophonePermissionNoRoomIsJoined() {
        val screen = CallScreen()
        val helper = TwilioHelper(activity(), screen).apply { initializeTwilioHelper() }
        helper.connectToRoom("token", "room-102")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.connected)
        assertFalse(helper.isParticipantStillHere())
    }

    @Test
    fun withoutRoomNameTheCallDoesNotConnect() {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val screen = CallScreen()
        val helper = TwilioHelper(activity(), screen).apply { initializeTwilioHelper() }
        // A null room name still yields a local preview but never connects; disconnectTitle
        // staying "none" shows onDisconnected was never called.
        helper.connectToRoom("token", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.connected)
        // The preview is still attached: the camera track is made before the room is joined.
        assertTrue(screen.localVideo != null)
        assertEquals(0, screen.disconnects)
        assertEquals("none", screen.disconnectTitle)
    }
}
