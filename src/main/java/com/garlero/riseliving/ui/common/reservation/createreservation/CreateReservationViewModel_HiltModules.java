/*
 * Registers CreateReservationViewModel with Hilt's view model lookup in two halves. BindsModule,
 * in ViewModelComponent, puts the view model into a ViewModel map under its fully qualified class
 * name. KeyModule, in ActivityRetainedComponent, adds that same name to the HiltViewModelMap key
 * set.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation;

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
    topLevelClass = CreateReservationViewModel.class
)
@SuppressWarnings("deprecation")
public final class CreateReservationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateReservationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on binds character for character, because the key-set entry
      // is looked up in the map. Renaming or moving the class means changing both strings
      // together.
      return "com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationViewModel";
    }
  }
}
