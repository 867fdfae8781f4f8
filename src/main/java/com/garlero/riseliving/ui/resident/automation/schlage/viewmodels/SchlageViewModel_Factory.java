/*
 * Builds the resident lock view model from a single provider of its repository. The provider is
 * kept at construction and resolved on every get call, and the result goes through the static
 * newInstance method to the view model constructor.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.viewmodels;

import com.garlero.riseliving.ui.resident.automation.schlage.repository.SchlageRepository;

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
public final class SchlageViewModel_Factory implements Factory<SchlageViewModel> {
  public final Provider<SchlageRepository> schlageRepositoryProvider;

  public SchlageViewModel_Factory(Provider<SchlageRepository> schlageRepositoryProvider) {
    this.schlageRepositoryProvider = schlageRepositoryProvider;
  }

  @Override
  public SchlageViewModel get() {
    // A repository is fetched from the provider on each call, so the view model gets whatever
    // instance that provider's binding yields at that moment.
    return newInstance(schlageRepositoryProvider.get());
  }

  public static SchlageViewModel_Factory create(
      Provider<SchlageRepository> schlageRepositoryProvider) {
    return new SchlageViewModel_Factory(schlageRepositoryProvider);
  }

  public static SchlageViewModel newInstance(SchlageRepository schlageRepository) {
    return new SchlageViewModel(schlageRepository);
  }
}
