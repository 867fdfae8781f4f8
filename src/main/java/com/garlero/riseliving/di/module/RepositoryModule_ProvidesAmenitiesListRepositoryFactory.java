/*
 * Produces an IAmenitiesListRepository from five dependencies, one of them a Realm, each obtained
 * from its own provider when get() runs. The values travel unchanged into
 * RepositoryModule.INSTANCE.providesAmenitiesListRepository, and the returned repository is
 * null-checked before it reaches the caller. Nothing is kept between calls apart from the
 * providers themselves.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.reservation.amenity.IAmenitiesListRepository;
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
public final class RepositoryModule_ProvidesAmenitiesListRepositoryFactory implements Factory<IAmenitiesListRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  /**
   * Queried once per get(). Whatever Realm it returns is passed straight to the module, and this
   * class neither opens nor closes it.
   */
  public final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesAmenitiesListRepositoryFactory(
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
  public IAmenitiesListRepository get() {
    // Parameter order here puts DataManager before ServerAPI and DBHelper, unlike the task
    // factories. It mirrors this module method rather than a shared convention.
    return providesAmenitiesListRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static RepositoryModule_ProvidesAmenitiesListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new RepositoryModule_ProvidesAmenitiesListRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, realmProvider);
  }

  public static IAmenitiesListRepository providesAmenitiesListRepository(Context context,
      DataManager manager, ServerAPI serverAPI, DBHelper dBHelper, Realm realm) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAmenitiesListRepository(context, manager, serverAPI, dBHelper, realm));
  }
}
