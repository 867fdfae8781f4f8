/*
 * Creates SaltoSvnViewModel instances from a single SaltoSvnRepository provider. get() resolves
 * the repository and passes it to newInstance(), which calls the ViewModel constructor.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel;

import com.garlero.riseliving.ui.resident.automation.saltoSvn.repository.SaltoSvnRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope, each get() yields a new ViewModel and asks the provider for a repository again.
 * Whether that repository is shared depends on how it is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaltoSvnViewModel_Factory implements Factory<SaltoSvnViewModel> {
  public final Provider<SaltoSvnRepository> saltoSvnRepositoryProvider;

  public SaltoSvnViewModel_Factory(Provider<SaltoSvnRepository> saltoSvnRepositoryProvider) {
    this.saltoSvnRepositoryProvider = saltoSvnRepositoryProvider;
  }

  @Override
  public SaltoSvnViewModel get() {
    return newInstance(saltoSvnRepositoryProvider.get());
  }

  public static SaltoSvnViewModel_Factory create(
      Provider<SaltoSvnRepository> saltoSvnRepositoryProvider) {
    return new SaltoSvnViewModel_Factory(saltoSvnRepositoryProvider);
  }

  public static SaltoSvnViewModel newInstance(SaltoSvnRepository saltoSvnRepository) {
    return new SaltoSvnViewModel(saltoSvnRepository);
  }
}
