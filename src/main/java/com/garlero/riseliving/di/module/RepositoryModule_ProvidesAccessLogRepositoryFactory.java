/*
 * Supplies the access log repository from RepositoryModule.INSTANCE, which needs no inputs. create
 * always returns the single factory held by InstanceHolder. get calls the module on every
 * invocation, so whether repositories are shared is up to the module. A null repository throws.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository;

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
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidesAccessLogRepositoryFactory implements Factory<IAccessLogRepository> {
  @Override
  public IAccessLogRepository get() {
    // With no providers to resolve, this only delegates to the static method.
    return providesAccessLogRepository();
  }

  public static RepositoryModule_ProvidesAccessLogRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IAccessLogRepository providesAccessLogRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAccessLogRepository());
  }

  // The nested holder class is initialised on first access to INSTANCE, so the factory object is
  // created once, lazily, under the JVM's class-initialisation locking.
  public static final class InstanceHolder {
    public static final RepositoryModule_ProvidesAccessLogRepositoryFactory INSTANCE = new RepositoryModule_ProvidesAccessLogRepositoryFactory();
  }
}
