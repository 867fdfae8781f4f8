/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Being stateless, it is shared through the
 * single InstanceHolder.INSTANCE that create returns, built when InstanceHolder is first touched.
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
public final class SollarixSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SollarixSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with NullPointerException if the provided key is null, instead of passing null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(SollarixSmartHomeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SollarixSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SollarixSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
