/*
 * Registers SaltoSvnViewModel with Hilt in two halves. BindsModule puts it into the ViewModel map
 * of the ViewModel component, and KeyModule adds its key to the key set of the activity-retained
 * component. Both halves use the fully qualified class name as the key.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel;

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
    topLevelClass = SaltoSvnViewModel.class
)
public final class SaltoSvnViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SaltoSvnViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the @StringKey in BindsModule, or Hilt cannot match the
      // key to the map entry.
      return "com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel";
    }
  }
}
