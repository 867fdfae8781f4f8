/*
 * Supplies IDallanexRepository instances by calling
 * RepositoryModule.INSTANCE.providesDallanexRepository with values drawn from four stored
 * providers. The constructor and create only store the providers. get() resolves them in argument
 * order and passes them to the static helper, which can also be called directly with instances
 * that are already resolved. A null from the module method becomes a NullPointerException and is
 * never returned.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.automation.dallanex.repository.IDallanexRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This has the same shape as the Sollarix factory. Context, DataManager, ServerResidentAPI and
 * DBHelper feed IDallanexRepository, with no caching between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesDallanexRepositoryFactory implements Factory<IDallanexRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> dataManagerProvider;

  /**
   * This repository takes the resident-side ServerResidentAPI, not ServerAPI. A ServerAPI provider
   * therefore cannot be wired into this slot.
   */
  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public RepositoryModule_ProvidesDallanexRepositoryFactory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public IDallanexRepository get() {
    // Each call asks every provider again. A provider that yields a new object per call therefore
    // gives each repository its own Context, DataManager, API and DBHelper values.
    return providesDallanexRepository(contextProvider.get(), dataManagerProvider.get(), serverResidentAPIProvider.get(), dbHelperProvider.get());
  }

  public static RepositoryModule_ProvidesDallanexRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DBHelper> dbHelperProvider) {
    // Static entry point that is equivalent to the constructor. The argument order must match the
    // constructor's, and the distinct provider types make a swapped order a compile error.
    return new RepositoryModule_ProvidesDallanexRepositoryFactory(contextProvider, dataManagerProvider, serverResidentAPIProvider, dbHelperProvider);
  }

  public static IDallanexRepository providesDallanexRepository(Context context, DataManager dataManager,
      ServerResidentAPI serverAPI, DBHelper dbHelper) {
    // The null check sits here, not in get(). Direct callers of this helper therefore get the same
    // NullPointerException guarantee as injected ones.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesDallanexRepository(context, dataManager, serverAPI, dbHelper));
  }
}
