/*
 * Builds CreateReservationRepositoryImpl objects for dependency injection from five providers: a
 * Context, a ServerAPI, a DataManager, a DBHelper and a Realm. create wraps the providers in a
 * factory. get pulls one value from each provider and hands them to newInstance, which calls the
 * constructor directly. Nothing is cached, so every get call yields a new repository.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation;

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
public final class CreateReservationRepositoryImpl_Factory implements Factory<CreateReservationRepositoryImpl> {
  // The providers are stored rather than their values, so each get call asks them again. None is
  // null-checked here, so a null provider fails only when get runs.
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<Realm> realmProvider;

  public CreateReservationRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public CreateReservationRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // serverAPI, manager, dbHelper, realm. For example, two get calls build two repositories and
    // look up each dependency twice.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static CreateReservationRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> managerProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new CreateReservationRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  // Lets a caller that already holds all five values skip the providers entirely.
  public static CreateReservationRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager manager, DBHelper dbHelper, Realm realm) {
    return new CreateReservationRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}
