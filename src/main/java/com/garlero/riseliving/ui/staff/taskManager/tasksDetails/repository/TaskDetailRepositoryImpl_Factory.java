/*
 * Creates TaskDetailRepositoryImpl objects for Dagger from providers of Context, ServerAPI,
 * DBHelper and DataManager. A single create call stores the four providers; each later get asks
 * all of them for a value and forwards the results to newInstance, which invokes the constructor.
 * The factory caches nothing, so whether two repositories share a DBHelper or DataManager depends
 * entirely on how those providers are scoped.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository;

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
public final class TaskDetailRepositoryImpl_Factory implements Factory<TaskDetailRepositoryImpl> {
  /**
   * Keeping providers rather than resolved values defers every dependency lookup until get is
   * called.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public TaskDetailRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskDetailRepositoryImpl get() {
    // The arguments are evaluated left to right, so the providers are asked in the same order as
    // the constructor's parameters.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static TaskDetailRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new TaskDetailRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  /**
   * Usable without a factory instance when all four dependencies are already in hand.
   */
  public static TaskDetailRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new TaskDetailRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}
