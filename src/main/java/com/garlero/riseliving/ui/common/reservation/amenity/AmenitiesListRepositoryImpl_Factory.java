/*
 * Builds AmenitiesListRepositoryImpl from five providers: context, server API, DataManager,
 * DBHelper and Realm. create wraps the providers in a factory. get() asks each provider for one
 * value, in the order of the constructor arguments, and passes the values to newInstance.
 * newInstance is also usable on its own by callers that already hold all five values. The factory
 * keeps no state apart from the providers.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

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
public final class AmenitiesListRepositoryImpl_Factory implements Factory<AmenitiesListRepositoryImpl> {
  // The five provider fields are set once in the constructor and then only read by get().
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<Realm> realmProvider;

  public AmenitiesListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public AmenitiesListRepositoryImpl get() {
    // Each call builds a new repository and asks every provider once, from left to right. If a
    // provider throws, the providers after it are not asked. With Realm in particular, whether the
    // instance is shared or fresh depends on that provider's binding.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static AmenitiesListRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    return new AmenitiesListRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  // Calls the constructor directly with the argument order unchanged; no argument is checked for
  // null.
  public static AmenitiesListRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager manager, DBHelper dbHelper, Realm realm) {
    return new AmenitiesListRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}
