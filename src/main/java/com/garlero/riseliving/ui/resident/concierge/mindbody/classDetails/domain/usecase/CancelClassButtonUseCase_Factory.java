/*
 * Builds the cancel-button use case, which takes no dependencies. One shared factory instance
 * serves all callers, and each get call constructs a new use case.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelClassButtonUseCase_Factory implements Factory<CancelClassButtonUseCase> {
  @Override
  public CancelClassButtonUseCase get() {
    return newInstance();
  }

  public static CancelClassButtonUseCase_Factory create() {
    // Returns the lazily created singleton factory held by InstanceHolder rather than allocating a
    // new one each time.
    return InstanceHolder.INSTANCE;
  }

  public static CancelClassButtonUseCase newInstance() {
    return new CancelClassButtonUseCase();
  }

  public static final class InstanceHolder {
    public static final CancelClassButtonUseCase_Factory INSTANCE = new CancelClassButtonUseCase_Factory();
  }
}
