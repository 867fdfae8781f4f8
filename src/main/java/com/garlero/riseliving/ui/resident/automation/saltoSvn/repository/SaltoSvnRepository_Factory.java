/*
 * Builds SaltoSvnRepository objects for dependency injection from a Context, a ServerResidentAPI
 * and a DataManager held in three providers. create() wraps the providers in a factory whose get()
 * resolves all three and passes them to newInstance(), the one place the constructor is called.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is declared, so each get() makes a new repository. The qualifier metadata records that
 * the Context comes from the ApplicationContext binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SaltoSvnRepository_Factory implements Factory<SaltoSvnRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public SaltoSvnRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SaltoSvnRepository get() {
    // All three providers are read on every call, in constructor order, so lookups happen here and
    // not when the factory is built.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get(), dataManagerProvider.get());
  }

  public static SaltoSvnRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SaltoSvnRepository_Factory(contextProvider, serverResidentAPIProvider, dataManagerProvider);
  }

  public static SaltoSvnRepository newInstance(Context context,
      ServerResidentAPI serverResidentAPI, DataManager dataManager) {
    return new SaltoSvnRepository(context, serverResidentAPI, dataManager);
  }
}
