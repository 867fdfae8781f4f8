/*
 * Builds FeaturesRepository objects from four providers: an application Context, a ServerAPI, a
 * DataManager and a DBHelper. The static create method wraps the providers in a factory. Each call
 * to get takes one value from every provider and passes them to newInstance, which calls the
 * constructor in the order context, serverAPI, dataManager, dbHelper. The factory keeps no
 * instance of its own, so any reuse of a repository must come from the component that holds this
 * factory.
 */
package com.garlero.riseliving.ui.staff.features.repository;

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
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FeaturesRepository_Factory implements Factory<FeaturesRepository> {
  /**
   * Supplies the Context marked with the ApplicationContext qualifier named in the class metadata,
   * so the repository gets the application context and not an activity.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public FeaturesRepository_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public FeaturesRepository get() {
    // All four providers are asked again on every call, so a provider without scope gives each new
    // repository its own fresh dependencies.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), dataManagerProvider.get(), dbHelperProvider.get());
  }

  public static FeaturesRepository_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> dataManagerProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new FeaturesRepository_Factory(contextProvider, serverAPIProvider, dataManagerProvider, dbHelperProvider);
  }

  public static FeaturesRepository newInstance(Context context, ServerAPI serverAPI,
      DataManager dataManager, DBHelper dbHelper) {
    return new FeaturesRepository(context, serverAPI, dataManager, dbHelper);
  }
}
