/*
 * Supplies the labor view model's key-set string to Dagger. Both get() and the static provide()
 * call KeyModule.provide() and reject a null result. Because the factory has no state, create()
 * always returns one shared instance.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel;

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
public final class AddEditLaborViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEditLaborViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddEditLaborViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds INSTANCE the first time create() touches it, and JVM class
  // initialization makes that lazy setup thread-safe.
  public static final class InstanceHolder {
    public static final AddEditLaborViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditLaborViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
