package com.norvevik.mobileaccesscore;

import android.os.Bundle;

/** Builds the parameters of the SDK events the service reports for finished unlock batches. */
public final class SdkEventBuilder {

    /** The batch's request, the transport it finished on, the app's state and the answer. */
    public Bundle buildUnlockEvent(OpenpathForegroundService.BatchRequest batch, String channel, boolean activityPaused,
                                   int status, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("batchId", batch.batchId);
        bundle.putString("requestType", batch.requestType);
        bundle.putString("command", batch.command);
        bundle.putInt("itemId", batch.itemId);
        bundle.putString("channel", channel);
        bundle.putBoolean("activityPaused", activityPaused);
        bundle.putInt("status", status);
        bundle.putInt("code", code);
        return bundle;
    }
}
