package com.norvevik.mobileaccesscore;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * Helper class isolating the API 23+ api calls for AudioDevice selection
 */
public final class AudioDeviceHelper {
    /**
     * Call only on API 23 or later. The flag limits the results to output devices.
     */
    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
