/*
 * Base class for GPSLocationReceiver that fills its injected fields on the first broadcast it
 * receives. After that, a flag guarded by a lock makes later inject calls return at once.
 */
package com.garlero.riseliving.ui.common.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.garlero.riseliving.utils.HiltDaggerBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GPSLocationReceiver extends HiltDaggerBroadcastReceiver {
  /**
   * Volatile so that the unlocked first check sees the value set by another thread, together with
   * the fields that thread injected.
   */
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // A second check under the lock stops a thread that was waiting here from injecting again
        // after another thread has done it.
        if (!injected) {
          ((GPSLocationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectGPSLocationReceiver(UnsafeCasts.<GPSLocationReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection runs first so that the fields are ready when super.onReceive hands control to the
    // subclass.
    inject(context);
    super.onReceive(context, intent);
  }
}
