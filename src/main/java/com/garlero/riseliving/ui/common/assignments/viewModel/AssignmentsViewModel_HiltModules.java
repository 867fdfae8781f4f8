/*
 * Ties AssignmentsViewModel into Hilt's keyed view model map. BindsModule, in the view model
 * component, binds the class into a map under its fully qualified name. KeyModule, in the
 * activity-retained component, contributes that same name to a key set. The two literals must stay
 * equal for the lookup to succeed.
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
    topLevelClass = AssignmentsViewModel.class
)
public final class AssignmentsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AssignmentsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel";
    }
  }
}
