/*
 * Declares the callbacks for a Twilio video call: one reports a subscribed remote video track, and
 * the other lets the screen show the tracks, react to connecting and disconnecting, and report
 * whether the call was accepted.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call

import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room

interface VideoCallsContract {

    interface ParticipantListener {

        /**
         * All three arguments are nullable, so implementers must check them before attaching a
         * track.
         */
        fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant?,
            remoteVideoTrackPublication: RemoteVideoTrackPublication?,
            remoteVideoTrack: RemoteVideoTrack?)

    }

    interface IView {

        fun attachDeliveryToVideoView(remoteVideoTrack: RemoteVideoTrack)

        fun attachResidentToVideoView(localVideoTrack: LocalVideoTrack)

        fun onConnected(room: Room?)

        fun isCallAccepted(): Boolean

        /**
         * The title defaults to null, so callers may disconnect without passing one.
         */
        fun onDisconnected(title: String? = null)

    }
}
