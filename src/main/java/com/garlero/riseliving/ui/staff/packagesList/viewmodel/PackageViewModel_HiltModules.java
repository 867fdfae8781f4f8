/*
 * Registers PackageViewModel for Hilt's view-model lookup with two modules keyed by the same fully
 * qualified class name. BindsModule adds the view model to the string-keyed ViewModel map in the
 * ViewModelComponent, and KeyModule adds that name to the HiltViewModelMap key set in the
 * ActivityRetainedComponent.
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
    topLevelClass = PackageViewModel.class
)
public final class PackageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds has no body: the injected PackageViewModel itself becomes the map value, typed as
     * ViewModel, under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PackageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the same literal that BindsModule uses as its map key.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel";
    }
  }
}
