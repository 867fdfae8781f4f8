/*
 * Supplies the material view model's key-set string to Dagger. Both get() and the static provide()
 * call KeyModule.provide() and reject a null result. Because the factory holds no state, create()
 * always returns the same shared instance.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel;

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
public final class AddEditMaterialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEditMaterialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddEditMaterialViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds INSTANCE only when create() first touches it, and JVM class
  // initialization makes that lazy creation thread-safe.
  public static final class InstanceHolder {
    public static final AddEditMaterialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditMaterialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
