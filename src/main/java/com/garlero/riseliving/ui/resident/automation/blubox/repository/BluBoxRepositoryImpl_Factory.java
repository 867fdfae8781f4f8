/*
 * Builds BluBoxRepositoryImpl for Dagger from four injected dependencies: an application Context,
 * the ServerResidentAPI, the DataManager and the DBHelper. The factory holds one provider per
 * dependency. get() pulls a value from each and passes all four to newInstance, which calls the
 * repository constructor. create wraps the providers in a factory, and newInstance can be called
 * on its own with ready values.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluBoxRepositoryImpl_Factory implements Factory<BluBoxRepositoryImpl> {
  // The ApplicationContext qualifier in the metadata means the Context bound here is the
  // application's, not an activity's.
  public final Provider<Context> contextProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public BluBoxRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public BluBoxRepositoryImpl get() {
    // The providers are queried in constructor parameter order, and nothing is cached, so each
    // call makes a new repository.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get(), dataManagerProvider.get(), dbHelperProvider.get());
  }

  public static BluBoxRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    return new BluBoxRepositoryImpl_Factory(contextProvider, serverResidentAPIProvider, dataManagerProvider, dbHelperProvider);
  }

  public static BluBoxRepositoryImpl newInstance(Context context,
      ServerResidentAPI serverResidentAPI, DataManager dataManager, DBHelper dbHelper) {
    return new BluBoxRepositoryImpl(context, serverResidentAPI, dataManager, dbHelper);
  }
}
