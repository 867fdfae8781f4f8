/*
 * Supplies an IWorkOrderListRepository from a Context, DBHelper, DataManager and ServerAPI, using
 * RepositoryModule.INSTANCE.providesWorkOrderListRepository. Build the factory with create and
 * call get each time a repository is needed. Each get resolves the four providers in order and
 * passes them to the static method, which rejects a null result; nothing is cached here.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderListRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoryModule_ProvidesWorkOrderListRepositoryFactory implements Factory<IWorkOrderListRepository> {
  // Held unresolved, so the Context and the other three dependencies are fetched only when get
  // runs.
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesWorkOrderListRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IWorkOrderListRepository get() {
    // Order of resolution is context, helper, manager, serverAPI; a provider that throws stops the
    // call before the module method runs.
    return providesWorkOrderListRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  // Each call yields a separate factory instance.
  public static RepositoryModule_ProvidesWorkOrderListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesWorkOrderListRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static IWorkOrderListRepository providesWorkOrderListRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesWorkOrderListRepository(context, helper, manager, serverAPI));
  }
}
