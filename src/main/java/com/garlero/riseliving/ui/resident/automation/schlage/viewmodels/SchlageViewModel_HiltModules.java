/*
 * Registers the resident lock view model with Hilt's view-model lookup through two Dagger modules
 * that must agree on one string key. The key module, installed in the activity-retained component,
 * adds the view model's class name to Hilt's key set. The binds module, installed in the
 * view-model component, maps the same string to the injected view model.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.viewmodels;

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
    topLevelClass = SchlageViewModel.class
)
public final class SchlageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey value on the binds method character for character, or the key set
      // and the map will not line up.
      return "com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel")
    public abstract ViewModel binds(SchlageViewModel vm);
  }
}
