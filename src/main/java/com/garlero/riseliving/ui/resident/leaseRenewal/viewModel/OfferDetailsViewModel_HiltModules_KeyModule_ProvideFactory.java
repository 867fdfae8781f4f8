/*
 * Wraps KeyModule.provide as a Dagger Factory of the OfferDetailsViewModel key string, qualified
 * with HiltViewModelMap.KeySet. Both get and the static provide go through the module method, and
 * a null return is rejected by checkNotNullFromProvides.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfferDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when InstanceHolder is first used, so every create call returns one
   * shared, stateless factory.
   */
  public static final class InstanceHolder {
    public static final OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
