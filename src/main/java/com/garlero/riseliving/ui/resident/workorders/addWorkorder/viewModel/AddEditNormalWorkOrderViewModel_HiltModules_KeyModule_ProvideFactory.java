/*
 * Exposes the view model key string from KeyModule.provide() as a Factory, with one shared
 * instance because the factory holds no state.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddEditNormalWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEditNormalWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() ever returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(AddEditNormalWorkOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first use, so INSTANCE is created when create() first reads
   * it.
   */
  public static final class InstanceHolder {
    public static final AddEditNormalWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditNormalWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
