/*
 * Supplies HeaderDateUseCase objects, which take no dependencies, through one shared factory:
 * create() returns the holder's single instance, and each get() on it builds a new use case
 * through newInstance().
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class HeaderDateUseCase_Factory implements Factory<HeaderDateUseCase> {
  @Override
  public HeaderDateUseCase get() {
    return newInstance();
  }

  public static HeaderDateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderDateUseCase newInstance() {
    return new HeaderDateUseCase();
  }

  // The JVM initializes this holder once, on first access from create(), so INSTANCE is built
  // lazily and then shared by every caller.
  public static final class InstanceHolder {
    public static final HeaderDateUseCase_Factory INSTANCE = new HeaderDateUseCase_Factory();
  }
}
