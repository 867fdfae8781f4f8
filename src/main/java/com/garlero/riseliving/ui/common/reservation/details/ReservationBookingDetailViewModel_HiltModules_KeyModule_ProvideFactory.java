/*
 * Serves the key-set string for ReservationBookingDetailViewModel through a single shared factory
 * object. create returns that object, and both get and provide return KeyModule.provide's string
 * once it passes a non-null check.
 */
package com.garlero.riseliving.ui.common.reservation.details;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReservationBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException when KeyModule.provide returns null,
    // which keeps a null key out of the set.
    return Preconditions.checkNotNullFromProvides(ReservationBookingDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is created when InstanceHolder is first initialized, on the first create call.
     * Because the factory has no fields, reusing one object shares no state.
     */
    public static final ReservationBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationBookingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
