/*
 * Turns KeyModule's NewsFeedFilterViewModel key string into a Factory<String>. There is no state,
 * so create always returns the single InstanceHolder instance, and get and provide both end in
 * KeyModule.provide.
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
public final class NewsFeedFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsFeedFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides guards the key set against a null name; it throws rather than
    // passing null through.
    return Preconditions.checkNotNullFromProvides(NewsFeedFilterViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final NewsFeedFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsFeedFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
