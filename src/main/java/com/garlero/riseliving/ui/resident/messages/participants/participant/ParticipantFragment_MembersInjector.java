/*
 * Fills the injected fields of a ParticipantFragment from five providers captured by create.
 * injectMembers first sets the four members declared by the base fragment, through
 * BaseFragment_MembersInjector's static setters. It then assigns the fragment's own
 * serverAPIResident field. Every call pulls a fresh value from each provider, so injecting the
 * same fragment twice may replace earlier objects, depending on how those bindings are scoped.
 */
package com.garlero.riseliving.ui.resident.messages.participants.participant;

import com.garlero.riseliving.network.ServerAPI;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.ui.base.BaseFragment_MembersInjector;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ParticipantFragment_MembersInjector implements MembersInjector<ParticipantFragment> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<Realm> mRealmProvider;

  public final Provider<DBHelper> dbHelperProvider;

  public final Provider<ServerAPI> serverAPIProvider;

  public final Provider<ServerResidentAPI> serverAPIResidentProvider;

  public ParticipantFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverAPIResidentProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mRealmProvider = mRealmProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.serverAPIProvider = serverAPIProvider;
    this.serverAPIResidentProvider = serverAPIResidentProvider;
  }

  /**
   * Returns the injector typed as MembersInjector and only stores the providers; no value is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<ParticipantFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<Realm> mRealmProvider,
      Provider<DBHelper> dbHelperProvider, Provider<ServerAPI> serverAPIProvider,
      Provider<ServerResidentAPI> serverAPIResidentProvider) {
    return new ParticipantFragment_MembersInjector(dataManagerProvider, mRealmProvider, dbHelperProvider, serverAPIProvider, serverAPIResidentProvider);
  }

  @Override
  public void injectMembers(ParticipantFragment instance) {
    // Superclass members are set before the subclass field, matching Dagger's rule of injecting
    // supertype members first.
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseFragment_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    BaseFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectServerAPI(instance, serverAPIProvider.get());
    injectServerAPIResident(instance, serverAPIResidentProvider.get());
  }

  /**
   * Assigns the field directly, so serverAPIResident must be reachable from this package. The
   * annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.garlero.riseliving.ui.resident.messages.participants.participant.ParticipantFragment.serverAPIResident")
  public static void injectServerAPIResident(ParticipantFragment instance,
      ServerResidentAPI serverAPIResident) {
    instance.serverAPIResident = serverAPIResident;
  }
}
