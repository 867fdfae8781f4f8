/*
 * Defines the entry point on the application-wide singleton component that
 * Hilt_CallNotificationReceiver casts to in order to inject CallNotificationReceiver.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallNotificationReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface CallNotificationReceiver_GeneratedInjector {
  void injectCallNotificationReceiver(CallNotificationReceiver callNotificationReceiver);
}
