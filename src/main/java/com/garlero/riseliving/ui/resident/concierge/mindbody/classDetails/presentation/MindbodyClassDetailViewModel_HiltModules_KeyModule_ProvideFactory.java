/*
 * Supplies the class-detail view model's key string as a Dagger Factory. The string is taken from
 * the key module's provide method and checked for null.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation;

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
public final class MindbodyClassDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MindbodyClassDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same holder-owned instance, created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module's provide method returns null; any non-null string
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(MindbodyClassDetailViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class delays creating the shared instance until create is first called.
  public static final class InstanceHolder {
    public static final MindbodyClassDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MindbodyClassDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
