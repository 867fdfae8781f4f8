/*
 * Serves the EstimateReportViewModel key string as a Factory<String> backed by a single shared
 * instance. Both get() and the static provide() go through KeyModule.provide.
 * Preconditions.checkNotNullFromProvides throws instead of letting a null key pass.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel;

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
public final class EstimateReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the holder's instance rather than allocating a new one, which works because the
  // factory has no fields; the holder class is initialized on first access.
  public static EstimateReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EstimateReportViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final EstimateReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstimateReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
