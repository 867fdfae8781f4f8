/*
 * Supplies the card-adding repository by passing a context, a DataManager, a DBHelper and a
 * ServerResidentAPI to RepositoryModule.INSTANCE. The module is reached through that static
 * instance, not a field, so the factory holds only the four providers. get resolves them in the
 * order context, manager, DB helper, resident API and then calls the module. A null repository
 * throws in checkNotNullFromProvides.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository;
import com.garlero.riseliving.ui.util.data.DBHelper;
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
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidesAddAdyenCardRepositoryFactory implements Factory<AddCardAdyenRepository> {
  // Unlike the NetworkModule factories, this class declares no context qualifier, so this is the
  // unqualified Context binding of the graph.
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> managerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<ServerResidentAPI> serverResidentAPIProvider;

  // The parameter order must match the fields and the module method; each argument is stored
  // unchanged.
  public RepositoryModule_ProvidesAddAdyenCardRepositoryFactory(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverResidentAPIProvider = serverResidentAPIProvider;
  }

  @Override
  public AddCardAdyenRepository get() {
    // The DataManager comes before the DBHelper here, the reverse of the labor and material
    // factories. The types differ, so a swapped argument fails to compile instead of mixing them
    // up.
    return providesAddAdyenCardRepository(contextProvider.get(), managerProvider.get(), dbHelperProvider.get(), serverResidentAPIProvider.get());
  }

  public static RepositoryModule_ProvidesAddAdyenCardRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DataManager> managerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<ServerResidentAPI> serverResidentAPIProvider) {
    // Builds a new factory on each call; unlike the access log factory, no shared instance is
    // kept.
    return new RepositoryModule_ProvidesAddAdyenCardRepositoryFactory(contextProvider, managerProvider, dbHelperProvider, serverResidentAPIProvider);
  }

  // Static path for callers that already hold all four values; the same null check applies.
  public static AddCardAdyenRepository providesAddAdyenCardRepository(Context context,
      DataManager manager, DBHelper dbHelper, ServerResidentAPI serverResidentAPI) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAddAdyenCardRepository(context, manager, dbHelper, serverResidentAPI));
  }
}
