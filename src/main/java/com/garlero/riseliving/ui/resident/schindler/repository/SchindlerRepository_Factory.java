/*
 * Supplies SchindlerRepository objects from a Context and a ServerResidentAPI. create() stores
 * both providers. get() reads them in constructor order and passes the values to newInstance(),
 * which calls the constructor.
 */
package com.garlero.riseliving.ui.resident.schindler.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names ApplicationContext, so the context provider is bound to the
 * application-wide context rather than to an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchindlerRepository_Factory implements Factory<SchindlerRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public SchindlerRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public SchindlerRepository get() {
    // Each call builds a separate repository. Nothing in this factory caches the result.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get());
  }

  public static SchindlerRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new SchindlerRepository_Factory(contextProvider, serverResidentAPIProvider);
  }

  public static SchindlerRepository newInstance(Context context,
      ServerResidentAPI serverResidentAPI) {
    return new SchindlerRepository(context, serverResidentAPI);
  }
}
