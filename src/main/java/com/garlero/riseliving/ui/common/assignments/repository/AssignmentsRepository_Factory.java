/*
 * Builds AssignmentsRepository instances for Dagger by taking one value from each of five
 * providers and passing them to the repository constructor. The providers are stored when the
 * factory is built, but they are only asked for values when get() runs. Whether each value is
 * shared or new depends on the binding behind that provider. The qualifier metadata marks the
 * Context as the application context.
 */
package com.garlero.riseliving.ui.common.assignments.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.Realm;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AssignmentsRepository_Factory implements Factory<AssignmentsRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<Realm> realmProvider;

  public AssignmentsRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public AssignmentsRepository get() {
    // Every call asks all five providers in constructor-parameter order and builds a new
    // repository. The factory caches nothing, so any single-instance behaviour has to come from a
    // scoped wrapper around it.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static AssignmentsRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    return new AssignmentsRepository_Factory(contextProvider, serverAPIProvider, dataManagerProvider, dbHelperProvider, realmProvider);
  }

  /**
   * Direct construction path for callers that already hold the five values and need no providers.
   * The argument order must match the AssignmentsRepository constructor.
   */
  public static AssignmentsRepository newInstance(Context context, ServerAPI serverAPI,
      DataManager dataManager, DBHelper dbHelper, Realm realm) {
    return new AssignmentsRepository(context, serverAPI, dataManager, dbHelper, realm);
  }
}
