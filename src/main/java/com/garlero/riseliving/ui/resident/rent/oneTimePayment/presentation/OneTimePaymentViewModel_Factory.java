/*
 * Assembles OneTimePaymentViewModel for Dagger from eight providers, one per constructor
 * dependency: the three Fetch use cases built on OneTimePaymentRepositoryImpl, the card and bank
 * enabled use cases, and the three Show use cases. create() and the constructor only store the
 * providers. get() resolves all eight, and newInstance() passes them to the view model constructor
 * in a fixed order. No instance is kept, so every get() yields a fresh view model whose
 * dependencies are resolved again at that point.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation;

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.BankPaymentEnabledUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.CardPaymentEnabledUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchBankAccountsAndCards;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchPaymentSettingUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchPaymentSourceUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowBankAccountsUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowCreditCard;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowPayViaBankButtonUseCase;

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
public final class OneTimePaymentViewModel_Factory implements Factory<OneTimePaymentViewModel> {
  // Each field holds a provider, not a value, so nothing below the view model in the dependency
  // graph is touched until get() runs.
  public final Provider<FetchBankAccountsAndCards> fetchBankAccountsAndCardsProvider;

  // The card and bank enabled use cases are injected here directly. Through their own factories
  // they are also dependencies of ShowCreditCard, ShowBankAccountsUseCase and
  // ShowPayViaBankButtonUseCase, so the view model and those use cases hold separate objects
  // unless the providers return shared ones.
  public final Provider<CardPaymentEnabledUseCase> isCardPaymentEnabledProvider;

  public final Provider<BankPaymentEnabledUseCase> isBankPaymentEnabledProvider;

  public final Provider<ShowCreditCard> showCreditCardsProvider;

  public final Provider<ShowBankAccountsUseCase> showBankAccountsProvider;

  public final Provider<ShowPayViaBankButtonUseCase> showPayViaBankButtonProvider;

  public final Provider<FetchPaymentSettingUseCase> fetchPaymentSettingUseCaseProvider;

  public final Provider<FetchPaymentSourceUseCase> fetchPaymentSourceUseCaseProvider;

  public OneTimePaymentViewModel_Factory(
      Provider<FetchBankAccountsAndCards> fetchBankAccountsAndCardsProvider,
      Provider<CardPaymentEnabledUseCase> isCardPaymentEnabledProvider,
      Provider<BankPaymentEnabledUseCase> isBankPaymentEnabledProvider,
      Provider<ShowCreditCard> showCreditCardsProvider,
      Provider<ShowBankAccountsUseCase> showBankAccountsProvider,
      Provider<ShowPayViaBankButtonUseCase> showPayViaBankButtonProvider,
      Provider<FetchPaymentSettingUseCase> fetchPaymentSettingUseCaseProvider,
      Provider<FetchPaymentSourceUseCase> fetchPaymentSourceUseCaseProvider) {
    this.fetchBankAccountsAndCardsProvider = fetchBankAccountsAndCardsProvider;
    this.isCardPaymentEnabledProvider = isCardPaymentEnabledProvider;
    this.isBankPaymentEnabledProvider = isBankPaymentEnabledProvider;
    this.showCreditCardsProvider = showCreditCardsProvider;
    this.showBankAccountsProvider = showBankAccountsProvider;
    this.showPayViaBankButtonProvider = showPayViaBankButtonProvider;
    this.fetchPaymentSettingUseCaseProvider = fetchPaymentSettingUseCaseProvider;
    this.fetchPaymentSourceUseCaseProvider = fetchPaymentSourceUseCaseProvider;
  }

  @Override
  public OneTimePaymentViewModel get() {
    // Providers are resolved left to right in constructor order, starting with
    // FetchBankAccountsAndCards; if any provider throws, the rest are not resolved and no view
    // model is built.
    return newInstance(fetchBankAccountsAndCardsProvider.get(), isCardPaymentEnabledProvider.get(), isBankPaymentEnabledProvider.get(), showCreditCardsProvider.get(), showBankAccountsProvider.get(), showPayViaBankButtonProvider.get(), fetchPaymentSettingUseCaseProvider.get(), fetchPaymentSourceUseCaseProvider.get());
  }

  // Static entry point for wiring the factory; it only stores the providers, so none of the use
  // cases is created at this stage.
  public static OneTimePaymentViewModel_Factory create(
      Provider<FetchBankAccountsAndCards> fetchBankAccountsAndCardsProvider,
      Provider<CardPaymentEnabledUseCase> isCardPaymentEnabledProvider,
      Provider<BankPaymentEnabledUseCase> isBankPaymentEnabledProvider,
      Provider<ShowCreditCard> showCreditCardsProvider,
      Provider<ShowBankAccountsUseCase> showBankAccountsProvider,
      Provider<ShowPayViaBankButtonUseCase> showPayViaBankButtonProvider,
      Provider<FetchPaymentSettingUseCase> fetchPaymentSettingUseCaseProvider,
      Provider<FetchPaymentSourceUseCase> fetchPaymentSourceUseCaseProvider) {
    return new OneTimePaymentViewModel_Factory(fetchBankAccountsAndCardsProvider, isCardPaymentEnabledProvider, isBankPaymentEnabledProvider, showCreditCardsProvider, showBankAccountsProvider, showPayViaBankButtonProvider, fetchPaymentSettingUseCaseProvider, fetchPaymentSourceUseCaseProvider);
  }

  // All eight parameters have distinct types, so passing them in the wrong order would not
  // compile; the method adds no checks of its own and simply calls the constructor.
  public static OneTimePaymentViewModel newInstance(
      FetchBankAccountsAndCards fetchBankAccountsAndCards,
      CardPaymentEnabledUseCase isCardPaymentEnabled,
      BankPaymentEnabledUseCase isBankPaymentEnabled, ShowCreditCard showCreditCard,
      ShowBankAccountsUseCase showBankAccounts,
      ShowPayViaBankButtonUseCase showPayViaBankButtonUseCase,
      FetchPaymentSettingUseCase fetchPaymentSettingUseCase,
      FetchPaymentSourceUseCase fetchPaymentSourceUseCase) {
    return new OneTimePaymentViewModel(fetchBankAccountsAndCards, isCardPaymentEnabled, isBankPaymentEnabled, showCreditCard, showBankAccounts, showPayViaBankButtonUseCase, fetchPaymentSettingUseCase, fetchPaymentSourceUseCase);
  }
}
