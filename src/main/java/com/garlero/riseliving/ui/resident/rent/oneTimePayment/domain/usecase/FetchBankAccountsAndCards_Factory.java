/*
 * Supplies FetchBankAccountsAndCards objects to Dagger from a single Provider of
 * OneTimePaymentRepositoryImpl; create() wraps the provider, get() resolves it, and newInstance()
 * calls the constructor with the resolved repository.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase;

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl;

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
public final class FetchBankAccountsAndCards_Factory implements Factory<FetchBankAccountsAndCards> {
  public final Provider<OneTimePaymentRepositoryImpl> repositoryImplProvider;

  public FetchBankAccountsAndCards_Factory(
      Provider<OneTimePaymentRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public FetchBankAccountsAndCards get() {
    // The repository is looked up on each call rather than at construction, so building the
    // factory does not require the repository to exist yet, and each call returns a new use case.
    return newInstance(repositoryImplProvider.get());
  }

  public static FetchBankAccountsAndCards_Factory create(
      Provider<OneTimePaymentRepositoryImpl> repositoryImplProvider) {
    return new FetchBankAccountsAndCards_Factory(repositoryImplProvider);
  }

  public static FetchBankAccountsAndCards newInstance(OneTimePaymentRepositoryImpl repositoryImpl) {
    return new FetchBankAccountsAndCards(repositoryImpl);
  }
}
