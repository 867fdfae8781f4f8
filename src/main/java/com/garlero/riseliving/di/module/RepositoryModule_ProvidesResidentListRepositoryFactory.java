/*
 * Supplies an ISelectResidentRepository to Dagger from a Context, a DBHelper, a DataManager and
 * both API clients, ServerAPI and ServerResidentAPI. The constructor and create() only store the
 * five providers. get() resolves them in that order and forwards the values to the static
 * providesResidentListRepository, which calls RepositoryModule.INSTANCE and rejects a null result.
 * No state besides the providers is kept, so get() may be called repeatedly and re-runs the module
 * method each time.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.ISelectResidentRepository;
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
    "rawtypes"
})
public final class RepositoryModule_ProvidesResidentListRepositoryFactory implements Factory<ISelectResidentRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  // ServerAPI and ServerResidentAPI are separate types with separate providers, and both reach the
  // module as distinct arguments.
  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesResidentListRepositoryFactory(Provider<Context> contextProvider,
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
  public ISelectResidentRepository get() {
    // Left-to-right evaluation means the two API providers are asked last; if the Context,
    // DBHelper or DataManager lookup throws, neither API provider runs.
    return providesResidentListRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesResidentListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesResidentListRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider, serverResidentAPIProvider);
  }

  public static ISelectResidentRepository providesResidentListRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI) {
    // Any null returned by the module is turned into a NullPointerException here rather than
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesResidentListRepository(context, helper, manager, serverAPI, serverResidentAPI));
  }
}
