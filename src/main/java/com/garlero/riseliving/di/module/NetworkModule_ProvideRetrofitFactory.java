/*
 * Supplies the Retrofit instance by handing an HTTP client and a server URL string to
 * NetworkModule.provideRetrofit. get resolves the client provider before the URL provider and then
 * calls the module, so both values are current for that call. A null Retrofit from the module
 * throws in checkNotNullFromProvides.
 */
package com.garlero.riseliving.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> clientProvider;

  // The URL arrives as a plain String provider, and the module's provideRetrofit receives it
  // exactly as that provider returns it.
  public final Provider<String> serverUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> serverUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.serverUrlProvider = serverUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Resolving the client first means any failure while building the client surfaces before the
    // URL is requested.
    return provideRetrofit(module, clientProvider.get(), serverUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> serverUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, clientProvider, serverUrlProvider);
  }

  // Static path that takes already resolved values; the null check is the same as in get.
  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client,
      String serverUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, serverUrl));
  }
}
