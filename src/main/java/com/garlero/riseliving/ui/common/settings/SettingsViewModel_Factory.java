/*
 * Supplies SettingsViewModel instances, each wrapping an ISettingsRepository taken from
 * repoProvider at the moment get runs. create wraps the provider once, and get hands the result to
 * newInstance, which only calls the constructor.
 */
package com.garlero.riseliving.ui.common.settings;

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
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  public final Provider<ISettingsRepository> repoProvider;

  public SettingsViewModel_Factory(Provider<ISettingsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SettingsViewModel get() {
    // A repository is requested on each call, so two view models share one only if the provider
    // returns the same object.
    return newInstance(repoProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<ISettingsRepository> repoProvider) {
    return new SettingsViewModel_Factory(repoProvider);
  }

  public static SettingsViewModel newInstance(ISettingsRepository repo) {
    return new SettingsViewModel(repo);
  }
}
