// Stand-in for com.twilio.video.ConnectOptions (Twilio Video SDK): the token, room name and tracks to publish.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

/**
 * Twilio's ConnectOptions also carries data tracks, codec preferences and ICE settings; this stub
 * holds only the token, the room name and the audio and video tracks.
 */
public class ConnectOptions {

    final String accessToken;
    final String roomName;
    final List<LocalAudioTrack> audioTracks;
    final List<LocalVideoTrack> videoTracks;

    private ConnectOptions(Builder builder) {
        accessToken = builder.accessToken;
        roomName = builder.roomName;
        audioTracks = builder.audioTracks;
        videoTracks = builder.videoTracks;
    }

    public static class Builder {
        private final String accessToken;
        private String roomName;
        private final List<LocalAudioTrack> audioTracks = new ArrayList<>();
        private final List<LocalVideoTrack> videoTracks = new ArrayList<>();

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public Builder audioTracks(List<LocalAudioTrack> tracks) {
            for (LocalAudioTrack t : tracks) if (t != null) audioTracks.add(t);
            return this;
        }

        public Builder videoTracks(List<LocalVideoTrack> tracks) {
            for (LocalVideoTrack t : tracks) if (t != null) videoTracks.add(t);
            return this;
        }

        public ConnectOptions build() {
            if (accessToken == null || accessToken.isEmpty()) {
                throw new IllegalStateException("Access token must not be empty");
            }
            return new ConnectOptions(this);
        }
    }
}
