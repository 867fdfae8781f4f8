/*
 * Supplies SollarixSmartHomeSharedViewModel instances from an Application provider and a
 * repository provider. get pulls one value from each and passes them to newInstance, the only
 * place the constructor is called; create is a static alias for the constructor.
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
 * Dagger factory for SollarixSmartHomeSharedViewModel. Each get() creates a fresh view model; keeping
 * it across screens is left to the ViewModel store.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SollarixSmartHomeSharedViewModel_Factory implements Factory<SollarixSmartHomeSharedViewModel> {
  /**
   * Typed as Application rather than Context, so only the application object can be supplied,
   * never an Activity.
   */
  public final Provider<Application> contextProvider;

  public final Provider<ISmartHomeRepository> repoProvider;

  public SollarixSmartHomeSharedViewModel_Factory(Provider<Application> contextProvider,
      Provider<ISmartHomeRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SollarixSmartHomeSharedViewModel get() {
    // Both providers are resolved on each get(), so the view model receives whatever
    // ISmartHomeRepository the provider returns at that moment.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static SollarixSmartHomeSharedViewModel_Factory create(
      Provider<Application> contextProvider, Provider<ISmartHomeRepository> repoProvider) {
    return new SollarixSmartHomeSharedViewModel_Factory(contextProvider, repoProvider);
  }

  public static SollarixSmartHomeSharedViewModel newInstance(Application context,
      ISmartHomeRepository repo) {
    return new SollarixSmartHomeSharedViewModel(context, repo);
  }
}
