/*
 * Exposes KeyModule.provide as a Factory of String with no dependencies. create returns one shared
 * instance held in a nested holder class, which is loaded on first use. Both get and the static
 * provide pass the module's result through a null check.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ConfirmReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the provides method yields null;
    // here that method returns a constant literal.
    return Preconditions.checkNotNullFromProvides(ConfirmReservationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ConfirmReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
