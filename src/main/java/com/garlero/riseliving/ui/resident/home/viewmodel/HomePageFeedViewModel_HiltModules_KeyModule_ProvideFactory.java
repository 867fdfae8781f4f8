/*
 * Exposes HomePageFeedViewModel_HiltModules.KeyModule.provide as a Dagger factory for the key
 * string. No state is held, so create returns the single instance in InstanceHolder. get and the
 * static provide both return the module's value after a null check.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomePageFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomePageFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomePageFeedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final HomePageFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePageFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
