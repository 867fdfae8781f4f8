/*
 * Presents SocialFeedViewModel_HiltModules.KeyModule.provide as a stateless Dagger factory for the
 * key string. create returns the one instance kept in InstanceHolder. get and the static provide
 * both yield the module's string after it is checked for null.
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
public final class SocialFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SocialFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(SocialFeedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SocialFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
