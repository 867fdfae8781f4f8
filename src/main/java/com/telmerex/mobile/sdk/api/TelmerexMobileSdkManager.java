/*
 * Declares the SDK's operations only. Every method, the boolean queries included, declares
 * SdkException, so callers must handle it even when only asking for state.
 */
package com.telmerex.mobile.sdk.api;

import com.telmerex.mobile.sdk.api.exception.SdkException;
import com.telmerex.mobile.sdk.api.listener.BackendEventListener;
import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.types.LcConfirmationMethod;
import com.telmerex.mobile.sdk.api.types.NeonFile;
import com.telmerex.mobile.sdk.api.types.NeonFileState;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.List;

/**
 * The mobile SDK's public interface: start it, register the device with the backend, keep its
 * neon files in sync and choose the radio interfaces it uses.
 */
public interface TelmerexMobileSdkManager {

    void start(long clientTimeout, String apiKey, String organizationId, String backendUrl) throws SdkException;

    boolean isStarted() throws SdkException;

    /**
     * Unlike registerWithBackend, this also takes an LcConfirmationMethod alongside the token.
     */
    void initiateRegistrationWithBackend(String telmerexMobileToken, LcConfirmationMethod confirmationMethod)
            throws SdkException;

    void registerWithBackend(String telmerexMobileToken) throws SdkException;

    boolean isRegisteredToBackend() throws SdkException;

    void unregisterWithBackend() throws SdkException;

    void synchronizeWithBackend() throws SdkException;

    /**
     * Takes a single NeonFileState per call, so several states need one call each.
     */
    List<NeonFile> getAllNeonFilesWithState(NeonFileState state) throws SdkException;

    void setRfInterfaceActive(RfInterface rfInterface, boolean active) throws SdkException;

    /**
     * Asked per RfInterface, the same type setRfInterfaceActive takes.
     */
    boolean isRfInterfaceHardwareSupported(RfInterface rfInterface) throws SdkException;

    void registerForBackendEvents(BackendEventListener eventListener) throws SdkException;

    /**
     * Takes a BaseEventListener rather than the BackendEventListener that registerForBackendEvents
     * accepts.
     */
    void unregisterAnyEvents(BaseEventListener listener) throws SdkException;
}
