/*
 * Builds AmenitiesListViewModel from an Application and an IAmenitiesListRepository. get()
 * resolves both providers and passes the results to newInstance, and create wraps the two
 * providers in a factory.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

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
public final class AmenitiesListViewModel_Factory implements Factory<AmenitiesListViewModel> {
  // Named context but typed Application, so the view model receives the application object, not an
  // activity.
  public final Provider<Application> contextProvider;

  // Supplies the view model's repository through the IAmenitiesListRepository interface; which
  // class backs it depends on the binding.
  public final Provider<IAmenitiesListRepository> repoProvider;

  public AmenitiesListViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAmenitiesListRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AmenitiesListViewModel get() {
    // Each call creates a new view model. How long one instance is kept is decided by whoever
    // calls get().
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static AmenitiesListViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IAmenitiesListRepository> repoProvider) {
    return new AmenitiesListViewModel_Factory(contextProvider, repoProvider);
  }

  public static AmenitiesListViewModel newInstance(Application context,
      IAmenitiesListRepository repo) {
    return new AmenitiesListViewModel(context, repo);
  }
}
