/*
 * Registers FeatureViewModel with Hilt's ViewModel lookup through two modules that share one
 * string key. KeyModule adds the class's full name to the key set in the activity-retained
 * component. BindsModule puts FeatureViewModel into the ViewModel map of the ViewModel component
 * under the same string. Renaming or moving the class means both strings must change together.
 */
package com.garlero.riseliving.ui.staff.features.viewModel;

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
    topLevelClass = FeatureViewModel.class
)
public final class FeatureViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FeatureViewModel vm);
  }
}
