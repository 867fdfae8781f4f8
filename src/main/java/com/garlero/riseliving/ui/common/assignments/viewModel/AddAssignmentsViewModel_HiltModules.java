/*
 * Registers AddAssignmentsViewModel with Hilt's view model lookup in two halves that must use the
 * same key string. BindsModule, installed in the view model component, maps the key to the view
 * model instance. KeyModule, installed in the activity-retained component, adds the same key to
 * the set of view model keys.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel;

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
    topLevelClass = AddAssignmentsViewModel.class
)
public final class AddAssignmentsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddAssignmentsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel";
    }
  }
}
