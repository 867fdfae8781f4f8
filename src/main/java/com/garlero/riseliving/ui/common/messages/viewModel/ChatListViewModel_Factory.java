/*
 * Creates ChatListViewModel by resolving a ChatRepository from the stored provider each time get()
 * runs and handing it to the constructor. create() wraps a provider, and newInstance() takes a
 * repository that is already resolved.
 */
package com.garlero.riseliving.ui.common.messages.viewModel;

import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository;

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
public final class ChatListViewModel_Factory implements Factory<ChatListViewModel> {
  // Left unresolved until get(), so building the factory does not build a repository.
  public final Provider<ChatRepository> chatRepositoryProvider;

  public ChatListViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatListViewModel get() {
    // Each get() returns a separate ChatListViewModel built around whatever the provider yields at
    // that moment.
    return newInstance(chatRepositoryProvider.get());
  }

  public static ChatListViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatListViewModel_Factory(chatRepositoryProvider);
  }

  public static ChatListViewModel newInstance(ChatRepository chatRepository) {
    return new ChatListViewModel(chatRepository);
  }
}
