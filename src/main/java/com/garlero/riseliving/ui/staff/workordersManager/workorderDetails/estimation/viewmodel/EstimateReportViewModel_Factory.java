/*
 * Creates EstimateReportViewModel objects whose only dependency is an IEstimateReportRepository.
 * get() reads the repository provider once per call and constructs a new view model around that
 * value through newInstance. The view model therefore receives whichever implementation is bound
 * to the interface.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel;

import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository.IEstimateReportRepository;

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
public final class EstimateReportViewModel_Factory implements Factory<EstimateReportViewModel> {
  public final Provider<IEstimateReportRepository> repoProvider;

  public EstimateReportViewModel_Factory(Provider<IEstimateReportRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EstimateReportViewModel get() {
    return newInstance(repoProvider.get());
  }

  // Wraps the given provider without reading it, so the repository is not resolved until the first
  // get().
  public static EstimateReportViewModel_Factory create(
      Provider<IEstimateReportRepository> repoProvider) {
    return new EstimateReportViewModel_Factory(repoProvider);
  }

  public static EstimateReportViewModel newInstance(IEstimateReportRepository repo) {
    return new EstimateReportViewModel(repo);
  }
}
