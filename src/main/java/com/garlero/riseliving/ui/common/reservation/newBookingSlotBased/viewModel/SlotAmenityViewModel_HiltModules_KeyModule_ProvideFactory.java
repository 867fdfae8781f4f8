/*
 * Provides the SlotAmenityViewModel key string to the graph through a single stateless factory.
 * The instance get() and the static provide() both return KeyModule.provide()'s value once it
 * passes a non-null check.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel;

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
    "cast",
    "deprecation"
})
public final class SlotAmenityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SlotAmenityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE lives in a nested holder class, so it is created on first access and the JVM's
    // class initialization makes it a single shared object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method ever returns
    // null, so no null reaches the key set.
    return Preconditions.checkNotNullFromProvides(SlotAmenityViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SlotAmenityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SlotAmenityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
