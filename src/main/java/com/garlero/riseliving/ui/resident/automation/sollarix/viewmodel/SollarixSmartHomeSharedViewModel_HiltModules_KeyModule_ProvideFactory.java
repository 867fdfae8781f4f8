/*
 * Exposes KeyModule's key string as a Dagger Factory. The factory holds no state, so create hands
 * out one shared instance from InstanceHolder, which the JVM initialises on first access; get and
 * provide both return the same string.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SollarixSmartHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SollarixSmartHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(SollarixSmartHomeSharedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SollarixSmartHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SollarixSmartHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
