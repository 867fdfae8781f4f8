/*
 * Produces StripeViewModel objects, each wrapping a concrete PaymentRepository drawn from a
 * provider, not the IPaymentRepository interface that PaymentViewModel_Factory uses.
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
public final class StripeViewModel_Factory implements Factory<StripeViewModel> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public StripeViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public StripeViewModel get() {
    // A new StripeViewModel is built on every call. The repository passed in is whatever the
    // provider returns at that moment, shared or not depending on its scope.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static StripeViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new StripeViewModel_Factory(paymentRepositoryProvider);
  }

  public static StripeViewModel newInstance(PaymentRepository paymentRepository) {
    return new StripeViewModel(paymentRepository);
  }
}
