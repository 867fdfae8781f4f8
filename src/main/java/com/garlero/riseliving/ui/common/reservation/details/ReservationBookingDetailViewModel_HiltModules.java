/*
 * Registers ReservationBookingDetailViewModel with Hilt's view model lookup in two parts.
 * BindsModule, in ViewModelComponent, enters the view model into a ViewModel map keyed by its
 * fully qualified class name. KeyModule, in ActivityRetainedComponent, contributes the same name
 * to the HiltViewModelMap key set.
 */
package com.garlero.riseliving.ui.common.reservation.details;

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
    topLevelClass = ReservationBookingDetailViewModel.class
)
@SuppressWarnings("deprecation")
public final class ReservationBookingDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationBookingDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This has to equal the StringKey on binds exactly, since the key-set entry is used to find
      // the map entry. Moving or renaming the class requires updating both strings.
      return "com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailViewModel";
    }
  }
}
