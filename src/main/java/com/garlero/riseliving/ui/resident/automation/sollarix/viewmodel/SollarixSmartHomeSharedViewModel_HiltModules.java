/*
 * Registers SollarixSmartHomeSharedViewModel with Hilt's view model lookup through two modules in
 * different components. BindsModule maps the class's fully qualified name to the view model inside
 * ViewModelComponent, while KeyModule adds the same name to a key set in
 * ActivityRetainedComponent.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel;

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
    topLevelClass = SollarixSmartHomeSharedViewModel.class
)
public final class SollarixSmartHomeSharedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel")
    public abstract ViewModel binds(SollarixSmartHomeSharedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey above and to the class's real name; moving or
      // renaming the class means changing both strings.
      return "com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel";
    }
  }
}
