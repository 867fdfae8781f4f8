/*
 * Builds FetchPaymentSettingUseCase instances for Dagger along the same path as the other use-case
 * factories here: create() stores a Provider of OneTimePaymentRepositoryImpl, and each get()
 * resolves it and passes the result to newInstance().
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase;

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl;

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
public final class FetchPaymentSettingUseCase_Factory implements Factory<FetchPaymentSettingUseCase> {
  public final Provider<OneTimePaymentRepositoryImpl> repositoryImplProvider;

  public FetchPaymentSettingUseCase_Factory(
      Provider<OneTimePaymentRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public FetchPaymentSettingUseCase get() {
    // Returns a distinct use case per call; the repository passed in is whatever the provider
    // yields at that moment, which may be the same object each time if the provider is scoped.
    return newInstance(repositoryImplProvider.get());
  }

  public static FetchPaymentSettingUseCase_Factory create(
      Provider<OneTimePaymentRepositoryImpl> repositoryImplProvider) {
    return new FetchPaymentSettingUseCase_Factory(repositoryImplProvider);
  }

  public static FetchPaymentSettingUseCase newInstance(
      OneTimePaymentRepositoryImpl repositoryImpl) {
    return new FetchPaymentSettingUseCase(repositoryImpl);
  }
}
