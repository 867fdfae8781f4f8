/*
 * Supplies SollarixSmartHomeRepositoryImpl instances to Dagger from four providers kept in fields.
 * Dagger obtains the factory through create, which does the same as calling the constructor, and
 * then calls get, which asks each provider for a value and hands the four results to newInstance.
 * newInstance is the single place the constructor is called, so it also serves code that already
 * holds the dependencies.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for SollarixSmartHomeRepositoryImpl. No scope is recorded, so each get() builds a
 * new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SollarixSmartHomeRepositoryImpl_Factory implements Factory<SollarixSmartHomeRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public SollarixSmartHomeRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public SollarixSmartHomeRepositoryImpl get() {
    // Providers are queried here, on each get(), not in the constructor, so dependencies resolve
    // lazily; a scoped provider yields its shared instance, while an unscoped one yields a new
    // one.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get(), dataManagerProvider.get(), dbHelperProvider.get());
  }

  public static SollarixSmartHomeRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    return new SollarixSmartHomeRepositoryImpl_Factory(contextProvider, serverResidentAPIProvider, dataManagerProvider, dbHelperProvider);
  }

  public static SollarixSmartHomeRepositoryImpl newInstance(Context context,
      ServerResidentAPI serverResidentAPI, DataManager dataManager, DBHelper dbHelper) {
    // Argument order must match the constructor's parameter order.
    return new SollarixSmartHomeRepositoryImpl(context, serverResidentAPI, dataManager, dbHelper);
  }
}
