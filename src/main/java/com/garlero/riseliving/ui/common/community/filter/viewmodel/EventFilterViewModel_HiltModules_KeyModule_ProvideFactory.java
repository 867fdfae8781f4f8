/*
 * Exposes KeyModule's EventFilterViewModel key string as a stateless Factory<String>. create
 * always returns the shared instance held by InstanceHolder, and get delegates to provide.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel;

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
public final class EventFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module method's result passes through checkNotNullFromProvides, so a null return fails
    // here instead of being added to the key set.
    return Preconditions.checkNotNullFromProvides(EventFilterViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final EventFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
