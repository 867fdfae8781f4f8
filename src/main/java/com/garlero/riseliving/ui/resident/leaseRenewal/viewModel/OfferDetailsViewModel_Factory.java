/*
 * Supplies OfferDetailsViewModel objects to Dagger, each built around a LeaseRenewalRepository
 * taken from the stored provider. create wraps the provider once. Each get then resolves the
 * repository and passes it to newInstance, which alone calls the view model constructor.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel;

import com.garlero.riseliving.ui.resident.leaseRenewal.repository.LeaseRenewalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferDetailsViewModel_Factory implements Factory<OfferDetailsViewModel> {
  public final Provider<LeaseRenewalRepository> leaseRenewalRepositoryProvider;

  public OfferDetailsViewModel_Factory(
      Provider<LeaseRenewalRepository> leaseRenewalRepositoryProvider) {
    this.leaseRenewalRepositoryProvider = leaseRenewalRepositoryProvider;
  }

  @Override
  public OfferDetailsViewModel get() {
    // Nothing is cached here. Each call yields a new view model, and a new repository too unless
    // the repository binding is scoped.
    return newInstance(leaseRenewalRepositoryProvider.get());
  }

  public static OfferDetailsViewModel_Factory create(
      Provider<LeaseRenewalRepository> leaseRenewalRepositoryProvider) {
    return new OfferDetailsViewModel_Factory(leaseRenewalRepositoryProvider);
  }

  public static OfferDetailsViewModel newInstance(
      LeaseRenewalRepository leaseRenewalRepository) {
    return new OfferDetailsViewModel(leaseRenewalRepository);
  }
}
