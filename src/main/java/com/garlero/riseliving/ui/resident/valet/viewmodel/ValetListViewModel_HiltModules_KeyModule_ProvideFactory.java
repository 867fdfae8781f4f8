/*
 * Supplies the valet-list view-model key string to Dagger as a Factory<String>. get() and the
 * static provide() both forward to KeyModule.provide(). create() always returns the one stateless
 * shared instance.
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
public final class ValetListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValetListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method throws here and never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ValetListViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: the JVM initializes INSTANCE once, on the first create() call, without explicit
  // locking.
  public static final class InstanceHolder {
    public static final ValetListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValetListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
