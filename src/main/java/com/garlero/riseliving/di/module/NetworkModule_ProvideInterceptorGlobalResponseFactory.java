/*
 * Supplies a response interceptor built by NetworkModule.provideInterceptorGlobalResponse from the
 * application context. get resolves the context provider on every call and then asks the module. A
 * null interceptor from the module throws instead of being returned.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideInterceptorGlobalResponseFactory implements Factory<Interceptor> {
  public final NetworkModule module;

  // Provider for the context that the class metadata qualifies as the application context; the
  // matching create parameter is named contextProvider.
  public final Provider<Context> aContextProvider;

  public NetworkModule_ProvideInterceptorGlobalResponseFactory(NetworkModule module,
      Provider<Context> aContextProvider) {
    this.module = module;
    this.aContextProvider = aContextProvider;
  }

  @Override
  public Interceptor get() {
    // The context is fetched at call time, so each interceptor is built from whatever context the
    // provider returns then.
    return provideInterceptorGlobalResponse(module, aContextProvider.get());
  }

  public static NetworkModule_ProvideInterceptorGlobalResponseFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideInterceptorGlobalResponseFactory(module, contextProvider);
  }

  // Static path for callers that already hold a context, with the same null check as get.
  public static Interceptor provideInterceptorGlobalResponse(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptorGlobalResponse(context));
  }
}
