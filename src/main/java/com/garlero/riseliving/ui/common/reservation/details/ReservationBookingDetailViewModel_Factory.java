/*
 * Supplies ReservationBookingDetailViewModel objects from an Application provider and an
 * IReservationBookingDetailRepository provider. get resolves both providers and forwards the
 * values to newInstance, which calls the constructor. create only stores the two providers in a
 * new factory.
 */
package com.garlero.riseliving.ui.common.reservation.details;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationBookingDetailViewModel_Factory implements Factory<ReservationBookingDetailViewModel> {
  public final Provider<Application> contextProvider;

  public final Provider<IReservationBookingDetailRepository> repoProvider;

  public ReservationBookingDetailViewModel_Factory(Provider<Application> contextProvider,
      Provider<IReservationBookingDetailRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ReservationBookingDetailViewModel get() {
    // Every call makes a new view model and queries both providers again, the Application first
    // and then the repository. The factory holds no result between calls.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static ReservationBookingDetailViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<IReservationBookingDetailRepository> repoProvider) {
    return new ReservationBookingDetailViewModel_Factory(contextProvider, repoProvider);
  }

  // The repository parameter is the interface type, so any implementation bound to
  // IReservationBookingDetailRepository is accepted.
  public static ReservationBookingDetailViewModel newInstance(Application context,
      IReservationBookingDetailRepository repo) {
    return new ReservationBookingDetailViewModel(context, repo);
  }
}
