/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, and create() returns one shared,
 * stateless factory instance.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation;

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
public final class OneTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OneTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The class loader initialises InstanceHolder lazily on first access, so the singleton is
    // created once without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide() ever returns null, so a null key never enters the
    // set.
    return Preconditions.checkNotNullFromProvides(OneTimePaymentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final OneTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OneTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
