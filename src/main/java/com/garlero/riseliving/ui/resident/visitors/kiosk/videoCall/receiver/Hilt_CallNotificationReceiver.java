/*
 * Injects CallNotificationReceiver's fields on its first broadcast, before control passes to the
 * parent receiver's onReceive. The application component is taken from the Context passed to
 * onReceive.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.garlero.riseliving.utils.HiltDaggerBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CallNotificationReceiver extends HiltDaggerBroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection runs before the parent receiver's onReceive, so the fields are set once this
    // method returns.
    inject(context);
    super.onReceive(context, intent);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((CallNotificationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectCallNotificationReceiver((CallNotificationReceiver) UnsafeCasts.<CallNotificationReceiver>unsafeCast(this));
          // The flag is set only after injection succeeds, so if the injector throws, the next
          // broadcast tries again. The volatile flag and the lock stop two threads from injecting
          // at once.
          injected = true;
        }
      }
    }
  }
}
