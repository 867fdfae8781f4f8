/*
 * Supplies ConfirmReservationViewModel instances by pairing an Application provider with an
 * IConfirmReservationRepository provider. get resolves both and hands them to newInstance, which
 * calls the view model constructor directly. Which repository implementation arrives depends on
 * the binding behind repoProvider.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmReservationViewModel_Factory implements Factory<ConfirmReservationViewModel> {
  public final Provider<Application> contextProvider;

  public final Provider<IConfirmReservationRepository> repoProvider;

  public ConfirmReservationViewModel_Factory(Provider<Application> contextProvider,
      Provider<IConfirmReservationRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ConfirmReservationViewModel get() {
    // The Application is resolved before the repository, and each call yields a new view model
    // object.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static ConfirmReservationViewModel_Factory create(
      Provider<Application> contextProvider, Provider<IConfirmReservationRepository> repoProvider) {
    return new ConfirmReservationViewModel_Factory(contextProvider, repoProvider);
  }

  public static ConfirmReservationViewModel newInstance(Application context,
      IConfirmReservationRepository repo) {
    return new ConfirmReservationViewModel(context, repo);
  }
}
