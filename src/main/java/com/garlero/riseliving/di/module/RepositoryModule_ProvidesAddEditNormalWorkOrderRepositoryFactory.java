/*
 * Supplies an IAddEditWorkOrderRepository to the Dagger graph. It holds five providers and, on
 * each request, pulls a Context, DBHelper, DataManager, ServerAPI and ServerResidentAPI from them
 * and hands all five to RepositoryModule.INSTANCE. The result passes through a null check before
 * it is returned, so a module method that returns null fails at injection time rather than later
 * in the caller. No instance is cached here, so every get() runs the module method again.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no value, so this binding is unscoped. Whether a repository is ever
 * reused is decided inside the module method, not by this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesAddEditNormalWorkOrderRepositoryFactory implements Factory<IAddEditWorkOrderRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesAddEditNormalWorkOrderRepositoryFactory(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public IAddEditWorkOrderRepository get() {
    // Providers are asked left to right in parameter order. That order must match the module
    // method's signature, and because all five types differ, a mismatch is rejected by type
    // checking at compile time.
    return providesAddEditNormalWorkOrderRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesAddEditNormalWorkOrderRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesAddEditNormalWorkOrderRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider, serverResidentAPIProvider);
  }

  public static IAddEditWorkOrderRepository providesAddEditNormalWorkOrderRepository(
      Context context, DBHelper helper, DataManager manager, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAddEditNormalWorkOrderRepository(context, helper, manager, serverAPI, serverResidentAPI));
  }
}
