/*
 * Supplies the ChatConversationViewModel key string as a stateless factory: get() and the static
 * provide() both forward to KeyModule.provide(), and create() hands back one shared instance.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatConversationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null,
    // so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(ChatConversationViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder delays building INSTANCE until create() first touches it, and JVM class
  // initialization runs that construction only once.
  public static final class InstanceHolder {
    public static final ChatConversationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
