/*
 * Registers EventCacheViewModel with Hilt's view-model lookup through two modules tied by one key
 * string. BindsModule, installed in ViewModelComponent, binds the view model into a ViewModel map
 * under its fully qualified class name. KeyModule, installed in ActivityRetainedComponent,
 * contributes that same name to the key set.
 */
package com.garlero.riseliving.ui.common.events.list.viewModel;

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
    topLevelClass = EventCacheViewModel.class
)
public final class EventCacheViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventCacheViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey on binds exactly, or the key set and the map disagree.
      return "com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel";
    }
  }
}
