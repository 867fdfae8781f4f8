/*
 * Registers OneTimePaymentViewModel with Hilt's view model lookup in two halves. KeyModule adds
 * the class name to a string key set in the activity-retained component. BindsModule maps that
 * same string to the view model in the view model component.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation;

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
    topLevelClass = OneTimePaymentViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OneTimePaymentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds() exactly; if the two strings differ, the key set and
      // the view model map no longer line up.
      return "com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.OneTimePaymentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.OneTimePaymentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OneTimePaymentViewModel vm);
  }
}
