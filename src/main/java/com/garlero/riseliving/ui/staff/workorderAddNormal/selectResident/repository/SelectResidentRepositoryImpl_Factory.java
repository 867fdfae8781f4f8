/*
 * Builds SelectResidentRepositoryImpl objects from five dependencies: a Context, ServerAPI,
 * ServerResidentAPI, DBHelper and DataManager. The factory keeps one Provider per dependency.
 * get() resolves all five in constructor order and hands them to newInstance(), which calls the
 * constructor. create() is the static entry point that wraps a set of providers in a factory.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast",
    "deprecation"
})
public final class SelectResidentRepositoryImpl_Factory implements Factory<SelectResidentRepositoryImpl> {
  // Each of these five fields is final and set once in the constructor. They are read only when
  // get() runs, not when the factory is built.
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  // The parameter order here must match create() and the repository constructor. Swapping two
  // providers of the same type would not be caught at compile time.
  public SelectResidentRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectResidentRepositoryImpl get() {
    // The providers are resolved left to right on every call, in the constructor's order. For
    // example, the Context comes first and the DataManager last. Any provider that does work on
    // get() will do it again for each new repository.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static SelectResidentRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // Returns a new factory on every call. Nothing is cached here.
    return new SelectResidentRepositoryImpl_Factory(contextProvider, serverAPIProvider, serverResidentAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  // Builds a repository from values already in hand, without going through any provider. get()
  // uses the same path.
  public static SelectResidentRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI, DBHelper dbHelper, DataManager dataManager) {
    return new SelectResidentRepositoryImpl(context, serverAPI, serverResidentAPI, dbHelper, dataManager);
  }
}
