/*
 * Exposes KeyModule's key string as a Factory through one shared, stateless instance; create hands
 * back that instance, and both get and the static provide return the key after a non-null check.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel;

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
public final class CompleteTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompleteTaskViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only when create first touches it, and the JVM runs that
  // initialization once, so INSTANCE is built lazily without locking.
  public static final class InstanceHolder {
    public static final CompleteTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
