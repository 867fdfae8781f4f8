/*
 * Builds DallanexRepositoryImpl objects for dependency injection from a Context, a
 * ServerResidentAPI, a DataManager and a DBHelper held in four providers. create() wraps the
 * providers in a factory, and its get() resolves all four and hands them to newInstance().
 * newInstance() is the one place the repository constructor is called, so the factory path and
 * direct callers build it the same way.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Declares no scope, so every get() builds a new DallanexRepositoryImpl. Any sharing of one instance
 * is up to the component that holds this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DallanexRepositoryImpl_Factory implements Factory<DallanexRepositoryImpl> {
    /**
     * The providers are stored when the factory is built and only read in get(), so no dependency
     * is looked up before a repository is requested.
     */
    public final Provider<Context> contextProvider;

    public final Provider<ServerResidentAPI> serverResidentAPIProvider;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<DBHelper> dbHelperProvider;

    public DallanexRepositoryImpl_Factory(Provider<Context> contextProvider,
                                        Provider<ServerResidentAPI> serverResidentAPIProvider,
                                        Provider<DataManager> dataManagerProvider,
                                        Provider<DBHelper> dbHelperProvider) {
        this.contextProvider = contextProvider;
        this.serverResidentAPIProvider = serverResidentAPIProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public DallanexRepositoryImpl get() {
        // Every call asks each provider again, in constructor order. Whether those values are new
        // or shared depends on how each one is bound.
        return newInstance(contextProvider.get(), serverResidentAPIProvider.get(), dataManagerProvider.get(), dbHelperProvider.get());
    }

    public static DallanexRepositoryImpl_Factory create(Provider<Context> contextProvider,
                                                     Provider<ServerResidentAPI> serverResidentAPIProvider,
                                                     Provider<DataManager> dataManagerProvider,
                                                     Provider<DBHelper> dbHelperProvider) {
        return new DallanexRepositoryImpl_Factory(contextProvider, serverResidentAPIProvider, dataManagerProvider, dbHelperProvider);
    }

    /**
     * Lets code that already holds the four dependencies build a repository without going through
     * providers.
     */
    public static DallanexRepositoryImpl newInstance(Context context,
                                                  ServerResidentAPI serverResidentAPI, DataManager dataManager,
                                                  DBHelper dbHelper) {
        return new DallanexRepositoryImpl(context, serverResidentAPI, dataManager, dbHelper);
    }
}
