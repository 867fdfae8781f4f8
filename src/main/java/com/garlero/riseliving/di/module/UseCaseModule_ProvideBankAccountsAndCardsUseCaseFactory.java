/*
 * Supplies the FetchBankAccountsAndCards use case for one-time payments. Its dependency is the
 * concrete OneTimePaymentRepositoryImpl, not an interface. get resolves that repository and passes
 * it to UseCaseModule.INSTANCE.provideBankAccountsAndCardsUseCase through the static method, which
 * rejects null. No use case is kept between calls.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchBankAccountsAndCards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class UseCaseModule_ProvideBankAccountsAndCardsUseCaseFactory implements Factory<FetchBankAccountsAndCards> {
  // Typed to the implementation class, so the graph must be able to provide
  // OneTimePaymentRepositoryImpl itself.
  public final Provider<OneTimePaymentRepositoryImpl> repositoryProvider;

  public UseCaseModule_ProvideBankAccountsAndCardsUseCaseFactory(
          Provider<OneTimePaymentRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchBankAccountsAndCards get() {
    // Fetches the repository afresh on each call before building the use case.
    return provideBankAccountsAndCardsUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideBankAccountsAndCardsUseCaseFactory create(
          Provider<OneTimePaymentRepositoryImpl> repositoryProvider) {
    return new UseCaseModule_ProvideBankAccountsAndCardsUseCaseFactory(repositoryProvider);
  }

  public static FetchBankAccountsAndCards provideBankAccountsAndCardsUseCase(
          OneTimePaymentRepositoryImpl repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBankAccountsAndCardsUseCase(repository));
  }
}
