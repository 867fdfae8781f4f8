/*
 * Builds ReservationBookingDetailRepositoryImpl objects for dependency injection from five
 * providers: a Context, a ServerAPI, a DataManager, a DBHelper and a Realm. create wraps the
 * providers in a factory. get takes one value from each provider and passes them to newInstance,
 * which calls the constructor directly. No instance is kept, so each get call returns a new
 * repository.
 */
package com.garlero.riseliving.ui.common.reservation.details;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationBookingDetailRepositoryImpl_Factory implements Factory<ReservationBookingDetailRepositoryImpl> {
  // Providers are held instead of resolved values, so every get call asks them again. No null
  // check happens here, and a null provider fails only once get is called.
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<Realm> realmProvider;

  public ReservationBookingDetailRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ReservationBookingDetailRepositoryImpl get() {
    // Arguments are evaluated left to right, so the lookup order is context, serverAPI, manager,
    // dbHelper, realm. For example, three get calls produce three repositories and three lookups
    // per dependency.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static ReservationBookingDetailRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> managerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new ReservationBookingDetailRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  // Lets a caller that already has all five dependencies construct the repository without going
  // through providers.
  public static ReservationBookingDetailRepositoryImpl newInstance(Context context,
      ServerAPI serverAPI, DataManager manager, DBHelper dbHelper, Realm realm) {
    return new ReservationBookingDetailRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}
