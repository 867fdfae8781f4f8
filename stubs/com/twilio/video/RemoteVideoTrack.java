// Stand-in for com.twilio.video.RemoteVideoTrack (Twilio Video SDK): another participant's video, drawn into the views added as sinks.
package com.twilio.video;

public class RemoteVideoTrack {

    private final LocalVideoTrack source;

    RemoteVideoTrack(LocalVideoTrack source) {
        this.source = source;
    }

    public void addSink(VideoView sink) {
        source.addSink(sink);
    }
}
