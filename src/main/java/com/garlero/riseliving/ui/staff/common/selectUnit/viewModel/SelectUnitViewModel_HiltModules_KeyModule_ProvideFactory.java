/*
 * Supplies the SelectUnitViewModel key string for the Hilt key set through a single shared factory
 * object.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectUnitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectUnitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is a nested class, so INSTANCE is built when it is first touched, and every
    // create call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null; with its fixed string literal it does not.
    return Preconditions.checkNotNullFromProvides(SelectUnitViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SelectUnitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectUnitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
