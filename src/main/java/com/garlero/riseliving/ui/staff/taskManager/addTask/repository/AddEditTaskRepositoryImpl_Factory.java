/*
 * Builds AddEditTaskRepositoryImpl from four providers: context, server API, DB helper and data
 * manager. create() stores the providers without resolving them. get() pulls one value from each
 * and hands them to newInstance, which runs the constructor.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.repository;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddEditTaskRepositoryImpl_Factory implements Factory<AddEditTaskRepositoryImpl> {
  // Providers are held instead of values, so dependencies are created only when get() runs.
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public AddEditTaskRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddEditTaskRepositoryImpl get() {
    // Every call resolves all four providers again. The argument order must match the constructor:
    // context, serverAPI, dbHelper, dataManager.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static AddEditTaskRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AddEditTaskRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  // Static, so callers that already hold the four values can build the repository without a
  // factory.
  public static AddEditTaskRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new AddEditTaskRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}
