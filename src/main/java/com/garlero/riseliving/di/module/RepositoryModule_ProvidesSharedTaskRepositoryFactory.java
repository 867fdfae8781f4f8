/*
 * Supplies the shared-task repository to the dependency graph from a Context, DBHelper,
 * DataManager and ServerAPI. The four providers are stored once, at construction. get resolves
 * them in declaration order and forwards the values through providesSharedTaskRepository to
 * RepositoryModule.INSTANCE, whose result must not be null. The class keeps no cache, so repeated
 * get calls repeat both the provider lookups and the module call.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.ISharedTaskRespository;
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
public final class RepositoryModule_ProvidesSharedTaskRepositoryFactory implements Factory<ISharedTaskRespository> {
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesSharedTaskRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ISharedTaskRespository get() {
    // Every call resolves all four providers afresh. Whether callers share one repository depends
    // on the module and the providers, not on this class.
    return providesSharedTaskRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesSharedTaskRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    // Same as calling the constructor; the providers are stored unchanged.
    return new RepositoryModule_ProvidesSharedTaskRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static ISharedTaskRespository providesSharedTaskRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI) {
    // A null from the module makes this throw a NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSharedTaskRepository(context, helper, manager, serverAPI));
  }
}
