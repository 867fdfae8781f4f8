/*
 * Fills the injectable fields of a ResidentContactsListFragment. create stores five providers, and
 * injectMembers reads each once and writes the values into the fragment. DataManager, Realm,
 * DBHelper and ServerAPI go through BaseFragment_MembersInjector's static helpers, and the
 * ContactRequest goes through this class's own setter. Unlike the ActivityAddActivity injector,
 * ServerAPI is set via the base fragment's helper rather than a local one.
 */
package com.garlero.riseliving.ui.staff.contactList;

import com.garlero.riseliving.models.staff.ContactRequest;
import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.ui.base.BaseFragment_MembersInjector;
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
public final class ResidentContactsListFragment_MembersInjector implements MembersInjector<ResidentContactsListFragment> {

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<Realm> mRealmProvider;

    public final Provider<DBHelper> dbHelperProvider;

    public final Provider<ServerAPI> serverAPIProvider;

    /**
     * Kept as a provider, so each injectMembers call asks for a ContactRequest again. Whether
     * fragments share one depends on its binding.
     */
    public final Provider<ContactRequest> contactRequestProvider;

    public ResidentContactsListFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
            Provider<Realm> mRealmProvider, Provider<DBHelper> dbHelperProvider,
            Provider<ServerAPI> serverAPIProvider, Provider<ContactRequest> contactRequestProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.mRealmProvider = mRealmProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.serverAPIProvider = serverAPIProvider;
        this.contactRequestProvider = contactRequestProvider;
    }

    public static MembersInjector<ResidentContactsListFragment> create(
            Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
            Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider,
            Provider<ContactRequest> contactRequestProvider) {
        return new ResidentContactsListFragment_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider, contactRequestProvider);
    }

    /**
     * Assigns the field directly, so ResidentContactsListFragment.contactRequest must be visible
     * from this package. A null is stored without a check.
     */
    @InjectedFieldSignature("com.garlero.riseliving.ui.staff.contactList.ResidentContactsListFragment.contactRequest")
    public static void injectContactRequest(ResidentContactsListFragment instance,
            ContactRequest contactRequest) {
        instance.contactRequest = contactRequest;
    }

    @Override
    public void injectMembers(ResidentContactsListFragment instance) {
        BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseFragment_MembersInjector.injectMRealm(instance, mRealmProvider.get());
        BaseFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
        // The ContactRequest is set only after all four base-fragment values, all within this
        // single call.
        BaseFragment_MembersInjector.injectServerAPI(instance, serverAPIProvider.get());
        injectContactRequest(instance, contactRequestProvider.get());
    }
}
