/*
 * Registers StaffReservationListViewModel for Hilt's view model lookup in two places. It binds
 * into a string-keyed ViewModel map in the view model component and adds the same string to a key
 * set in the activity-retained component.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList;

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
    topLevelClass = StaffReservationListViewModel.class
)
public final class StaffReservationListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StaffReservationListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey above character for character, or the key set and the map will
      // not line up.
      return "com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListViewModel";
    }
  }
}
