/*
 * Registers NotificationsViewModel with Hilt's view model lookup through two modules that must
 * agree on one class-name string. KeyModule, installed in the activity-retained component, adds
 * that name to the key set. BindsModule, installed in the view model component, maps the same name
 * to the view model, exposed as a plain ViewModel.
 */
package com.garlero.riseliving.ui.resident.notifications.viewmodel;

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
    topLevelClass = NotificationsViewModel.class
)
public final class NotificationsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on binds exactly, or the key in the set would have no
      // binding to pair with.
      return "com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }
}
