/*
 * Supplies AddActivityRequest from RequestModule.provideAddActivityRequest, which needs no inputs,
 * so the factory holds only the module.
 */
package com.garlero.riseliving.di.module.staff;

import com.garlero.riseliving.models.staff.AddActivityRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier and scope metadata are empty, so the binding is unqualified and unscoped, with no
 * caching in this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestModule_ProvideAddActivityRequestFactory implements Factory<AddActivityRequest> {
  public final RequestModule module;

  public RequestModule_ProvideAddActivityRequestFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public AddActivityRequest get() {
    // Each get() calls the module method anew.
    return provideAddActivityRequest(module);
  }

  public static RequestModule_ProvideAddActivityRequestFactory create(RequestModule module) {
    return new RequestModule_ProvideAddActivityRequestFactory(module);
  }

  public static AddActivityRequest provideAddActivityRequest(RequestModule instance) {
    // A null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddActivityRequest());
  }
}
