// Stand-in for tvi.webrtc.RendererCommon (Twilio's WebRTC build, native): the renderer callbacks a VideoView reports to.
package tvi.webrtc;

public class RendererCommon {

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
