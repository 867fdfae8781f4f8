/*
 * Exposes KeyModule's key string as a Dagger factory. create() returns one shared instance, and
 * get() delegates to provide(), which calls KeyModule.provide().
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList;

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
public final class StaffReservationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory has no state, so one instance serves every caller. It is created when
  // InstanceHolder is first loaded.
  public static StaffReservationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, which cannot happen because it returns a
    // constant string.
    return Preconditions.checkNotNullFromProvides(StaffReservationListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final StaffReservationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaffReservationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
