/*
 * Makes TaskDetailsViewModel findable through Hilt's ViewModel lookup using two Dagger modules
 * keyed by the same string, the class's fully qualified name. BindsModule, installed in
 * ViewModelComponent, maps that key to the injected TaskDetailsViewModel. KeyModule, installed in
 * ActivityRetainedComponent, contributes the same string to the HiltViewModelMap key set. Changing
 * one literal without the other would make the map key and the key-set entry disagree.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel;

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
    topLevelClass = TaskDetailsViewModel.class
)
public final class TaskDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * No body is needed: Dagger reuses its TaskDetailsViewModel binding and stores it in the map
     * typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Declared static in a final class so Dagger never needs a KeyModule instance to call it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel";
    }
  }
}
