/*
 * Builds ValetRepository instances for Dagger from three providers: one for the resident API, one
 * for DataManager and one for an AddValetRequest. Each get() call pulls one value from every
 * provider and passes them to newInstance, which calls the constructor. create() only wraps the
 * providers and resolves nothing until get() runs.
 */
package com.garlero.riseliving.ui.resident.valet.repository;

import com.garlero.riseliving.models.resident.valet.AddValetRequest;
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
    "rawtypes"
})
public final class ValetRepository_Factory implements Factory<ValetRepository> {
  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  public final Provider<DataManager> dataManagerProvider;

  // The repository receives its AddValetRequest through injection instead of creating one. Whether
  // that object is fresh or shared depends on the binding behind this provider.
  public final Provider<AddValetRequest> addValetRequestProvider;

  public ValetRepository_Factory(Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AddValetRequest> addValetRequestProvider) {
    this.serverResidentAPIProvider = serverResidentAPIProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.addValetRequestProvider = addValetRequestProvider;
  }

  @Override
  public ValetRepository get() {
    // The provider calls run left to right, matching the constructor's parameter order. No
    // argument is cached between calls, so two get() calls construct two repositories.
    return newInstance(serverResidentAPIProvider.get(), dataManagerProvider.get(), addValetRequestProvider.get());
  }

  public static ValetRepository_Factory create(Provider<ServerResidentAPI> serverResidentAPIProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AddValetRequest> addValetRequestProvider) {
    return new ValetRepository_Factory(serverResidentAPIProvider, dataManagerProvider, addValetRequestProvider);
  }

  // Static, so code that already holds the three objects can build a repository with the same
  // wiring and no providers.
  public static ValetRepository newInstance(ServerResidentAPI serverResidentAPI,
      DataManager dataManager, AddValetRequest addValetRequest) {
    return new ValetRepository(serverResidentAPI, dataManager, addValetRequest);
  }
}
