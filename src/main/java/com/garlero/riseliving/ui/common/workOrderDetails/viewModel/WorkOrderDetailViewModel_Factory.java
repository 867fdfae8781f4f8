/*
 * Produces WorkOrderDetailViewModel objects for Dagger. The factory stores one provider for
 * IWorkOrderDetailRepository. On every get call it resolves the repository and passes it to
 * newInstance.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.viewModel;

import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkOrderDetailViewModel_Factory implements Factory<WorkOrderDetailViewModel> {
  public final Provider<IWorkOrderDetailRepository> repoProvider;

  public WorkOrderDetailViewModel_Factory(Provider<IWorkOrderDetailRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkOrderDetailViewModel get() {
    // The repository is looked up on each call, so whether view models share one repository
    // depends on how the provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static WorkOrderDetailViewModel_Factory create(
      Provider<IWorkOrderDetailRepository> repoProvider) {
    return new WorkOrderDetailViewModel_Factory(repoProvider);
  }

  public static WorkOrderDetailViewModel newInstance(IWorkOrderDetailRepository repo) {
    return new WorkOrderDetailViewModel(repo);
  }
}
