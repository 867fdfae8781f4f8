/*
 * Registers OfferDetailsViewModel with Hilt's view model lookup through two Dagger modules that
 * must agree on one class-name string. BindsModule, installed in the view model component, puts
 * the instance into a map under that string. KeyModule, installed in the activity-retained
 * component, adds the same string to a key set.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel;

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
    topLevelClass = OfferDetailsViewModel.class
)
public final class OfferDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.OfferDetailsViewModel")
    public abstract ViewModel binds(OfferDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character, or the key set and
      // the map will name different entries for this view model.
      return "com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.OfferDetailsViewModel";
    }
  }
}
