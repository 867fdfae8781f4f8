/*
 * Supplies WeatherViewModel to Dagger, injecting it with the IResidentHomeRepository interface.
 * The provider is kept from the constructor or create. Each get reads it and passes the repository
 * to newInstance, which calls the view model constructor, producing a new view model per call.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherViewModel_Factory implements Factory<WeatherViewModel> {
  /**
   * Interface-typed, so the graph's binding for IResidentHomeRepository decides which
   * implementation is injected.
   */
  public final Provider<IResidentHomeRepository> residentHomeRepositoryProvider;

  public WeatherViewModel_Factory(
      Provider<IResidentHomeRepository> residentHomeRepositoryProvider) {
    this.residentHomeRepositoryProvider = residentHomeRepositoryProvider;
  }

  @Override
  public WeatherViewModel get() {
    return newInstance(residentHomeRepositoryProvider.get());
  }

  public static WeatherViewModel_Factory create(
      Provider<IResidentHomeRepository> residentHomeRepositoryProvider) {
    return new WeatherViewModel_Factory(residentHomeRepositoryProvider);
  }

  public static WeatherViewModel newInstance(IResidentHomeRepository residentHomeRepository) {
    return new WeatherViewModel(residentHomeRepository);
  }
}
