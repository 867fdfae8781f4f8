/*
 * Registers FeatureViewModel with Hilt through two modules. BindsModule puts it into the ViewModel
 * map inside the view model component. KeyModule adds its name to a key set in the
 * activity-retained component.
 */
package com.garlero.riseliving.ui.resident.features.viewModel;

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
        topLevelClass = FeatureViewModel.class
)
public final class FeatureViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FeatureViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds character for character, because the key set entry and
      // the map key name the same view model.
      return "com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel";
    }
  }
}
