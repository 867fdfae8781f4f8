/*
 * Supplies an IAmenityFilterRepository with the same five inputs as the amenities list binding:
 * Context, DataManager, ServerAPI, DBHelper and Realm. get() resolves them from the providers in
 * that order, passes them to RepositoryModule.INSTANCE, and returns the result only after
 * checkNotNullFromProvides confirms it is not null. The factory keeps no state beyond its
 * providers, so one instance can serve many get() calls.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.reservations.filters.IAmenityFilterRepository;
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
 * The scope and qualifier metadata are empty, so the binding is unqualified and unscoped, and each
 * get() triggers a fresh module call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesAmenityFilterRepositoryFactory implements Factory<IAmenityFilterRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<Realm> realmProvider;

  public RepositoryModule_ProvidesAmenityFilterRepositoryFactory(Provider<Context> contextProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public IAmenityFilterRepository get() {
    return providesAmenityFilterRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), realmProvider.get());
  }

  public static RepositoryModule_ProvidesAmenityFilterRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Realm> realmProvider) {
    return new RepositoryModule_ProvidesAmenityFilterRepositoryFactory(contextProvider, managerProvider, serverAPIProvider, dbHelperProvider, realmProvider);
  }

  /**
   * Static so that a component can call it directly with already-resolved arguments. A null from
   * the module ends in a NullPointerException.
   */
  public static IAmenityFilterRepository providesAmenityFilterRepository(Context context,
      DataManager manager, ServerAPI serverAPI, DBHelper dBHelper, Realm realm) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAmenityFilterRepository(context, manager, serverAPI, dBHelper, realm));
  }
}
