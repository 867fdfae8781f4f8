/*
 * Registers HomePageFeedViewModel with Hilt in two parts. BindsModule maps the view model into the
 * ViewModel map of the view model component. KeyModule adds its name to a key set in the
 * activity-retained component.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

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
        topLevelClass = HomePageFeedViewModel.class
)
public final class HomePageFeedViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomePageFeedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on binds exactly, because the key set entry and the map key
      // identify the same view model.
      return "com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel";
    }
  }
}
