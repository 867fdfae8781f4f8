/*
 * Supplies PaymentReportViewModel objects from one Provider of IWorkOrderDetailRepository. create
 * only stores the provider. get resolves the repository and passes it to newInstance, which calls
 * the view model constructor with nothing else.
 */
package com.garlero.riseliving.ui.resident.paymentReport;

import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository;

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
public final class PaymentReportViewModel_Factory implements Factory<PaymentReportViewModel> {
  public final Provider<IWorkOrderDetailRepository> repoProvider;

  public PaymentReportViewModel_Factory(Provider<IWorkOrderDetailRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PaymentReportViewModel get() {
    // A new view model comes from each call. The repository it receives is whatever the provider
    // returns at that moment, shared or fresh depending on the provider's scope.
    return newInstance(repoProvider.get());
  }

  public static PaymentReportViewModel_Factory create(
      Provider<IWorkOrderDetailRepository> repoProvider) {
    return new PaymentReportViewModel_Factory(repoProvider);
  }

  public static PaymentReportViewModel newInstance(IWorkOrderDetailRepository repo) {
    return new PaymentReportViewModel(repo);
  }
}
