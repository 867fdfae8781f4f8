/*
 * Supplies the staff reservation list repository from five dependencies: a Context, DataManager,
 * ServerAPI, DBHelper and a Realm instance. The providers are stored at construction in that
 * order, which differs from the sibling factories that put DBHelper second. get resolves all five
 * and passes them to providesStaffReservationListRepository, which delegates to
 * RepositoryModule.INSTANCE and rejects a null result. No repository is cached, so each get yields
 * whatever the module returns for a fresh set of provider values.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.reservations.reservationList.IStaffReservationListRepository;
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
public final class RepositoryModule_ProvidesStaffReservationListRepositoryFactory implements Factory<IStaffReservationListRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  /**
   * Source of the Realm handed to the repository. It is read on every get call, so the Realm
   * received depends on how this provider is set up.
   */
  public final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesStaffReservationListRepositoryFactory(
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
  public IStaffReservationListRepository get() {
    // Argument order is context, manager, serverAPI, dbHelper, realm. It follows this module
    // method's signature, not the helper-second order used by the other repository factories.
    return providesStaffReservationListRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static RepositoryModule_ProvidesStaffReservationListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    // Takes the providers in the same order as the constructor.
    return new RepositoryModule_ProvidesStaffReservationListRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, realmProvider);
  }

  public static IStaffReservationListRepository providesStaffReservationListRepository(
      Context context, DataManager manager, ServerAPI serverAPI, DBHelper dbHelper, Realm realm) {
    // Throws a NullPointerException if the module returns null, so the injection site never sees
    // null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesStaffReservationListRepository(context, manager, serverAPI, dbHelper, realm));
  }
}
