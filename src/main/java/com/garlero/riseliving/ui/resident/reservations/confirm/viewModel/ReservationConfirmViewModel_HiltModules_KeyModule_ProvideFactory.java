/*
 * Wraps KeyModule.provide() as a Factory<String>, so the graph can resolve the key set
 * contribution. create() returns one shared instance. get() delegates to the static provide(),
 * which null-checks the module's constant class name.
 */
package com.garlero.riseliving.ui.resident.reservations.confirm.viewModel;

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
public final class ReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws a NullPointerException if the module result is null. The module
    // returns a literal, so that never happens here.
    return Preconditions.checkNotNullFromProvides(ReservationConfirmViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single factory instance, which is created on the first create() call.
  public static final class InstanceHolder {
    public static final ReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
