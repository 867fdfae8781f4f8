/*
 * Connects BankAccountListViewModel to Hilt's view model lookup with two modules keyed by the same
 * class-name string. KeyModule, in the activity-retained component, adds the name to the key set.
 * BindsModule, in the view model component, binds the view model as a ViewModel under that name,
 * so the two strings must not drift apart.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts;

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
    topLevelClass = BankAccountListViewModel.class
)
public final class BankAccountListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on binds character for character. Otherwise the key set and
      // the binding map no longer line up.
      return "com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListViewModel")
    public abstract ViewModel binds(BankAccountListViewModel vm);
  }
}
