/*
 * Builds SelectPropertyViewModel objects from an ISelectPropertyRepository. The factory stores a
 * repository Provider and resolves it on each get(). Callers that already have a repository can
 * use the static newInstance() to build the view model without a factory.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel;

import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.ISelectPropertyRepository;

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
public final class SelectPropertyViewModel_Factory implements Factory<SelectPropertyViewModel> {
  public final Provider<ISelectPropertyRepository> repoProvider;

  public SelectPropertyViewModel_Factory(Provider<ISelectPropertyRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SelectPropertyViewModel get() {
    // The repository is fetched at call time, so the provider's scoping decides whether view
    // models share one repository.
    return newInstance(repoProvider.get());
  }

  public static SelectPropertyViewModel_Factory create(
      Provider<ISelectPropertyRepository> repoProvider) {
    return new SelectPropertyViewModel_Factory(repoProvider);
  }

  // This is the single construction point that both get() and outside callers go through.
  public static SelectPropertyViewModel newInstance(ISelectPropertyRepository repo) {
    return new SelectPropertyViewModel(repo);
  }
}
