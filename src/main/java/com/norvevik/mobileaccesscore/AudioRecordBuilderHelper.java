package com.norvevik.mobileaccesscore;

import android.media.AudioRecord;

/**
 * Helper class isolating the API 23+ api calls for AudioRecord.Builder
 */
public final class AudioRecordBuilderHelper {
    /**
     * Call only on API 23 or later, where AudioRecord.Builder exists.
     */
    public static AudioRecord.Builder newBuilder() {
        return new AudioRecord.Builder();
    }
}
