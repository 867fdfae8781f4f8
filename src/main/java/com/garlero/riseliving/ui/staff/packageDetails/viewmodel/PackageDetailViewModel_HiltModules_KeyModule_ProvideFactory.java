/*
 * Hands the PackageDetailViewModel key string to Dagger as a Factory<String>. The static create
 * method returns the single shared instance from InstanceHolder. Both get and provide forward to
 * KeyModule.provide and pass its result through checkNotNullFromProvides, so a null key fails
 * immediately instead of reaching the key set.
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
public final class PackageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PackageDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PackageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
