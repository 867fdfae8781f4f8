/*
 * Registers PackageLocationViewModel for Hilt's view-model lookup through two modules that use the
 * same fully qualified class name string. BindsModule puts the view model into the string-keyed
 * ViewModel map of the ViewModelComponent, and KeyModule adds the same name to the
 * HiltViewModelMap key set in the ActivityRetainedComponent.
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel;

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
    topLevelClass = PackageLocationViewModel.class
)
public final class PackageLocationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A Binds method has no body: the map entry is the injected PackageLocationViewModel itself,
     * seen as a ViewModel, under the string key above.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PackageLocationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned literal is the same string as the map key in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel";
    }
  }
}
