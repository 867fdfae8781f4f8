/*
 * Produces ChangeLanguageViewModel instances whose only dependency is a repository typed by the
 * IChangeLanguageRepository interface. create keeps the provider, and get resolves it and
 * delegates construction to newInstance.
 */
package com.garlero.riseliving.ui.common.change_language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLanguageViewModel_Factory implements Factory<ChangeLanguageViewModel> {
  public final Provider<IChangeLanguageRepository> repoProvider;

  public ChangeLanguageViewModel_Factory(Provider<IChangeLanguageRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangeLanguageViewModel get() {
    // A new view model is built on each call, holding whatever repository the provider returns at
    // that moment.
    return newInstance(repoProvider.get());
  }

  public static ChangeLanguageViewModel_Factory create(
      Provider<IChangeLanguageRepository> repoProvider) {
    return new ChangeLanguageViewModel_Factory(repoProvider);
  }

  public static ChangeLanguageViewModel newInstance(IChangeLanguageRepository repo) {
    return new ChangeLanguageViewModel(repo);
  }
}
