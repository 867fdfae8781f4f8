/*
 * Exposes KeyModule.provide as a Dagger Factory<String> so the component can obtain the view
 * model's key string. All callers share one lazily created instance.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel;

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
    "KotlinInternalInJava",
    "cast"
})
public final class UnitResidentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnitResidentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(UnitResidentViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built when create() first touches InstanceHolder, through the JVM's lazy class
  // initialization. Every create() call returns that same stateless object.
  public static final class InstanceHolder {
    public static final UnitResidentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnitResidentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
