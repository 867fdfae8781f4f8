/*
 * Supplies a BankPaymentEnabledUseCase built from a DataManager. get resolves the manager and
 * hands it to UseCaseModule.INSTANCE.provideBankPaymentEnabledUseCase through the static method
 * below, which turns a null result into an exception.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.BankPaymentEnabledUseCase;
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
public final class UseCaseModule_ProvideBankPaymentEnabledUseCaseFactory implements Factory<BankPaymentEnabledUseCase> {
  // Resolved only when get runs, never in the constructor.
  public final Provider<DataManager> managerProvider;

  public UseCaseModule_ProvideBankPaymentEnabledUseCaseFactory(
      Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public BankPaymentEnabledUseCase get() {
    // Each call runs the module method again, and no result is cached in this factory.
    return provideBankPaymentEnabledUseCase(managerProvider.get());
  }

  public static UseCaseModule_ProvideBankPaymentEnabledUseCaseFactory create(
      Provider<DataManager> managerProvider) {
    // Returns a new factory per call.
    return new UseCaseModule_ProvideBankPaymentEnabledUseCaseFactory(managerProvider);
  }

  public static BankPaymentEnabledUseCase provideBankPaymentEnabledUseCase(DataManager manager) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBankPaymentEnabledUseCase(manager));
  }
}
