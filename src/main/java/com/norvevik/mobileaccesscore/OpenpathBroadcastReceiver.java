/*
 * Handles system broadcasts for the access service. A connectivity change asks the running
 * OpenpathForegroundService instance, if there is one, to recheck Wi-Fi. Boot completion or an
 * update of this app's package restarts that service when stop-with-task is not set and
 * activeUserOpal or userOpal is stored. Any exception is logged and swallowed.
 */
package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;

public class OpenpathBroadcastReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      // Intents without an action are ignored.
      if (intent.getAction() != null) {
        OpenpathLogging.v("received intent " + intent.getAction());
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
          OpenpathForegroundService service = OpenpathForegroundService.instance;
          // When instance is null, the connectivity change is dropped; nothing starts the service
          // on this path.
          if (service != null) {
            service.checkWifi();
          }
        } else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) || Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
          SharedPreferences prefs = context.getSharedPreferences(OpenpathForegroundService.PREFS_NAME, Context.MODE_PRIVATE);

          // restart the service unless it was intentionally stopped, as long as a user opal is saved
          boolean isForegroundServiceKilled =
            !prefs.getBoolean("stop-with-task", false) &&
              (prefs.getString("activeUserOpal", null) != null || prefs.getString("userOpal", null) != null);

          if (isForegroundServiceKilled) {
            restartForegroundService(context);
          }
        }
      }
    } catch (Exception e) {
      OpenpathLogging.e("got error starting foreground service " + e.getMessage());
    }
  }

  private void restartForegroundService(Context context) {
    // On API 26 and later, a service started from the background must use startForegroundService.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      context.startForegroundService(
        new Intent(context, OpenpathForegroundService.class)
      );
    } else {
      context.startService(
        new Intent(context, OpenpathForegroundService.class)
      );
    }
  }
}
