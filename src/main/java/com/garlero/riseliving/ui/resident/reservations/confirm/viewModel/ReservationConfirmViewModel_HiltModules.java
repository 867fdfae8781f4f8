/*
 * Registers ReservationConfirmViewModel with Hilt's view model lookup through two modules.
 * BindsModule is installed in ViewModelComponent and maps the fully qualified class name to the
 * view model. KeyModule is installed in ActivityRetainedComponent and adds that same name to the
 * key set, so the lookup can recognise the class.
 */
package com.garlero.riseliving.ui.resident.reservations.confirm.viewModel;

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
    topLevelClass = ReservationConfirmViewModel.class
)
public final class ReservationConfirmViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.reservations.confirm.viewModel.ReservationConfirmViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationConfirmViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.reservations.confirm.viewModel.ReservationConfirmViewModel";
    }
  }
}
