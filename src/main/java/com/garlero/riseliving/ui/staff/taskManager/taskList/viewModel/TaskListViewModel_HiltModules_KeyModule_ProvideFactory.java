/*
 * Wraps KeyModule.provide as a Dagger Factory of String that carries the HiltViewModelMap.KeySet
 * qualifier. It holds no state, so one shared instance from InstanceHolder serves every create
 * call, and get simply forwards to the static provide.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaskListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // By Java's holder-class rule, InstanceHolder is initialized and the single instance created
    // only the first time this line runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if a @Provides method returns null; the value here is a
    // constant literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(TaskListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TaskListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
