/*
 * Supplies ValetDetailsRequest for injection. get() asks appContextProvider for the Context and
 * passes it, with the stored DetailsRequestModule, to the static provideValetDetailsRequest. That
 * method calls the module and checks the result for null.
 */
package com.garlero.riseliving.di.module.staff;

import android.content.Context;

import com.garlero.riseliving.models.staff.details.ValetDetailsRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is an unscoped binding with an application-context qualifier, and nothing in this class
 * caches the result.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DetailsRequestModule_ProvideValetDetailsRequestFactory implements Factory<ValetDetailsRequest> {
  public final DetailsRequestModule module;

  public final Provider<Context> appContextProvider;

  public DetailsRequestModule_ProvideValetDetailsRequestFactory(DetailsRequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ValetDetailsRequest get() {
    return provideValetDetailsRequest(module, appContextProvider.get());
  }

  public static DetailsRequestModule_ProvideValetDetailsRequestFactory create(
      DetailsRequestModule module, Provider<Context> appContextProvider) {
    return new DetailsRequestModule_ProvideValetDetailsRequestFactory(module, appContextProvider);
  }

  /**
   * This static method can be used without a Provider when a Context is already at hand.
   */
  public static ValetDetailsRequest provideValetDetailsRequest(DetailsRequestModule instance,
      Context appContext) {
    // Throws NullPointerException if provideValetDetailsRequest returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideValetDetailsRequest(appContext));
  }
}
