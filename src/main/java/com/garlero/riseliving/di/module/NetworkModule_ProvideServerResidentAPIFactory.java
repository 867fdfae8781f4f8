/*
 * Supplies the ServerResidentAPI interface by passing a Retrofit instance to
 * NetworkModule.provideServerResidentAPI. It takes the same Provider<Retrofit> type as the
 * ServerAPI factory, so both interfaces can be built over one Retrofit binding. get resolves the
 * provider and asks the module on each call, and a null interface throws.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.network.ServerResidentAPI;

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
public final class NetworkModule_ProvideServerResidentAPIFactory implements Factory<ServerResidentAPI> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServerResidentAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerResidentAPI get() {
    // Each call repeats the provider lookup and the module call; any sharing of instances comes
    // from the provider or the module.
    return provideServerResidentAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServerResidentAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServerResidentAPIFactory(module, retrofitProvider);
  }

  // Static path for callers that already hold a Retrofit, with the same null check as get.
  public static ServerResidentAPI provideServerResidentAPI(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerResidentAPI(retrofit));
  }
}
