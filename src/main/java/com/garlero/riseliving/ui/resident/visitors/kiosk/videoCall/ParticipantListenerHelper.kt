/*
 * Adapts the Twilio participant callback to the call contract: a subscribed video track arrives
 * here and is handed on, with its participant and publication, unchanged.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall

import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.VideoCallsContract
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication

/**
 * Passes a remote participant's video track subscriptions on to the call's listener.
 */
class ParticipantListenerHelper(private val listener: VideoCallsContract.ParticipantListener) :
    RemoteParticipant.Listener {

    override fun onVideoTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {
        // No thread switch happens here; the listener runs on the thread the SDK calls back on.
        listener.onVideoTrackSubscribed(remoteParticipant, remoteVideoTrackPublication, remoteVideoTrack)
    }
}
