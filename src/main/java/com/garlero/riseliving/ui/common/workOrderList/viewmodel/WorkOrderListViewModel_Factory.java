/*
 * Supplies WorkOrderListViewModel objects to Dagger. Each get() asks the stored repository
 * provider for an IWorkOrderListRepository and passes it to newInstance, which runs the view model
 * constructor. create wraps a provider in a factory, and newInstance works on its own when a
 * repository is already at hand.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel;

import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderListRepository;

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
public final class WorkOrderListViewModel_Factory implements Factory<WorkOrderListViewModel> {
  public final Provider<IWorkOrderListRepository> repoProvider;

  public WorkOrderListViewModel_Factory(Provider<IWorkOrderListRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkOrderListViewModel get() {
    // Nothing is cached here, so every call yields a new view model.
    return newInstance(repoProvider.get());
  }

  public static WorkOrderListViewModel_Factory create(
      Provider<IWorkOrderListRepository> repoProvider) {
    return new WorkOrderListViewModel_Factory(repoProvider);
  }

  public static WorkOrderListViewModel newInstance(IWorkOrderListRepository repo) {
    return new WorkOrderListViewModel(repo);
  }
}
