/*
 * Builds ValetViewModel instances for Dagger from three providers: the valet repository, a
 * ResidentValetDetailsRequest and DataManager. Each get() call draws one value from every
 * provider, in constructor order, and passes them to newInstance. newInstance runs the
 * constructor. create() only stores the providers, so nothing is resolved before the first get().
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel;

import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest;
import com.garlero.riseliving.ui.resident.valet.repository.ValetRepository;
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
public final class ValetViewModel_Factory implements Factory<ValetViewModel> {
  public final Provider<ValetRepository> valetRepositoryProvider;

  // The view model gets its details-request object through injection. Whether several view models
  // share one request object depends on the binding behind this provider, not on this factory.
  public final Provider<ResidentValetDetailsRequest> valetDetailsRequestProvider;

  public final Provider<DataManager> dataManagerProvider;

  public ValetViewModel_Factory(Provider<ValetRepository> valetRepositoryProvider,
      Provider<ResidentValetDetailsRequest> valetDetailsRequestProvider,
      Provider<DataManager> dataManagerProvider) {
    this.valetRepositoryProvider = valetRepositoryProvider;
    this.valetDetailsRequestProvider = valetDetailsRequestProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ValetViewModel get() {
    // The three provider calls happen in this order on every invocation, and nothing is cached.
    // Calling get() twice builds two view models, each with whatever its providers return at that
    // moment.
    return newInstance(valetRepositoryProvider.get(), valetDetailsRequestProvider.get(), dataManagerProvider.get());
  }

  public static ValetViewModel_Factory create(Provider<ValetRepository> valetRepositoryProvider,
      Provider<ResidentValetDetailsRequest> valetDetailsRequestProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ValetViewModel_Factory(valetRepositoryProvider, valetDetailsRequestProvider, dataManagerProvider);
  }

  // Static entry that takes ready objects in the same order as the constructor: repository,
  // details request, then DataManager.
  public static ValetViewModel newInstance(ValetRepository valetRepository,
      ResidentValetDetailsRequest valetDetailsRequest, DataManager dataManager) {
    return new ValetViewModel(valetRepository, valetDetailsRequest, dataManager);
  }
}
