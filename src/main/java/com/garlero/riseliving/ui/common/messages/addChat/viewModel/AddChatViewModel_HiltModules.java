/*
 * Registers AddChatViewModel with Hilt's view model lookup: BindsModule binds it into the
 * ViewModel map of the ViewModelComponent under its fully qualified class name, and KeyModule adds
 * that same name to the key set held in the ActivityRetainedComponent.
 */
package com.garlero.riseliving.ui.common.messages.addChat.viewModel;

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
    topLevelClass = AddChatViewModel.class
)
public final class AddChatViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddChatViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel";
    }
  }
}
