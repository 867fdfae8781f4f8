/*
 * Supplies a MindbodyClassTimingsUseCase by asking its provider for a StartAndEndTimeUseCase and
 * passing it to UseCaseModule.INSTANCE.provideMindbodyClassTimingsUseCase. The provider is queried
 * only inside get(), so each request resolves the dependency again rather than reusing one
 * captured at construction.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyClassTimingsUseCase;
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.StartAndEndTimeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideMindbodyClassTimingsUseCaseFactory implements Factory<MindbodyClassTimingsUseCase> {
  public final Provider<StartAndEndTimeUseCase> useCaseProvider;

  public UseCaseModule_ProvideMindbodyClassTimingsUseCaseFactory(
      Provider<StartAndEndTimeUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MindbodyClassTimingsUseCase get() {
    return provideMindbodyClassTimingsUseCase(useCaseProvider.get());
  }

  /**
   * The parameter name differs from the field's, but it is the same provider and is stored as
   * useCaseProvider.
   */
  public static UseCaseModule_ProvideMindbodyClassTimingsUseCaseFactory create(
      Provider<StartAndEndTimeUseCase> startAndEndTimeUseCaseProvider) {
    return new UseCaseModule_ProvideMindbodyClassTimingsUseCaseFactory(startAndEndTimeUseCaseProvider);
  }

  public static MindbodyClassTimingsUseCase provideMindbodyClassTimingsUseCase(
      StartAndEndTimeUseCase startAndEndTimeUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideMindbodyClassTimingsUseCase(startAndEndTimeUseCase));
  }
}
