/*
 * Supplies a HeaderDateUseCase from UseCaseModule.INSTANCE.provideHeaderDate, which takes no
 * inputs, so the factory holds no state and create() hands out one shared instance.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.HeaderDateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideHeaderDateFactory implements Factory<HeaderDateUseCase> {
  @Override
  public HeaderDateUseCase get() {
    return provideHeaderDate();
  }

  public static UseCaseModule_ProvideHeaderDateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderDateUseCase provideHeaderDate() {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideHeaderDate());
  }

  /**
   * Lazy holder: the JVM builds INSTANCE on first access to this class, once and thread-safely, so
   * every create() returns the same object.
   */
  public static final class InstanceHolder {
    public static final UseCaseModule_ProvideHeaderDateFactory INSTANCE = new UseCaseModule_ProvideHeaderDateFactory();
  }
}
