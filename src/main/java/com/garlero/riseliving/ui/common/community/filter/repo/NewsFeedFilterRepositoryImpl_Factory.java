/*
 * Creates NewsFeedFilterRepositoryImpl objects from a DataManager provider. Each get call draws a
 * DataManager and forwards it to newInstance, which invokes the implementation's constructor.
 */
package com.garlero.riseliving.ui.common.community.filter.repo;

import com.garlero.riseliving.ui.util.data.DataManager;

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
    "rawtypes"
})
public final class NewsFeedFilterRepositoryImpl_Factory implements Factory<NewsFeedFilterRepositoryImpl> {
  // Holding the provider instead of a DataManager delays the lookup until get is first called.
  public final Provider<DataManager> dataManagerProvider;

  public NewsFeedFilterRepositoryImpl_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewsFeedFilterRepositoryImpl get() {
    return newInstance(dataManagerProvider.get());
  }

  // Each call wraps the given provider in a new factory. Unlike the parameterless factories, there
  // is no shared instance here, because every factory carries its own provider.
  public static NewsFeedFilterRepositoryImpl_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new NewsFeedFilterRepositoryImpl_Factory(dataManagerProvider);
  }

  public static NewsFeedFilterRepositoryImpl newInstance(DataManager dataManager) {
    return new NewsFeedFilterRepositoryImpl(dataManager);
  }
}
