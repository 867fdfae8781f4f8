/*
 * Produces BankAccountListViewModel objects from one Provider of IBankAccountListRepository. The
 * view model depends on the interface, so the concrete repository is decided by whatever binding
 * feeds that provider. get resolves it and passes it to newInstance, which only calls the
 * constructor.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts;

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
public final class BankAccountListViewModel_Factory implements Factory<BankAccountListViewModel> {
  public final Provider<IBankAccountListRepository> repositoryProvider;

  public BankAccountListViewModel_Factory(
      Provider<IBankAccountListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BankAccountListViewModel get() {
    // Each call builds a new view model and asks the provider for a repository again.
    return newInstance(repositoryProvider.get());
  }

  public static BankAccountListViewModel_Factory create(
      Provider<IBankAccountListRepository> repositoryProvider) {
    return new BankAccountListViewModel_Factory(repositoryProvider);
  }

  public static BankAccountListViewModel newInstance(IBankAccountListRepository repository) {
    return new BankAccountListViewModel(repository);
  }
}
