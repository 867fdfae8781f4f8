/*
 * Supplies Dagger with GetCountriesList use cases. Each one wraps the AddCardAdyenRepository taken
 * from a single provider, which is stored at construction and read only when get() is called.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase;

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository;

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
public final class GetCountriesList_Factory implements Factory<GetCountriesList> {
  public final Provider<AddCardAdyenRepository> repoProvider;

  public GetCountriesList_Factory(Provider<AddCardAdyenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCountriesList get() {
    // Every call resolves the repository provider again and returns a new GetCountriesList. This
    // factory caches nothing.
    return newInstance(repoProvider.get());
  }

  public static GetCountriesList_Factory create(Provider<AddCardAdyenRepository> repoProvider) {
    return new GetCountriesList_Factory(repoProvider);
  }

  // Lets callers build the use case directly from a repository they already hold, without going
  // through a provider.
  public static GetCountriesList newInstance(AddCardAdyenRepository repo) {
    return new GetCountriesList(repo);
  }
}
