/*
 * Creates PackageLocationViewModel objects from one PackageRepository provider: create or the
 * constructor stores the provider, and get() pulls a repository from it on each call and passes it
 * to newInstance, which calls the view-model constructor.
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
public final class PackageLocationViewModel_Factory implements Factory<PackageLocationViewModel> {
  public final Provider<PackageRepository> packageRepositoryProvider;

  public PackageLocationViewModel_Factory(
      Provider<PackageRepository> packageRepositoryProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  @Override
  public PackageLocationViewModel get() {
    // A new view model is made on each call; whether they share one repository depends only on
    // what the provider returns.
    return newInstance(packageRepositoryProvider.get());
  }

  public static PackageLocationViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider) {
    return new PackageLocationViewModel_Factory(packageRepositoryProvider);
  }

  public static PackageLocationViewModel newInstance(PackageRepository packageRepository) {
    return new PackageLocationViewModel(packageRepository);
  }
}
