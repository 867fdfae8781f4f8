/*
 * Registers EventFilterViewModel with Hilt's view model lookup. BindsModule, installed in the
 * ViewModelComponent, binds the view model into a ViewModel map keyed by its fully qualified class
 * name. KeyModule, installed in the ActivityRetainedComponent, contributes the same name to the
 * key set that lists which names Hilt can resolve.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel;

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

@OriginatingElement(topLevelClass = EventFilterViewModel.class)
public final class EventFilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventFilterViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel";
    }
  }
}
