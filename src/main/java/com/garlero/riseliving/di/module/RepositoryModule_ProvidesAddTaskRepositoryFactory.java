/*
 * Builds an IAddEditTaskRepository for injection. get() reads a Context, DBHelper, DataManager and
 * ServerAPI from the stored providers and forwards them through the static
 * providesAddTaskRepository to RepositoryModule.INSTANCE. create and the public constructor are
 * equivalent ways to wire in the four providers.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository;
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
public final class RepositoryModule_ProvidesAddTaskRepositoryFactory implements Factory<IAddEditTaskRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesAddTaskRepositoryFactory(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IAddEditTaskRepository get() {
    // Each call asks every provider afresh, so a provider that hands out new objects yields a new
    // set of dependencies for each repository.
    return providesAddTaskRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesAddTaskRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesAddTaskRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  /**
   * Usable without providers when the caller already holds the four objects. A null from the
   * module raises a NullPointerException through checkNotNullFromProvides instead of being
   * returned.
   */
  public static IAddEditTaskRepository providesAddTaskRepository(Context context, DBHelper helper,
      DataManager manager, ServerAPI serverAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAddTaskRepository(context, helper, manager, serverAPI));
  }
}
