/*
 * Builds EventCacheViewModel instances for Dagger from a single EventDBRepository provider. get()
 * asks the provider for a repository and hands it to newInstance, which calls the constructor.
 * create wraps a given provider in a new factory, and newInstance serves callers that already hold
 * a repository.
 */
package com.garlero.riseliving.ui.common.events.list.viewModel;

import com.garlero.riseliving.ui.common.events.repository.EventDBRepository;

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
public final class EventCacheViewModel_Factory implements Factory<EventCacheViewModel> {
  public final Provider<EventDBRepository> eventDBRepositoryProvider;

  public EventCacheViewModel_Factory(Provider<EventDBRepository> eventDBRepositoryProvider) {
    this.eventDBRepositoryProvider = eventDBRepositoryProvider;
  }

  @Override
  public EventCacheViewModel get() {
    // The provider is queried on every call, and each call constructs a new view model.
    return newInstance(eventDBRepositoryProvider.get());
  }

  public static EventCacheViewModel_Factory create(
      Provider<EventDBRepository> eventDBRepositoryProvider) {
    return new EventCacheViewModel_Factory(eventDBRepositoryProvider);
  }

  public static EventCacheViewModel newInstance(EventDBRepository eventDBRepository) {
    return new EventCacheViewModel(eventDBRepository);
  }
}
