// Stand-in for com.twilio.video.VideoView (Twilio Video SDK, native renderer): a plain view a video track is attached to.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tvi.webrtc.RendererCommon;

public class VideoView extends FrameLayout {

    private boolean mirror;
    private boolean showing;
    private RendererCommon.RendererEvents listener;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        setScaleX(mirror ? -1f : 1f);
    }

    /** Draws this view above other video views. */
    public void applyZOrder(boolean overlay) {
        if (overlay) bringToFront();
    }

    public void setListener(RendererCommon.RendererEvents listener) {
        this.listener = listener;
    }

    /** Called by the track the view is a sink of when it is switched on or off. */
    void setShowing(boolean showing) {
        boolean first = showing && !this.showing;
        this.showing = showing;
        if (first && listener != null) listener.onFirstFrameRendered();
    }
}
