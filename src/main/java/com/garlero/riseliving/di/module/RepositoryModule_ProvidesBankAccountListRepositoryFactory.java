/*
 * Provides an IBankAccountListRepository from a Context, a DataManager and a ServerResidentAPI.
 * Unlike several neighbouring bindings it takes no DBHelper or ServerAPI. get() resolves the three
 * providers, hands the values to RepositoryModule.INSTANCE, and rejects a null result.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.rent.bankAccounts.IBankAccountListRepository;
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
public final class RepositoryModule_ProvidesBankAccountListRepositoryFactory implements Factory<IBankAccountListRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public RepositoryModule_ProvidesBankAccountListRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public IBankAccountListRepository get() {
    // Arguments are read in declaration order, Context first, so any provider side effects happen
    // in that order on every call.
    return providesBankAccountListRepository(contextProvider.get(), managerProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesBankAccountListRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    return new RepositoryModule_ProvidesBankAccountListRepositoryFactory(contextProvider, managerProvider, serverResidentAPIProvider);
  }

  /**
   * The null check turns a null repository into an immediate NullPointerException here rather than
   * a failure later in whatever consumes it.
   */
  public static IBankAccountListRepository providesBankAccountListRepository(Context context,
      DataManager manager, ServerResidentAPI serverResidentAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesBankAccountListRepository(context, manager, serverResidentAPI));
  }
}
