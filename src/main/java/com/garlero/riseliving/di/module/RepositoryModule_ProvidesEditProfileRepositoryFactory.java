/*
 * Produces IEditProfileRepository values by resolving a Context, DBHelper, DataManager and
 * ServerAPI from stored providers on every get(). The resolved values go to the static
 * providesEditProfileRepository, which delegates to RepositoryModule.INSTANCE and rejects a null
 * result with a NullPointerException. Nothing is cached between calls.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.editProfile.IEditProfileRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesEditProfileRepositoryFactory implements Factory<IEditProfileRepository> {
  public final Provider<Context> contextProvider;

  /**
   * The DBHelper comes second here, before the DataManager. This order differs from the
   * create-reservation factory, and the constructor, create and the static helper must all keep
   * it.
   */
  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesEditProfileRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IEditProfileRepository get() {
    // Providers are queried left to right. An exception from an earlier one stops the later ones
    // from being asked.
    return providesEditProfileRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesEditProfileRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    // Returns a fresh factory around the given providers. Nothing is resolved until get() is
    // called.
    return new RepositoryModule_ProvidesEditProfileRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static IEditProfileRepository providesEditProfileRepository(Context context,
      DBHelper dbHelper, DataManager manager, ServerAPI serverAPI) {
    // A null from the module method surfaces as a NullPointerException here, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesEditProfileRepository(context, dbHelper, manager, serverAPI));
  }
}
