/*
 * Registers TimerViewModel with Hilt's view-model lookup using two modules. BindsModule, in the
 * view-model component, adds the injected instance to a map under the class's fully qualified
 * name. KeyModule, in the activity-retained component, adds the identical name to the key set.
 * Both literals include the circularProgressTimer.viewModel package and must change together if
 * the class moves.
 */
package com.garlero.riseliving.ui.common.circularProgressTimer.viewModel;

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
    topLevelClass = TimerViewModel.class
)
public final class TimerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binding without a body: the view model is offered as a ViewModel under the key above.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.circularProgressTimer.viewModel.TimerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TimerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Static and argument-free; its return value must match the map key string exactly.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.circularProgressTimer.viewModel.TimerViewModel";
    }
  }
}
