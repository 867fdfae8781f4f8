/*
 * Supplies an ICompleteTaskRepository from the same four dependency types as the add-task binding:
 * Context, DBHelper, DataManager and ServerAPI, in that order. get() pulls each from its provider,
 * forwards them through the static providesCompleteTaskRepository to RepositoryModule.INSTANCE,
 * and returns the non-null result.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository;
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
public final class RepositoryModule_ProvidesCompleteTaskRepositoryFactory implements Factory<ICompleteTaskRepository> {
  public final Provider<Context> contextProvider;

  /**
   * DBHelper sits second here, before DataManager, in line with the module method. The reservation
   * bindings place it fourth instead.
   */
  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesCompleteTaskRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ICompleteTaskRepository get() {
    // Runs the module method anew on each call with freshly fetched dependencies.
    return providesCompleteTaskRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesCompleteTaskRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesCompleteTaskRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static ICompleteTaskRepository providesCompleteTaskRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesCompleteTaskRepository(context, helper, manager, serverAPI));
  }
}
