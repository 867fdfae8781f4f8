/*
 * Gives Dagger a Factory that returns the resident lock view model's key string. The value comes
 * from the key module's provide method, with a not-null check on the way.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.viewmodels;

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
public final class SchlageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchlageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one shared instance. The holder class is loaded, and the instance
    // created, only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method ever returns null;
    // otherwise the string is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(SchlageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SchlageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchlageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
