/*
 * Builds the HTTP client for dependency injection by passing the application context, a logging
 * interceptor and a response interceptor to NetworkModule.provideClient. Each get call first
 * resolves all three providers, in the order context, logging interceptor, response interceptor,
 * and then asks the module. Any reuse of a client is therefore decided outside this class. A null
 * from the module is rejected with a NullPointerException.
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
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  // Module instance whose provideClient does the actual construction; it is held for the lifetime
  // of this factory.
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public final Provider<Interceptor> interceptorGlobalResponseProvider;

  public NetworkModule_ProvideClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Interceptor> interceptorGlobalResponseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorGlobalResponseProvider = interceptorGlobalResponseProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved again on every call, so the client is built from whatever they return
    // at that moment.
    return provideClient(module, contextProvider.get(), interceptorProvider.get(), interceptorGlobalResponseProvider.get());
  }

  public static NetworkModule_ProvideClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Interceptor> interceptorGlobalResponseProvider) {
    return new NetworkModule_ProvideClientFactory(module, contextProvider, interceptorProvider, interceptorGlobalResponseProvider);
  }

  // Static entry point that skips the providers, for callers that already hold the three
  // dependencies.
  public static OkHttpClient provideClient(NetworkModule instance, Context context,
      HttpLoggingInterceptor interceptor, Interceptor interceptorGlobalResponse) {
    // checkNotNullFromProvides throws when the module returns null, so get never hands out a null
    // client.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(context, interceptor, interceptorGlobalResponse));
  }
}
