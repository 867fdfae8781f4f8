/*
 * Supplies WorkOrderViewModel objects to Dagger from a provider of IWorkOrderRepository. get()
 * fetches a repository on each call and passes it to newInstance, which calls the view model
 * constructor. create builds the factory around a provider, and newInstance can be used directly
 * with an existing repository.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel;

import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderRepository;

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
public final class WorkOrderViewModel_Factory implements Factory<WorkOrderViewModel> {
  public final Provider<IWorkOrderRepository> repoProvider;

  public WorkOrderViewModel_Factory(Provider<IWorkOrderRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkOrderViewModel get() {
    // No instance is kept, so each call builds a fresh view model.
    return newInstance(repoProvider.get());
  }

  public static WorkOrderViewModel_Factory create(Provider<IWorkOrderRepository> repoProvider) {
    return new WorkOrderViewModel_Factory(repoProvider);
  }

  public static WorkOrderViewModel newInstance(IWorkOrderRepository repo) {
    return new WorkOrderViewModel(repo);
  }
}
