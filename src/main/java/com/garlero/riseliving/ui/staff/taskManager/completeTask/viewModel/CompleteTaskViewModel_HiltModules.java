/*
 * Registers CompleteTaskViewModel with Hilt's view model lookup through two modules that share one
 * string key, the view model's fully qualified class name. KeyModule, installed in the
 * activity-retained component, adds that name to the key set; BindsModule, installed in the view
 * model component, maps the same name to the view model instance.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel;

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
    topLevelClass = CompleteTaskViewModel.class
)
public final class CompleteTaskViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, because the key set entry and the map
      // entry are matched by this exact text.
      return "com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel")
    public abstract ViewModel binds(CompleteTaskViewModel vm);
  }
}
