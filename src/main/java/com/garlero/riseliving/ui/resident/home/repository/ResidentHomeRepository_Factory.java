/*
 * Builds ResidentHomeRepository for Dagger from four dependencies: a Context, a DBHelper, a
 * DataManager and the ServerResidentAPI client. The constructor or create stores the providers.
 * get reads each one and hands the values to newInstance, which passes them to the repository
 * constructor in the same order. Unlike the feature repository factory, this Context carries no
 * qualifier in the class metadata.
 */
package com.garlero.riseliving.ui.resident.home.repository;

import android.content.Context;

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
public final class ResidentHomeRepository_Factory implements Factory<ResidentHomeRepository> {
  /**
   * An unqualified Context binding, so whichever Context the graph binds without a qualifier is
   * used.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public ResidentHomeRepository_Factory(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public ResidentHomeRepository get() {
    // Builds a new repository on every call, drawing context, DB helper, data manager and API
    // client in that order. The factory itself holds no instance.
    return newInstance(contextProvider.get(), dbHelperProvider.get(), dataManagerProvider.get(), serverResidentAPIProvider.get());
  }

  public static ResidentHomeRepository_Factory create(Provider<Context> contextProvider,
      Provider<DBHelper> dbHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new ResidentHomeRepository_Factory(contextProvider, dbHelperProvider, dataManagerProvider, serverResidentAPIProvider);
  }

  public static ResidentHomeRepository newInstance(Context context, DBHelper dbHelper,
      DataManager dataManager, ServerResidentAPI serverResidentAPI) {
    return new ResidentHomeRepository(context, dbHelper, dataManager, serverResidentAPI);
  }
}
