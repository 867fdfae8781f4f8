/*
 * Supplies SollarixSmartHomeViewModel instances; it keeps an Application provider and an
 * ISmartHomeRepository provider, and get asks each for a value and passes both to newInstance.
 * create only wraps the constructor, and newInstance is the one spot that builds the view model,
 * usable directly with ready dependencies.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel;

import android.app.Application;

import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for SollarixSmartHomeViewModel. No scope is recorded, so every get() returns a new
 * view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SollarixSmartHomeViewModel_Factory implements Factory<SollarixSmartHomeViewModel> {
  /**
   * Typed as Application, so only the application object is passed here, never an Activity
   * context.
   */
  public final Provider<Application> contextProvider;

  public final Provider<ISmartHomeRepository> repoProvider;

  public SollarixSmartHomeViewModel_Factory(Provider<Application> contextProvider,
      Provider<ISmartHomeRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SollarixSmartHomeViewModel get() {
    // Both providers are queried on every get(), context first and then repository.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static SollarixSmartHomeViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ISmartHomeRepository> repoProvider) {
    return new SollarixSmartHomeViewModel_Factory(contextProvider, repoProvider);
  }

  public static SollarixSmartHomeViewModel newInstance(Application context,
      ISmartHomeRepository repo) {
    return new SollarixSmartHomeViewModel(context, repo);
  }
}
