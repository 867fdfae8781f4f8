/*
 * Registers SocialFeedViewModel with Hilt through two modules. BindsModule places the view model
 * in the ViewModel map of the view model component. KeyModule puts its name into a key set in the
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
        topLevelClass = SocialFeedViewModel.class
)
public final class SocialFeedViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SocialFeedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must be the same string as the StringKey on binds, because both the map key and the key
      // set entry name this view model.
      return "com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel";
    }
  }
}
