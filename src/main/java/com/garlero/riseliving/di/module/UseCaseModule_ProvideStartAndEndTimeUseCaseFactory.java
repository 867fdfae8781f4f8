/*
 * Supplies a StartAndEndTimeUseCase from UseCaseModule.INSTANCE without any inputs, so the factory
 * is stateless and shared through InstanceHolder. The Mindbody class timings factory in this
 * package takes a StartAndEndTimeUseCase through a provider.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.StartAndEndTimeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideStartAndEndTimeUseCaseFactory implements Factory<StartAndEndTimeUseCase> {
  @Override
  public StartAndEndTimeUseCase get() {
    return provideStartAndEndTimeUseCase();
  }

  public static UseCaseModule_ProvideStartAndEndTimeUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartAndEndTimeUseCase provideStartAndEndTimeUseCase() {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideStartAndEndTimeUseCase());
  }

  /**
   * Initialized on first access, once and thread-safely, under the JVM's class initialization
   * rules.
   */
  public static final class InstanceHolder {
    public static final UseCaseModule_ProvideStartAndEndTimeUseCaseFactory INSTANCE = new UseCaseModule_ProvideStartAndEndTimeUseCaseFactory();
  }
}
