/*
 * Supplies the server base URL string by calling NetworkModule.provideServerUrl with the
 * application context. get resolves the context provider on each call and passes the result
 * straight to the module. A null URL throws in checkNotNullFromProvides instead of being returned.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideServerUrlFactory implements Factory<String> {
  public final NetworkModule module;

  public final Provider<Context> aContextProvider;

  public NetworkModule_ProvideServerUrlFactory(NetworkModule module,
      Provider<Context> aContextProvider) {
    this.module = module;
    this.aContextProvider = aContextProvider;
  }

  @Override
  public String get() {
    // The context is fetched anew each time, so the URL is computed from the context available at
    // that call.
    return provideServerUrl(module, aContextProvider.get());
  }

  public static NetworkModule_ProvideServerUrlFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideServerUrlFactory(module, contextProvider);
  }

  // The string is returned exactly as the module produced it; only null is rejected.
  public static String provideServerUrl(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerUrl(context));
  }
}
