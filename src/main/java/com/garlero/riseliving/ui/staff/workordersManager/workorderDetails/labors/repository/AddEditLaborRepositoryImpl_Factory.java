/*
 * Builds AddEditLaborRepositoryImpl objects from four providers: Context, ServerAPI, DBHelper and
 * DataManager. The constructor and create only store the providers. get() resolves each provider
 * once per call and passes the values to newInstance, which always constructs a new repository.
 * newInstance can be used directly when the four dependencies are already at hand.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository;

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
public final class AddEditLaborRepositoryImpl_Factory implements Factory<AddEditLaborRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public AddEditLaborRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddEditLaborRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in the order context,
    // serverAPI, dbHelper, dataManager; if one throws, the later ones are not queried and no
    // repository is built.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
  }

  public static AddEditLaborRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AddEditLaborRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
  }

  public static AddEditLaborRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DBHelper dbHelper, DataManager dataManager) {
    // The arguments follow the repository constructor's parameter order, which takes the DBHelper
    // before the DataManager.
    return new AddEditLaborRepositoryImpl(context, serverAPI, dbHelper, dataManager);
  }
}
