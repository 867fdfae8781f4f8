/*
 * Ties WorkOrderViewModel into Hilt's view model lookup, using its fully qualified class name as
 * the key. KeyModule contributes the name to the key set in the activity-retained component.
 * BindsModule exposes the view model as a ViewModel in the view model component's map under that
 * same name.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel;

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
    topLevelClass = WorkOrderViewModel.class
)
public final class WorkOrderViewModel_HiltModules {
  /**
   * The private constructor stops anyone from creating this holder, and only its nested modules
   * are used.
   */
  private WorkOrderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel")

    public abstract ViewModel binds(WorkOrderViewModel vm);
  }
}
