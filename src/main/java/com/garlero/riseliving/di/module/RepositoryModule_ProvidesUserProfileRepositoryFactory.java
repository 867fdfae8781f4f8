/*
 * Supplies the user profile repository from five dependencies: a Context, DBHelper, DataManager
 * and two network clients, ServerAPI and ServerResidentAPI. The providers are stored once at
 * construction. get resolves them in that order and hands them to providesUserProfileRepository,
 * which forwards to RepositoryModule.INSTANCE and requires a non-null result. Unlike the
 * four-dependency sibling factories, this one also takes the ServerResidentAPI provider. Nothing
 * is cached, so each get repeats every lookup.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.common.userProfile.IUserProfileRepository;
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
public final class RepositoryModule_ProvidesUserProfileRepositoryFactory implements Factory<IUserProfileRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  /**
   * Second network client, placed after serverAPIProvider. The two are distinct types, so a swap
   * would fail to compile rather than fail silently.
   */
  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesUserProfileRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public IUserProfileRepository get() {
    // Arguments follow the module method's order: context, helper, manager, serverAPI,
    // serverResidentAPI. Every provider is resolved again on each call.
    return providesUserProfileRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesUserProfileRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    // Takes the five providers in the constructor's order and stores them unchanged.
    return new RepositoryModule_ProvidesUserProfileRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider, serverResidentAPIProvider);
  }

  public static IUserProfileRepository providesUserProfileRepository(Context context, DBHelper helper,
      DataManager manager, ServerAPI serverAPI, ServerResidentAPI serverResidentAPI) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesUserProfileRepository(context, helper, manager, serverAPI, serverResidentAPI));
  }
}
