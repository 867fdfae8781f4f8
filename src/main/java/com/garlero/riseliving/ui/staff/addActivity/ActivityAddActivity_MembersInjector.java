/*
 * Fills the injectable fields of an ActivityAddActivity from five providers. A caller builds it
 * through create with the providers, then calls injectMembers on each activity instance. That
 * method pulls one value from every provider and writes it into the instance: the first three
 * through the base activity's helpers, the last two through this class's own static setters. The
 * static setters can also be called on their own to set a single field.
 */
package com.garlero.riseliving.ui.staff.addActivity;

import com.garlero.riseliving.models.staff.AddActivityRequest;
import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.base.BaseActivity_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.realm.Realm;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityAddActivity_MembersInjector implements MembersInjector<ActivityAddActivity> {

    /**
     * Providers are kept rather than their values, so every injectMembers call fetches again
     * through get(). Whether that yields a new or a shared object depends on how each type is
     * bound.
     */
    public final Provider<DataManager> dataManagerProvider;

    public final Provider<Realm> mRealmProvider;

    public final Provider<DBHelper> dbHelperProvider;

    public final Provider<ServerAPI> serverAPIProvider;

    public final Provider<AddActivityRequest> requestProvider;

    public ActivityAddActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
            Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
            Provider<ServerAPI> serverAPIProvider, Provider<AddActivityRequest> requestProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.mRealmProvider = mRealmProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.serverAPIProvider = serverAPIProvider;
        this.requestProvider = requestProvider;
    }

    public static MembersInjector<ActivityAddActivity> create(
            Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
            Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider,
            Provider<AddActivityRequest> requestProvider) {
        return new ActivityAddActivity_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider, requestProvider);
    }

    /**
     * Writes straight to the field, so ActivityAddActivity.request must not be private. No null
     * check is made, and a null argument is stored as is.
     */
    @InjectedFieldSignature("com.garlero.riseliving.ui.staff.addActivity.ActivityAddActivity.request")
    public static void injectRequest(ActivityAddActivity instance,
            AddActivityRequest request) {
        instance.request = request;
    }

    @InjectedFieldSignature("com.garlero.riseliving.ui.staff.addActivity.ActivityAddActivity.serverAPI")
    public static void injectServerAPI(ActivityAddActivity instance,
            ServerAPI serverAPI) {
        instance.serverAPI = serverAPI;
    }

    @Override
    public void injectMembers(ActivityAddActivity instance) {
        // Each provider is asked exactly once per call. These three values go through
        // BaseActivity_MembersInjector's static helpers instead of being assigned in this class.
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
        BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
        injectServerAPI(instance, serverAPIProvider.get());
        injectRequest(instance, requestProvider.get());
    }
}
