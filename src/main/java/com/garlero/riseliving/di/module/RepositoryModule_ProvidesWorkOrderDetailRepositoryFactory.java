/*
 * Supplies an IWorkOrderDetailRepository by gathering five dependencies from their providers and
 * passing them to RepositoryModule.INSTANCE.providesWorkOrderDetailRepository. The factory is
 * built through create, and get is called whenever a repository is needed. Each get resolves every
 * provider again and delegates to the static providesWorkOrderDetailRepository, which rejects a
 * null result. The factory keeps no instance of its own, so whether callers share one repository
 * depends on how this factory is wrapped.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository;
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
public final class RepositoryModule_ProvidesWorkOrderDetailRepositoryFactory implements Factory<IWorkOrderDetailRepository> {
  // Providers are kept rather than resolved in the constructor, so each get asks for its Context,
  // and likewise for the four providers below, at the moment of the call.
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesWorkOrderDetailRepositoryFactory(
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
  public IWorkOrderDetailRepository get() {
    // Arguments are resolved left to right: context, helper, manager, serverAPI,
    // serverResidentAPI. If any provider throws, the module method is never reached.
    return providesWorkOrderDetailRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get(), serverResidentAPIProvider.get());
  }

  // Returns a new factory on every call.
  public static RepositoryModule_ProvidesWorkOrderDetailRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesWorkOrderDetailRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider, serverResidentAPIProvider);
  }

  // Callable directly when all five dependencies are already at hand, without building a factory.
  public static IWorkOrderDetailRepository providesWorkOrderDetailRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI,
      ServerResidentAPI serverResidentAPI) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesWorkOrderDetailRepository(context, helper, manager, serverAPI, serverResidentAPI));
  }
}
