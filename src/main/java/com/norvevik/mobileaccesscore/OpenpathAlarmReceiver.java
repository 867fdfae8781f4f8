/*
 * Restarts the access foreground service when an alarm broadcast arrives, unless the user stopped
 * it on purpose. The check reads the preferences file named by
 * OpenpathForegroundService.PREFS_NAME. The stop-with-task flag must be false or absent, and
 * activeUserOpal or userOpal must be stored.
 */
package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

public class OpenpathAlarmReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      OpenpathLogging.d("alarm receiver " + intent.getAction());

      // restart the service unless it was intentionally stopped, as long as a user opal is saved
      SharedPreferences prefs = context.getSharedPreferences(OpenpathForegroundService.PREFS_NAME, Context.MODE_PRIVATE);
      boolean isForegroundServiceKilled =
        !prefs.getBoolean("stop-with-task", false) &&
          (prefs.getString("activeUserOpal", null) != null || prefs.getString("userOpal", null) != null);

      if (isForegroundServiceKilled) {
        restartForegroundService(context);
      }
    } catch (Exception e) {
      // Any exception is logged and swallowed, so onReceive always returns normally.
      OpenpathLogging.e("got error starting foreground service " + e.getMessage());
    }
  }

  private void restartForegroundService(Context context) {
    // On API 26 and later, a service launched from the background must be started with
    // startForegroundService.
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
