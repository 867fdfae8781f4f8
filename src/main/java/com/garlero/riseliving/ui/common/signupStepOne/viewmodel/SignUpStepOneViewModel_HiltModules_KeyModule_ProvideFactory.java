/*
 * Hands the SignUpStepOneViewModel key string to Dagger as a factory for the HiltViewModelMap key
 * set. get() and the static provide() both return KeyModule.provide() after a null check. The
 * factory holds no state, so create() always returns one shared instance.
 */
package com.garlero.riseliving.ui.common.signupStepOne.viewmodel;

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
public final class SignUpStepOneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpStepOneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, instead of letting null
    // enter the key set.
    return Preconditions.checkNotNullFromProvides(SignUpStepOneViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only when create() first reads INSTANCE, which delays building
  // the instance until then.
  public static final class InstanceHolder {
    public static final SignUpStepOneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpStepOneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
