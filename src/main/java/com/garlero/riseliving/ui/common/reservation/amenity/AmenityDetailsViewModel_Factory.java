/*
 * Builds AmenityDetailsViewModel from an Application and an IResidentReservationListRepository.
 * That repository type comes from the resident reservations package, not from the amenity
 * repository used by the other view models here. get() resolves both providers and passes the
 * results to newInstance.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

import android.app.Application;

import com.garlero.riseliving.ui.resident.reservations.booked.IResidentReservationListRepository;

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
public final class AmenityDetailsViewModel_Factory implements Factory<AmenityDetailsViewModel> {
  // Typed Application despite the name context, so the view model holds the application object.
  public final Provider<Application> contextProvider;

  // Injected as the interface; the concrete repository is chosen by the binding for
  // IResidentReservationListRepository.
  public final Provider<IResidentReservationListRepository> repoProvider;

  public AmenityDetailsViewModel_Factory(Provider<Application> contextProvider,
      Provider<IResidentReservationListRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AmenityDetailsViewModel get() {
    // Asks both providers on every call and returns a new view model each time.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static AmenityDetailsViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IResidentReservationListRepository> repoProvider) {
    return new AmenityDetailsViewModel_Factory(contextProvider, repoProvider);
  }

  public static AmenityDetailsViewModel newInstance(Application context,
      IResidentReservationListRepository repo) {
    // Direct constructor call for callers that already have both values; neither one is checked
    // for null.
    return new AmenityDetailsViewModel(context, repo);
  }
}
