/*
 * Supplies QuickActionViewModel to Dagger, built from the Application and the
 * IResidentHomeRepository interface. Both providers are kept from the constructor or create. get
 * reads them in that order, and newInstance passes them to the constructor, so each call yields a
 * new view model.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import android.app.Application;

import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickActionViewModel_Factory implements Factory<QuickActionViewModel> {
  /**
   * Although named as a context, this provider yields the Application itself, and the view model
   * constructor receives an Application.
   */
  public final Provider<Application> contextProvider;

  /**
   * Declared against the repository interface, so the graph's binding for IResidentHomeRepository
   * decides the concrete class.
   */
  public final Provider<IResidentHomeRepository> residentHomeRepositoryProvider;

  public QuickActionViewModel_Factory(Provider<Application> contextProvider,
      Provider<IResidentHomeRepository> residentHomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.residentHomeRepositoryProvider = residentHomeRepositoryProvider;
  }

  @Override
  public QuickActionViewModel get() {
    return newInstance(contextProvider.get(), residentHomeRepositoryProvider.get());
  }

  public static QuickActionViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IResidentHomeRepository> residentHomeRepositoryProvider) {
    return new QuickActionViewModel_Factory(contextProvider, residentHomeRepositoryProvider);
  }

  public static QuickActionViewModel newInstance(Application context,
      IResidentHomeRepository residentHomeRepository) {
    return new QuickActionViewModel(context, residentHomeRepository);
  }
}
