/*
 * Registers PackageDetailViewModel with Hilt's ViewModel lookup through two modules that share one
 * string key. KeyModule adds the class's full name to the key set in the activity-retained
 * component. BindsModule puts the view model into the ViewModel map of the ViewModel component
 * under the identical string. A rename or package move must update both strings together.
 */
package com.garlero.riseliving.ui.staff.packageDetails.viewmodel;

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
    topLevelClass = PackageDetailViewModel.class
)
public final class PackageDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PackageDetailViewModel vm);
  }
}
