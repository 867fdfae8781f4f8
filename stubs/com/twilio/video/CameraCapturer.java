// Stand-in for com.twilio.video.CameraCapturer (Twilio Video SDK): names the camera a video track captures from.
package com.twilio.video;

import android.content.Context;

public class CameraCapturer {

    private final String cameraId;

    public CameraCapturer(Context context, String cameraId) {
        this.cameraId = cameraId;
    }
}
