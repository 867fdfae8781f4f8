/*
 * Supplies NotificationsViewModel objects from a single Provider of NotificationsRepository.
 * create stores the provider without resolving it, so the repository is not looked up until get
 * runs. get then hands the repository to newInstance, which only calls the view model constructor.
 */
package com.garlero.riseliving.ui.resident.notifications.viewmodel;

import com.garlero.riseliving.ui.resident.notifications.repository.NotificationsRepository;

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
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  public final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationsViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // No instance is cached here, so each call yields a new view model and asks the provider for
    // its repository again.
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationsViewModel_Factory(notificationsRepositoryProvider);
  }

  public static NotificationsViewModel newInstance(
      NotificationsRepository notificationsRepository) {
    return new NotificationsViewModel(notificationsRepository);
  }
}
