/*
 * Supplies a FetchPaymentSettingUseCase from UseCaseModule.INSTANCE.providePaymentSettingUseCase,
 * feeding it the OneTimePaymentRepositoryImpl obtained from repositoryProvider. get() resolves the
 * repository on each call and then applies the same non-null check as the static method.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchPaymentSettingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidePaymentSettingUseCaseFactory implements Factory<FetchPaymentSettingUseCase> {
  /**
   * Typed to the concrete OneTimePaymentRepositoryImpl rather than an interface, so changing the
   * repository type means changing this field, the constructor, create() and the static method
   * together.
   */
  public final Provider<OneTimePaymentRepositoryImpl> repositoryProvider;

  public UseCaseModule_ProvidePaymentSettingUseCaseFactory(
      Provider<OneTimePaymentRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPaymentSettingUseCase get() {
    return providePaymentSettingUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidePaymentSettingUseCaseFactory create(
      Provider<OneTimePaymentRepositoryImpl> repositoryProvider) {
    return new UseCaseModule_ProvidePaymentSettingUseCaseFactory(repositoryProvider);
  }

  public static FetchPaymentSettingUseCase providePaymentSettingUseCase(
      OneTimePaymentRepositoryImpl repository) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providePaymentSettingUseCase(repository));
  }
}
