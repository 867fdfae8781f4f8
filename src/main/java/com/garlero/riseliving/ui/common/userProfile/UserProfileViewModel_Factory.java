/*
 * Builds UserProfileViewModel objects for Dagger from an Application provider and a profile
 * repository provider. The providers are stored unread. Each get() call reads one value from each
 * provider and passes both to newInstance, which calls the constructor directly. The repository
 * arrives typed as IUserProfileRepository, so whichever implementation is bound to that interface
 * is the one used.
 */
package com.garlero.riseliving.ui.common.userProfile;

import android.app.Application;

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
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  public final Provider<Application> appProvider;

  public final Provider<IUserProfileRepository> repoProvider;

  public UserProfileViewModel_Factory(Provider<Application> appProvider,
      Provider<IUserProfileRepository> repoProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public UserProfileViewModel get() {
    return newInstance(appProvider.get(), repoProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<Application> appProvider,
      Provider<IUserProfileRepository> repoProvider) {
    return new UserProfileViewModel_Factory(appProvider, repoProvider);
  }

  // newInstance is the path for callers that already hold the Application and repository and do
  // not need providers.
  public static UserProfileViewModel newInstance(Application app,
      IUserProfileRepository repo) {
    return new UserProfileViewModel(app, repo);
  }
}
