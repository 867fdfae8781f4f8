/*
 * Exposes the information view model's key string as a Factory<String>. Both get() and the static
 * provide return KeyModule.provide's value after a null check, and create returns a single shared
 * factory kept in a nested holder class.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings("KotlinInternal")
public final class MindbodyInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MindbodyInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so the same instance is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the module method yields null; that method returns a fixed literal,
    // so the check passes.
    return Preconditions.checkNotNullFromProvides(MindbodyInformationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * This instance is created once, when the JVM first initialises InstanceHolder under its class
     * initialisation lock.
     */
    public static final MindbodyInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MindbodyInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
