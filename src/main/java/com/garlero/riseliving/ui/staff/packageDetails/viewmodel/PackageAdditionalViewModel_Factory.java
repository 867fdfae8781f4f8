/*
 * Builds PackageAdditionalViewModel objects from a provider of PackageRepository. Each call to get
 * asks the provider for a repository and passes it to newInstance, which only calls the
 * constructor. The static create method wraps a provider, and no view model is kept here.
 */
package com.garlero.riseliving.ui.staff.packageDetails.viewmodel;

import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackageAdditionalViewModel_Factory implements Factory<PackageAdditionalViewModel> {
  public final Provider<PackageRepository> packageRepositoryProvider;

  public PackageAdditionalViewModel_Factory(
      Provider<PackageRepository> packageRepositoryProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  @Override
  public PackageAdditionalViewModel get() {
    // The provider is asked on every call. Whether successive view models share one repository
    // depends on that provider's scope, not on this factory.
    return newInstance(packageRepositoryProvider.get());
  }

  public static PackageAdditionalViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider) {
    return new PackageAdditionalViewModel_Factory(packageRepositoryProvider);
  }

  /**
   * Can be called directly with a repository that already exists, bypassing the provider.
   */
  public static PackageAdditionalViewModel newInstance(PackageRepository packageRepository) {
    return new PackageAdditionalViewModel(packageRepository);
  }
}
