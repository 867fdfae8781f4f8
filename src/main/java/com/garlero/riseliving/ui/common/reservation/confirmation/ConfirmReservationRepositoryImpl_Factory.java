/*
 * Builds ConfirmReservationRepositoryImpl objects from five providers: an Android Context, the
 * ServerAPI client, the DataManager, the DBHelper and a Realm. The constructor only stores the
 * providers. Each get call reads every provider and passes the values through newInstance, so
 * every call builds a new repository object.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation;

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
public final class ConfirmReservationRepositoryImpl_Factory implements Factory<ConfirmReservationRepositoryImpl> {
  /**
   * No provider is read until get is called, so creating this factory resolves none of the
   * dependencies.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<Realm> realmProvider;

  public ConfirmReservationRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ConfirmReservationRepositoryImpl get() {
    // Providers are read in constructor-parameter order, and a provider that throws stops
    // construction before any repository exists.
    return newInstance(contextProvider.get(), serverAPIProvider.get(), managerProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static ConfirmReservationRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    return new ConfirmReservationRepositoryImpl_Factory(contextProvider, serverAPIProvider, managerProvider, dbHelperProvider, realmProvider);
  }

  /**
   * Use this when the values are already resolved and no provider lookup is wanted; it adds no
   * null checks of its own.
   */
  public static ConfirmReservationRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
      DataManager manager, DBHelper dbHelper, Realm realm) {
    return new ConfirmReservationRepositoryImpl(context, serverAPI, manager, dbHelper, realm);
  }
}
