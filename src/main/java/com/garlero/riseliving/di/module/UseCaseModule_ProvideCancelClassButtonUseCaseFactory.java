/*
 * Supplies a CancelClassButtonUseCase that needs no dependencies. create returns a single shared
 * factory from InstanceHolder rather than a new one. Each get still calls
 * UseCaseModule.INSTANCE.provideCancelClassButtonUseCase, so the use case itself is not shared.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.CancelClassButtonUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UseCaseModule_ProvideCancelClassButtonUseCaseFactory implements Factory<CancelClassButtonUseCase> {
  @Override
  public CancelClassButtonUseCase get() {
    return provideCancelClassButtonUseCase();
  }

  public static UseCaseModule_ProvideCancelClassButtonUseCaseFactory create() {
    // Always the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static CancelClassButtonUseCase provideCancelClassButtonUseCase() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCancelClassButtonUseCase());
  }

  // Initialized once, on first access to InstanceHolder, through JVM class initialization.
  public static final class InstanceHolder {
    public static final UseCaseModule_ProvideCancelClassButtonUseCaseFactory INSTANCE = new UseCaseModule_ProvideCancelClassButtonUseCaseFactory();
  }
}
