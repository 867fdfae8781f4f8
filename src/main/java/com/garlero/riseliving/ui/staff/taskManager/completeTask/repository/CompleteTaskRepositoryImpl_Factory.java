/*
 * Builds CompleteTaskRepositoryImpl objects for the Dagger graph from four providers: an Android
 * Context, the ServerAPI client, a DBHelper and a DataManager. The graph calls create once to wrap
 * the providers, then calls get whenever a repository is needed. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor directly. newInstance can
 * also be called on its own with ready-made objects, which bypasses the providers.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.repository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompleteTaskRepositoryImpl_Factory implements Factory<CompleteTaskRepositoryImpl> {
  // The providers are set once and never replaced; each get asks every provider again, so whether
  // the dependencies are shared depends on each provider's own scoping.
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public CompleteTaskRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompleteTaskRepositoryImpl get() {
    // Nothing is cached here, so every call constructs a distinct repository, with arguments read
    // in constructor parameter order.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static CompleteTaskRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new CompleteTaskRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  public static CompleteTaskRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new CompleteTaskRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}
