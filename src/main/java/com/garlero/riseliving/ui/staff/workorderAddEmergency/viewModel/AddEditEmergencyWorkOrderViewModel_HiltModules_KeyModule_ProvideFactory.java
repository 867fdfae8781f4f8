/*
 * Supplies the view model's key string to Hilt's key set. provide forwards to KeyModule.provide
 * and fails if that returns null. create always hands out one shared factory, since the factory
 * has no state.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddEditEmergencyWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the static provide, so instance and static use yield the same string.
   */
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single shared instance held in InstanceHolder instead of allocating a new factory.
   */
  public static AddEditEmergencyWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wrapped in a not-null check, so a null key from the module fails right here instead of
   * entering the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddEditEmergencyWorkOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initialises a nested holder class only when it is first accessed, so INSTANCE is created
   * lazily on the first call to create.
   */
  public static final class InstanceHolder {
    public static final AddEditEmergencyWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditEmergencyWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
