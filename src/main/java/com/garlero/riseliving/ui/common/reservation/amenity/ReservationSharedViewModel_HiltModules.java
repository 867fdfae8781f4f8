/*
 * Registers ReservationSharedViewModel with Hilt's view model lookup under its fully qualified
 * class name. KeyModule adds the name to the key set in the activity-retained component.
 * BindsModule maps that same name to the view model in the view model component.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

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
    topLevelClass = ReservationSharedViewModel.class
)
public final class ReservationSharedViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, because the key set and
      // the view model map are joined by this name.
      return "com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationSharedViewModel vm);
  }
}
