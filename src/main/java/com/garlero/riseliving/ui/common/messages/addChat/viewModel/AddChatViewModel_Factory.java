/*
 * Builds AddChatViewModel objects for Dagger from a single ChatRepository provider; get() reads
 * the provider once per call and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.garlero.riseliving.ui.common.messages.addChat.viewModel;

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
    "rawtypes"
})
public final class AddChatViewModel_Factory implements Factory<AddChatViewModel> {
  public final Provider<ChatRepository> chatRepositoryProvider;

  public AddChatViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public AddChatViewModel get() {
    // Whether successive view models share one ChatRepository depends on that binding's scope, not
    // on this factory, which caches nothing.
    return newInstance(chatRepositoryProvider.get());
  }

  public static AddChatViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new AddChatViewModel_Factory(chatRepositoryProvider);
  }

  public static AddChatViewModel newInstance(ChatRepository chatRepository) {
    return new AddChatViewModel(chatRepository);
  }
}
