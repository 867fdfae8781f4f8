/*
 * Builds the resident lock repository for Dagger from four providers: an application-scoped
 * Android context, the resident and general server APIs, and the data manager. The providers are
 * stored at construction, and each get call pulls one value from each and passes them to the
 * static newInstance method. That method is the only place the repository constructor is called,
 * so the graph and any hand-wired caller build the repository the same way.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency carries Hilt's application-context
 * qualifier, so the graph supplies the application context rather than an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchlageRepository_Factory implements Factory<SchlageRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public SchlageRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SchlageRepository get() {
    // Each call resolves all four providers, left to right, and constructs a new repository.
    // Nothing is cached here.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get(), serverAPIProvider.get(), dataManagerProvider.get());
  }

  public static SchlageRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SchlageRepository_Factory(contextProvider, serverResidentAPIProvider, serverAPIProvider, dataManagerProvider);
  }

  // Takes already-resolved instances, so code that holds the dependencies can build the repository
  // without any providers. The argument order must match the repository constructor.
  public static SchlageRepository newInstance(Context context,
      ServerResidentAPI serverResidentAPI, ServerAPI serverAPI, DataManager dataManager) {
    return new SchlageRepository(context, serverResidentAPI, serverAPI, dataManager);
  }
}
