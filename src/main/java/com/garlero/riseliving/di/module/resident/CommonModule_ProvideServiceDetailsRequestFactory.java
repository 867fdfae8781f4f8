/*
 * Supplies ServiceDetailsRequest by forwarding the application Context to
 * CommonModule.provideServiceDetailsRequest. The module instance is held for the factory's
 * lifetime, while the Context is fetched from its provider on every get().
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each request for ServiceDetailsRequest goes back through get() and the
 * module method.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommonModule_ProvideServiceDetailsRequestFactory implements Factory<ServiceDetailsRequest> {
  /**
   * This is the module whose provideServiceDetailsRequest method does the actual construction.
   */
  public final CommonModule module;

  public final Provider<Context> appContextProvider;

  public CommonModule_ProvideServiceDetailsRequestFactory(CommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ServiceDetailsRequest get() {
    return provideServiceDetailsRequest(module, appContextProvider.get());
  }

  public static CommonModule_ProvideServiceDetailsRequestFactory create(CommonModule module,
      Provider<Context> appContextProvider) {
    return new CommonModule_ProvideServiceDetailsRequestFactory(module, appContextProvider);
  }

  public static ServiceDetailsRequest provideServiceDetailsRequest(CommonModule instance,
      Context appContext) {
    // A null return is not passed on; it throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceDetailsRequest(appContext));
  }
}
