/*
 * Builds UnitListRepository objects from providers of a ServerAPI, DBHelper, DataManager and
 * Realm. create stores the four providers, and get reads each once and hands the values to
 * newInstance, which calls the constructor directly. Unlike the UnitListRepositoryImpl factory,
 * this one takes a Realm instead of a Context.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.repository;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.Realm;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitListRepository_Factory implements Factory<UnitListRepository> {

    public final Provider<ServerAPI> serverAPIProvider;

    public final Provider<DBHelper> dbHelperProvider;

    public final Provider<DataManager> dataManagerProvider;

    /**
     * The Realm comes from its provider on each get call, so which Realm instance a repository
     * receives depends on how Realm is bound.
     */
    public final Provider<Realm> realmProvider;

    public UnitListRepository_Factory(Provider<ServerAPI> serverAPIProvider,
            Provider<DBHelper> dbHelperProvider, Provider<DataManager> dataManagerProvider,
            Provider<Realm> realmProvider) {
        this.serverAPIProvider = serverAPIProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.realmProvider = realmProvider;
    }

    @Override
    public UnitListRepository get() {
        return newInstance(serverAPIProvider.get(), dbHelperProvider.get(), dataManagerProvider.get(), realmProvider.get());
    }

    public static UnitListRepository_Factory create(Provider<ServerAPI> serverAPIProvider,
            Provider<DBHelper> dbHelperProvider, Provider<DataManager> dataManagerProvider,
            Provider<Realm> realmProvider) {
        return new UnitListRepository_Factory(serverAPIProvider, dbHelperProvider, dataManagerProvider, realmProvider);
    }

    /**
     * Parameter order mirrors the UnitListRepository constructor, and a null from any provider is
     * passed on unchecked.
     */
    public static UnitListRepository newInstance(ServerAPI serverAPI, DBHelper dbHelper,
            DataManager dataManager, Realm realm) {
        return new UnitListRepository(serverAPI, dbHelper, dataManager, realm);
    }
}
