/*
 * Supplies SocialFeedViewModel to Dagger with an IResidentHomeRepository injected through its
 * interface. The provider is stored at construction or by create. Every get reads it afresh and
 * passes the repository to newInstance, which calls the constructor, so each call gives a new view
 * model.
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
public final class SocialFeedViewModel_Factory implements Factory<SocialFeedViewModel> {
  /**
   * Interface-typed, so which repository class arrives here depends on the graph's binding for
   * IResidentHomeRepository.
   */
  public final Provider<IResidentHomeRepository> residentHomeRepositoryProvider;

  public SocialFeedViewModel_Factory(
      Provider<IResidentHomeRepository> residentHomeRepositoryProvider) {
    this.residentHomeRepositoryProvider = residentHomeRepositoryProvider;
  }

  @Override
  public SocialFeedViewModel get() {
    return newInstance(residentHomeRepositoryProvider.get());
  }

  public static SocialFeedViewModel_Factory create(
      Provider<IResidentHomeRepository> residentHomeRepositoryProvider) {
    return new SocialFeedViewModel_Factory(residentHomeRepositoryProvider);
  }

  public static SocialFeedViewModel newInstance(
      IResidentHomeRepository residentHomeRepository) {
    return new SocialFeedViewModel(residentHomeRepository);
  }
}
