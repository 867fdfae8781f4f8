/*
 * Builds StaffReservationListViewModel from an Application and an IStaffReservationListRepository.
 * get() resolves both providers and forwards them to newInstance. The repository is requested by
 * its interface, so the view model gets whatever implementation is bound to it.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList;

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
public final class StaffReservationListViewModel_Factory implements Factory<StaffReservationListViewModel> {
  // Typed Application, so only the application object reaches the view model, never an activity.
  public final Provider<Application> contextProvider;

  public final Provider<IStaffReservationListRepository> repoProvider;

  public StaffReservationListViewModel_Factory(Provider<Application> contextProvider,
      Provider<IStaffReservationListRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public StaffReservationListViewModel get() {
    // Each call builds a new view model with freshly resolved arguments.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static StaffReservationListViewModel_Factory create(
      Provider<Application> contextProvider, Provider<IStaffReservationListRepository> repoProvider) {
    return new StaffReservationListViewModel_Factory(contextProvider, repoProvider);
  }

  public static StaffReservationListViewModel newInstance(Application context,
      IStaffReservationListRepository repo) {
    return new StaffReservationListViewModel(context, repo);
  }
}
