/*
 * Builds AddGuestRequest objects for injection by calling CommonModule.provideAddGuestRequest with
 * the application Context. The instance path (get) and the static path (provideAddGuestRequest)
 * end in the same call, so a change to the module method affects both.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.visitors.AddGuestRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommonModule_ProvideAddGuestRequestFactory implements Factory<AddGuestRequest> {
  public final CommonModule module;

  public final Provider<Context> appContextProvider;

  public CommonModule_ProvideAddGuestRequestFactory(CommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddGuestRequest get() {
    // The Context is resolved on each call and not cached, so each get() runs the module method
    // again.
    return provideAddGuestRequest(module, appContextProvider.get());
  }

  public static CommonModule_ProvideAddGuestRequestFactory create(CommonModule module,
      Provider<Context> appContextProvider) {
    return new CommonModule_ProvideAddGuestRequestFactory(module, appContextProvider);
  }

  public static AddGuestRequest provideAddGuestRequest(CommonModule instance, Context appContext) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAddGuestRequest(appContext));
  }
}
