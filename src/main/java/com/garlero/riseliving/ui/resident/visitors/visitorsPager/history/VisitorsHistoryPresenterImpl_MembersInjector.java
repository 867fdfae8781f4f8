/*
 * Fills the two injectable fields of an already constructed VisitorsHistoryPresenterImpl from a
 * pair of providers given at creation. injectMembers pulls one value from each provider on every
 * call and passes it to a static setter that assigns the field directly, so both fields must be
 * visible from this package. The static setters can also be called on their own to set one field
 * without going through the providers.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.history;

import com.garlero.riseliving.models.resident.common.NotificationsRequest;
import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VisitorsHistoryPresenterImpl_MembersInjector implements MembersInjector<VisitorsHistoryPresenterImpl> {
  public final Provider<ServerResidentAPI> serverAPIResidentProvider;

  public final Provider<NotificationsRequest> notificationsRequestProvider;

  public VisitorsHistoryPresenterImpl_MembersInjector(
      Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<NotificationsRequest> notificationsRequestProvider) {
    this.serverAPIResidentProvider = serverAPIResidentProvider;
    this.notificationsRequestProvider = notificationsRequestProvider;
  }

  public static MembersInjector<VisitorsHistoryPresenterImpl> create(
      Provider<ServerResidentAPI> serverAPIResidentProvider,
      Provider<NotificationsRequest> notificationsRequestProvider) {
    return new VisitorsHistoryPresenterImpl_MembersInjector(serverAPIResidentProvider, notificationsRequestProvider);
  }

  @Override
  public void injectMembers(VisitorsHistoryPresenterImpl instance) {
    // Values are fetched from the providers at each injection rather than at construction, so
    // whether two presenters share one API object depends on the provider's scope, not on this
    // class.
    injectServerAPIResident(instance, serverAPIResidentProvider.get());
    injectNotificationsRequest(instance, notificationsRequestProvider.get());
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.resident.visitors.visitorsPager.history.VisitorsHistoryPresenterImpl.serverAPIResident")
  public static void injectServerAPIResident(VisitorsHistoryPresenterImpl instance,
      ServerResidentAPI serverAPIResident) {
    // A plain field assignment with no check, so injecting twice replaces whatever the presenter
    // already held.
    instance.serverAPIResident = serverAPIResident;
  }

  @InjectedFieldSignature("com.garlero.riseliving.ui.resident.visitors.visitorsPager.history.VisitorsHistoryPresenterImpl.notificationsRequest")
  public static void injectNotificationsRequest(VisitorsHistoryPresenterImpl instance,
      NotificationsRequest notificationsRequest) {
    instance.notificationsRequest = notificationsRequest;
  }
}
