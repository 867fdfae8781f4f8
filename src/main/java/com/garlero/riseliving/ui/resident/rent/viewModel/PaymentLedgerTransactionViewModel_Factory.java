/*
 * Creates PaymentLedgerTransactionViewModel instances, each built around a PaymentRepository taken
 * from a provider at the moment get is called. create stores the provider, and newInstance calls
 * the constructor directly, so code that already holds a repository can skip the provider.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel;

import com.garlero.riseliving.ui.resident.rent.repository.PaymentRepository;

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
public final class PaymentLedgerTransactionViewModel_Factory implements Factory<PaymentLedgerTransactionViewModel> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentLedgerTransactionViewModel_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentLedgerTransactionViewModel get() {
    // The provider is queried once per view model, so each new view model receives whatever the
    // provider yields at that time.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static PaymentLedgerTransactionViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentLedgerTransactionViewModel_Factory(paymentRepositoryProvider);
  }

  public static PaymentLedgerTransactionViewModel newInstance(
      PaymentRepository paymentRepository) {
    return new PaymentLedgerTransactionViewModel(paymentRepository);
  }
}
