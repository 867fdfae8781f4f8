/*
 * Registers ChangePasswordViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in the view-model component, puts the injected instance into a map keyed by the
 * class's fully qualified name. KeyModule, installed in the activity-retained component, adds that
 * same name to a key set. The two string literals must stay identical for the map entry and the
 * key set to match.
 */
package com.garlero.riseliving.ui.common.changePassword;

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
    topLevelClass = ChangePasswordViewModel.class
)
public final class ChangePasswordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses a binding instead of a body: the injectable view model is exposed under its ViewModel
     * supertype.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.changePassword.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Static, so no module instance is needed to call it; it returns the same key as the map entry
     * above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.changePassword.ChangePasswordViewModel";
    }
  }
}
