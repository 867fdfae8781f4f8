/*
 * Registers StripeViewModel with Hilt. BindsModule enters it into the ViewModel map of the view
 * model component under its class name, and KeyModule adds that same name to the key set held by
 * the activity-retained component.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel;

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

/**
 * A class containing Hilt modules for {@link
 * com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel}.
 */
@OriginatingElement(topLevelClass = StripeViewModel.class)
public final class StripeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel")
    public abstract ViewModel binds(StripeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel";
    }
  }
}
