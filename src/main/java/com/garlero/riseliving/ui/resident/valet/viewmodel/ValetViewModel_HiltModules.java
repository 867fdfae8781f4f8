/*
 * Registers ValetViewModel with Hilt's view-model lookup in two parts. BindsModule places it in
 * the string-keyed ViewModel map inside the view-model component. KeyModule adds the matching key
 * string to a set inside the activity-retained component. Both use the full class name, so the
 * strings must stay equal.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel;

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
    topLevelClass = ValetViewModel.class
)
public final class ValetViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValetViewModel vm);
  }

  /**
   * This module is installed in a different component than BindsModule. The key set it feeds
   * belongs to the activity-retained component, and the map belongs to the view-model component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel";
    }
  }
}
