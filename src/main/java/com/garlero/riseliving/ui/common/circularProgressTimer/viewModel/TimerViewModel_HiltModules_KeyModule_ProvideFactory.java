/*
 * Turns KeyModule.provide into a Dagger factory for the TimerViewModel key string under the
 * key-set qualifier. Having no fields, it is shared as the single InstanceHolder instance that
 * create returns.
 */
package com.garlero.riseliving.ui.common.circularProgressTimer.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TimerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, which is possible because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws only if provide yields null, which the returned literal rules out.
    return Preconditions.checkNotNullFromProvides(TimerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TimerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
