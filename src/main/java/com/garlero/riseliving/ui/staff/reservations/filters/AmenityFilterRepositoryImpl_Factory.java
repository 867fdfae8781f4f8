/*
 * Builds AmenityFilterRepositoryImpl objects on request: the constructor or create stores five
 * providers, including one for a Realm, and each get() call asks them all for values and passes
 * those to newInstance, which calls the AmenityFilterRepositoryImpl constructor. Nothing is cached
 * here, so every get() makes a new repository. newInstance can also be called directly with
 * values.
 */
package com.garlero.riseliving.ui.staff.reservations.filters;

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
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenityFilterRepositoryImpl_Factory implements Factory<AmenityFilterRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<Realm> realmProvider;

  public AmenityFilterRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public AmenityFilterRepositoryImpl get() {
    // Providers are asked in the order context, server API, data manager, DB helper, Realm, each
    // time; an exception from one stops the later ones and no repository is built.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  // Only stores the providers; none of them is called until get().
  public static AmenityFilterRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    return new AmenityFilterRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  public static AmenityFilterRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager manager, DBHelper dbHelper, Realm realm) {
    return new AmenityFilterRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}
