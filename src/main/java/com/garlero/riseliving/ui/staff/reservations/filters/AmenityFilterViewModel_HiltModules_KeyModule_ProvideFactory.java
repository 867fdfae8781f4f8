/*
 * Gives Dagger the AmenityFilterViewModel key string as a Factory<String>. get() and the static
 * provide() both call KeyModule.provide() through a non-null check. create() returns the single
 * instance held by InstanceHolder.
 */
package com.garlero.riseliving.ui.staff.reservations.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so this one instance is made lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; since it returns a constant literal, the value
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(AmenityFilterViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
