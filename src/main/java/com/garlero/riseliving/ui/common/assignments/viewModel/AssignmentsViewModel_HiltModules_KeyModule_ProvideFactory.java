/*
 * Wraps KeyModule.provide() in a stateless Dagger factory for the AssignmentsViewModel key string.
 * create() returns a single instance from a lazily initialized holder class. Both get() and the
 * static provide() pass through the null check before returning the key.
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
public final class AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception here instead of letting a null key reach
    // the key set.
    return Preconditions.checkNotNullFromProvides(AssignmentsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
