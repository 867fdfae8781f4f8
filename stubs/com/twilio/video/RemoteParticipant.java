// Stand-in for com.twilio.video.RemoteParticipant (Twilio Video SDK): another connection in the same room, with the video tracks it publishes.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class RemoteParticipant {

    public interface Listener {
        void onVideoTrackSubscribed(RemoteParticipant remoteParticipant,
                                    RemoteVideoTrackPublication remoteVideoTrackPublication,
                                    RemoteVideoTrack remoteVideoTrack);
    }

    private final List<RemoteVideoTrackPublication> videoTracks = new ArrayList<>();

    RemoteParticipant(List<LocalVideoTrack> published) {
        for (LocalVideoTrack track : published) {
            videoTracks.add(new RemoteVideoTrackPublication(new RemoteVideoTrack(track)));
        }
    }

    /** The listener is told at once of each video track this participant publishes. */
    public void setListener(Listener listener) {
        for (RemoteVideoTrackPublication publication : videoTracks) {
            listener.onVideoTrackSubscribed(this, publication, publication.getRemoteVideoTrack());
        }
    }
}
