/*
 * Builds ChangePasswordRepositoryImpl objects for Dagger by holding one provider per constructor
 * argument and resolving them on demand. Dagger calls create once to wire the three providers,
 * then calls get whenever a repository is needed. get asks every provider for a value and hands
 * the results to newInstance, the one place here that calls the constructor.
 */
package com.garlero.riseliving.ui.common.changePassword;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordRepositoryImpl_Factory implements Factory<ChangePasswordRepositoryImpl> {
  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<Context> contextProvider;

  public ChangePasswordRepositoryImpl_Factory(Provider<ServerAPI> serverAPIProvider,
      Provider<DataManager> managerProvider, Provider<Context> contextProvider) {
    this.serverAPIProvider = serverAPIProvider;
    this.managerProvider = managerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePasswordRepositoryImpl get() {
    // Each call resolves all three providers again and builds a distinct repository, so only the
    // providers' own scoping decides whether the dependencies inside are shared. The argument
    // order must match the constructor: API, data manager, context.
    return newInstance(serverAPIProvider.get(), managerProvider.get(), contextProvider.get());
  }

  public static ChangePasswordRepositoryImpl_Factory create(
      Provider<ServerAPI> serverAPIProvider, Provider<DataManager> managerProvider,
      Provider<Context> contextProvider) {
    return new ChangePasswordRepositoryImpl_Factory(serverAPIProvider, managerProvider, contextProvider);
  }

  /**
   * Builds a repository from values already in hand, bypassing the providers entirely.
   */
  public static ChangePasswordRepositoryImpl newInstance(ServerAPI serverAPI,
      DataManager manager, Context context) {
    return new ChangePasswordRepositoryImpl(serverAPI, manager, context);
  }
}
