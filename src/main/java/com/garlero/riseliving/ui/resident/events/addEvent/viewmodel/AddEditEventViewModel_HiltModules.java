/*
 * Registers AddEditEventViewModel with Hilt's view-model lookup. KeyModule, in the
 * activity-retained component, adds the class's fully qualified name to the key set. BindsModule,
 * in the view-model component, binds the view model as a ViewModel into a map under that same
 * string. The two strings have to agree character for character, or the key-set entry and the map
 * entry are no longer paired.
 */
package com.garlero.riseliving.ui.resident.events.addEvent.viewmodel;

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
    topLevelClass = AddEditEventViewModel.class
)
public final class AddEditEventViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, including the package segment
      // addEvent as written.
      return "com.garlero.riseliving.ui.resident.events.addEvent.viewmodel.AddEditEventViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.events.addEvent.viewmodel.AddEditEventViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditEventViewModel vm);
  }
}
