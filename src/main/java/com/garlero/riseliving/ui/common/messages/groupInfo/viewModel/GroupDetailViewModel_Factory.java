/*
 * Produces GroupDetailViewModel by resolving a ChatRepository from its provider on each get() and
 * passing it to the constructor. create() wraps a provider, and newInstance() builds the view
 * model from a ready repository with no provider involved.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.viewModel;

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
public final class GroupDetailViewModel_Factory implements Factory<GroupDetailViewModel> {
  // Kept as a Provider so that resolution waits until get() rather than happening at factory
  // construction.
  public final Provider<ChatRepository> chatRepositoryProvider;

  public GroupDetailViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public GroupDetailViewModel get() {
    // Every call to get() yields a new view model.
    return newInstance(chatRepositoryProvider.get());
  }

  public static GroupDetailViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new GroupDetailViewModel_Factory(chatRepositoryProvider);
  }

  public static GroupDetailViewModel newInstance(ChatRepository chatRepository) {
    return new GroupDetailViewModel(chatRepository);
  }
}
