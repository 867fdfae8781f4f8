/*
 * Builds the register-button use case, which takes no dependencies. One shared factory instance
 * serves all callers, and each get call returns a newly constructed use case.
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
public final class MindbodyRegisterButtonUseCase_Factory implements Factory<MindbodyRegisterButtonUseCase> {
  @Override
  public MindbodyRegisterButtonUseCase get() {
    return newInstance();
  }

  public static MindbodyRegisterButtonUseCase_Factory create() {
    // The singleton lives in InstanceHolder, so it is created on first use and shared afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static MindbodyRegisterButtonUseCase newInstance() {
    return new MindbodyRegisterButtonUseCase();
  }

  public static final class InstanceHolder {
    public static final MindbodyRegisterButtonUseCase_Factory INSTANCE = new MindbodyRegisterButtonUseCase_Factory();
  }
}
