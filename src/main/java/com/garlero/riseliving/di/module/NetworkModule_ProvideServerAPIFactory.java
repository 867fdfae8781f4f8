/*
 * Supplies the ServerAPI interface by passing a Retrofit instance to
 * NetworkModule.provideServerAPI. Each get call resolves the Retrofit provider and then asks the
 * module, so every API object is built on whatever Retrofit that provider returns at the time. A
 * null result throws in checkNotNullFromProvides.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.network.ServerAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class NetworkModule_ProvideServerAPIFactory implements Factory<ServerAPI> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServerAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerAPI get() {
    // No caching happens here; repeated get calls repeat both the provider lookup and the module
    // call.
    return provideServerAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServerAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServerAPIFactory(module, retrofitProvider);
  }

  // Static path for callers that already hold a Retrofit, with the same null check.
  public static ServerAPI provideServerAPI(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerAPI(retrofit));
  }
}
