/*
 * Supplies ResidentValetDetailsRequest from RequestModule.provideResidentValetDetailsRequest. That
 * method takes no arguments, so no Context provider is stored.
 */
package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * There is no qualifier and no scope, so the binding is matched by type alone and nothing here
 * caches the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestModule_ProvideResidentValetDetailsRequestFactory implements Factory<ResidentValetDetailsRequest> {
  public final RequestModule module;

  public RequestModule_ProvideResidentValetDetailsRequestFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public ResidentValetDetailsRequest get() {
    // Every get() calls the module method again.
    return provideResidentValetDetailsRequest(module);
  }

  public static RequestModule_ProvideResidentValetDetailsRequestFactory create(
      RequestModule module) {
    return new RequestModule_ProvideResidentValetDetailsRequestFactory(module);
  }

  public static ResidentValetDetailsRequest provideResidentValetDetailsRequest(
      RequestModule instance) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResidentValetDetailsRequest());
  }
}
