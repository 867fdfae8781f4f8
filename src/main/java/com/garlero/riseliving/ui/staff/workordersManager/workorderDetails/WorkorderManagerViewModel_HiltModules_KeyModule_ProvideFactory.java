/*
 * Exposes the WorkorderManagerViewModel key string as a Factory<String> by delegating to
 * KeyModule.provide. A null result is rejected through Preconditions.checkNotNullFromProvides,
 * which throws rather than return null.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails;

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
public final class WorkorderManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkorderManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkorderManagerViewModel_HiltModules.KeyModule.provide());
  }

  // Holding the instance in a nested class means it is created on the first use of create(), and
  // every create() call then shares that one stateless object.
  public static final class InstanceHolder {
    public static final WorkorderManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkorderManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
