/*
 * Registers AddCardAdyenViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in ViewModelComponent, adds the view model to a String-keyed ViewModel map. KeyModule,
 * installed in ActivityRetainedComponent, adds the same fully qualified class name to the key set.
 * Both strings must match exactly for the view model to be found.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation;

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
    topLevelClass = AddCardAdyenViewModel.class
)
public final class AddCardAdyenViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    /**
     * Binds the view model into the map under its full class name. Changing this key without
     * changing KeyModule's string would leave the two registrations out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddCardAdyenViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the view model's class name to the Hilt key set. The value is a constant, so it can
     * never be null.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("deprecation")
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel";
    }
  }
}
