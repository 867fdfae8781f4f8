/*
 * Supplies Dagger with AddCardAdyenViewModel objects from four providers: the Application, the
 * GetCountriesList and GetPublicKeys use cases, and an AddCardAdyenRepository. The view model
 * therefore gets the repository twice, once inside each use case built by their own factories and
 * once directly through repoProvider. get() resolves all four providers on each call, so any
 * instance sharing depends on their scoping. newInstance holds the constructor call, and create is
 * the static entry point.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation;

import android.app.Application;

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetCountriesList;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetPublicKeys;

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
public final class AddCardAdyenViewModel_Factory implements Factory<AddCardAdyenViewModel> {
  // The field is named contextProvider, but it holds the Application, which is what the view model
  // constructor takes.
  public final Provider<Application> contextProvider;

  public final Provider<GetCountriesList> getCountriesListProvider;

  public final Provider<GetPublicKeys> getPublicKeysProvider;

  public final Provider<AddCardAdyenRepository> repoProvider;

  public AddCardAdyenViewModel_Factory(Provider<Application> contextProvider,
      Provider<GetCountriesList> getCountriesListProvider,
      Provider<GetPublicKeys> getPublicKeysProvider,
      Provider<AddCardAdyenRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.getCountriesListProvider = getCountriesListProvider;
    this.getPublicKeysProvider = getPublicKeysProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AddCardAdyenViewModel get() {
    // The four values are fetched in constructor order. A new view model is created on every call,
    // so keeping one alive is left to the component that calls this factory.
    return newInstance(contextProvider.get(), getCountriesListProvider.get(), getPublicKeysProvider.get(), repoProvider.get());
  }

  public static AddCardAdyenViewModel_Factory create(Provider<Application> contextProvider,
      Provider<GetCountriesList> getCountriesListProvider,
      Provider<GetPublicKeys> getPublicKeysProvider,
      Provider<AddCardAdyenRepository> repoProvider) {
    return new AddCardAdyenViewModel_Factory(contextProvider, getCountriesListProvider, getPublicKeysProvider, repoProvider);
  }

  // The parameter order (application, countries use case, public-keys use case, repository) must
  // stay aligned with the AddCardAdyenViewModel constructor.
  public static AddCardAdyenViewModel newInstance(Application context,
      GetCountriesList getCountriesList, GetPublicKeys getPublicKeys,
      AddCardAdyenRepository repo) {
    return new AddCardAdyenViewModel(context, getCountriesList, getPublicKeys, repo);
  }
}
