/*
 * Builds a FeatureRepository for Dagger from three injected dependencies: an application Context,
 * a DataManager and a DBHelper. The graph passes providers to the constructor or to create. Each
 * get call then pulls a value from every provider and hands them to newInstance, which calls the
 * repository constructor in that fixed order.
 */
package com.garlero.riseliving.ui.resident.features.repository;

import android.content.Context;

import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FeatureRepository_Factory implements Factory<FeatureRepository> {
  /**
   * The class's qualifier metadata marks this Context binding as the application context, not an
   * activity one.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public FeatureRepository_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public FeatureRepository get() {
    // The providers are read in constructor order: context, data manager, then DB helper. This
    // factory keeps nothing between calls, so each call builds a new repository.
    return newInstance(contextProvider.get(), dataManagerProvider.get(), dbHelperProvider.get());
  }

  public static FeatureRepository_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<DBHelper> dbHelperProvider) {
    return new FeatureRepository_Factory(contextProvider, dataManagerProvider, dbHelperProvider);
  }

  public static FeatureRepository newInstance(Context context, DataManager dataManager,
      DBHelper dbHelper) {
    return new FeatureRepository(context, dataManager, dbHelper);
  }
}
