/*
 * Registers QuickActionViewModel with Hilt using two modules. BindsModule adds the view model to
 * the ViewModel map in the view model component. KeyModule contributes its name to a key set in
 * the activity-retained component.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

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
        topLevelClass = QuickActionViewModel.class
)
public final class QuickActionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QuickActionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds, since the key set entry and the map key
      // refer to the same view model.
      return "com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel";
    }
  }
}
