/*
 * Registers ResidentReservationListViewModel with Hilt's view model lookup through two modules.
 * BindsModule is installed in ViewModelComponent and puts the view model into a map keyed by its
 * fully qualified class name. KeyModule is installed in ActivityRetainedComponent and adds that
 * same name to the key set.
 */
package com.garlero.riseliving.ui.resident.reservations.booked;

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
    topLevelClass = ResidentReservationListViewModel.class
)
public final class ResidentReservationListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ResidentReservationListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListViewModel";
    }
  }
}
