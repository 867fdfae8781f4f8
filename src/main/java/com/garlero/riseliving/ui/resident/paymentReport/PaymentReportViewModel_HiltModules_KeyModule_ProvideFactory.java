/*
 * Turns KeyModule.provide of PaymentReportViewModel_HiltModules into a Factory of String. Both get
 * and the static provide return the class name after checking it is not null. create hands out a
 * single stateless instance held in a nested class.
 */
package com.garlero.riseliving.ui.resident.paymentReport;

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
public final class PaymentReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method makes checkNotNullFromProvides throw at once, rather than
    // leaving a null key in the set.
    return Preconditions.checkNotNullFromProvides(PaymentReportViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first access from create, so INSTANCE is built lazily and
  // only once.
  public static final class InstanceHolder {
    public static final PaymentReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
