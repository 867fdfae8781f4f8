/*
 * Supplies a ShowCreditCard that UseCaseModule.INSTANCE builds from a DataManager and a
 * CardPaymentEnabledUseCase. Each get() resolves both providers, left to right, and passes the
 * results to the static provideShowCreditCard, which can also be called with values already in
 * hand. A null from the module ends in a NullPointerException rather than a null binding.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.CardPaymentEnabledUseCase;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowCreditCard;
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
public final class UseCaseModule_ProvideShowCreditCardFactory implements Factory<ShowCreditCard> {
  public final Provider<DataManager> managerProvider;

  /**
   * Stored beside managerProvider. Both are read only inside get(), so a failure in either
   * dependency surfaces when a ShowCreditCard is requested, not at construction.
   */
  public final Provider<CardPaymentEnabledUseCase> cardPaymentEnabledUseCaseProvider;

  public UseCaseModule_ProvideShowCreditCardFactory(Provider<DataManager> managerProvider,
      Provider<CardPaymentEnabledUseCase> cardPaymentEnabledUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.cardPaymentEnabledUseCaseProvider = cardPaymentEnabledUseCaseProvider;
  }

  @Override
  public ShowCreditCard get() {
    return provideShowCreditCard(managerProvider.get(), cardPaymentEnabledUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideShowCreditCardFactory create(
      Provider<DataManager> managerProvider,
      Provider<CardPaymentEnabledUseCase> cardPaymentEnabledUseCaseProvider) {
    return new UseCaseModule_ProvideShowCreditCardFactory(managerProvider, cardPaymentEnabledUseCaseProvider);
  }

  public static ShowCreditCard provideShowCreditCard(DataManager manager,
      CardPaymentEnabledUseCase cardPaymentEnabledUseCase) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideShowCreditCard(manager, cardPaymentEnabledUseCase));
  }
}
