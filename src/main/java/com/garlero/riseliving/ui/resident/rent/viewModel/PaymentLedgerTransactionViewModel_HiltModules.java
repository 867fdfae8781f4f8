/*
 * Registers PaymentLedgerTransactionViewModel with Hilt in two halves that must agree. BindsModule
 * puts the view model into the ViewModel map inside the view model component. KeyModule adds the
 * same class-name string to the key set in the activity-retained component.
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
 * com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel}.
 */
@OriginatingElement(topLevelClass = PaymentLedgerTransactionViewModel.class)
public final class PaymentLedgerTransactionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel")
    public abstract ViewModel binds(PaymentLedgerTransactionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel";
    }
  }
}
