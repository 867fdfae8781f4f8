/*
 * Provides AddActivityComentRequest by passing the application Context to
 * RequestModule.provideAddActivityComentRequest. get() is the path the dependency graph uses, and
 * the static method with the same name does the module call and the null check, so both paths
 * behave the same.
 */
package com.garlero.riseliving.di.module.staff;

import android.content.Context;

import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier makes the Context parameter the application context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RequestModule_ProvideAddActivityComentRequestFactory implements Factory<AddActivityComentRequest> {
  public final RequestModule module;

  public final Provider<Context> appContextProvider;

  public RequestModule_ProvideAddActivityComentRequestFactory(RequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddActivityComentRequest get() {
    // The Context is obtained per call and is not held by the factory.
    return provideAddActivityComentRequest(module, appContextProvider.get());
  }

  public static RequestModule_ProvideAddActivityComentRequestFactory create(RequestModule module,
      Provider<Context> appContextProvider) {
    return new RequestModule_ProvideAddActivityComentRequestFactory(module, appContextProvider);
  }

  public static AddActivityComentRequest provideAddActivityComentRequest(RequestModule instance,
      Context appContext) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddActivityComentRequest(appContext));
  }
}
