/*
 * Base class for App that holds the Hilt singleton component and injects App's fields once, before
 * App.onCreate continues past its super call.
 */
package com.garlero.riseliving;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  /**
   * The manager uses this supplier to build the component, with an ApplicationContextModule
   * wrapping this application as its context.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public final Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
      .applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    // The flag makes injection run only once even if this method is called again.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so App.onCreate, which calls super.onCreate first,
    // finds mRealm set.
    hiltInternalInject();
    super.onCreate();
  }
}
