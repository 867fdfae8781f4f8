/*
 * Registers TaskListViewModel with Hilt's ViewModel lookup through two Dagger modules that share
 * one string key, the class's fully qualified name. BindsModule, installed in ViewModelComponent,
 * puts the injected TaskListViewModel into the ViewModel map under that key. KeyModule, installed
 * in ActivityRetainedComponent, adds the same string to the HiltViewModelMap key set. The two
 * literals must stay identical, because both entries name the same ViewModel.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel;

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
    topLevelClass = TaskListViewModel.class
)
public final class TaskListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Static and inside a final class, so Dagger can call provide without ever creating a
     * KeyModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel";
    }
  }
}
