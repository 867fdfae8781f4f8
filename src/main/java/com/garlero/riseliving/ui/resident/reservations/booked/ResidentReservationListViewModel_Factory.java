/*
 * Supplies ResidentReservationListViewModel objects by resolving an Application and an
 * IResidentReservationListRepository from their providers. create() only stores the providers.
 * get() reads both providers and hands the values to newInstance(), which calls the view model
 * constructor.
 */
package com.garlero.riseliving.ui.resident.reservations.booked;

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
public final class ResidentReservationListViewModel_Factory implements Factory<ResidentReservationListViewModel> {
  public final Provider<Application> contextProvider;

  // This provider is typed by the repository interface. The graph must therefore bind
  // IResidentReservationListRepository to a concrete class, or get() cannot be satisfied.
  public final Provider<IResidentReservationListRepository> repoProvider;

  public ResidentReservationListViewModel_Factory(Provider<Application> contextProvider,
      Provider<IResidentReservationListRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ResidentReservationListViewModel get() {
    // A new view model is built on every call. The Application provider is read first, then the
    // repository provider.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static ResidentReservationListViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<IResidentReservationListRepository> repoProvider) {
    return new ResidentReservationListViewModel_Factory(contextProvider, repoProvider);
  }

  public static ResidentReservationListViewModel newInstance(Application context,
      IResidentReservationListRepository repo) {
    return new ResidentReservationListViewModel(context, repo);
  }
}
