/*
 * Builds BluboxViewModel for Dagger from an IBluboxRepository and an IAccessLogRepository. Each
 * get() reads both providers and passes the results to newInstance, which calls the view model
 * constructor. create wraps the providers, and newInstance takes ready instances directly.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.viewmodel;

import com.garlero.riseliving.ui.resident.automation.blubox.repository.IBluboxRepository;
import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository;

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
public final class BluboxViewModel_Factory implements Factory<BluboxViewModel> {
  public final Provider<IBluboxRepository> repositoryProvider;

  public final Provider<IAccessLogRepository> accessLogRepoProvider;

  public BluboxViewModel_Factory(Provider<IBluboxRepository> repositoryProvider,
      Provider<IAccessLogRepository> accessLogRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accessLogRepoProvider = accessLogRepoProvider;
  }

  @Override
  public BluboxViewModel get() {
    // Both providers are read on every call and no instance is kept, so each call yields a new
    // view model built from whatever the providers return.
    return newInstance(repositoryProvider.get(), accessLogRepoProvider.get());
  }

  public static BluboxViewModel_Factory create(Provider<IBluboxRepository> repositoryProvider,
      Provider<IAccessLogRepository> accessLogRepoProvider) {
    return new BluboxViewModel_Factory(repositoryProvider, accessLogRepoProvider);
  }

  public static BluboxViewModel newInstance(IBluboxRepository repository,
      IAccessLogRepository accessLogRepo) {
    return new BluboxViewModel(repository, accessLogRepo);
  }
}
