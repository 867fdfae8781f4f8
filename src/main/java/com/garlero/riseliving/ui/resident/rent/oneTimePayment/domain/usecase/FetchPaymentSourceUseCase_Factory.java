/*
 * Constructs FetchPaymentSourceUseCase for Dagger from a Provider of OneTimePaymentRepositoryImpl,
 * deferring the repository lookup until get() is called and then delegating to the static
 * newInstance().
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
public final class FetchPaymentSourceUseCase_Factory implements Factory<FetchPaymentSourceUseCase> {
  public final Provider<OneTimePaymentRepositoryImpl> repositoryImplProvider;

  public FetchPaymentSourceUseCase_Factory(
      Provider<OneTimePaymentRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public FetchPaymentSourceUseCase get() {
    return newInstance(repositoryImplProvider.get());
  }

  public static FetchPaymentSourceUseCase_Factory create(
      Provider<OneTimePaymentRepositoryImpl> repositoryImplProvider) {
    return new FetchPaymentSourceUseCase_Factory(repositoryImplProvider);
  }

  // Static, so a caller that already holds a repository can build the use case directly with no
  // factory or provider; it only calls the constructor and does no null check of its own.
  public static FetchPaymentSourceUseCase newInstance(
      OneTimePaymentRepositoryImpl repositoryImpl) {
    return new FetchPaymentSourceUseCase(repositoryImpl);
  }
}
