/*
 * Exposes the key string from PropertyContactViewModel_HiltModules.KeyModule as a Factory<String>.
 * The factory keeps no fields, so create hands out one shared instance from InstanceHolder. Both
 * get and the static provide delegate to KeyModule.provide. checkNotNullFromProvides throws if
 * that method returns null.
 */
package com.garlero.riseliving.ui.resident.contacts.viewmodel;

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
public final class PropertyContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyContactViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PropertyContactViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM runs this nested class's initializer once, on first access to INSTANCE. The shared
  // instance is therefore built only when create is first called.
  public static final class InstanceHolder {
    public static final PropertyContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
