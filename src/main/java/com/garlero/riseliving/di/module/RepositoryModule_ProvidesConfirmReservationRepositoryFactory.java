/*
 * Provides an IConfirmReservationRepository from a Context, DataManager, ServerAPI, DBHelper and
 * Realm, the same set and order used by the two amenity bindings. Each get() resolves all five
 * providers, hands the values to RepositoryModule.INSTANCE.providesConfirmReservationRepository,
 * and returns its result once checkNotNullFromProvides has rejected null. Apart from the five
 * providers, the factory holds no state.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.reservation.confirmation.IConfirmReservationRepository;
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
public final class RepositoryModule_ProvidesConfirmReservationRepositoryFactory implements Factory<IConfirmReservationRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  /**
   * realmProvider.get() is called again for every repository request, and this class keeps no
   * reference to the Realm after handing it on.
   */
  public final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesConfirmReservationRepositoryFactory(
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
  public IConfirmReservationRepository get() {
    return providesConfirmReservationRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  /**
   * Equivalent to the constructor. The argument order must match it, and because all five types
   * differ, a swapped pair will not compile.
   */
  public static RepositoryModule_ProvidesConfirmReservationRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new RepositoryModule_ProvidesConfirmReservationRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, realmProvider);
  }

  /**
   * Can be called directly with already-resolved values, bypassing the providers.
   */
  public static IConfirmReservationRepository providesConfirmReservationRepository(Context context,
      DataManager manager, ServerAPI serverAPI, DBHelper dBHelper, Realm realm) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesConfirmReservationRepository(context, manager, serverAPI, dBHelper, realm));
  }
}
