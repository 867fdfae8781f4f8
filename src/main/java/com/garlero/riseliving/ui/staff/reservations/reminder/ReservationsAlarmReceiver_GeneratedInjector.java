/*
 * Declares the entry point the singleton component uses to fill a ReservationsAlarmReceiver's
 * injected fields. The receiver's base class casts the component to this interface to call it.
 */
package com.garlero.riseliving.ui.staff.reservations.reminder;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationsAlarmReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ReservationsAlarmReceiver_GeneratedInjector {
  void injectReservationsAlarmReceiver(ReservationsAlarmReceiver reservationsAlarmReceiver);
}
