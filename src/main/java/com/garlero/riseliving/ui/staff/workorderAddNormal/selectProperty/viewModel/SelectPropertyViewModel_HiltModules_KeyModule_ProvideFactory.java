/*
 * Supplies the SelectPropertyViewModel key string to Dagger as a Factory of String. It uses one
 * shared instance, since the factory holds no state. Its value comes from KeyModule.provide(),
 * passed through a null check.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel;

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
    "cast",
    "deprecation"
})
public final class SelectPropertyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectPropertyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating the shared instance until create() is first called, and
    // every call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide() returned null, checkNotNullFromProvides would throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(SelectPropertyViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SelectPropertyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPropertyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
