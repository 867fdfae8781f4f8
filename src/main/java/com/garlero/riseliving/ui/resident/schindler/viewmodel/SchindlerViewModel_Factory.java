/*
 * Builds SchindlerViewModel instances through Dagger's Factory contract. The factory holds a
 * Provider for the repository. Each get() call asks that provider for a repository and passes it
 * to the constructor through newInstance. create() only wraps a provider. newInstance lets code
 * that already holds a repository build the view model directly.
 */
package com.garlero.riseliving.ui.resident.schindler.viewmodel;

import com.garlero.riseliving.ui.resident.schindler.repository.SchindlerRepository;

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
public final class SchindlerViewModel_Factory implements Factory<SchindlerViewModel> {
  // The only dependency source. It is read once per get() call and never replaced after
  // construction.
  public final Provider<SchindlerRepository> schindlerRepositoryProvider;

  public SchindlerViewModel_Factory(
      Provider<SchindlerRepository> schindlerRepositoryProvider) {
    this.schindlerRepositoryProvider = schindlerRepositoryProvider;
  }

  @Override
  public SchindlerViewModel get() {
    // Nothing is cached, so every call constructs a new view model. Whether the repository it
    // receives is shared depends on the binding behind the provider.
    return newInstance(schindlerRepositoryProvider.get());
  }

  public static SchindlerViewModel_Factory create(
      Provider<SchindlerRepository> schindlerRepositoryProvider) {
    return new SchindlerViewModel_Factory(schindlerRepositoryProvider);
  }

  public static SchindlerViewModel newInstance(SchindlerRepository schindlerRepository) {
    return new SchindlerViewModel(schindlerRepository);
  }
}
