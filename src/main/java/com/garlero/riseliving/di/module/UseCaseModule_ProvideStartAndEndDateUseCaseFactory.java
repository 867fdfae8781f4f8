/*
 * Supplies the IStartAndEndDateUseCase interface, not a concrete class, using
 * UseCaseModule.INSTANCE.provideStartAndEndDateUseCase with a DataManager taken from
 * dataManagerProvider. get() resolves the DataManager each time and delegates to the static
 * method.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.IStartAndEndDateUseCase;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideStartAndEndDateUseCaseFactory implements Factory<IStartAndEndDateUseCase> {
  /**
   * Read only inside get(), so the DataManager is not requested until a use case is.
   */
  public final Provider<DataManager> dataManagerProvider;

  public UseCaseModule_ProvideStartAndEndDateUseCaseFactory(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IStartAndEndDateUseCase get() {
    return provideStartAndEndDateUseCase(dataManagerProvider.get());
  }

  public static UseCaseModule_ProvideStartAndEndDateUseCaseFactory create(
      Provider<DataManager> dataManagerProvider) {
    return new UseCaseModule_ProvideStartAndEndDateUseCaseFactory(dataManagerProvider);
  }

  public static IStartAndEndDateUseCase provideStartAndEndDateUseCase(DataManager dataManager) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideStartAndEndDateUseCase(dataManager));
  }
}
