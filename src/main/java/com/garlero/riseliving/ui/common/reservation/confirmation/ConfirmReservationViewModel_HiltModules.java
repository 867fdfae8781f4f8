/*
 * Registers ConfirmReservationViewModel with Hilt's view model lookup in two parts that share the
 * same string key. BindsModule puts the view model into the map installed in ViewModelComponent.
 * KeyModule adds the key to the set held in ActivityRetainedComponent.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation;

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
    topLevelClass = ConfirmReservationViewModel.class
)
public final class ConfirmReservationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key and the literal returned by KeyModule.provide must stay identical, so moving or
     * renaming the class means changing both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmReservationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel";
    }
  }
}
