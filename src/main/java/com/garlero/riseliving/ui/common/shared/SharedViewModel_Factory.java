/*
 * Produces SharedViewModel instances, each built around a SharedRepository fetched from
 * repoProvider when get runs. create stores the provider once, and newInstance performs the plain
 * constructor call.
 */
package com.garlero.riseliving.ui.common.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  public final Provider<SharedRepository> repoProvider;

  public SharedViewModel_Factory(Provider<SharedRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SharedViewModel get() {
    // The repository is requested anew each time, so view models share one only when the provider
    // hands back the same object.
    return newInstance(repoProvider.get());
  }

  public static SharedViewModel_Factory create(Provider<SharedRepository> repoProvider) {
    return new SharedViewModel_Factory(repoProvider);
  }

  public static SharedViewModel newInstance(SharedRepository repo) {
    return new SharedViewModel(repo);
  }
}
