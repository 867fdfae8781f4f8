/*
 * Gives Dagger the PackageViewModel key string as a Factory<String>. get() and the static
 * provide() both call KeyModule.provide() through a non-null check. create() returns the one
 * instance held by InstanceHolder.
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
public final class PackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so this shared instance is built lazily,
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; here it returns a fixed literal, so the call just
    // returns it.
    return Preconditions.checkNotNullFromProvides(PackageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
