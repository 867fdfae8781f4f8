/*
 * Registers AddEditNormalWorkOrderViewModel with Hilt's view model lookup through two modules that
 * both use the view model's fully qualified class name as its key.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel;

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

@OriginatingElement(topLevelClass = AddEditNormalWorkOrderViewModel.class)
public final class AddEditNormalWorkOrderViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the view model to the ViewModelComponent's map of ViewModel bindings under the string
     * key, so a request by class name finds it.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditNormalWorkOrderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Puts the same name into the activity-retained key set. The string must stay identical to the
     * StringKey above, since both name this one view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel";
    }
  }
}
