/*
 * Supplies KeyModule's key string to Dagger through a single shared factory instance. get() and
 * provide() both delegate to KeyModule.provide(), with a null check applied to the result.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AddCardAdyenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddCardAdyenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single holder instance instead of a new factory. This works because the factory
    // has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. Since KeyModule returns a string
    // constant, that cannot happen here.
    return Preconditions.checkNotNullFromProvides(AddCardAdyenViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the instance in a nested class, so it is created on the holder's first use under the
  // JVM's class-initialisation rules.
  public static final class InstanceHolder {
    public static final AddCardAdyenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCardAdyenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
