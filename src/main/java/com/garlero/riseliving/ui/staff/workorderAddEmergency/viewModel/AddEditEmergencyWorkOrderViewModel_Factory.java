/*
 * Builds AddEditEmergencyWorkOrderViewModel instances from an Application, a work order repository
 * and a unit list repository. get resolves all three providers and passes the values to
 * newInstance, which calls the constructor. create wraps the providers for the dependency graph.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel;

import android.app.Application;

import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository;
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddEditEmergencyWorkOrderViewModel_Factory implements Factory<AddEditEmergencyWorkOrderViewModel> {
  /**
   * An Application is supplied as the context, so the view model never receives an activity
   * reference.
   */
  public final Provider<Application> contextProvider;

  public final Provider<IAddEditWorkOrderRepository> repoProvider;

  public final Provider<IUnitListRepositoryImpl> unitListRepoProvider;

  public AddEditEmergencyWorkOrderViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAddEditWorkOrderRepository> repoProvider,
      Provider<IUnitListRepositoryImpl> unitListRepoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.unitListRepoProvider = unitListRepoProvider;
  }

  /**
   * Each call resolves every provider and constructs a new view model, so two get() calls return
   * two distinct objects.
   */
  @Override
  public AddEditEmergencyWorkOrderViewModel get() {
    return newInstance(contextProvider.get(), repoProvider.get(), unitListRepoProvider.get());
  }

  /**
   * Returns a new factory holding the given providers; nothing is resolved until get() is called.
   */
  public static AddEditEmergencyWorkOrderViewModel_Factory create(
      Provider<Application> contextProvider, Provider<IAddEditWorkOrderRepository> repoProvider,
      Provider<IUnitListRepositoryImpl> unitListRepoProvider) {
    return new AddEditEmergencyWorkOrderViewModel_Factory(contextProvider, repoProvider, unitListRepoProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the three dependencies can
   * construct the view model directly.
   */
  public static AddEditEmergencyWorkOrderViewModel newInstance(Application context,
      IAddEditWorkOrderRepository repo, IUnitListRepositoryImpl unitListRepo) {
    return new AddEditEmergencyWorkOrderViewModel(context, repo, unitListRepo);
  }
}
