/*
 * Builds AddEditMaterialViewModel instances for Dagger. The instance method get() asks its two
 * providers for an Application and an IAddEditMaterialRepository on each call and passes them to
 * newInstance(). The static create() and newInstance() offer the same steps without keeping the
 * providers between calls.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.IAddEditMaterialRepository;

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
public final class AddEditMaterialViewModel_Factory implements Factory<AddEditMaterialViewModel> {
  public final Provider<Application> contextProvider;

  public final Provider<IAddEditMaterialRepository> repoProvider;

  public AddEditMaterialViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAddEditMaterialRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AddEditMaterialViewModel get() {
    // The providers are read at each get() call, not at construction, so every view model gets the
    // provider's current result. That result is shared between view models only when the
    // repository binding is scoped.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static AddEditMaterialViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IAddEditMaterialRepository> repoProvider) {
    return new AddEditMaterialViewModel_Factory(contextProvider, repoProvider);
  }

  public static AddEditMaterialViewModel newInstance(Application context,
      IAddEditMaterialRepository repo) {
    return new AddEditMaterialViewModel(context, repo);
  }
}
