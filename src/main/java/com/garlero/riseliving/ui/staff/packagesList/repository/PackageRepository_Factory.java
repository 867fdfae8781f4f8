/*
 * Builds PackageRepository objects on request: the five providers passed to create or to the
 * constructor are kept in final fields, and each get() call asks every provider for a value and
 * hands them to newInstance, which runs the PackageRepository constructor. This class caches
 * nothing, so each get() builds a new repository. newInstance can also be called on its own with
 * ready values, without any providers.
 */
package com.garlero.riseliving.ui.staff.packagesList.repository;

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
    "rawtypes"
})
public final class PackageRepository_Factory implements Factory<PackageRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public PackageRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DBHelper> dbHelperProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PackageRepository get() {
    // Each provider is asked again on every call, in the order context, server API, resident API,
    // DB helper, data manager; if one throws, the later providers are not asked and no repository
    // is built.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  // Only stores the providers and calls none of them, so building the factory has no effect on its
  // dependencies until get() runs.
  public static PackageRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DBHelper> dbHelperProvider, Provider<DataManager> dataManagerProvider) {
    return new PackageRepository_Factory(contextProvider, serverAPIProvider, serverResidentAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  public static PackageRepository newInstance(Context context, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI, DBHelper dbHelper, DataManager dataManager) {
    return new PackageRepository(context, serverAPI, serverResidentAPI, dbHelper, dataManager);
  }
}
