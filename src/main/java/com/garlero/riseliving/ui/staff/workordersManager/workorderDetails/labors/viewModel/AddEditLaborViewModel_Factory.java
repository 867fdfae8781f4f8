/*
 * Builds AddEditLaborViewModel instances for Dagger. The instance method get() asks its two
 * providers for an Application and an IAddEditLaborRepository on each call and passes them to
 * newInstance(). The static create() and newInstance() do the same steps for callers that already
 * hold the providers or the values.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.IAddEditLaborRepository;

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
    "rawtypes"
})
public final class AddEditLaborViewModel_Factory implements Factory<AddEditLaborViewModel> {
  public final Provider<Application> contextProvider;

  public final Provider<IAddEditLaborRepository> repoProvider;

  public AddEditLaborViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAddEditLaborRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AddEditLaborViewModel get() {
    // The providers are read here, on every get(), and not in the constructor. Each view model
    // therefore receives whatever each provider returns at that moment, which is a shared object
    // only if that binding is scoped.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static AddEditLaborViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IAddEditLaborRepository> repoProvider) {
    return new AddEditLaborViewModel_Factory(contextProvider, repoProvider);
  }

  public static AddEditLaborViewModel newInstance(Application context,
      IAddEditLaborRepository repo) {
    return new AddEditLaborViewModel(context, repo);
  }
}
