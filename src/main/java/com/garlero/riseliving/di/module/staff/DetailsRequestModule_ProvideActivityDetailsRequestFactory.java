/*
 * Provides ActivityDetailsRequest by calling DetailsRequestModule.provideActivityDetailsRequest
 * with the application Context. The object always comes from the module method, because this class
 * stores only the module and the Context provider and holds no result.
 */
package com.garlero.riseliving.di.module.staff;

import android.content.Context;

import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DetailsRequestModule_ProvideActivityDetailsRequestFactory implements Factory<ActivityDetailsRequest> {
  public final DetailsRequestModule module;

  /**
   * This field holds a Provider rather than a Context, so the Context is fetched only when get()
   * runs.
   */
  public final Provider<Context> appContextProvider;

  public DetailsRequestModule_ProvideActivityDetailsRequestFactory(DetailsRequestModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ActivityDetailsRequest get() {
    return provideActivityDetailsRequest(module, appContextProvider.get());
  }

  /**
   * Static constructor used by the component; it performs no checks on its arguments.
   */
  public static DetailsRequestModule_ProvideActivityDetailsRequestFactory create(
      DetailsRequestModule module, Provider<Context> appContextProvider) {
    return new DetailsRequestModule_ProvideActivityDetailsRequestFactory(module, appContextProvider);
  }

  public static ActivityDetailsRequest provideActivityDetailsRequest(DetailsRequestModule instance,
      Context appContext) {
    // A null from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDetailsRequest(appContext));
  }
}
