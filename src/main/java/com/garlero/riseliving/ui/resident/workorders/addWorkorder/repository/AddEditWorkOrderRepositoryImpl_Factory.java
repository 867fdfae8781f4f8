/*
 * Builds AddEditWorkOrderRepositoryImpl objects through its four-argument constructor. The factory
 * holds one provider per constructor argument. get() asks each provider for a value and passes the
 * values in the constructor's order to newInstance, which only calls the constructor. create()
 * wraps the providers into a factory, and newInstance can be used directly when the four
 * dependencies are already at hand.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository;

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
public final class AddEditWorkOrderRepositoryImpl_Factory implements Factory<AddEditWorkOrderRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public AddEditWorkOrderRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddEditWorkOrderRepositoryImpl get() {
    // Nothing is cached, so every get() call builds a new repository. Arguments are resolved in
    // the order context, server API, DB helper, data manager, so an exception from an earlier
    // provider means the later ones are never asked.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static AddEditWorkOrderRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DBHelper> dbHelperProvider, Provider<DataManager> dataManagerProvider) {
    return new AddEditWorkOrderRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  public static AddEditWorkOrderRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new AddEditWorkOrderRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}
