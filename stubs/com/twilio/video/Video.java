// Stand-in for com.twilio.video.Video (Twilio Video SDK, native): connects to a room of the in-process registry.
package com.twilio.video;

import android.content.Context;

public abstract class Video {

    private Video() {
    }

    /** Joins the named room; the listener hears onConnected on the main looper. */
    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener listener) {
        return Room.join(connectOptions, listener);
    }
}
