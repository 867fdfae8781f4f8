/*
 * Supplies CardPaymentEnabledUseCase objects to Dagger: the factory keeps one Provider of
 * DataManager, and get() pulls a DataManager from it and hands it to the static newInstance, which
 * runs the constructor.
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
public final class CardPaymentEnabledUseCase_Factory implements Factory<CardPaymentEnabledUseCase> {
  public final Provider<DataManager> managerProvider;

  public CardPaymentEnabledUseCase_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CardPaymentEnabledUseCase get() {
    // Nothing is cached, so every get() asks the provider again and builds a new use case; any
    // sharing of the DataManager comes from the provider's own scoping.
    return newInstance(managerProvider.get());
  }

  public static CardPaymentEnabledUseCase_Factory create(Provider<DataManager> managerProvider) {
    return new CardPaymentEnabledUseCase_Factory(managerProvider);
  }

  public static CardPaymentEnabledUseCase newInstance(DataManager manager) {
    return new CardPaymentEnabledUseCase(manager);
  }
}
