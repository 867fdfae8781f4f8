/*
 * Hooks MindbodyInformationViewModel into Hilt's view-model map. KeyModule, installed in the
 * activity-retained component, adds the view model's qualified class name to the key set.
 * BindsModule, installed in the view model component, binds the class into the map as a ViewModel
 * under that same string key.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation;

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
    topLevelClass = MindbodyInformationViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MindbodyInformationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal and the @StringKey below are the only link between key and binding. They must
      // match character for character, and both must follow the class's real package and name.
      return "com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationViewModel")
    @SuppressWarnings("KotlinInternal")
    public abstract ViewModel binds(MindbodyInformationViewModel vm);
  }
}
