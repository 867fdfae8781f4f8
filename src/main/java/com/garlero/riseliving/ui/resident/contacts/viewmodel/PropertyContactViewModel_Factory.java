/*
 * Supplies PropertyContactViewModel instances to Dagger through the Factory contract, using an
 * Application and an IPropertyContactRepository. create stores the two providers once. Each get
 * call then reads both providers and passes the values to newInstance, the only place the
 * constructor is called. The class holds no state beyond the two final provider references, so
 * every get builds a new view model.
 */
package com.garlero.riseliving.ui.resident.contacts.viewmodel;

import android.app.Application;

import com.garlero.riseliving.ui.resident.contacts.repository.IPropertyContactRepository;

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
public final class PropertyContactViewModel_Factory implements Factory<PropertyContactViewModel> {
  public final Provider<Application> appProvider;

  public final Provider<IPropertyContactRepository> repoProvider;

  public PropertyContactViewModel_Factory(Provider<Application> appProvider,
      Provider<IPropertyContactRepository> repoProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public PropertyContactViewModel get() {
    // Java evaluates the arguments left to right, so the Application provider is read before the
    // repository provider. Whether the same repository comes back on each call depends on that
    // provider's scope, not on this factory.
    return newInstance(appProvider.get(), repoProvider.get());
  }

  public static PropertyContactViewModel_Factory create(Provider<Application> appProvider,
      Provider<IPropertyContactRepository> repoProvider) {
    return new PropertyContactViewModel_Factory(appProvider, repoProvider);
  }

  public static PropertyContactViewModel newInstance(Application app,
      IPropertyContactRepository repo) {
    return new PropertyContactViewModel(app, repo);
  }
}
