/*
 * Builds UnitResidentViewModel instances for Dagger. The factory stores a Provider for the
 * repository, and each get() takes a repository from it and passes it to the constructor through
 * newInstance, so the view model never looks up its own dependency.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel;

import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.repository.UnitResidentRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class UnitResidentViewModel_Factory implements Factory<UnitResidentViewModel> {
  // Supplies the view model's only constructor argument. It is kept for the factory's lifetime and
  // read again on every get().
  public final Provider<UnitResidentRepository> unitResidentRepositoryProvider;

  public UnitResidentViewModel_Factory(
      Provider<UnitResidentRepository> unitResidentRepositoryProvider) {
    this.unitResidentRepositoryProvider = unitResidentRepositoryProvider;
  }

  @Override
  public UnitResidentViewModel get() {
    // Asks for a repository on every call. Whether that is a new object or a shared one depends on
    // how the provider is bound.
    return newInstance(unitResidentRepositoryProvider.get());
  }

  public static UnitResidentViewModel_Factory create(
      Provider<UnitResidentRepository> unitResidentRepositoryProvider) {
    return new UnitResidentViewModel_Factory(unitResidentRepositoryProvider);
  }

  // Static so callers that already hold a repository can build the view model without a factory
  // instance.
  public static UnitResidentViewModel newInstance(UnitResidentRepository unitResidentRepository) {
    return new UnitResidentViewModel(unitResidentRepository);
  }
}
