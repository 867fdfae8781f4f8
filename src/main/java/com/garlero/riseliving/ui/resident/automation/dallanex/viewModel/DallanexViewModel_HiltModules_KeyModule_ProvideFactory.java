/*
 * Supplies DallanexViewModel's class-name string to Hilt's ViewModel key set by calling
 * KeyModule.provide(). The factory holds no state, so create() always returns one shared instance.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DallanexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DallanexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once if the module method returns null, so null never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(DallanexViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DallanexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DallanexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
