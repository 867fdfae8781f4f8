/*
 * Builds SelectResidentViewModel objects from an ISelectResidentRepository. The factory stores a
 * repository Provider and resolves it on each get(). The static newInstance() lets callers with a
 * repository build the view model directly.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel;

import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.ISelectResidentRepository;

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
    "cast",
    "deprecation"
})
public final class SelectResidentViewModel_Factory implements Factory<SelectResidentViewModel> {
  public final Provider<ISelectResidentRepository> repoProvider;

  public SelectResidentViewModel_Factory(Provider<ISelectResidentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SelectResidentViewModel get() {
    // The repository is fetched when get() runs, so its Provider's scoping decides whether view
    // models share one repository.
    return newInstance(repoProvider.get());
  }

  public static SelectResidentViewModel_Factory create(
      Provider<ISelectResidentRepository> repoProvider) {
    return new SelectResidentViewModel_Factory(repoProvider);
  }

  // Both get() and outside callers construct the view model through this method.
  public static SelectResidentViewModel newInstance(ISelectResidentRepository repo) {
    return new SelectResidentViewModel(repo);
  }
}
