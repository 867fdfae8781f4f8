/*
 * Builds StartAndEndDateUseCase objects for Dagger from a single DataManager Provider, which is
 * given once through the constructor or create(). Each get() asks that Provider for a DataManager
 * and hands it to newInstance(), which calls the use case constructor.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase;

import com.garlero.riseliving.ui.util.data.DataManager;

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
    "KotlinInternalInJava"
})
public final class StartAndEndDateUseCase_Factory implements Factory<StartAndEndDateUseCase> {
  public final Provider<DataManager> managerProvider;

  public StartAndEndDateUseCase_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  // A new use case is made on every call, and whether it shares a DataManager with earlier ones
  // depends on what the Provider returns.
  @Override
  public StartAndEndDateUseCase get() {
    return newInstance(managerProvider.get());
  }

  public static StartAndEndDateUseCase_Factory create(Provider<DataManager> managerProvider) {
    return new StartAndEndDateUseCase_Factory(managerProvider);
  }

  public static StartAndEndDateUseCase newInstance(DataManager manager) {
    return new StartAndEndDateUseCase(manager);
  }
}
