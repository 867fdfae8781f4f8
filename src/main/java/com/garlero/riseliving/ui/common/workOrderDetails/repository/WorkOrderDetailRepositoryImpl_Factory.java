/*
 * Creates WorkOrderDetailRepositoryImpl for Dagger from five dependencies, each held as its own
 * provider. The constructor and create only store the providers. get resolves all five at call
 * time in a fixed order: Context, ServerAPI, ServerResidentAPI, DBHelper, DataManager. It passes
 * them to newInstance, which calls the repository constructor in that same order.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository;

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
public final class WorkOrderDetailRepositoryImpl_Factory implements Factory<WorkOrderDetailRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  /**
   * Second API client, kept apart from serverAPIProvider because the repository constructor takes
   * both.
   */
  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public WorkOrderDetailRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DBHelper> dbHelperProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WorkOrderDetailRepositoryImpl get() {
    // Argument order follows the newInstance signature. Each dependency has a distinct type, so a
    // swapped argument would not compile. Each provider is invoked once per call.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static WorkOrderDetailRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DBHelper> dbHelperProvider, Provider<DataManager> dataManagerProvider) {
    return new WorkOrderDetailRepositoryImpl_Factory(contextProvider, serverAPIProvider, serverResidentAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Static path for callers that already hold resolved instances; no providers are consulted.
   */
  public static WorkOrderDetailRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI, DBHelper dbHelper, DataManager dataManager) {
    return new WorkOrderDetailRepositoryImpl(context, serverAPI, serverResidentAPI, dbHelper, dataManager);
  }
}
