/*
 * Supplies a BookClassButtonUseCase that needs no dependencies. Because there is nothing to
 * inject, create always returns one shared factory held in InstanceHolder. get still calls the
 * module on every use, so only the factory is shared, not the use case.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.BookClassButtonUseCase;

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
public final class UseCaseModule_ProvideBookClassButtonUseCaseFactory implements Factory<BookClassButtonUseCase> {
  @Override
  public BookClassButtonUseCase get() {
    return provideBookClassButtonUseCase();
  }

  public static UseCaseModule_ProvideBookClassButtonUseCaseFactory create() {
    // Returns the same factory every time instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static BookClassButtonUseCase provideBookClassButtonUseCase() {
    // NullPointerException is raised if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBookClassButtonUseCase());
  }

  // INSTANCE is created when InstanceHolder is first touched, once, under the JVM's
  // class-initialization locking.
  public static final class InstanceHolder {
    public static final UseCaseModule_ProvideBookClassButtonUseCaseFactory INSTANCE = new UseCaseModule_ProvideBookClassButtonUseCaseFactory();
  }
}
