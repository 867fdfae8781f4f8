/*
 * Builds PackageDetailViewModel objects from a provider of PackageRepository, the same dependency
 * the additional-details view model uses. Each call to get asks the provider for a repository and
 * passes it to newInstance, which only calls the constructor. The static create method wraps a
 * provider, and nothing is kept between calls.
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
public final class PackageDetailViewModel_Factory implements Factory<PackageDetailViewModel> {
  public final Provider<PackageRepository> packageRepositoryProvider;

  public PackageDetailViewModel_Factory(
      Provider<PackageRepository> packageRepositoryProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  @Override
  public PackageDetailViewModel get() {
    // Whether this view model shares a repository with other view models depends on the scope
    // behind the provider.
    return newInstance(packageRepositoryProvider.get());
  }

  public static PackageDetailViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider) {
    return new PackageDetailViewModel_Factory(packageRepositoryProvider);
  }

  /**
   * Bypasses the provider and can be called directly with a repository that already exists.
   */
  public static PackageDetailViewModel newInstance(PackageRepository packageRepository) {
    return new PackageDetailViewModel(packageRepository);
  }
}
