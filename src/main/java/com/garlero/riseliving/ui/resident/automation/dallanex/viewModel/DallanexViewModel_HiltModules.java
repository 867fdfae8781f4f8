package com.garlero.riseliving.ui.resident.automation.dallanex.viewModel;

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
    topLevelClass = DallanexViewModel.class
)
public final class DallanexViewModel_HiltModules {
  /**
   * Adds DallanexViewModel to the Hilt ViewModel map, keyed by its fully qualified class name. This
   * key must match the string in KeyModule, or the ViewModel cannot be looked up.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DallanexViewModel vm);
  }

  /**
   * Adds the same key to the set Hilt checks for injectable ViewModels. It lives in
   * ActivityRetainedComponent so the set exists before any ViewModelComponent is created.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel";
    }
  }
}
