/*
 * Supplies the PaymentLedgerTransactionViewModel key string to Hilt's key set. get and provide
 * both delegate to KeyModule.provide, and create hands out one shared factory object.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentLedgerTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentLedgerTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never enters the
    // set.
    return Preconditions.checkNotNullFromProvides(PaymentLedgerTransactionViewModel_HiltModules.KeyModule.provide());
  }

  // Holds INSTANCE in a nested class, so it is built when the holder is first accessed, with JVM
  // class initialization keeping it to one object.
  public static final class InstanceHolder {
    public static final PaymentLedgerTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentLedgerTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
