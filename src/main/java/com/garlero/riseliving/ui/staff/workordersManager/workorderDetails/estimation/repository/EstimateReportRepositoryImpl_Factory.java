/*
 * Produces EstimateReportRepositoryImpl objects from a Context provider and a ServerAPI provider.
 * The factory keeps the two providers and resolves them only in get(), context first. It hands the
 * values to newInstance, which builds a new repository each time.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EstimateReportRepositoryImpl_Factory implements Factory<EstimateReportRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public EstimateReportRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public EstimateReportRepositoryImpl get() {
    return newInstance(contextProvider.get(), serverAPIProvider.get());
  }

  public static EstimateReportRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider) {
    return new EstimateReportRepositoryImpl_Factory(contextProvider, serverAPIProvider);
  }

  // Static entry point that skips the providers, for callers that already hold a Context and a
  // ServerAPI; the result is not cached, so two calls give two repositories.
  public static EstimateReportRepositoryImpl newInstance(Context context, ServerAPI serverAPI) {
    return new EstimateReportRepositoryImpl(context, serverAPI);
  }
}
