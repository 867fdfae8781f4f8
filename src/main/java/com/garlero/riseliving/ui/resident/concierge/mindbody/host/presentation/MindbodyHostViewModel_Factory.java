/*
 * Builds MindbodyHostViewModel instances for Dagger. The three provider fields are captured once
 * at construction, and each get() call asks every provider for a value and hands the three results
 * to newInstance, which calls the view model constructor. create is the static way to build the
 * factory from providers, while newInstance builds the view model directly from dependencies that
 * are already resolved.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation;

import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.FetchMindbodyConfigurationUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.RegisterMindbodyUserUseCase;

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
public final class MindbodyHostViewModel_Factory implements Factory<MindbodyHostViewModel> {
  public final Provider<FetchMindbodyConfigurationUseCase> useCaseProvider;

  public final Provider<RegisterMindbodyUserUseCase> registerMindbodyUserProvider;

  public final Provider<IMindbodyHostRepository> repositoryProvider;

  public MindbodyHostViewModel_Factory(Provider<FetchMindbodyConfigurationUseCase> useCaseProvider,
      Provider<RegisterMindbodyUserUseCase> registerMindbodyUserProvider,
      Provider<IMindbodyHostRepository> repositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.registerMindbodyUserProvider = registerMindbodyUserProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MindbodyHostViewModel get() {
    // The providers are queried in argument order (configuration use case, registration use case,
    // repository) on every call, and nothing is cached here, so each call yields a new view model.
    return newInstance(useCaseProvider.get(), registerMindbodyUserProvider.get(), repositoryProvider.get());
  }

  public static MindbodyHostViewModel_Factory create(
      Provider<FetchMindbodyConfigurationUseCase> useCaseProvider,
      Provider<RegisterMindbodyUserUseCase> registerMindbodyUserProvider,
      Provider<IMindbodyHostRepository> repositoryProvider) {
    return new MindbodyHostViewModel_Factory(useCaseProvider, registerMindbodyUserProvider, repositoryProvider);
  }

  // The arguments are positional and must follow the view model constructor's order; the two use
  // cases have different types, so swapping them would not compile.
  public static MindbodyHostViewModel newInstance(FetchMindbodyConfigurationUseCase useCase,
      RegisterMindbodyUserUseCase registerMindbodyUserUseCase,
      IMindbodyHostRepository repository) {
    return new MindbodyHostViewModel(useCase, registerMindbodyUserUseCase, repository);
  }
}
