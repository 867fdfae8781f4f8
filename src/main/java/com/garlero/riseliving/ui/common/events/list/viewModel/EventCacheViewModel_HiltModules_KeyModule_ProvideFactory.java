/*
 * Supplies the EventCacheViewModel key string to Dagger as a Factory<String> with the KeySet
 * qualifier. Both get and the static provide return KeyModule.provide()'s value after a non-null
 * check.
 */
package com.garlero.riseliving.ui.common.events.list.viewModel;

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
    "KotlinInternalInJava"
})
public final class EventCacheViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventCacheViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so every caller gets the one instance held by InstanceHolder,
    // created when that class first loads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventCacheViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final EventCacheViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventCacheViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
