/*
 * Exposes KeyModule.provide as a Dagger Factory of String tagged with the HiltViewModelMap.KeySet
 * qualifier. The factory is stateless, so create always returns the one instance held by
 * InstanceHolder, and get only delegates to the static provide.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized lazily by the JVM, so the shared instance is built on the
    // first create call and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws only when a @Provides method returns null, which a string literal
    // never does.
    return Preconditions.checkNotNullFromProvides(TaskDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
