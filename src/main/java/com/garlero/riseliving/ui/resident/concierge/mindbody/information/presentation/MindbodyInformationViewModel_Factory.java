/*
 * Builds MindbodyInformationViewModel from its one dependency, the information repository
 * interface. The factory keeps the repository provider, and get() resolves it and forwards it to
 * newInstance, which invokes the constructor; create is the static way to build the factory from a
 * provider.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation;

import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.repository.IMindbodyInformationRepository;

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
public final class MindbodyInformationViewModel_Factory implements Factory<MindbodyInformationViewModel> {
  public final Provider<IMindbodyInformationRepository> repositoryProvider;

  public MindbodyInformationViewModel_Factory(
      Provider<IMindbodyInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MindbodyInformationViewModel get() {
    // The view model receives only the IMindbodyInformationRepository interface, so the concrete
    // class is decided wherever that interface is bound.
    return newInstance(repositoryProvider.get());
  }

  public static MindbodyInformationViewModel_Factory create(
      Provider<IMindbodyInformationRepository> repositoryProvider) {
    // Each call makes a new factory, and no instance is shared.
    return new MindbodyInformationViewModel_Factory(repositoryProvider);
  }

  public static MindbodyInformationViewModel newInstance(
      IMindbodyInformationRepository repository) {
    return new MindbodyInformationViewModel(repository);
  }
}
