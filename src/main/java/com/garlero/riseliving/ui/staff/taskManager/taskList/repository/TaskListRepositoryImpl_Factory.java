/*
 * Builds TaskListRepositoryImpl objects for Dagger from four injected providers: a Context, a
 * ServerAPI, a DBHelper and a DataManager. The graph calls create once to wrap the providers, then
 * calls get whenever a repository is needed. get pulls one value from each provider and hands them
 * to newInstance, which calls the constructor directly. Nothing is cached here, so any sharing of
 * the repository or its dependencies comes from the providers passed in.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.repository;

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
public final class TaskListRepositoryImpl_Factory implements Factory<TaskListRepositoryImpl> {
  /**
   * Providers are stored instead of values, so each get call asks every provider again rather than
   * reusing earlier results.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public TaskListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskListRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order: Context, ServerAPI, DBHelper, DataManager.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static TaskListRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new TaskListRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Static so that code already holding the four values can build a repository without creating a
   * factory.
   */
  public static TaskListRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new TaskListRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}
