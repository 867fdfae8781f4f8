/*
 * Produces ShowBankAccountsUseCase objects for Dagger from two providers, one for DataManager and
 * one for BankPaymentEnabledUseCase; get() resolves both and newInstance() passes them to the
 * constructor in that order.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase;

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
public final class ShowBankAccountsUseCase_Factory implements Factory<ShowBankAccountsUseCase> {
  public final Provider<DataManager> managerProvider;

  // Kept as a provider rather than an instance, so the BankPaymentEnabledUseCase is built or
  // fetched only when get() runs.
  public final Provider<BankPaymentEnabledUseCase> isBankPaymentEnabledProvider;

  public ShowBankAccountsUseCase_Factory(Provider<DataManager> managerProvider,
      Provider<BankPaymentEnabledUseCase> isBankPaymentEnabledProvider) {
    this.managerProvider = managerProvider;
    this.isBankPaymentEnabledProvider = isBankPaymentEnabledProvider;
  }

  @Override
  public ShowBankAccountsUseCase get() {
    // Java evaluates arguments left to right, so on every call the DataManager is resolved before
    // the BankPaymentEnabledUseCase, and a new ShowBankAccountsUseCase is returned.
    return newInstance(managerProvider.get(), isBankPaymentEnabledProvider.get());
  }

  public static ShowBankAccountsUseCase_Factory create(Provider<DataManager> managerProvider,
      Provider<BankPaymentEnabledUseCase> isBankPaymentEnabledProvider) {
    return new ShowBankAccountsUseCase_Factory(managerProvider, isBankPaymentEnabledProvider);
  }

  public static ShowBankAccountsUseCase newInstance(DataManager manager,
      BankPaymentEnabledUseCase isBankPaymentEnabled) {
    return new ShowBankAccountsUseCase(manager, isBankPaymentEnabled);
  }
}
