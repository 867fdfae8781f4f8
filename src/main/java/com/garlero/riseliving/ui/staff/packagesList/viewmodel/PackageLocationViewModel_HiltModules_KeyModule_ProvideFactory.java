/*
 * Hands the PackageLocationViewModel key string to Dagger as a Factory<String>. get() and the
 * static provide() both call KeyModule.provide() and pass its result through a non-null check.
 * create() returns the single shared instance held by InstanceHolder.
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel;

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
public final class PackageLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackageLocationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized on first use, so the one instance is made lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; KeyModule.provide()
    // returns a constant literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(PackageLocationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PackageLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
