/*
 * Supplies ShowPayViaBankButtonUseCase to Dagger with a single dependency, a Provider of
 * BankPaymentEnabledUseCase, which get() resolves on each call before handing it to newInstance();
 * unlike the bank-accounts factory, no DataManager is involved.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase;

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
public final class ShowPayViaBankButtonUseCase_Factory implements Factory<ShowPayViaBankButtonUseCase> {
  // Held as a provider so that resolution waits until a use case is actually requested.
  public final Provider<BankPaymentEnabledUseCase> isBankPaymentEnabledProvider;

  public ShowPayViaBankButtonUseCase_Factory(
      Provider<BankPaymentEnabledUseCase> isBankPaymentEnabledProvider) {
    this.isBankPaymentEnabledProvider = isBankPaymentEnabledProvider;
  }

  @Override
  public ShowPayViaBankButtonUseCase get() {
    // Each call returns a new ShowPayViaBankButtonUseCase, and the factory keeps no reference to
    // what it built.
    return newInstance(isBankPaymentEnabledProvider.get());
  }

  public static ShowPayViaBankButtonUseCase_Factory create(
      Provider<BankPaymentEnabledUseCase> isBankPaymentEnabledProvider) {
    return new ShowPayViaBankButtonUseCase_Factory(isBankPaymentEnabledProvider);
  }

  public static ShowPayViaBankButtonUseCase newInstance(
      BankPaymentEnabledUseCase isBankPaymentEnabled) {
    return new ShowPayViaBankButtonUseCase(isBankPaymentEnabled);
  }
}
