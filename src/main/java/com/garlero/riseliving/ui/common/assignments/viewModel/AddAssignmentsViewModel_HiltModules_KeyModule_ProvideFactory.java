/*
 * Exposes KeyModule.provide() as a Dagger factory for the key string, adding a null check on the
 * returned value. The factory holds no state, so create() hands out one shared instance. That
 * instance lives in a nested holder class, which the JVM initializes only on first access.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(AddAssignmentsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AddAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
