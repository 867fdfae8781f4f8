/*
 * Supplies DiscoverViewModel instances to Dagger from a single DiscoverRepository provider. create
 * wraps the provider. get reads the provider and forwards the repository to newInstance, which
 * calls the constructor. No other state is held, so each get returns a new view model that may or
 * may not share its repository, depending on how that provider is scoped.
 */
package com.garlero.riseliving.ui.resident.discover.viewmodel;

import com.garlero.riseliving.ui.resident.discover.repository.DiscoverRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  public final Provider<DiscoverRepository> discoveryRepositoryProvider;

  public DiscoverViewModel_Factory(Provider<DiscoverRepository> discoveryRepositoryProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // The repository provider is read on every call and is not cached here.
    return newInstance(discoveryRepositoryProvider.get());
  }

  public static DiscoverViewModel_Factory create(
      Provider<DiscoverRepository> discoveryRepositoryProvider) {
    return new DiscoverViewModel_Factory(discoveryRepositoryProvider);
  }

  public static DiscoverViewModel newInstance(DiscoverRepository discoveryRepository) {
    return new DiscoverViewModel(discoveryRepository);
  }
}
