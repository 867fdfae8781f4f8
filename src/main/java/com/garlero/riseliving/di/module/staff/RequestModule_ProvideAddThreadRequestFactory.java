/*
 * Provides AddThreadRequest by resolving the application Context and passing it to
 * RequestModule.provideAddThreadRequest. The static provideAddThreadRequest is the single place
 * where the module is called and its result checked, and get() routes through it.
 */
package com.garlero.riseliving.di.module.staff;

import android.content.Context;

import com.garlero.riseliving.models.staff.AddThreadRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata binds the Context dependency to the application context. The scope
 * metadata is empty, so the binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RequestModule_ProvideAddThreadRequestFactory implements Factory<AddThreadRequest> {
  public final RequestModule module;

  public final Provider<Context> appContextProvider;

  public RequestModule_ProvideAddThreadRequestFactory(RequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddThreadRequest get() {
    return provideAddThreadRequest(module, appContextProvider.get());
  }

  public static RequestModule_ProvideAddThreadRequestFactory create(RequestModule module,
      Provider<Context> appContextProvider) {
    return new RequestModule_ProvideAddThreadRequestFactory(module, appContextProvider);
  }

  public static AddThreadRequest provideAddThreadRequest(RequestModule instance,
      Context appContext) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddThreadRequest(appContext));
  }
}
