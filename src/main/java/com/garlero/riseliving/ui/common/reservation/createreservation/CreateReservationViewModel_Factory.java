/*
 * Supplies CreateReservationViewModel objects from an Application provider and an
 * ICreateReservationRepository provider. get reads both providers and passes the values to
 * newInstance, which calls the constructor. create only wraps the providers.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation;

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
public final class CreateReservationViewModel_Factory implements Factory<CreateReservationViewModel> {
  public final Provider<Application> contextProvider;

  public final Provider<ICreateReservationRepository> repoProvider;

  public CreateReservationViewModel_Factory(Provider<Application> contextProvider,
      Provider<ICreateReservationRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateReservationViewModel get() {
    // Each call builds a new view model and asks both providers again, the Application first and
    // then the repository. This factory keeps no result between calls.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static CreateReservationViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<ICreateReservationRepository> repoProvider) {
    return new CreateReservationViewModel_Factory(contextProvider, repoProvider);
  }

  // The repository is taken as the interface type, so whatever implementation is bound to
  // ICreateReservationRepository is accepted.
  public static CreateReservationViewModel newInstance(Application context,
      ICreateReservationRepository repo) {
    return new CreateReservationViewModel(context, repo);
  }
}
