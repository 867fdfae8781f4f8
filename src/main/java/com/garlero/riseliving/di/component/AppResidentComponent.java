/*
 * A Hilt entry point on the singleton component. Code outside injection can use it to fetch
 * ServerResidentAPI and the guest, schedule, service, reservation and notification request
 * objects.
 */
package com.garlero.riseliving.di.component;

import com.garlero.riseliving.models.resident.common.NotificationsRequest;
import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest;
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest;
import com.garlero.riseliving.models.resident.visitors.AddGuestRequest;
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest;
import com.garlero.riseliving.network.ServerResidentAPI;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Only the return types matter to Hilt; a type with no binding in SingletonComponent stops the
 * build.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppResidentComponent {
    ServerResidentAPI getServerResidentAPI();
    AddGuestRequest getAddGuestRequest();
    AddGuestScheduleRequest getAddGuestScheduleRequest();
    ServiceDetailsRequest getServiceDetailsRequest();
    AddReservationsRequest getAddReservationsRequestResident();
    NotificationsRequest getNotificationsRequest();
}
