/*
 * Supplies Dagger with GetPublicKeys use cases, each built around the AddCardAdyenRepository from
 * one stored provider. The provider is read only when get() runs, and every call returns a new
 * object.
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
public final class GetPublicKeys_Factory implements Factory<GetPublicKeys> {
  public final Provider<AddCardAdyenRepository> repoProvider;

  public GetPublicKeys_Factory(Provider<AddCardAdyenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPublicKeys get() {
    // The repository comes from repoProvider at call time, so its lifetime depends on how that
    // binding is scoped elsewhere.
    return newInstance(repoProvider.get());
  }

  public static GetPublicKeys_Factory create(Provider<AddCardAdyenRepository> repoProvider) {
    return new GetPublicKeys_Factory(repoProvider);
  }

  // Builds the use case directly from a repository already in hand, with no provider involved.
  public static GetPublicKeys newInstance(AddCardAdyenRepository repo) {
    return new GetPublicKeys(repo);
  }
}
