/*
 * Builds PaymentViewModel objects from a provider of the IPaymentRepository interface. Which
 * implementation the view model receives is therefore decided by whatever binding supplies that
 * interface, not by this factory.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel;

import com.garlero.riseliving.ui.resident.rent.repository.IPaymentRepository;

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
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  public final Provider<IPaymentRepository> repoProvider;

  public PaymentViewModel_Factory(Provider<IPaymentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Each call draws a repository from the provider and constructs a new view model around it.
    return newInstance(repoProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<IPaymentRepository> repoProvider) {
    return new PaymentViewModel_Factory(repoProvider);
  }

  public static PaymentViewModel newInstance(IPaymentRepository repo) {
    return new PaymentViewModel(repo);
  }
}
