/*
 * Supplies a ShowBankAccountsUseCase that UseCaseModule.INSTANCE builds from a DataManager and a
 * BankPaymentEnabledUseCase. The factory keeps one provider for each and resolves both inside
 * get(), so neither dependency is fetched when the factory is constructed. The static method takes
 * the two values directly and rejects a null result.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.BankPaymentEnabledUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowBankAccountsUseCase;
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
public final class UseCaseModule_ProvideShowBankAccountsUseCaseFactory implements Factory<ShowBankAccountsUseCase> {
  public final Provider<DataManager> managerProvider;

  public final Provider<BankPaymentEnabledUseCase> bankPaymentEnabledUseCaseProvider;

  public UseCaseModule_ProvideShowBankAccountsUseCaseFactory(Provider<DataManager> managerProvider,
      Provider<BankPaymentEnabledUseCase> bankPaymentEnabledUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.bankPaymentEnabledUseCaseProvider = bankPaymentEnabledUseCaseProvider;
  }

  @Override
  public ShowBankAccountsUseCase get() {
    // Java evaluates arguments left to right, so the manager is fetched before the bank-payment
    // use case, and the order matches the module method's parameters.
    return provideShowBankAccountsUseCase(managerProvider.get(), bankPaymentEnabledUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideShowBankAccountsUseCaseFactory create(
      Provider<DataManager> managerProvider,
      Provider<BankPaymentEnabledUseCase> bankPaymentEnabledUseCaseProvider) {
    // Arguments are passed in the order the constructor stores them; swapping them would not
    // compile because the two provider types differ.
    return new UseCaseModule_ProvideShowBankAccountsUseCaseFactory(managerProvider, bankPaymentEnabledUseCaseProvider);
  }

  public static ShowBankAccountsUseCase provideShowBankAccountsUseCase(DataManager manager,
      BankPaymentEnabledUseCase bankPaymentEnabledUseCase) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideShowBankAccountsUseCase(manager, bankPaymentEnabledUseCase));
  }
}
