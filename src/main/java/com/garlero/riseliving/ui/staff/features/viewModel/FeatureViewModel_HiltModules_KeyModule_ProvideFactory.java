/*
 * Hands the FeatureViewModel key string to Dagger as a Factory<String>. The static create method
 * returns the one shared instance held in InstanceHolder. Both get and provide forward to
 * KeyModule.provide and pass its result through checkNotNullFromProvides, so a null key fails at
 * once instead of reaching the key set.
 */
package com.garlero.riseliving.ui.staff.features.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeatureViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final FeatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
