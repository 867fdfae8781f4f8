/*
 * Supplies ISmartHomeRepository values from a Context, DataManager, ServerResidentAPI and
 * DBHelper. These are resolved from stored providers on each get() and passed through the static
 * helper to RepositoryModule.INSTANCE. A null result throws a NullPointerException. Its inputs and
 * their order match the Dallanex factory, and only the returned repository type differs.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository;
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
public final class RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory implements Factory<ISmartHomeRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> dataManagerProvider;

  /**
   * Takes the resident-side API type. A ServerAPI binding cannot be used for this slot.
   */
  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ISmartHomeRepository get() {
    // Resolves the four providers left to right on every call. If one throws, the rest are skipped
    // and no repository is produced.
    return providesSollarixSmartHomeRepository(contextProvider.get(), dataManagerProvider.get(), serverResidentAPIProvider.get(), dbHelperProvider.get());
  }

  public static RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DBHelper> dbHelperProvider) {
    // Only stores the providers. The distinct generic types make a misordered call a compile
    // error.
    return new RepositoryModule_ProvidesSollarixSmartHomeRepositoryFactory(contextProvider, dataManagerProvider, serverResidentAPIProvider, dbHelperProvider);
  }

  public static ISmartHomeRepository providesSollarixSmartHomeRepository(Context context,
      DataManager dataManager, ServerResidentAPI serverAPI, DBHelper dbHelper) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the null
    // never reaches callers.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesSollarixSmartHomeRepository(context, dataManager, serverAPI, dbHelper));
  }
}
