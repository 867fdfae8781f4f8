/*
 * Builds FeatureViewModel objects from a provider of FeaturesRepository. Each call to get asks the
 * provider for a repository and passes it to newInstance, which only calls the constructor. The
 * static create method wraps a provider, and no view model is kept here between calls.
 */
package com.garlero.riseliving.ui.staff.features.viewModel;

import com.garlero.riseliving.ui.staff.features.repository.FeaturesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureViewModel_Factory implements Factory<FeatureViewModel> {
  public final Provider<FeaturesRepository> featureRepositoryProvider;

  public FeatureViewModel_Factory(Provider<FeaturesRepository> featureRepositoryProvider) {
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public FeatureViewModel get() {
    return newInstance(featureRepositoryProvider.get());
  }

  public static FeatureViewModel_Factory create(
      Provider<FeaturesRepository> featureRepositoryProvider) {
    return new FeatureViewModel_Factory(featureRepositoryProvider);
  }

  /**
   * Skips the provider entirely, so it can be called directly with a repository that already
   * exists.
   */
  public static FeatureViewModel newInstance(FeaturesRepository featureRepository) {
    return new FeatureViewModel(featureRepository);
  }
}
