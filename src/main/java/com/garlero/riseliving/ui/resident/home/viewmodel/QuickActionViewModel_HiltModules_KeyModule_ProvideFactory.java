/*
 * Turns QuickActionViewModel_HiltModules.KeyModule.provide into a stateless Dagger factory for the
 * key string. create always returns the shared instance from InstanceHolder. get and the static
 * provide both return the module's string once it passes a not-null check.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuickActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuickActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(QuickActionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final QuickActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
