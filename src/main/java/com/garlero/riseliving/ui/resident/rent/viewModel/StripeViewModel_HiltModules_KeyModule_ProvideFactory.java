/*
 * Provides the StripeViewModel key string through one shared Factory object returned by create,
 * with get and provide both reading KeyModule.provide.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel;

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
public final class StripeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StripeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check makes a null key from the module fail here, before it can reach the key set.
    return Preconditions.checkNotNullFromProvides(StripeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first accessed, which normally happens on the first
     * create call.
     */
    public static final StripeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StripeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
