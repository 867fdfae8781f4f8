/*
 * Supplies the key string from AmenityDetailsViewModel_HiltModules.KeyModule to Dagger. The
 * factory has no fields, so one shared instance is handed out by create.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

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
public final class AmenityDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AmenityDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder-class idiom: INSTANCE is built the first time InstanceHolder is touched, and class
    // initialisation makes that happen exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null. The value is a fixed literal, so the check never fails
    // in practice.
    return Preconditions.checkNotNullFromProvides(AmenityDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AmenityDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmenityDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
