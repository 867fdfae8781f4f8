/*
 * Builds UnitListRepositoryImpl objects from providers of its four dependencies: a Context, the
 * ServerAPI, a DBHelper and a DataManager. create wraps the providers, and get pulls one value
 * from each and passes them to newInstance, which calls the constructor. newInstance can also be
 * called directly with ready values.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.repository;

import android.content.Context;

import com.garlero.riseliving.network.ServerAPI;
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
public final class UnitListRepositoryImpl_Factory implements Factory<UnitListRepositoryImpl> {

    public final Provider<Context> contextProvider;

    public final Provider<ServerAPI> serverAPIProvider;

    public final Provider<DBHelper> dbHelperProvider;

    public final Provider<DataManager> dataManagerProvider;

    public UnitListRepositoryImpl_Factory(Provider<Context> contextProvider,
            Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
            Provider<DataManager> dataManagerProvider) {
        this.contextProvider = contextProvider;
        this.serverAPIProvider = serverAPIProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public UnitListRepositoryImpl get() {
        // Every get call runs the constructor again, so the factory itself caches nothing. The
        // providers are read in the same order as the constructor's parameters.
        return newInstance(contextProvider.get(), serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get());
    }

    public static UnitListRepositoryImpl_Factory create(Provider<Context> contextProvider,
            Provider<ServerAPI> serverAPIProvider, Provider<DBHelper> dbHelperProvider,
            Provider<DataManager> dataManagerProvider) {
        return new UnitListRepositoryImpl_Factory(contextProvider, serverAPIProvider, dbHelperProvider, dataManagerProvider);
    }

    /**
     * Argument order here must match UnitListRepositoryImpl's constructor, since the values are
     * passed through by position.
     */
    public static UnitListRepositoryImpl newInstance(Context context, ServerAPI serverAPI,
            DBHelper dbHelper, DataManager dataManager) {
        return new UnitListRepositoryImpl(context, serverAPI, dbHelper, dataManager);
    }
}
