/*
 * Base for the messaging service that builds its dependency component lazily and injects the
 * service once, before the inherited creation logic runs. componentManager uses double-checked
 * locking on a private lock, so racing threads create only one manager, and the volatile field
 * makes that manager visible to all of them. inject() casts the component to the generated
 * injector interface and calls it. The injected flag turns later calls into no-ops.
 */
package com.garlero.riseliving.network.notifications;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FirebaseMessageListenerService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second inject() call on this instance skips
      // injection.
      injected = true;
      ((FirebaseMessageListenerService_GeneratedInjector) generatedComponent()).injectFirebaseMessageListenerService(UnsafeCasts.<FirebaseMessageListenerService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs ahead of super.onCreate(), so the fields are already set when the inherited
    // creation code runs.
    inject();
    super.onCreate();
  }
}
