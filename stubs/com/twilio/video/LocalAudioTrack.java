// Stand-in for com.twilio.video.LocalAudioTrack (Twilio Video SDK): the microphone track, on or off.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack {

    private boolean enabled;

    private LocalAudioTrack(boolean enabled) {
        this.enabled = enabled;
    }

    public static LocalAudioTrack create(Context context, boolean enabled) {
        return new LocalAudioTrack(enabled);
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }

    /** Frees the microphone: the track stays off. */
    public void release() {
        enabled = false;
    }
}
