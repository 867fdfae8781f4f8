/*
 * Builds NewsFeedViewModel objects from an Application provider and an INewsFeedRepository
 * provider. create bundles the providers, and get reads each one once per call and hands the
 * values to newInstance, which calls the constructor.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.viewmodel;

import android.app.Application;

import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NewsFeedViewModel_Factory implements Factory<NewsFeedViewModel> {
  public final Provider<Application> appProvider;

  public final Provider<INewsFeedRepository> repoProvider;

  public NewsFeedViewModel_Factory(Provider<Application> appProvider,
      Provider<INewsFeedRepository> repoProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public NewsFeedViewModel get() {
    // Each call makes a new view model. The repository it receives is whatever the repository
    // provider returns, which is shared only if that provider is scoped.
    return newInstance(appProvider.get(), repoProvider.get());
  }

  public static NewsFeedViewModel_Factory create(Provider<Application> appProvider,
      Provider<INewsFeedRepository> repoProvider) {
    return new NewsFeedViewModel_Factory(appProvider, repoProvider);
  }

  // Lets code that already holds an Application and a repository build the view model without
  // providers.
  public static NewsFeedViewModel newInstance(Application app, INewsFeedRepository repo) {
    return new NewsFeedViewModel(app, repo);
  }
}
