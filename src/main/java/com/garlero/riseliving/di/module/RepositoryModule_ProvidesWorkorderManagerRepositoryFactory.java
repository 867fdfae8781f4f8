/*
 * Supplies an IWorkorderManagerRepository from a Context, a DataManager and a ServerAPI. This
 * repository takes no DBHelper, unlike the other work order repositories provided by
 * RepositoryModule. create builds the factory; get resolves the three providers and passes them to
 * RepositoryModule.INSTANCE.providesWorkorderManagerRepository through the static method, which
 * rejects null. No instance is held between calls.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.IWorkorderManagerRepository;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoryModule_ProvidesWorkorderManagerRepositoryFactory implements Factory<IWorkorderManagerRepository> {
  // Kept as a provider so the Context, like the other two dependencies, is fetched at get time.
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public RepositoryModule_ProvidesWorkorderManagerRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.serverAPIProvider = serverAPIProvider;
  }

  @Override
  public IWorkorderManagerRepository get() {
    // Resolves context, then manager, then serverAPI; if one provider throws, the later ones are
    // never asked.
    return providesWorkorderManagerRepository(contextProvider.get(), managerProvider.get(), serverAPIProvider.get());
  }

  // Returns a new factory on every call.
  public static RepositoryModule_ProvidesWorkorderManagerRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<ServerAPI> serverAPIProvider) {
    return new RepositoryModule_ProvidesWorkorderManagerRepositoryFactory(contextProvider, managerProvider, serverAPIProvider);
  }

  public static IWorkorderManagerRepository providesWorkorderManagerRepository(Context context,
      DataManager manager, ServerAPI serverAPI) {
    // A null repository from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesWorkorderManagerRepository(context, manager, serverAPI));
  }
}
