/*
 * Builds FetchMindbodyConfigurationUseCase objects for Dagger from one Provider of the
 * IMindbodyHostRepository interface. The Provider is stored at construction, either through the
 * constructor or through create(). Each get() pulls a repository from it and passes it to
 * newInstance(), which calls the use case constructor.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase;

import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository;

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
public final class FetchMindbodyConfigurationUseCase_Factory implements Factory<FetchMindbodyConfigurationUseCase> {
  public final Provider<IMindbodyHostRepository> repositoryProvider;

  public FetchMindbodyConfigurationUseCase_Factory(
      Provider<IMindbodyHostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call creates a new use case, and the repository it receives is whatever implementation
  // the graph binds to IMindbodyHostRepository.
  @Override
  public FetchMindbodyConfigurationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchMindbodyConfigurationUseCase_Factory create(
      Provider<IMindbodyHostRepository> repositoryProvider) {
    return new FetchMindbodyConfigurationUseCase_Factory(repositoryProvider);
  }

  public static FetchMindbodyConfigurationUseCase newInstance(
      IMindbodyHostRepository repository) {
    return new FetchMindbodyConfigurationUseCase(repository);
  }
}
