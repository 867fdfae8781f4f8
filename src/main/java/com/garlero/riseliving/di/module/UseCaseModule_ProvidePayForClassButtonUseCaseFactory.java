/*
 * Supplies a PayForClassButtonUseCase by calling
 * UseCaseModule.INSTANCE.providePayForClassButtonUseCase. That method takes no arguments, so get()
 * and the static provider do the same work and the factory keeps no state.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.PayForClassButtonUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidePayForClassButtonUseCaseFactory implements Factory<PayForClassButtonUseCase> {
  @Override
  public PayForClassButtonUseCase get() {
    return providePayForClassButtonUseCase();
  }

  public static UseCaseModule_ProvidePayForClassButtonUseCaseFactory create() {
    // Returns the single stateless factory from InstanceHolder instead of allocating one for each
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static PayForClassButtonUseCase providePayForClassButtonUseCase() {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providePayForClassButtonUseCase());
  }

  public static final class InstanceHolder {
    public static final UseCaseModule_ProvidePayForClassButtonUseCaseFactory INSTANCE = new UseCaseModule_ProvidePayForClassButtonUseCaseFactory();
  }
}
