/*
 * Makes BluboxViewModel_HiltModules.KeyModule.provide available as a Dagger Factory<String>. get()
 * and the static provide() both return the class-name key after a null check, and create() always
 * returns one shared factory.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.viewmodel;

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
public final class BluboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BluboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BluboxViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers building INSTANCE until create() first reads it, through ordinary
  // class initialisation.
  public static final class InstanceHolder {
    public static final BluboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BluboxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
