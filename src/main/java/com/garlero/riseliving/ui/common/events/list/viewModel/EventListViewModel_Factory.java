/*
 * Builds EventListViewModel instances for Dagger from an EventRepository provider and an
 * EventDBRepository provider. Each get() call reads both providers and passes the results to
 * newInstance, which invokes the constructor. create wraps supplied providers in a new factory,
 * while newInstance lets code that already has both repositories build the view model directly.
 */
package com.garlero.riseliving.ui.common.events.list.viewModel;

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
public final class EventListViewModel_Factory implements Factory<EventListViewModel> {
  public final Provider<EventRepository> eventRepositoryProvider;

  public final Provider<EventDBRepository> eventDBRepositoryProvider;

  public EventListViewModel_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<EventDBRepository> eventDBRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.eventDBRepositoryProvider = eventDBRepositoryProvider;
  }

  @Override
  public EventListViewModel get() {
    // Arguments are fetched in constructor order, EventRepository before EventDBRepository; a new
    // view model results from every call.
    return newInstance(eventRepositoryProvider.get(), eventDBRepositoryProvider.get());
  }

  public static EventListViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<EventDBRepository> eventDBRepositoryProvider) {
    return new EventListViewModel_Factory(eventRepositoryProvider, eventDBRepositoryProvider);
  }

  public static EventListViewModel newInstance(EventRepository eventRepository,
      EventDBRepository eventDBRepository) {
    return new EventListViewModel(eventRepository, eventDBRepository);
  }
}
