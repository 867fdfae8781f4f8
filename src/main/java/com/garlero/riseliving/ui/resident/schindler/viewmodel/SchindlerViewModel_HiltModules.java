/*
 * Registers SchindlerViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * view model into a string-keyed map of ViewModel bindings in the view-model component. KeyModule
 * adds the same key string to a set in the activity-retained component. Both halves use the
 * identical full class name as the key, so renaming one without the other leaves them out of step.
 */
package com.garlero.riseliving.ui.resident.schindler.viewmodel;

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
    topLevelClass = SchindlerViewModel.class
)
public final class SchindlerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SchindlerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one element to the multibound key set. The returned string equals the map key
     * used in BindsModule above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel";
    }
  }
}
