/*
 * Supplies a CardPaymentEnabledUseCase built from a DataManager. get resolves the manager and
 * passes it to UseCaseModule.INSTANCE.provideCardPaymentEnabledUseCase through the static method,
 * which rejects a null result. It follows the same pattern as the bank-payment factory but
 * produces a different use case type.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.CardPaymentEnabledUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UseCaseModule_ProvideCardPaymentEnabledUseCaseFactory implements Factory<CardPaymentEnabledUseCase> {
  // Fetched on each get, not at construction.
  public final Provider<DataManager> managerProvider;

  public UseCaseModule_ProvideCardPaymentEnabledUseCaseFactory(
      Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CardPaymentEnabledUseCase get() {
    // Builds a new use case through the module on every call.
    return provideCardPaymentEnabledUseCase(managerProvider.get());
  }

  public static UseCaseModule_ProvideCardPaymentEnabledUseCaseFactory create(
      Provider<DataManager> managerProvider) {
    // Each call creates a separate factory.
    return new UseCaseModule_ProvideCardPaymentEnabledUseCaseFactory(managerProvider);
  }

  public static CardPaymentEnabledUseCase provideCardPaymentEnabledUseCase(DataManager manager) {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCardPaymentEnabledUseCase(manager));
  }
}
