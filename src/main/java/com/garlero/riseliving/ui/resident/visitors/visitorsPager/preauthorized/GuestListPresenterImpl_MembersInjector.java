/*
 * Injects the single API field of a GuestListPresenterImpl after it has been built. Each
 * injectMembers call reads a fresh value from the provider and stores it through the static
 * setter, which assigns the field directly and so needs it to be accessible from this package.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized;

import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GuestListPresenterImpl_MembersInjector implements MembersInjector<GuestListPresenterImpl> {
  public final Provider<ServerResidentAPI> serverAPIResidentProvider;

  public GuestListPresenterImpl_MembersInjector(
      Provider<ServerResidentAPI> serverAPIResidentProvider) {
    this.serverAPIResidentProvider = serverAPIResidentProvider;
  }

  public static MembersInjector<GuestListPresenterImpl> create(
      Provider<ServerResidentAPI> serverAPIResidentProvider) {
    return new GuestListPresenterImpl_MembersInjector(serverAPIResidentProvider);
  }

  @Override
  public void injectMembers(GuestListPresenterImpl instance) {
    injectServerAPIResident(instance, serverAPIResidentProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized.GuestListPresenterImpl.serverAPIResident")
  public static void injectServerAPIResident(GuestListPresenterImpl instance,
      ServerResidentAPI serverAPIResident) {
    // Overwrites any value already in the field; a second injection replaces the first API object.
    instance.serverAPIResident = serverAPIResident;
  }
}
