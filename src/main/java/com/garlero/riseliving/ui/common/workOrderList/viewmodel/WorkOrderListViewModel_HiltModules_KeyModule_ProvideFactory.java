/*
 * Exposes KeyModule.provide as a Dagger Factory<String>, so the view model key can be requested
 * like any other binding. get() and the static provide() both return the same class-name string
 * after a null check.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel;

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
public final class WorkOrderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, but the module returns a string literal,
    // so the check never fails.
    return Preconditions.checkNotNullFromProvides(WorkOrderListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class keeps one shared factory, and the JVM creates INSTANCE when create() first
  // reads InstanceHolder.
  public static final class InstanceHolder {
    public static final WorkOrderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
