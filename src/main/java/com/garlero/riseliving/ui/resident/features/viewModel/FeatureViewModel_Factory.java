/*
 * Creates FeatureViewModel instances for Dagger, wiring in a FeatureRepository. get draws the
 * repository from the provider stored at construction and forwards it to newInstance, which calls
 * the view model constructor. create is the static entry that builds this factory.
 */
package com.garlero.riseliving.ui.resident.features.viewModel;

import com.garlero.riseliving.ui.resident.features.repository.FeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureViewModel_Factory implements Factory<FeatureViewModel> {
  public final Provider<FeatureRepository> featureRepositoryProvider;

  public FeatureViewModel_Factory(Provider<FeatureRepository> featureRepositoryProvider) {
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public FeatureViewModel get() {
    // The provider is asked again on every call, and a new view model is constructed each time.
    return newInstance(featureRepositoryProvider.get());
  }

  public static FeatureViewModel_Factory create(
      Provider<FeatureRepository> featureRepositoryProvider) {
    return new FeatureViewModel_Factory(featureRepositoryProvider);
  }

  public static FeatureViewModel newInstance(FeatureRepository featureRepository) {
    return new FeatureViewModel(featureRepository);
  }
}
