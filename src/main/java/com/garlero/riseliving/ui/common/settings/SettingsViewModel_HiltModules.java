/*
 * Registers SettingsViewModel with Hilt's view-model lookup in two parts. KeyModule adds the class
 * name to a string key set held in the activity-retained component. BindsModule maps the same name
 * to the view model inside the view-model component, using the SettingsViewModel binding as the
 * value.
 */
package com.garlero.riseliving.ui.common.settings;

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
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds character for character, or the key set
      // entry and the map entry no longer match.
      return "com.garlero.riseliving.ui.common.settings.SettingsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.settings.SettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
