// Stand-in for tvi.webrtc.Camera1Enumerator (Twilio's WebRTC build, native): lists the device's cameras through android.hardware.Camera.
package tvi.webrtc;

import android.hardware.Camera;

public class Camera1Enumerator {

    /** Camera names are their indexes, as Camera.open takes them. */
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(i);
        return names;
    }

    public boolean isFrontFacing(String deviceName) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Integer.parseInt(deviceName), info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
