/*
 * Supplies HomePageFeedViewModel to Dagger, injecting the IResidentHomeRepository interface rather
 * than a concrete class. The provider is kept from the constructor or create. Each get reads it
 * and passes the result to newInstance, which calls the view model constructor, so every call
 * yields a new view model.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePageFeedViewModel_Factory implements Factory<HomePageFeedViewModel> {
  /**
   * Typed to the interface, so the implementation that arrives here is whatever the graph binds to
   * IResidentHomeRepository.
   */
  public final Provider<IResidentHomeRepository> residentHomeRepositoryProvider;

  public HomePageFeedViewModel_Factory(
      Provider<IResidentHomeRepository> residentHomeRepositoryProvider) {
    this.residentHomeRepositoryProvider = residentHomeRepositoryProvider;
  }

  @Override
  public HomePageFeedViewModel get() {
    return newInstance(residentHomeRepositoryProvider.get());
  }

  public static HomePageFeedViewModel_Factory create(
      Provider<IResidentHomeRepository> residentHomeRepositoryProvider) {
    return new HomePageFeedViewModel_Factory(residentHomeRepositoryProvider);
  }

  public static HomePageFeedViewModel newInstance(
      IResidentHomeRepository residentHomeRepository) {
    return new HomePageFeedViewModel(residentHomeRepository);
  }
}
