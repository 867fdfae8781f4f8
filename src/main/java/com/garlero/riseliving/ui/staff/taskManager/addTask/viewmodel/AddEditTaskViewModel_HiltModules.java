/*
 * Registers AddEditTaskViewModel for Hilt's view model lookup. A map binding keyed by the class
 * name goes into the view model component, and the same name joins a key set in the
 * activity-retained component.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = AddEditTaskViewModel.class
)
public final class AddEditTaskViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditTaskViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above exactly, or the key set and the map will not match.
      return "com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel";
    }
  }
}
