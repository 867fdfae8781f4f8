/*
 * Registers SignUpStepOneViewModel for Hilt's view model lookup through two Dagger modules that
 * must agree on one string key. BindsModule puts the view model into a String-keyed map in the
 * ViewModelComponent. KeyModule adds the same key to a string set in the
 * ActivityRetainedComponent.
 */
package com.garlero.riseliving.ui.common.signupStepOne.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SignUpStepOneViewModel.class
)
public final class SignUpStepOneViewModel_HiltModules {
  @Module
  @InstallIn(value = ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This StringKey must match the string KeyModule.provide returns character for character, so
     * the map entry and the key set name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpStepOneViewModel vm);
  }

  @Module
  @InstallIn(value = ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel";
    }
  }
}
