/*
 * Registers EventListViewModel with Hilt's view-model lookup through two modules that share one
 * key string. BindsModule, installed in ViewModelComponent, puts the view model into a ViewModel
 * map under its fully qualified class name. KeyModule, installed in ActivityRetainedComponent,
 * adds the same name to the key set.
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
    topLevelClass = EventListViewModel.class
)
public final class EventListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on binds, or the key set points at a map entry that
      // does not exist.
      return "com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel";
    }
  }
}
