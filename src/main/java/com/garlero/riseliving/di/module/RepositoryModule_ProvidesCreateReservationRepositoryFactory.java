/*
 * Builds an ICreateReservationRepository on request from a Context, DataManager, ServerAPI,
 * DBHelper and Realm. The constructor or create stores one Provider per input, and get() pulls a
 * value from each and passes them to the static providesCreateReservationRepository. That method
 * forwards to RepositoryModule.INSTANCE and refuses a null result. Nothing is cached, so every
 * get() repeats both the provider lookups and the module call.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.reservation.createreservation.ICreateReservationRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.Realm;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesCreateReservationRepositoryFactory implements Factory<ICreateReservationRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  /**
   * The Realm is not held here. It is fetched on each get(), so each repository receives whatever
   * instance realmProvider returns at that moment.
   */
  public final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesCreateReservationRepositoryFactory(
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
  public ICreateReservationRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are never called and no repository is built.
    return providesCreateReservationRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static RepositoryModule_ProvidesCreateReservationRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    // Does the same as the constructor. The five provider types all differ, so passing them in the
    // wrong order fails to compile instead of miswiring.
    return new RepositoryModule_ProvidesCreateReservationRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, realmProvider);
  }

  public static ICreateReservationRepository providesCreateReservationRepository(
      Context context, DataManager manager, ServerAPI serverAPI, DBHelper dbHelper, Realm realm) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesCreateReservationRepository(context, manager, serverAPI, dbHelper, realm));
  }
}
