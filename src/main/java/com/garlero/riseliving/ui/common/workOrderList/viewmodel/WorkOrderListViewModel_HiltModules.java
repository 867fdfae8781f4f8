/*
 * Registers WorkOrderListViewModel with Hilt's view model lookup, keyed by its fully qualified
 * class name. KeyModule adds that name to the key set in the activity-retained component.
 * BindsModule puts the view model into the map in the view model component under the same key.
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
    topLevelClass = WorkOrderListViewModel.class
)
public final class WorkOrderListViewModel_HiltModules {
  private WorkOrderListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderListViewModel")

    public abstract ViewModel binds(WorkOrderListViewModel vm);
  }
}
