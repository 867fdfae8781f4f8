/*
 * Registers BluboxViewModel with Hilt's view model lookup under its fully qualified class name.
 * KeyModule adds that name to the key set held in the activity-retained component. BindsModule
 * maps the same name to the view model as a ViewModel in the view model component.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.viewmodel;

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
    topLevelClass = BluboxViewModel.class
)
public final class BluboxViewModel_HiltModules {
  private BluboxViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Keep this key identical to the string returned by KeyModule.provide, because the set entry
     * and the map entry are paired by that text.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel")

    public abstract ViewModel binds(BluboxViewModel vm);
  }
}
