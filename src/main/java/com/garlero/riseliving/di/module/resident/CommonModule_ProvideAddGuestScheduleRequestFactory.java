/*
 * Hands AddGuestScheduleRequest to the dependency graph. create() wraps a CommonModule and a
 * Context provider, and get() feeds the provided Context into
 * CommonModule.provideAddGuestScheduleRequest.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so the binding is unscoped and nothing here keeps the result
 * between get() calls. The qualifier marks the Context as the application context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommonModule_ProvideAddGuestScheduleRequestFactory implements Factory<AddGuestScheduleRequest> {
  public final CommonModule module;

  public final Provider<Context> appContextProvider;

  public CommonModule_ProvideAddGuestScheduleRequestFactory(CommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddGuestScheduleRequest get() {
    return provideAddGuestScheduleRequest(module, appContextProvider.get());
  }

  public static CommonModule_ProvideAddGuestScheduleRequestFactory create(CommonModule module,
      Provider<Context> appContextProvider) {
    return new CommonModule_ProvideAddGuestScheduleRequestFactory(module, appContextProvider);
  }

  public static AddGuestScheduleRequest provideAddGuestScheduleRequest(CommonModule instance,
      Context appContext) {
    // Null results from the module are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddGuestScheduleRequest(appContext));
  }
}
