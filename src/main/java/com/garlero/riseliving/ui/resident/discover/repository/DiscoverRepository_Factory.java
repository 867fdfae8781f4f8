/*
 * Builds DiscoverRepository from a Context, a ServerAPI and a DataManager, each read from its own
 * provider whenever get runs. The qualifier metadata on the class records that the Context
 * dependency carries Hilt's ApplicationContext qualifier, so the context injected is the
 * application-wide one. create only stores the three providers. newInstance is the single
 * constructor call and takes its arguments in the order context, serverAPI, dataManager, so a
 * caller that already holds the three values can skip the providers.
 */
package com.garlero.riseliving.ui.resident.discover.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava",
    "cast"
})
public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  // Bound under the ApplicationContext qualifier named in the class metadata, so this provider
  // yields the application context.
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public DiscoverRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DiscoverRepository get() {
    // The three providers are read left to right on every call, so each get yields a fresh
    // repository. Whether it shares its ServerAPI or DataManager with other objects depends on
    // those providers' scopes.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get());
  }

  public static DiscoverRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider) {
    return new DiscoverRepository_Factory(contextProvider, serverAPIProvider, dataManagerProvider);
  }

  public static DiscoverRepository newInstance(Context context, ServerAPI serverAPI,
      DataManager dataManager) {
    return new DiscoverRepository(context, serverAPI, dataManager);
  }
}
