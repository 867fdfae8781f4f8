/*
 * Supplies AddValetRequest by calling RequestModule.provideaddValetRequest, which needs no
 * arguments, so the factory holds only the module.
 */
package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.resident.valet.AddValetRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is unqualified and unscoped, so each get() reaches the module method with no caching
 * here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestModule_ProvideaddValetRequestFactory implements Factory<AddValetRequest> {
  public final RequestModule module;

  public RequestModule_ProvideaddValetRequestFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public AddValetRequest get() {
    return provideaddValetRequest(module);
  }

  /**
   * Static constructor for component wiring; it only stores the module.
   */
  public static RequestModule_ProvideaddValetRequestFactory create(RequestModule module) {
    return new RequestModule_ProvideaddValetRequestFactory(module);
  }

  public static AddValetRequest provideaddValetRequest(RequestModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideaddValetRequest());
  }
}
