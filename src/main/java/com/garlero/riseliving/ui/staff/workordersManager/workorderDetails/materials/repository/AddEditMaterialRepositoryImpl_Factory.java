/*
 * Builds AddEditMaterialRepositoryImpl for Dagger from a Context, a ServerAPI, a DBHelper and a
 * DataManager. The instance method get() asks each of its four providers anew on every call and
 * passes the results to newInstance(). The static create() wraps given providers in a new factory.
 * newInstance() calls the constructor directly for callers that already hold the four values.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository;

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
public final class AddEditMaterialRepositoryImpl_Factory implements Factory<AddEditMaterialRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  // The constructor only stores the providers, so no dependency is requested until get() runs.
  public AddEditMaterialRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddEditMaterialRepositoryImpl get() {
    // Arguments follow the constructor's order: context, server API, database helper, data
    // manager. This factory caches nothing, so each call yields a new repository.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static AddEditMaterialRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DBHelper> dbHelperProvider, Provider<DataManager> dataManagerProvider) {
    return new AddEditMaterialRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  public static AddEditMaterialRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    return new AddEditMaterialRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}
