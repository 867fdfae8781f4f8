/*
 * Produces ShowCreditCard objects for Dagger by combining a Provider of DataManager with a
 * Provider of CardPaymentEnabledUseCase; create() stores both, and each get() resolves them and
 * builds a new instance through newInstance().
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
public final class ShowCreditCard_Factory implements Factory<ShowCreditCard> {
  public final Provider<DataManager> managerProvider;

  // The CardPaymentEnabledUseCase obtained here comes from its own provider, so it is a separate
  // object from any other CardPaymentEnabledUseCase unless that provider returns a shared one.
  public final Provider<CardPaymentEnabledUseCase> isCardPaymentEnabledProvider;

  public ShowCreditCard_Factory(Provider<DataManager> managerProvider,
      Provider<CardPaymentEnabledUseCase> isCardPaymentEnabledProvider) {
    this.managerProvider = managerProvider;
    this.isCardPaymentEnabledProvider = isCardPaymentEnabledProvider;
  }

  @Override
  public ShowCreditCard get() {
    return newInstance(managerProvider.get(), isCardPaymentEnabledProvider.get());
  }

  public static ShowCreditCard_Factory create(Provider<DataManager> managerProvider,
      Provider<CardPaymentEnabledUseCase> isCardPaymentEnabledProvider) {
    return new ShowCreditCard_Factory(managerProvider, isCardPaymentEnabledProvider);
  }

  // Argument order mirrors the ShowCreditCard constructor: the manager first, then the
  // card-enabled use case.
  public static ShowCreditCard newInstance(DataManager manager,
      CardPaymentEnabledUseCase isCardPaymentEnabled) {
    return new ShowCreditCard(manager, isCardPaymentEnabled);
  }
}
