/*
 * Builds SettingsRepositoryImpl objects for the dependency graph from four dependencies: an
 * Android Context, a ServerAPI, a DataManager and a DBHelper. The graph calls create once to wrap
 * four providers, then calls get whenever a repository is needed. get draws one value from each
 * provider and passes them to newInstance, which only runs the constructor. Code that already
 * holds the four dependencies can call newInstance directly and skip the providers.
 */
package com.garlero.riseliving.ui.common.settings;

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
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  // Providers are stored rather than values, so every get call fetches its dependencies again;
  // whether those are shared objects depends on how each provider is scoped.
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public SettingsRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Values are drawn in constructor order (Context, ServerAPI, DataManager, DBHelper), so a new
    // repository is built on each call.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get(), dbHelperProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new SettingsRepositoryImpl_Factory(contextProvider, serverAPIProvider, dataManagerProvider, dbHelperProvider);
  }

  public static SettingsRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager dataManager, DBHelper dbHelper) {
    return new SettingsRepositoryImpl(context, serverAPI, dataManager, dbHelper);
  }
}
