/*
 * Creates an IBluboxRepository for injection from a Context, ServerResidentAPI, DataManager and
 * DBHelper, pulled from four providers each time get() runs. The static providesBluboxRepository
 * does the actual work: it delegates to RepositoryModule.INSTANCE and passes the result through
 * checkNotNullFromProvides. Both the provider path and direct callers therefore follow the same
 * null rule.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.automation.blubox.repository.IBluboxRepository;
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
public final class RepositoryModule_ProvidesBluboxRepositoryFactory implements Factory<IBluboxRepository> {
  public final Provider<Context> contextProvider;

  /**
   * Here the resident API comes second, ahead of DataManager, matching the module's parameter
   * order for this repository.
   */
  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public RepositoryModule_ProvidesBluboxRepositoryFactory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public IBluboxRepository get() {
    // Nothing is cached, so two calls mean two module invocations. Whether they return the same
    // repository depends only on the module.
    return providesBluboxRepository(contextProvider.get(), serverResidentAPIProvider.get(), dataManagerProvider.get(), dbHelperProvider.get());
  }

  public static RepositoryModule_ProvidesBluboxRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    return new RepositoryModule_ProvidesBluboxRepositoryFactory(contextProvider, serverResidentAPIProvider, dataManagerProvider, dbHelperProvider);
  }

  public static IBluboxRepository providesBluboxRepository(Context context,
      ServerResidentAPI serverResidentAPI, DataManager dataManager, DBHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesBluboxRepository(context, serverResidentAPI, dataManager, dbHelper));
  }
}
