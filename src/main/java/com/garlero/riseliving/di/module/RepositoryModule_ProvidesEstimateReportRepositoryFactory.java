/*
 * Creates IEstimateReportRepository values from just a Context and a ServerAPI. Both come from
 * stored providers on each get() and are passed through the static helper to
 * RepositoryModule.INSTANCE, with a non-null check on the result. This repository receives no
 * DataManager or DBHelper.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository.IEstimateReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesEstimateReportRepositoryFactory implements Factory<IEstimateReportRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesEstimateReportRepositoryFactory(Provider<Context> contextProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IEstimateReportRepository get() {
    // Both providers are asked again on every call. No repository or input is kept between calls.
    return providesEstimateReportRepository(contextProvider.get(), serverAPIProvider.get());
  }

  public static RepositoryModule_ProvidesEstimateReportRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ServerAPI> serverAPIProvider) {
    // Wraps the two providers without resolving them. Resolution waits until get().
    return new RepositoryModule_ProvidesEstimateReportRepositoryFactory(contextProvider, serverAPIProvider);
  }

  public static IEstimateReportRepository providesEstimateReportRepository(Context context,
      ServerAPI serverAPI) {
    // Throws a NullPointerException if the module method returns null. It never passes null on.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesEstimateReportRepository(context, serverAPI));
  }
}
