/*
 * Builds ReservationSharedViewModel from an Application and an IAmenitiesListRepository, the same
 * two dependencies used by AmenitiesListViewModel. get() resolves both providers and passes them
 * to newInstance.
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
public final class ReservationSharedViewModel_Factory implements Factory<ReservationSharedViewModel> {
  // Application-typed even though it is named context, so only the application object is passed
  // in.
  public final Provider<Application> contextProvider;

  // Bound to the same interface as the amenities list view model's repository. Whether both view
  // models receive one shared repository depends on that binding's scope.
  public final Provider<IAmenitiesListRepository> repoProvider;

  public ReservationSharedViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAmenitiesListRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ReservationSharedViewModel get() {
    // Each call resolves both providers and returns a new view model.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static ReservationSharedViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IAmenitiesListRepository> repoProvider) {
    return new ReservationSharedViewModel_Factory(contextProvider, repoProvider);
  }

  public static ReservationSharedViewModel newInstance(Application context,
      IAmenitiesListRepository repo) {
    return new ReservationSharedViewModel(context, repo);
  }
}
