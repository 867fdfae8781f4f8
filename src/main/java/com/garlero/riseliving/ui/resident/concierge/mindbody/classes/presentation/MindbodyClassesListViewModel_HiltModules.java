/*
 * Registers MindbodyClassesListViewModel with Hilt in two halves, both keyed by the class's fully
 * qualified name. BindsModule puts the ViewModel into the ViewModel map in ViewModelComponent, and
 * KeyModule adds the same key to the key set in ActivityRetainedComponent.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation;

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
    topLevelClass = MindbodyClassesListViewModel.class
)
public final class MindbodyClassesListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key and the string KeyModule.provide() returns are identical literals; if one
     * changes without the other, the map entry and the key-set entry stop naming the same
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MindbodyClassesListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel";
    }
  }
}
