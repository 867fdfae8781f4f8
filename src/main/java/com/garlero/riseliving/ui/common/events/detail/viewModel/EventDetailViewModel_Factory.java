/*
 * Builds EventDetailViewModel instances for Dagger. The factory holds two repository providers,
 * and each get() call asks both for a value and passes them to newInstance, which calls the view
 * model's constructor. create wraps given providers in a new factory, while newInstance lets
 * callers that already hold both repositories build the view model without any provider.
 */
package com.garlero.riseliving.ui.common.events.detail.viewModel;

import com.garlero.riseliving.ui.common.events.repository.EventDBRepository;
import com.garlero.riseliving.ui.common.events.repository.EventRepository;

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
public final class EventDetailViewModel_Factory implements Factory<EventDetailViewModel> {
  public final Provider<EventRepository> eventRepositoryProvider;

  public final Provider<EventDBRepository> eventDBRepositoryProvider;

  public EventDetailViewModel_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<EventDBRepository> eventDBRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.eventDBRepositoryProvider = eventDBRepositoryProvider;
  }

  @Override
  public EventDetailViewModel get() {
    // Providers are read in constructor-parameter order, EventRepository first and then
    // EventDBRepository; whether the objects are new or shared depends on how those providers are
    // bound.
    return newInstance(eventRepositoryProvider.get(), eventDBRepositoryProvider.get());
  }

  public static EventDetailViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<EventDBRepository> eventDBRepositoryProvider) {
    return new EventDetailViewModel_Factory(eventRepositoryProvider, eventDBRepositoryProvider);
  }

  public static EventDetailViewModel newInstance(EventRepository eventRepository,
      EventDBRepository eventDBRepository) {
    return new EventDetailViewModel(eventRepository, eventDBRepository);
  }
}
