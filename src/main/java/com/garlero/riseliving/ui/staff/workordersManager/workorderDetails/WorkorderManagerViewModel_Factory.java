/*
 * Supplies WorkorderManagerViewModel instances by combining an Application provider with an
 * IWorkorderManagerRepository provider. The providers are held as given and read only inside
 * get(), which passes their current values to newInstance. newInstance can also be called directly
 * with ready-made arguments, bypassing the providers.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails;

import android.app.Application;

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
public final class WorkorderManagerViewModel_Factory implements Factory<WorkorderManagerViewModel> {
  public final Provider<Application> contextProvider;

  public final Provider<IWorkorderManagerRepository> repoProvider;

  public WorkorderManagerViewModel_Factory(Provider<Application> contextProvider,
      Provider<IWorkorderManagerRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkorderManagerViewModel get() {
    // The repository arrives through its interface type, so the view model gets whichever
    // implementation is bound to IWorkorderManagerRepository; each call constructs a fresh view
    // model.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static WorkorderManagerViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IWorkorderManagerRepository> repoProvider) {
    return new WorkorderManagerViewModel_Factory(contextProvider, repoProvider);
  }

  public static WorkorderManagerViewModel newInstance(Application application,
      IWorkorderManagerRepository repo) {
    return new WorkorderManagerViewModel(application, repo);
  }
}
