/*
 * Supplies the Schindler view-model key string to Dagger as a Factory<String>. Both get() and the
 * static provide() delegate to KeyModule.provide(). create() hands out one shared instance because
 * the factory holds no state.
 */
package com.garlero.riseliving.ui.resident.schindler.viewmodel;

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
public final class SchindlerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchindlerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SchindlerViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the single instance until create() first touches it, and JVM
  // class initialization makes that step thread-safe.
  public static final class InstanceHolder {
    public static final SchindlerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchindlerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
