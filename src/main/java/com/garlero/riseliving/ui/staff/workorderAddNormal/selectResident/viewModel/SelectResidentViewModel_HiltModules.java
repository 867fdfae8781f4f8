/*
 * Registers SelectResidentViewModel with Hilt's view model lookup. BindsModule places the view
 * model in a map keyed by its full class name. KeyModule adds the same name to a key set. The two
 * strings must match exactly, or lookup by key will not find the bound view model.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel;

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
    topLevelClass = SelectResidentViewModel.class
)
public final class SelectResidentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel in ViewModelComponent, under the class-name
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectResidentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Installed in ActivityRetainedComponent so the key string is available apart from the map.
     * This string must equal the StringKey above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel";
    }
  }
}
