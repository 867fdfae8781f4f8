/*
 * Registers PropertyContactViewModel with Hilt's view-model lookup in two halves that share one
 * string. KeyModule is installed in the activity-retained component and adds the class's fully
 * qualified name to the key set. BindsModule is installed in the view-model component and puts the
 * view model, typed as ViewModel, into a map under that same key. The key-set entry and the map
 * entry are only paired when the two strings are identical.
 */
package com.garlero.riseliving.ui.resident.contacts.viewmodel;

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
    topLevelClass = PropertyContactViewModel.class
)
public final class PropertyContactViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must stay identical to the StringKey on BindsModule.binds, or the key set and
      // the view-model map hold different keys.
      return "com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertyContactViewModel vm);
  }
}
