/*
 * Supplies a FetchMindbodyConfigurationUseCase built by
 * UseCaseModule.INSTANCE.provideMindbodyConfiguration from an IMindbodyHostRepository. get() pulls
 * the repository from repoProvider on every call and delegates to the static method. Callers that
 * already hold a repository can use the static method directly.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository;
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.FetchMindbodyConfigurationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideMindbodyConfigurationFactory implements Factory<FetchMindbodyConfigurationUseCase> {
  /**
   * Typed to the interface, so whichever IMindbodyHostRepository the provider yields is what the
   * use case receives.
   */
  public final Provider<IMindbodyHostRepository> repoProvider;

  public UseCaseModule_ProvideMindbodyConfigurationFactory(
      Provider<IMindbodyHostRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FetchMindbodyConfigurationUseCase get() {
    return provideMindbodyConfiguration(repoProvider.get());
  }

  public static UseCaseModule_ProvideMindbodyConfigurationFactory create(
      Provider<IMindbodyHostRepository> repoProvider) {
    return new UseCaseModule_ProvideMindbodyConfigurationFactory(repoProvider);
  }

  public static FetchMindbodyConfigurationUseCase provideMindbodyConfiguration(
      IMindbodyHostRepository repo) {
    // A null from the module method causes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideMindbodyConfiguration(repo));
  }
}
