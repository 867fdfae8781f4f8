/*
 * Supplies the ValetViewModel key string to Dagger as a Factory<String>. get() and provide() both
 * forward to KeyModule.provide(). create() returns one shared instance because the factory holds
 * no state.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel;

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
public final class ValetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call and never allocates per call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null return from the module method by throwing.
    return Preconditions.checkNotNullFromProvides(ValetViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates INSTANCE lazily on first access, and class initialization makes that
  // creation thread-safe.
  public static final class InstanceHolder {
    public static final ValetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
