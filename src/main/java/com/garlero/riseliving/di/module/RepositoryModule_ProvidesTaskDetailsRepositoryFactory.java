/*
 * Supplies the task details repository to the dependency graph from a Context, DBHelper,
 * DataManager and ServerAPI. The constructor, or create, captures the four providers. get resolves
 * them and calls providesTaskDetailsRepository, which forwards to RepositoryModule.INSTANCE and
 * passes the result on only if it is not null. Because nothing is cached, every get call re-runs
 * the provider lookups and the module method.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository;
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
public final class RepositoryModule_ProvidesTaskDetailsRepositoryFactory implements Factory<ITaskDetailsRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesTaskDetailsRepositoryFactory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public ITaskDetailsRepository get() {
    // Provider order is context, helper, manager, serverAPI, which matches the static method's
    // parameters.
    return providesTaskDetailsRepository(contextProvider.get(), helperProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesTaskDetailsRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DBHelper> helperProvider,
      Provider<DataManager> managerProvider, Provider<ServerAPI> serverAPIProvider) {
    // Builds the factory exactly as the constructor does, keeping the same provider references.
    return new RepositoryModule_ProvidesTaskDetailsRepositoryFactory(contextProvider, helperProvider, managerProvider, serverAPIProvider);
  }

  public static ITaskDetailsRepository providesTaskDetailsRepository(Context context,
      DBHelper helper, DataManager manager, ServerAPI serverAPI) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at the point
    // of injection.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesTaskDetailsRepository(context, helper, manager, serverAPI));
  }
}
