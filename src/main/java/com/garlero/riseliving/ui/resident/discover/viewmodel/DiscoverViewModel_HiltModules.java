/*
 * Registers DiscoverViewModel with Hilt's view-model lookup. KeyModule, installed in the
 * activity-retained component, contributes the class's fully qualified name to the key set.
 * BindsModule, installed in the view-model component, maps that same name to the
 * DiscoverViewModel, typed as ViewModel. Both strings must match exactly, or the key-set entry and
 * the map entry are no longer paired.
 */
package com.garlero.riseliving.ui.resident.discover.viewmodel;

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
    topLevelClass = DiscoverViewModel.class
)
public final class DiscoverViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoverViewModel vm);
  }
}
