/*
 * Builds DailyAmenityViewModel instances for the dependency graph. The instance holds a provider
 * of ReservationRepository, and each get() asks that provider for a repository and passes it to
 * newInstance, which calls the view model's constructor. The static create and newInstance let
 * callers either wrap a provider or build a view model directly from a repository they already
 * have.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel;

import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository;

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
    "cast",
    "deprecation"
})
public final class DailyAmenityViewModel_Factory implements Factory<DailyAmenityViewModel> {
  public final Provider<ReservationRepository> reservationRepositoryProvider;

  public DailyAmenityViewModel_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public DailyAmenityViewModel get() {
    // A new view model is built on every call and nothing is cached here, so whether calls share
    // one repository depends only on the provider given to the constructor.
    return newInstance(reservationRepositoryProvider.get());
  }

  public static DailyAmenityViewModel_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new DailyAmenityViewModel_Factory(reservationRepositoryProvider);
  }

  public static DailyAmenityViewModel newInstance(ReservationRepository reservationRepository) {
    return new DailyAmenityViewModel(reservationRepository);
  }
}
