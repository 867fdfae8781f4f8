/*
 * Entry point that the service component implements. Casting the component to this interface and
 * calling its method fills in the messaging service's injected fields.
 */
package com.garlero.riseliving.network.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirebaseMessageListenerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FirebaseMessageListenerService_GeneratedInjector {
  void injectFirebaseMessageListenerService(FirebaseMessageListenerService firebaseMessageListenerService);
}
