/*
 * Supplies StartAndEndTimeUseCase objects, which need no arguments, through a single shared
 * factory: create() hands back the holder's instance, and every get() builds a fresh use case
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
public final class StartAndEndTimeUseCase_Factory implements Factory<StartAndEndTimeUseCase> {
  @Override
  public StartAndEndTimeUseCase get() {
    return newInstance();
  }

  public static StartAndEndTimeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartAndEndTimeUseCase newInstance() {
    return new StartAndEndTimeUseCase();
  }

  // The JVM loads this holder only when create() first reads INSTANCE, which makes the factory a
  // lazily built singleton.
  public static final class InstanceHolder {
    public static final StartAndEndTimeUseCase_Factory INSTANCE = new StartAndEndTimeUseCase_Factory();
  }
}
