/*
 * Builds BankAccountListRepositoryImpl objects from three providers, one per constructor argument:
 * a Context, a ServerResidentAPI and a DataManager. create just keeps the providers. get resolves
 * all three, left to right, each time it is called and passes them to newInstance. newInstance
 * calls the constructor directly, so a caller that already has the objects can build a repository
 * without any providers.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava"
})
public final class BankAccountListRepositoryImpl_Factory implements Factory<BankAccountListRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DataManager> managerProvider;

  public BankAccountListRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider, Provider<DataManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public BankAccountListRepositoryImpl get() {
    // No result is kept, so repeated calls build separate repositories. Whether they share a
    // Context, API or DataManager rests entirely on the scoping of the providers passed to create.
    return newInstance(contextProvider.get(), serverResidentAPIProvider.get(), managerProvider.get());
  }

  public static BankAccountListRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> managerProvider) {
    return new BankAccountListRepositoryImpl_Factory(contextProvider, serverResidentAPIProvider, managerProvider);
  }

  public static BankAccountListRepositoryImpl newInstance(Context context,
      ServerResidentAPI serverResidentAPI, DataManager manager) {
    return new BankAccountListRepositoryImpl(context, serverResidentAPI, manager);
  }
}
