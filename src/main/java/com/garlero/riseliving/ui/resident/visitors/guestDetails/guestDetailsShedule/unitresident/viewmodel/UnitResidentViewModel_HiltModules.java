/*
 * Registers UnitResidentViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class's fully qualified name to the key set in the activity-retained component, and BindsModule
 * maps that same name to the view model inside the view model component. Hilt needs both entries
 * to match up before it will build this view model.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel;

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
    topLevelClass = UnitResidentViewModel.class
)
public final class UnitResidentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey below character for character, or the key set entry
      // and the map entry would not line up.
      return "com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Declares no body; Dagger resolves the binding by treating the UnitResidentViewModel argument
     * as the ViewModel value stored under the key.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UnitResidentViewModel vm);
  }
}
