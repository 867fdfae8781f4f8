/*
 * Registers DailyAmenityViewModel with Hilt's view-model lookup through two modules that must use
 * the same fully qualified class-name key. BindsModule maps that key to the view model inside the
 * view-model component. KeyModule adds the same key to a string set in the activity-retained
 * component.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel;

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
    topLevelClass = DailyAmenityViewModel.class
)
public final class DailyAmenityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DailyAmenityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey above character for character, or the key set and
      // the view-model map will disagree.
      return "com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel";
    }
  }
}
