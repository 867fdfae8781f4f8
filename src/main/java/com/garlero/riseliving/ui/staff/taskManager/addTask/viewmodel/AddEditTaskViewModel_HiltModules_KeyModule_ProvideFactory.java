/*
 * Serves KeyModule's key string as a Dagger factory. create() hands out one shared instance, and
 * get() delegates to provide().
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel;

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
    "rawtypes"
})
public final class AddEditTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory is stateless, so the lazily loaded InstanceHolder instance serves every caller.
  public static AddEditTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null result, which cannot happen because KeyModule.provide() returns a constant.
    return Preconditions.checkNotNullFromProvides(AddEditTaskViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AddEditTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
