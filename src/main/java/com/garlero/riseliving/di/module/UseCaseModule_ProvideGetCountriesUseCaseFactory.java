/*
 * Builds a GetCountriesList by taking an AddCardAdyenRepository from its provider and passing it
 * to UseCaseModule.INSTANCE.provideGetCountriesUseCase. get() resolves the repository on each
 * call. The static provideGetCountriesUseCase lets callers skip the provider and pass a repository
 * directly.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetCountriesList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideGetCountriesUseCaseFactory implements Factory<GetCountriesList> {
  /**
   * Read only inside get(), so the repository is resolved when a use case is requested, not when
   * the factory is built.
   */
  public final Provider<AddCardAdyenRepository> repoProvider;

  public UseCaseModule_ProvideGetCountriesUseCaseFactory(
      Provider<AddCardAdyenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCountriesList get() {
    return provideGetCountriesUseCase(repoProvider.get());
  }

  public static UseCaseModule_ProvideGetCountriesUseCaseFactory create(
      Provider<AddCardAdyenRepository> repoProvider) {
    return new UseCaseModule_ProvideGetCountriesUseCaseFactory(repoProvider);
  }

  public static GetCountriesList provideGetCountriesUseCase(AddCardAdyenRepository repo) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetCountriesUseCase(repo));
  }
}
