/*
 * Builds StaffReservationListRepositoryImpl from five providers: context, server API, data
 * manager, DB helper and Realm. create() only stores the providers and resolves none of them.
 * get() pulls one value from each provider and passes them to newInstance, which calls the
 * constructor.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList;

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
public final class StaffReservationListRepositoryImpl_Factory implements Factory<StaffReservationListRepositoryImpl> {
  // Providers are kept instead of values, so no dependency is created until get() runs.
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<Realm> realmProvider;

  public StaffReservationListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public StaffReservationListRepositoryImpl get() {
    // Each call resolves every provider again, so any unscoped dependency, Realm included, can
    // differ between repositories. The argument order must match the constructor: context,
    // serverAPI, manager, dbHelper, realm.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static StaffReservationListRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> managerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new StaffReservationListRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  // Static, so code that already holds the five values can build the repository without a factory
  // instance.
  public static StaffReservationListRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager manager, DBHelper dbHelper, Realm realm) {
    return new StaffReservationListRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}
