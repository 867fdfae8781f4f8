/*
 * Supplies a ShowPayViaBankButtonUseCase built by
 * UseCaseModule.INSTANCE.provideShowPayViaBankButtonUseCase from a BankPaymentEnabledUseCase. It
 * holds a single provider, which get() queries on each call before delegating to the static
 * method.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.BankPaymentEnabledUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowPayViaBankButtonUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideShowPayViaBankButtonUseCaseFactory implements Factory<ShowPayViaBankButtonUseCase> {
  /**
   * Resolved lazily in get(). Whether repeated calls yield the same BankPaymentEnabledUseCase
   * depends on how this provider is bound, not on this factory.
   */
  public final Provider<BankPaymentEnabledUseCase> bankPaymentEnabledProvider;

  public UseCaseModule_ProvideShowPayViaBankButtonUseCaseFactory(
      Provider<BankPaymentEnabledUseCase> bankPaymentEnabledProvider) {
    this.bankPaymentEnabledProvider = bankPaymentEnabledProvider;
  }

  @Override
  public ShowPayViaBankButtonUseCase get() {
    return provideShowPayViaBankButtonUseCase(bankPaymentEnabledProvider.get());
  }

  public static UseCaseModule_ProvideShowPayViaBankButtonUseCaseFactory create(
      Provider<BankPaymentEnabledUseCase> bankPaymentEnabledProvider) {
    return new UseCaseModule_ProvideShowPayViaBankButtonUseCaseFactory(bankPaymentEnabledProvider);
  }

  public static ShowPayViaBankButtonUseCase provideShowPayViaBankButtonUseCase(
      BankPaymentEnabledUseCase bankPaymentEnabledUseCase) {
    // Throws a NullPointerException if the module returns null, so injection sites never receive
    // null from here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideShowPayViaBankButtonUseCase(bankPaymentEnabledUseCase));
  }
}
