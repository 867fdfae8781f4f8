/*
 * Supplies ReservationConfirmViewModel objects, which depend only on a ReservationRepository.
 * create() stores the repository provider. get() reads that provider and passes the result to
 * newInstance(), which calls the constructor directly.
 */
package com.garlero.riseliving.ui.resident.reservations.confirm.viewModel;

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
    "rawtypes"
})
public final class ReservationConfirmViewModel_Factory implements Factory<ReservationConfirmViewModel> {
  public final Provider<ReservationRepository> reservationRepositoryProvider;

  public ReservationConfirmViewModel_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public ReservationConfirmViewModel get() {
    // The provider is read on every call and a new view model is constructed each time. Whether
    // the repository is shared between view models depends on how its own binding is scoped.
    return newInstance(reservationRepositoryProvider.get());
  }

  public static ReservationConfirmViewModel_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new ReservationConfirmViewModel_Factory(reservationRepositoryProvider);
  }

  public static ReservationConfirmViewModel newInstance(ReservationRepository reservationRepository) {
    return new ReservationConfirmViewModel(reservationRepository);
  }
}
