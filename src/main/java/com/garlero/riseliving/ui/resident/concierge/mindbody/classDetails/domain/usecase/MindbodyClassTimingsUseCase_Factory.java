/*
 * Builds the class-timings use case from one provider of the start-and-end-time use case. The
 * provider is stored at construction and resolved on every get call before the static newInstance
 * method invokes the use case constructor.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase;

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.StartAndEndTimeUseCase;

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
    "rawtypes"
})
public final class MindbodyClassTimingsUseCase_Factory implements Factory<MindbodyClassTimingsUseCase> {
  // Provider for the one dependency the timings use case needs.
  public final Provider<StartAndEndTimeUseCase> startAndEndTimeUseCaseProvider;

  public MindbodyClassTimingsUseCase_Factory(
      Provider<StartAndEndTimeUseCase> startAndEndTimeUseCaseProvider) {
    this.startAndEndTimeUseCaseProvider = startAndEndTimeUseCaseProvider;
  }

  @Override
  public MindbodyClassTimingsUseCase get() {
    // A fresh timings use case is created each time, wrapping whatever start-and-end-time instance
    // the provider returns now.
    return newInstance(startAndEndTimeUseCaseProvider.get());
  }

  public static MindbodyClassTimingsUseCase_Factory create(
      Provider<StartAndEndTimeUseCase> startAndEndTimeUseCaseProvider) {
    return new MindbodyClassTimingsUseCase_Factory(startAndEndTimeUseCaseProvider);
  }

  public static MindbodyClassTimingsUseCase newInstance(
      StartAndEndTimeUseCase startAndEndTimeUseCase) {
    return new MindbodyClassTimingsUseCase(startAndEndTimeUseCase);
  }
}
