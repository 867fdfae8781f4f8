/*
 * Registers AmenityFilterViewModel for Hilt's view-model lookup through two modules sharing its
 * fully qualified class name as the key. BindsModule puts the view model into the string-keyed
 * ViewModel map of the ViewModelComponent, and KeyModule adds the same name to the
 * HiltViewModelMap key set in the ActivityRetainedComponent.
 */
package com.garlero.riseliving.ui.staff.reservations.filters;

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
    topLevelClass = AmenityFilterViewModel.class
)
public final class AmenityFilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds has no body: the injected AmenityFilterViewModel itself is stored as the ViewModel map
     * entry under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AmenityFilterViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the same literal used as the map key in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterViewModel";
    }
  }
}
