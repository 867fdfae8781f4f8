/*
 * Creates PackageViewModel objects from one PackageRepository provider: create or the constructor
 * stores the provider, and each get() call asks it for a repository and passes that to
 * newInstance, which runs the view-model constructor.
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel;

import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackageViewModel_Factory implements Factory<PackageViewModel> {
  public final Provider<PackageRepository> packageRepositoryProvider;

  public PackageViewModel_Factory(Provider<PackageRepository> packageRepositoryProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  @Override
  public PackageViewModel get() {
    // A new view model on every call; whether they share a repository is up to the provider.
    return newInstance(packageRepositoryProvider.get());
  }

  public static PackageViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider) {
    return new PackageViewModel_Factory(packageRepositoryProvider);
  }

  public static PackageViewModel newInstance(PackageRepository packageRepository) {
    return new PackageViewModel(packageRepository);
  }
}
