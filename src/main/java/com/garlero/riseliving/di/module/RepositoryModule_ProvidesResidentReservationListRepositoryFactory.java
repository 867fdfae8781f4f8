/*
 * Supplies an IResidentReservationListRepository to Dagger from a Context, a DataManager, a
 * ServerAPI, a DBHelper and a Realm. get() pulls one value from each stored provider in that order
 * and hands them to the static providesResidentReservationListRepository. That method calls
 * RepositoryModule.INSTANCE and throws NullPointerException if it gets null back. The factory has
 * no state beyond its five final provider fields, so every get() repeats the lookups and the
 * module call.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.resident.reservations.booked.IResidentReservationListRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Scope and qualifier metadata are left empty for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesResidentReservationListRepositoryFactory implements Factory<IResidentReservationListRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  // The Realm is obtained per get() and passed on; this class neither keeps nor closes it.
  public final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesResidentReservationListRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public IResidentReservationListRepository get() {
    // Realm comes last in the argument list, so it is resolved only after the other four providers
    // succeed.
    return providesResidentReservationListRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static RepositoryModule_ProvidesResidentReservationListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    // create() just forwards to the constructor; the providers are not checked for null here.
    return new RepositoryModule_ProvidesResidentReservationListRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, realmProvider);
  }

  public static IResidentReservationListRepository providesResidentReservationListRepository(
      Context context, DataManager manager, ServerAPI serverAPI, DBHelper dbHelper, Realm realm) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesResidentReservationListRepository(context, manager, serverAPI, dbHelper, realm));
  }
}
