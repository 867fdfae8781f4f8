/*
 * Delivers AddReservationsRequest to injection sites. create() pairs a ReservationsModule with a
 * Context provider. get() resolves the Context and calls the static provideAddReservationsRequest,
 * which asks the module for the object and rejects null.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier ties the Context dependency to the application context binding, and the empty
 * scope metadata leaves the binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ReservationsModule_ProvideAddReservationsRequestFactory implements Factory<AddReservationsRequest> {
  public final ReservationsModule module;

  public final Provider<Context> appContextProvider;

  public ReservationsModule_ProvideAddReservationsRequestFactory(ReservationsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddReservationsRequest get() {
    // The Context is resolved per call and is not stored by this factory.
    return provideAddReservationsRequest(module, appContextProvider.get());
  }

  public static ReservationsModule_ProvideAddReservationsRequestFactory create(
      ReservationsModule module, Provider<Context> appContextProvider) {
    return new ReservationsModule_ProvideAddReservationsRequestFactory(module, appContextProvider);
  }

  public static AddReservationsRequest provideAddReservationsRequest(ReservationsModule instance,
      Context appContext) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddReservationsRequest(appContext));
  }
}
