/*
 * Hooks GroupDetailViewModel into Hilt. BindsModule, installed in the view model component, maps
 * the class's fully qualified name to the instance as a ViewModel. KeyModule, installed in the
 * activity-retained component, contributes that same name to the key set.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.viewModel;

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
    topLevelClass = GroupDetailViewModel.class
)
public final class GroupDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel";
    }
  }
}
