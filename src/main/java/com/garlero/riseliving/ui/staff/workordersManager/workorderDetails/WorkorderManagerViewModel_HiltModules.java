/*
 * Registers WorkorderManagerViewModel with Hilt's view model lookup in two halves that must agree
 * on one key string. KeyModule adds the class's fully qualified name to the key set, and
 * BindsModule maps that same name to the view model.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails;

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
    topLevelClass = WorkorderManagerViewModel.class
)
public final class WorkorderManagerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds character for character; a mismatch leaves this set
      // entry without a map entry to create the view model from.
      return "com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel")
    public abstract ViewModel binds(WorkorderManagerViewModel vm);
  }
}
