/*
 * Supplies the LoginUserViewModel key string to Dagger through one shared factory instance, since
 * KeyModule.provide() takes no inputs.
 */
package com.garlero.riseliving.ui.common.login.viewModel;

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
public final class LoginUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because Dagger
    // bindings may not be null unless marked nullable.
    return Preconditions.checkNotNullFromProvides(LoginUserViewModel_HiltModules.KeyModule.provide());
  }

  // The holder delays building INSTANCE until create() first touches it, and JVM class
  // initialization makes that happen once.
  public static final class InstanceHolder {
    public static final LoginUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
