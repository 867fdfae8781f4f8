/*
 * Supplies an IReservationBookingDetailRepository to Dagger from five dependencies: a Context, a
 * DataManager, a ServerAPI, a DBHelper and a Realm. get() asks every provider for a value in that
 * order and forwards them to the static providesReservationBookingRepository. That method calls
 * RepositoryModule.INSTANCE and throws NullPointerException if the module returns null. create()
 * and the constructor only store the providers, so all lookups happen at get() time.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.reservation.details.IReservationBookingDetailRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesReservationBookingRepositoryFactory implements Factory<IReservationBookingDetailRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  // Provides the Realm handed to the module. A new lookup happens on each get(), and nothing in
  // this class closes the Realm it receives.
  public final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesReservationBookingRepositoryFactory(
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
  public IReservationBookingDetailRepository get() {
    // The Realm is resolved last, so a failure in any earlier provider means the Realm provider is
    // not called at all.
    return providesReservationBookingRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static RepositoryModule_ProvidesReservationBookingRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new RepositoryModule_ProvidesReservationBookingRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, realmProvider);
  }

  // Static so a caller that already holds the five dependencies can supply them directly,
  // bypassing the providers.
  public static IReservationBookingDetailRepository providesReservationBookingRepository(
      Context context, DataManager manager, ServerAPI serverAPI, DBHelper dbHelper, Realm realm) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesReservationBookingRepository(context, manager, serverAPI, dbHelper, realm));
  }
}
