/*
 * Builds SharedRepository objects for the dependency graph from an Android Context, a DBHelper, a
 * DataManager and a ServerResidentAPI. create is called once to store four providers. Each later
 * get call pulls one value from every provider and passes them to newInstance, which runs the
 * constructor. newInstance can also be called directly by code that already holds the four
 * objects.
 */
package com.garlero.riseliving.ui.common.shared;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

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
    "KotlinInternalInJava",
    "cast"
})
public final class SharedRepository_Factory implements Factory<SharedRepository> {
  // Keeping providers instead of resolved values means dependencies are looked up again on each
  // get; sharing depends on the providers' scoping.
  public final Provider<Context> contextProvider;

  public final Provider<DBHelper> helperProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ServerResidentAPI> residentAPIProvider;

  public SharedRepository_Factory(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> residentAPIProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.residentAPIProvider = residentAPIProvider;
  }

  @Override
  public SharedRepository get() {
    // Arguments follow the constructor's parameter order of Context, DBHelper, DataManager, then
    // ServerResidentAPI, and a new repository results on every call.
    return newInstance(contextProvider.get(), helperProvider.get(), dataManagerProvider.get(), residentAPIProvider.get());
  }

  public static SharedRepository_Factory create(Provider<Context> contextProvider,
      Provider<DBHelper> helperProvider, Provider<DataManager> dataManagerProvider,
      Provider<ServerResidentAPI> residentAPIProvider) {
    return new SharedRepository_Factory(contextProvider, helperProvider, dataManagerProvider, residentAPIProvider);
  }

  public static SharedRepository newInstance(Context context, DBHelper helper,
      DataManager dataManager, ServerResidentAPI residentAPI) {
    return new SharedRepository(context, helper, dataManager, residentAPI);
  }
}
