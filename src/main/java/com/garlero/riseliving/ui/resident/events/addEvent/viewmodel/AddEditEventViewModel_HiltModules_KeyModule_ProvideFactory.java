/*
 * Exposes AddEditEventViewModel_HiltModules.KeyModule's key string as a Factory<String>. Having no
 * fields, the factory is shared: create returns the InstanceHolder singleton. get and the static
 * provide both call KeyModule.provide and route the result through checkNotNullFromProvides, which
 * throws on a null return.
 */
package com.garlero.riseliving.ui.resident.events.addEvent.viewmodel;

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
public final class AddEditEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEditEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddEditEventViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder once, on the first read of INSTANCE, so the singleton is
  // created only when create is first called.
  public static final class InstanceHolder {
    public static final AddEditEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
