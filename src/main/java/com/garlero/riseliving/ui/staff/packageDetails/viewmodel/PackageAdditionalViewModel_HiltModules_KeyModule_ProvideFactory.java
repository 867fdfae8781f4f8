/*
 * Hands the PackageAdditionalViewModel key string to Dagger as a Factory<String>. The static
 * create method returns the single shared instance from InstanceHolder. Both get and provide
 * forward to KeyModule.provide and pass the result through checkNotNullFromProvides, so a null key
 * fails right away instead of entering the key set.
 */
package com.garlero.riseliving.ui.staff.packageDetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PackageAdditionalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackageAdditionalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PackageAdditionalViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PackageAdditionalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageAdditionalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
