/*
 * Creates AddEditNormalWorkOrderViewModel objects from an Application and an
 * IAddEditWorkOrderRepository. get() resolves both providers and forwards the results to
 * newInstance, which calls the view model's constructor; create() only bundles the providers.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddEditNormalWorkOrderViewModel_Factory implements Factory<AddEditNormalWorkOrderViewModel> {
  public final Provider<Application> contextProvider;

  public final Provider<IAddEditWorkOrderRepository> repoProvider;

  public AddEditNormalWorkOrderViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAddEditWorkOrderRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AddEditNormalWorkOrderViewModel get() {
    // The repository arrives through its interface type, so the binding for
    // IAddEditWorkOrderRepository decides which implementation the view model gets. Each call
    // yields a new view model.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static AddEditNormalWorkOrderViewModel_Factory create(
      Provider<Application> contextProvider, Provider<IAddEditWorkOrderRepository> repoProvider) {
    return new AddEditNormalWorkOrderViewModel_Factory(contextProvider, repoProvider);
  }

  public static AddEditNormalWorkOrderViewModel newInstance(Application context,
      IAddEditWorkOrderRepository repo) {
    return new AddEditNormalWorkOrderViewModel(context, repo);
  }
}
