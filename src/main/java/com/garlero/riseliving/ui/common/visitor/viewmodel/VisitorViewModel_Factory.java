/*
 * Builds VisitorViewModel objects for Dagger. On each get call it asks the stored repository
 * provider for an IVisitorRepository and hands it to newInstance. The constructor and create only
 * store the provider.
 */
package com.garlero.riseliving.ui.common.visitor.viewmodel;

import com.garlero.riseliving.ui.common.visitor.repository.IVisitorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VisitorViewModel_Factory implements Factory<VisitorViewModel> {
  public final Provider<IVisitorRepository> repoProvider;

  public VisitorViewModel_Factory(Provider<IVisitorRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public VisitorViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static VisitorViewModel_Factory create(Provider<IVisitorRepository> repoProvider) {
    return new VisitorViewModel_Factory(repoProvider);
  }

  /**
   * Static entry point that skips the provider, so callers can build the view model from a
   * repository they have already resolved.
   */
  public static VisitorViewModel newInstance(IVisitorRepository repo) {
    return new VisitorViewModel(repo);
  }
}
