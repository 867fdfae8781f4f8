/*
 * Builds ChatConversationViewModel objects by pulling a ChatRepository from the stored provider
 * each time get() runs and passing it to the constructor. create() wraps a provider in a new
 * factory, while newInstance() builds the view model from an already-resolved repository.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.viewModel;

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
public final class ChatConversationViewModel_Factory implements Factory<ChatConversationViewModel> {
  // The repository is kept as a Provider so it is not resolved when the factory is built, only
  // when get() is called.
  public final Provider<ChatRepository> chatRepositoryProvider;

  public ChatConversationViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatConversationViewModel get() {
    // Each call constructs a separate view model; whether the repository is shared depends on how
    // its provider is bound.
    return newInstance(chatRepositoryProvider.get());
  }

  public static ChatConversationViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatConversationViewModel_Factory(chatRepositoryProvider);
  }

  public static ChatConversationViewModel newInstance(ChatRepository chatRepository) {
    return new ChatConversationViewModel(chatRepository);
  }
}
