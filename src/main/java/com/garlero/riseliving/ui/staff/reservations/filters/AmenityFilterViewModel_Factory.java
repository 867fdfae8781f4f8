/*
 * Creates AmenityFilterViewModel objects from an Application provider and an
 * IAmenityFilterRepository provider: the constructor or create stores both, and each get() call
 * takes one value from each and passes them to newInstance, which calls the view-model
 * constructor. Which repository implementation arrives depends on the bindings behind
 * repoProvider.
 */
package com.garlero.riseliving.ui.staff.reservations.filters;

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
public final class AmenityFilterViewModel_Factory implements Factory<AmenityFilterViewModel> {
  public final Provider<Application> contextProvider;

  public final Provider<IAmenityFilterRepository> repoProvider;

  public AmenityFilterViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAmenityFilterRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AmenityFilterViewModel get() {
    // Application is asked first, then the repository; a new view model is made on every call.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static AmenityFilterViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IAmenityFilterRepository> repoProvider) {
    return new AmenityFilterViewModel_Factory(contextProvider, repoProvider);
  }

  // Despite their names, the parameters contextProvider and repoProvider hold the Application and
  // the repository values themselves, not providers.
  public static AmenityFilterViewModel newInstance(Application contextProvider,
      IAmenityFilterRepository repoProvider) {
    return new AmenityFilterViewModel(contextProvider, repoProvider);
  }
}
