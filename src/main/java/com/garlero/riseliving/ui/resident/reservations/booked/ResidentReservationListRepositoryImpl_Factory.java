/*
 * Builds ResidentReservationListRepositoryImpl objects for the dependency graph from five
 * providers: Context, ServerAPI, DataManager, DBHelper and Realm. create() wraps the providers in
 * a factory. get() takes one value from each provider and passes them to newInstance().
 * newInstance() calls the constructor directly, so code that already holds the dependencies can
 * skip the providers.
 */
package com.garlero.riseliving.ui.resident.reservations.booked;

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
public final class ResidentReservationListRepositoryImpl_Factory implements Factory<ResidentReservationListRepositoryImpl> {
  // The five providers are stored as given and are read only inside get(). Their order matches the
  // constructor's parameter order.
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<Realm> realmProvider;

  public ResidentReservationListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ResidentReservationListRepositoryImpl get() {
    // Every provider is resolved again on each call and a new repository is constructed each time.
    // Two get() calls therefore give two distinct objects, even when the providers return shared
    // dependencies.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static ResidentReservationListRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> managerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new ResidentReservationListRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  public static ResidentReservationListRepositoryImpl newInstance(Context context,
      ServerAPI serverAPI, DataManager manager, DBHelper dbHelper, Realm realm) {
    // This is a plain constructor call, with no null checks on the arguments.
    return new ResidentReservationListRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}
