/*
 * Exposes KeyModule.provide() as a Factory<String>, so the key set contribution is resolved like
 * any other binding. create() hands out one shared instance, and both get() and provide() return
 * the same class-name string.
 */
package com.garlero.riseliving.ui.resident.reservations.booked;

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
public final class ResidentReservationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResidentReservationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // The module returns a string literal, so that check never fails here.
    return Preconditions.checkNotNullFromProvides(ResidentReservationListViewModel_HiltModules.KeyModule.provide());
  }

  // The single instance is created once, when the holder class is first touched by create().
  public static final class InstanceHolder {
    public static final ResidentReservationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResidentReservationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
