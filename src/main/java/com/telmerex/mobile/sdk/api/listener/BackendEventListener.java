/*
 * Callback interface for back-end registration, synchronization and unregistration events; every
 * event except the synchronize-start event carries an SdkStatus, and the registration-finished
 * handler may throw SdkException.
 */
package com.telmerex.mobile.sdk.api.listener;

import com.telmerex.mobile.sdk.api.exception.SdkException;
import com.telmerex.mobile.sdk.api.types.SdkStatus;

public interface BackendEventListener extends BaseEventListener {

    void backendRegistrationInitializedEvent(SdkStatus status);

    void backendRegistrationFinishedEvent(SdkStatus status) throws SdkException;

    void backendSynchronizeStartEvent();

    void backendSynchronizeDoneEvent(SdkStatus status);

    void backendUnregisteredEvent(SdkStatus status);
}
