// Stand-in for com.twilio.video.LocalVideoTrack (Twilio Video SDK): the camera track and the views it is shown in.
package com.twilio.video;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoTrack {

    private final CameraCapturer capturer;
    private final List<VideoView> sinks = new ArrayList<>();
    private boolean enabled;

    private LocalVideoTrack(CameraCapturer capturer, boolean enabled) {
        this.capturer = capturer;
        this.enabled = enabled;
    }

    public static LocalVideoTrack create(Context context, boolean enabled, CameraCapturer capturer) {
        return new LocalVideoTrack(capturer, enabled);
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
        for (VideoView sink : sinks) sink.setShowing(enabled);
    }

    public void addSink(VideoView sink) {
        if (!sinks.contains(sink)) sinks.add(sink);
        sink.setShowing(enabled);
    }

    /** Frees the camera: the track goes off and leaves the views it was shown in. */
    public void release() {
        enable(false);
        sinks.clear();
    }
}
