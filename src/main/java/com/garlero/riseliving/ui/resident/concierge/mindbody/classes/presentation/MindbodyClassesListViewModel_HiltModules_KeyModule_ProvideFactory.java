/*
 * Supplies the ViewModel's key string to Dagger for the key set, through a single shared factory
 * whose get() and static provide() both return KeyModule.provide() after a non-null check.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation;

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
public final class MindbodyClassesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MindbodyClassesListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
  // returns null, so a null key never enters the set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MindbodyClassesListViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder on the first create() call, so INSTANCE is built only once.
  public static final class InstanceHolder {
    public static final MindbodyClassesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MindbodyClassesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
