/*
 * Registers ValetListViewModel with Hilt's view-model lookup. BindsModule, in the view-model
 * component, maps the full class name to the view model as a ViewModel. KeyModule, in the
 * activity-retained component, adds that same name to the key set. The two strings are identical
 * and must change together.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel;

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
    topLevelClass = ValetListViewModel.class
)
public final class ValetListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The binding only re-exposes ValetListViewModel under its ViewModel supertype in the
     * string-keyed map. It constructs nothing itself.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValetListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel";
    }
  }
}
