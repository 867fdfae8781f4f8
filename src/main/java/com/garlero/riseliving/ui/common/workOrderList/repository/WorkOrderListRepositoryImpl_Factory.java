/*
 * Creates WorkOrderListRepositoryImpl for Dagger. It keeps a provider for each of the four
 * constructor dependencies: Context, ServerAPI, DBHelper and DataManager. get resolves all four
 * afresh on every call and forwards them to newInstance. create and the constructor only store the
 * providers.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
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
public final class WorkOrderListRepositoryImpl_Factory implements Factory<WorkOrderListRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public WorkOrderListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WorkOrderListRepositoryImpl get() {
    // Each provider is invoked once per get, in constructor parameter order. If any provider
    // throws, no repository is built.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static WorkOrderListRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new WorkOrderListRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Static constructor wrapper for callers that already have all four dependencies resolved; it
   * skips the providers entirely.
   */
  public static WorkOrderListRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new WorkOrderListRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}
