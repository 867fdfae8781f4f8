/*
 * Builds SlotAmenityViewModel instances for the dependency graph. The factory keeps a provider of
 * ReservationRepository, and each get() takes a repository from it and hands it to newInstance,
 * which runs the constructor. The static create wraps a provider in a new factory, and newInstance
 * builds a view model straight from a repository already in hand.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel;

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
public final class SlotAmenityViewModel_Factory implements Factory<SlotAmenityViewModel> {
  public final Provider<ReservationRepository> reservationRepositoryProvider;

  public SlotAmenityViewModel_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public SlotAmenityViewModel get() {
    // Every call constructs a separate view model with no caching, so repository sharing is
    // decided entirely by the provider supplied at construction.
    return newInstance(reservationRepositoryProvider.get());
  }

  public static SlotAmenityViewModel_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new SlotAmenityViewModel_Factory(reservationRepositoryProvider);
  }

  public static SlotAmenityViewModel newInstance(ReservationRepository reservationRepository) {
    return new SlotAmenityViewModel(reservationRepository);
  }
}
