/*
 * Builds ValetListViewModel instances for Dagger from a single ValetRepository provider. get()
 * fetches a repository and hands it to newInstance, which calls the constructor. create() wraps a
 * provider without resolving it.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel;

import com.garlero.riseliving.ui.resident.valet.repository.ValetRepository;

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
public final class ValetListViewModel_Factory implements Factory<ValetListViewModel> {
  // Queried on every get() call. The factory keeps no other state.
  public final Provider<ValetRepository> valetRepositoryProvider;

  public ValetListViewModel_Factory(Provider<ValetRepository> valetRepositoryProvider) {
    this.valetRepositoryProvider = valetRepositoryProvider;
  }

  @Override
  public ValetListViewModel get() {
    // Each call yields a new view model. The repository may or may not be shared, depending on how
    // ValetRepository is bound.
    return newInstance(valetRepositoryProvider.get());
  }

  public static ValetListViewModel_Factory create(
      Provider<ValetRepository> valetRepositoryProvider) {
    return new ValetListViewModel_Factory(valetRepositoryProvider);
  }

  // Lets callers that already hold a repository skip the provider.
  public static ValetListViewModel newInstance(ValetRepository valetRepository) {
    return new ValetListViewModel(valetRepository);
  }
}
