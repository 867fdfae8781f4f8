/*
 * Registers LoginUserViewModel with Hilt's view model lookup in two parts: BindsModule puts the
 * view model into a map keyed by its class name inside the ViewModelComponent, and KeyModule adds
 * the same name to a key set in the ActivityRetainedComponent.
 */
package com.garlero.riseliving.ui.common.login.viewModel;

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
    topLevelClass = LoginUserViewModel.class
)
public final class LoginUserViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginUserViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly, or the key set and the map
      // would not line up.
      return "com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel";
    }
  }
}
