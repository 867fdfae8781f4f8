/*
 * Registers ChatConversationViewModel with Hilt through two modules. BindsModule, installed in the
 * view model component, puts the instance into a ViewModel map keyed by its fully qualified class
 * name. KeyModule, installed in the activity-retained component, adds that same name to a key set.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ChatConversationViewModel.class
)
public final class ChatConversationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key string must match what KeyModule.provide() returns exactly, or the key-set entry
     * would no longer name this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatConversationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel";
    }
  }
}
