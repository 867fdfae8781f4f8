/*
 * Gives the alarm receiver its dependencies on its first broadcast. It takes the app's component
 * from the incoming context and passes the receiver to it for field injection.
 */
package com.garlero.riseliving.ui.staff.reservations.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReservationsAlarmReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive before they use injected fields, because injection
    // happens here and not at construction.
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // The second check under the lock stops two broadcasts from injecting twice. The volatile
        // flag lets later calls skip the lock.
        if (!injected) {
          ((ReservationsAlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReservationsAlarmReceiver((ReservationsAlarmReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
