/*
 * Builds HourlyAmenityViewModel instances for the dependency graph. The factory stores a provider
 * of ReservationRepository, and each get() pulls a repository from that provider and forwards it
 * to newInstance, which invokes the constructor. The static create wraps a provider in a new
 * factory, while newInstance builds a view model directly from a repository the caller already
 * holds.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel;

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
public final class HourlyAmenityViewModel_Factory implements Factory<HourlyAmenityViewModel> {
  public final Provider<ReservationRepository> reservationRepositoryProvider;

  public HourlyAmenityViewModel_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public HourlyAmenityViewModel get() {
    // A fresh view model is produced on each call with nothing kept between calls, so repository
    // sharing depends only on the provider passed to the constructor.
    return newInstance(reservationRepositoryProvider.get());
  }

  public static HourlyAmenityViewModel_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new HourlyAmenityViewModel_Factory(reservationRepositoryProvider);
  }

  public static HourlyAmenityViewModel newInstance(ReservationRepository reservationRepository) {
    return new HourlyAmenityViewModel(reservationRepository);
  }
}
