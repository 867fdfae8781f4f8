/*
 * Handles the notification's button intent. The intent must carry the action "openGate"; the
 * notification whose id equals the reader id is then cancelled, and a reader model holding only
 * that id is handed to KSBLEManager to connect.
 */
package com.dallanex.kastlesdk.receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

/**
 * The "Open Gate" action of the app-tap notification: opens the reader the notification names
 * and removes the notification.
 */
public class NotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("openGate".equals(intent.getStringExtra("action"))) {
            // -1 marks a missing reader id.
            int readerId = intent.getIntExtra("readerId", -1);
            DallanexLogger.i("NotificationActionReceiver", "Open gate requested for reader : " + readerId);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                // The cancel runs before the id check, so with a missing id it cancels id -1 and
                // no connection is made.
                manager.cancel(readerId);
            }
            if (readerId != -1) {
                // Only the id is set on the model passed on; no other reader data comes from the
                // intent.
                KSBLEReaderModel reader = new KSBLEReaderModel();
                reader.setReaderId(readerId);
                KSBLEManager.getInstance().connectToDeviceNotification(reader);
            }
        }
    }
}
