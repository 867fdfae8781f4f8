/*
 * Supplies AddEditTaskRequest from RequestModule.provideAddTaskRequest, giving it the Context that
 * appContextProvider returns at get() time. The factory keeps no result, so each get() reaches the
 * module method.
 */
package com.garlero.riseliving.di.module.staff;

import android.content.Context;

import com.garlero.riseliving.models.staff.AddEditTaskRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier marks the Context as the application context binding, and no scope is set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RequestModule_ProvideAddTaskRequestFactory implements Factory<AddEditTaskRequest> {
  public final RequestModule module;

  public final Provider<Context> appContextProvider;

  public RequestModule_ProvideAddTaskRequestFactory(RequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddEditTaskRequest get() {
    return provideAddTaskRequest(module, appContextProvider.get());
  }

  /**
   * This method only stores its arguments; no Context is resolved until get().
   */
  public static RequestModule_ProvideAddTaskRequestFactory create(RequestModule module,
      Provider<Context> appContextProvider) {
    return new RequestModule_ProvideAddTaskRequestFactory(module, appContextProvider);
  }

  public static AddEditTaskRequest provideAddTaskRequest(RequestModule instance, Context appContext) {
    // A null AddEditTaskRequest from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAddTaskRequest(appContext));
  }
}
