/*
 * Exposes the work order detail view model key to Dagger through a single shared, stateless
 * factory. create hands back InstanceHolder.INSTANCE, and get forwards to provide, which calls
 * KeyModule.provide.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkOrderDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Because INSTANCE sits in a nested holder class, the JVM creates it only when create first
   * touches InstanceHolder.
   */
  public static final class InstanceHolder {
    public static final WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
