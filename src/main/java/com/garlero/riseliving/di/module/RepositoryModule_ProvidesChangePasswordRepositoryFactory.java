/*
 * Yields an IChangePasswordRepository built by RepositoryModule.INSTANCE from a Context, a
 * DataManager and a ServerAPI, each read from its provider when get() is called.
 * checkNotNullFromProvides refuses a null result.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.changePassword.IChangePasswordRepository;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope value is recorded, and this factory holds no repository between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesChangePasswordRepositoryFactory implements Factory<IChangePasswordRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesChangePasswordRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IChangePasswordRepository get() {
    return providesChangePasswordRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  /**
   * Same effect as calling the constructor with the same three providers.
   */
  public static RepositoryModule_ProvidesChangePasswordRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesChangePasswordRepositoryFactory(contextProvider, managerProvider, serverAPIProvider);
  }

  /**
   * Because it takes plain values rather than providers, this can be called once the dependencies
   * are already resolved.
   */
  public static IChangePasswordRepository providesChangePasswordRepository(Context context,
      DataManager manager, ServerAPI serverAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesChangePasswordRepository(context, manager, serverAPI));
  }
}
