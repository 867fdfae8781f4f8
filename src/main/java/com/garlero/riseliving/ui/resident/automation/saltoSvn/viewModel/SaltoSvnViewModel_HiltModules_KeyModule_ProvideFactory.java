/*
 * Returns SaltoSvnViewModel's key string for Hilt's ViewModel key set by calling
 * KeyModule.provide(). The factory is stateless, so create() hands out one shared instance.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SaltoSvnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaltoSvnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SaltoSvnViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create() first reads it, and class
   * initialization makes sure this happens only once.
   */
  public static final class InstanceHolder {
    public static final SaltoSvnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaltoSvnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
