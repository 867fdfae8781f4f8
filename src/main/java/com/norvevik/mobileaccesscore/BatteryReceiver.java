package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the battery low / okay broadcasts the service registers it for and logs them. */
public final class BatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        OpenpathLogging.v("received intent " + intent.getAction());
    }
}
