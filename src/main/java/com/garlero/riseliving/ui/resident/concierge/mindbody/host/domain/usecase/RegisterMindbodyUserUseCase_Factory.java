/*
 * Builds RegisterMindbodyUserUseCase objects for Dagger from one Provider of
 * IMindbodyHostRepository, which is kept from construction through the constructor or create().
 * Each get() draws a repository from that Provider and hands it to newInstance(), which calls the
 * use case constructor directly.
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
public final class RegisterMindbodyUserUseCase_Factory implements Factory<RegisterMindbodyUserUseCase> {
  public final Provider<IMindbodyHostRepository> repositoryProvider;

  public RegisterMindbodyUserUseCase_Factory(Provider<IMindbodyHostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Every call yields a new use case, and the repository in it comes from a fresh Provider lookup.
  @Override
  public RegisterMindbodyUserUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegisterMindbodyUserUseCase_Factory create(
      Provider<IMindbodyHostRepository> repositoryProvider) {
    return new RegisterMindbodyUserUseCase_Factory(repositoryProvider);
  }

  // Lets a caller build the use case from a repository it already holds, bypassing the Provider;
  // get() also ends up here.
  public static RegisterMindbodyUserUseCase newInstance(IMindbodyHostRepository repository) {
    return new RegisterMindbodyUserUseCase(repository);
  }
}
