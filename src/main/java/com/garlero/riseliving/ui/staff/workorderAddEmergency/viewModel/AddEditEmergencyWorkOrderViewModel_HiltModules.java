/*
 * Registers AddEditEmergencyWorkOrderViewModel with Hilt's view model lookup. One module binds the
 * instance into a map keyed by its fully qualified class name, and the other adds that same string
 * to a key set. The two strings are identical, so a name taken from the key set finds the matching
 * map entry.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel;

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
    topLevelClass = AddEditEmergencyWorkOrderViewModel.class
)
public final class AddEditEmergencyWorkOrderViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, so the map entry is created per view model scope. The binding
   * adds the view model to the map under its class name.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditEmergencyWorkOrderViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, where the set of known view model names outlives a
   * configuration change. The returned string must stay equal to the StringKey above.
   */
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel";
    }
  }
}
