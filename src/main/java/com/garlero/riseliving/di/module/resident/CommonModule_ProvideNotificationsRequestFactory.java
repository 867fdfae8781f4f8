/*
 * Produces NotificationsRequest for injection through CommonModule.provideNotificationsRequest,
 * passing the Context that appContextProvider yields. Callers that already hold a Context can call
 * the static provideNotificationsRequest directly and skip the Provider.
 */
package com.garlero.riseliving.di.module.resident;

import android.content.Context;

import com.garlero.riseliving.models.resident.common.NotificationsRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommonModule_ProvideNotificationsRequestFactory implements Factory<NotificationsRequest> {
  public final CommonModule module;

  /**
   * The Context is looked up inside get(), so it is not resolved until a NotificationsRequest is
   * first asked for.
   */
  public final Provider<Context> appContextProvider;

  public CommonModule_ProvideNotificationsRequestFactory(CommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationsRequest get() {
    return provideNotificationsRequest(module, appContextProvider.get());
  }

  /**
   * Static entry point for wiring this factory into a component; it only stores its arguments.
   */
  public static CommonModule_ProvideNotificationsRequestFactory create(CommonModule module,
      Provider<Context> appContextProvider) {
    return new CommonModule_ProvideNotificationsRequestFactory(module, appContextProvider);
  }

  public static NotificationsRequest provideNotificationsRequest(CommonModule instance,
      Context appContext) {
    // Fails with NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRequest(appContext));
  }
}
