/*
 * Supplies NewsFeedFilterViewModel objects. Each get call takes an INewsFeedFilterRepository from
 * the stored provider and hands it to newInstance, which calls the view model constructor.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel;

import com.garlero.riseliving.ui.common.community.filter.repo.INewsFeedFilterRepository;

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
public final class NewsFeedFilterViewModel_Factory implements Factory<NewsFeedFilterViewModel> {
  // Typed to the INewsFeedFilterRepository interface, so any binding for that interface can
  // satisfy it; the concrete class is not named here.
  public final Provider<INewsFeedFilterRepository> repoProvider;

  public NewsFeedFilterViewModel_Factory(Provider<INewsFeedFilterRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewsFeedFilterViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static NewsFeedFilterViewModel_Factory create(
      Provider<INewsFeedFilterRepository> repoProvider) {
    return new NewsFeedFilterViewModel_Factory(repoProvider);
  }

  public static NewsFeedFilterViewModel newInstance(INewsFeedFilterRepository repo) {
    return new NewsFeedFilterViewModel(repo);
  }
}
