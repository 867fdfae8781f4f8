/*
 * Builds an INewsFeedFilterRepository for Dagger from a single DataManager dependency. get() asks
 * managerProvider for a DataManager and passes it to the static providesNewsFeedFilterRepository,
 * which delegates to RepositoryModule.INSTANCE and rejects a null result; create() is the static
 * way to build the factory around the provider.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.common.community.filter.repo.INewsFeedFilterRepository;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesNewsFeedFilterRepositoryFactory implements Factory<INewsFeedFilterRepository> {
  // Set once in the constructor and never null-checked here, so a null provider only fails when
  // get() runs.
  public final Provider<DataManager> managerProvider;

  public RepositoryModule_ProvidesNewsFeedFilterRepositoryFactory(
      Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public INewsFeedFilterRepository get() {
    // The DataManager is requested anew on every get(); nothing in this class caches the
    // repository.
    return providesNewsFeedFilterRepository(managerProvider.get());
  }

  public static RepositoryModule_ProvidesNewsFeedFilterRepositoryFactory create(
      Provider<DataManager> managerProvider) {
    return new RepositoryModule_ProvidesNewsFeedFilterRepositoryFactory(managerProvider);
  }

  public static INewsFeedFilterRepository providesNewsFeedFilterRepository(
      DataManager manager) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesNewsFeedFilterRepository(manager));
  }
}
