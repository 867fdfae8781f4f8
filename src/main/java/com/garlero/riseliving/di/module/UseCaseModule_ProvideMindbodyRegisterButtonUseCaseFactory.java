/*
 * Supplies a MindbodyRegisterButtonUseCase from UseCaseModule.INSTANCE with no inputs. The factory
 * has no fields, so one shared instance serves every create() call, and each get() calls the
 * module method again.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyRegisterButtonUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideMindbodyRegisterButtonUseCaseFactory implements Factory<MindbodyRegisterButtonUseCase> {
  @Override
  public MindbodyRegisterButtonUseCase get() {
    return provideMindbodyRegisterButtonUseCase();
  }

  public static UseCaseModule_ProvideMindbodyRegisterButtonUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MindbodyRegisterButtonUseCase provideMindbodyRegisterButtonUseCase() {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideMindbodyRegisterButtonUseCase());
  }

  /**
   * Holds the shared factory; the class is initialized on first reference, so INSTANCE is created
   * lazily and exactly once, even across threads.
   */
  public static final class InstanceHolder {
    public static final UseCaseModule_ProvideMindbodyRegisterButtonUseCaseFactory INSTANCE = new UseCaseModule_ProvideMindbodyRegisterButtonUseCaseFactory();
  }
}
