/*
 * Supplies the task list repository to the dependency graph, built by RepositoryModule.INSTANCE
 * from a Context, DBHelper, DataManager and ServerAPI. Four providers are held in final fields set
 * once by the constructor or create. get resolves each one in order and passes the values to
 * providesTaskListRepository, which returns the module's repository after checking it is not null.
 * The class keeps no result between calls.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.ITaskListRepository;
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
public final class RepositoryModule_ProvidesTaskListRepositoryFactory implements Factory<ITaskListRepository> {
  /**
   * The provider fields are never reassigned after construction.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesTaskListRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ITaskListRepository get() {
    // Each get call queries all four providers again, in the order the module method expects:
    // context, helper, manager, serverAPI.
    return providesTaskListRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesTaskListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    // Static shortcut that returns a factory holding these exact providers.
    return new RepositoryModule_ProvidesTaskListRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static ITaskListRepository providesTaskListRepository(Context context, DBHelper helper,
      DataManager manager, ServerAPI serverAPI) {
    // A null from the module is reported as a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesTaskListRepository(context, helper, manager, serverAPI));
  }
}
