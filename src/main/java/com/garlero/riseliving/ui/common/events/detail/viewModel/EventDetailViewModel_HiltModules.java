/*
 * Registers EventDetailViewModel with Hilt's view-model lookup in two parts that must agree on one
 * key string. BindsModule, installed in ViewModelComponent, puts the view model into a ViewModel
 * map keyed by its fully qualified class name. KeyModule, installed in ActivityRetainedComponent,
 * adds that same name to the key set.
 */
package com.garlero.riseliving.ui.common.events.detail.viewModel;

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
    topLevelClass = EventDetailViewModel.class
)
public final class EventDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on binds character for character, or the key set names an entry
      // the map does not hold.
      return "com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel";
    }
  }
}
