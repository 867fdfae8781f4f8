/*
 * Supplies RenewalListViewModel objects to Dagger, each wrapping a LeaseRenewalRepository resolved
 * from the stored provider. create captures the provider without calling it. Each get resolves the
 * repository and passes it to newInstance, the only call site of the view model constructor in
 * this class.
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
public final class RenewalListViewModel_Factory implements Factory<RenewalListViewModel> {
  public final Provider<LeaseRenewalRepository> leaseRenewalRepositoryProvider;

  public RenewalListViewModel_Factory(
      Provider<LeaseRenewalRepository> leaseRenewalRepositoryProvider) {
    this.leaseRenewalRepositoryProvider = leaseRenewalRepositoryProvider;
  }

  @Override
  public RenewalListViewModel get() {
    // The factory holds no instance, so every call builds a new view model. The repository is new
    // as well unless its binding is scoped.
    return newInstance(leaseRenewalRepositoryProvider.get());
  }

  public static RenewalListViewModel_Factory create(
      Provider<LeaseRenewalRepository> leaseRenewalRepositoryProvider) {
    return new RenewalListViewModel_Factory(leaseRenewalRepositoryProvider);
  }

  public static RenewalListViewModel newInstance(
      LeaseRenewalRepository leaseRenewalRepository) {
    return new RenewalListViewModel(leaseRenewalRepository);
  }
}
