/*
 * Supplies AddEditEventViewModel instances to Dagger from one EventRepository provider. create
 * wraps the provider. get reads it and passes the repository to newInstance, the only place the
 * constructor is invoked. No other state is held, so every get builds a new view model, while
 * repository sharing depends on the provider's scope.
 */
package com.garlero.riseliving.ui.resident.events.addEvent.viewmodel;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AddEditEventViewModel_Factory implements Factory<AddEditEventViewModel> {
  public final Provider<EventRepository> eventRepositoryProvider;

  public AddEditEventViewModel_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public AddEditEventViewModel get() {
    // The provider is queried again on each call and its result is not cached by this factory.
    return newInstance(eventRepositoryProvider.get());
  }

  public static AddEditEventViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new AddEditEventViewModel_Factory(eventRepositoryProvider);
  }

  public static AddEditEventViewModel newInstance(EventRepository eventRepository) {
    return new AddEditEventViewModel(eventRepository);
  }
}
