// Stand-in for the telmerex mobile SDK's engine (SdkManagerImpl over core.SdkCoreImpl and about 250 classes missing from the source): registration, sync and RF interfaces kept on the phone.
package com.telmerex.mobile.sdk.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.telmerex.mobile.sdk.api.TelmerexMobileSdkManager;
import com.telmerex.mobile.sdk.api.exception.SdkException;
import com.telmerex.mobile.sdk.api.listener.BackendEventListener;
import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.types.LcConfirmationMethod;
import com.telmerex.mobile.sdk.api.types.NeonFile;
import com.telmerex.mobile.sdk.api.types.NeonFileState;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.SdkError;
import com.telmerex.mobile.sdk.api.types.SdkErrorReason;
import com.telmerex.mobile.sdk.api.types.SdkStatus;
import com.telmerex.mobile.sdk.apiimpl.SdkErrorReasonImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Registration takes two steps: initiate with the user's token, then register with a token; the
 * registration is kept in the app's private preferences. A sync deploys the registration's key
 * file; unregistering removes it. An RF interface can be active only once registered and only if
 * the phone has the hardware. Backend events arrive on the main thread.
 */
public final class LocalSdkManager implements TelmerexMobileSdkManager {

    /** A key file and its state. */
    public static final class KeyFile implements NeonFile {
        public final String fileId;
        public final NeonFileState state;

        KeyFile(String fileId, NeonFileState state) {
            this.fileId = fileId;
            this.state = state;
        }

        @Override
        public String toString() {
            return "KeyFile{" + fileId + ", " + state + "}";
        }
    }

    static final class Status implements SdkStatus {
        final SdkError error;

        Status(SdkError error) {
            this.error = error;
        }

        @Override
        public boolean isSuccess() {
            return error == SdkError.OK;
        }

        @Override
        public SdkError getError() {
            return error;
        }

        @Override
        public SdkErrorReason getReason() {
            if (error == SdkError.OK) return new SdkErrorReasonImpl(SdkErrorReason.Type.OK, 0, "OK");
            SdkErrorReason.SdkError code;
            try {
                code = SdkErrorReason.SdkError.valueOf(error.name());
            } catch (IllegalArgumentException e) {
                code = SdkErrorReason.SdkError.GENERAL_ERROR;
            }
            return new SdkErrorReasonImpl(SdkErrorReason.Type.SDK_ERROR, code.getValue(), error.name());
        }

        @Override
        public String toString() {
            return "SdkStatus{" + error + "}";
        }
    }

    private final Context context;
    private final SharedPreferences prefs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BackendEventListener> backendListeners = new ArrayList<>();
    private final List<RfInterface> activeInterfaces = new ArrayList<>();
    private boolean started;
    private String initiatedToken;

    public LocalSdkManager(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("telmerex_sdk", Context.MODE_PRIVATE);
    }

    private static SdkException fail(SdkError error) {
        return new SdkException(new Status(error));
    }

    private void requireStarted() throws SdkException {
        if (!started) throw fail(SdkError.NOT_STARTED);
    }

    private void requireRegistered() throws SdkException {
        requireStarted();
        if (!isRegisteredToBackend()) throw fail(SdkError.SDK_NOT_REGISTERED);
    }

    @Override
    public void start(long clientTimeout, String apiKey, String organizationId, String backendUrl) throws SdkException {
        if (apiKey == null || apiKey.isEmpty() || organizationId == null || organizationId.isEmpty()
                || backendUrl == null || backendUrl.isEmpty()) {
            throw fail(SdkError.WRONG_PARAMETER);
        }
        started = true;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void initiateRegistrationWithBackend(String telmerexMobileToken, LcConfirmationMethod confirmationMethod) throws SdkException {
        requireStarted();
        if (telmerexMobileToken == null || telmerexMobileToken.isEmpty()) throw fail(SdkError.WRONG_PARAMETER);
        initiatedToken = telmerexMobileToken;
        final Status status = new Status(SdkError.OK);
        for (BackendEventListener l : listeners()) handler.post(() -> l.backendRegistrationInitializedEvent(status));
    }

    @Override
    public void registerWithBackend(String telmerexMobileToken) throws SdkException {
        requireStarted();
        final Status status;
        if (initiatedToken == null || telmerexMobileToken == null || telmerexMobileToken.isEmpty()) {
            status = new Status(SdkError.REGISTRATION_WITH_BACKEND_FAILED);
        } else {
            prefs.edit().putString("registration", telmerexMobileToken).apply();
            initiatedToken = null;
            status = new Status(SdkError.OK);
        }
        for (BackendEventListener l : listeners()) {
            handler.post(() -> {
                try {
                    l.backendRegistrationFinishedEvent(status);
                } catch (SdkException ignored) {
                }
            });
        }
    }

    @Override
    public boolean isRegisteredToBackend() {
        return prefs.getString("registration", null) != null;
    }

    @Override
    public void unregisterWithBackend() throws SdkException {
        requireRegistered();
        prefs.edit().remove("registration").remove("deployedFile").apply();
        activeInterfaces.clear();
        final Status status = new Status(SdkError.OK);
        for (BackendEventListener l : listeners()) handler.post(() -> l.backendUnregisteredEvent(status));
    }

    @Override
    public void synchronizeWithBackend() throws SdkException {
        requireRegistered();
        prefs.edit().putString("deployedFile", "key-" + Integer.toHexString(prefs.getString("registration", "").hashCode())).apply();
        final Status status = new Status(SdkError.OK);
        for (BackendEventListener l : listeners()) {
            handler.post(l::backendSynchronizeStartEvent);
            handler.post(() -> l.backendSynchronizeDoneEvent(status));
        }
    }

    @Override
    public List<NeonFile> getAllNeonFilesWithState(NeonFileState state) throws SdkException {
        requireStarted();
        List<NeonFile> files = new ArrayList<>();
        String deployed = prefs.getString("deployedFile", null);
        if (deployed != null && state == NeonFileState.DEPLOYED) files.add(new KeyFile(deployed, NeonFileState.DEPLOYED));
        return files;
    }

    @Override
    public void setRfInterfaceActive(RfInterface rfInterface, boolean active) throws SdkException {
        requireRegistered();
        if (active && !isRfInterfaceHardwareSupported(rfInterface)) throw fail(SdkError.RF_INTERFACE_NOT_HW_ENABLED);
        activeInterfaces.remove(rfInterface);
        if (active) activeInterfaces.add(rfInterface);
    }

    public boolean isRfInterfaceActive(RfInterface rfInterface) {
        return activeInterfaces.contains(rfInterface);
    }

    @Override
    public boolean isRfInterfaceHardwareSupported(RfInterface rfInterface) {
        PackageManager pm = context.getPackageManager();
        return rfInterface == RfInterface.NFC_HCE
                ? pm.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)
                : pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    @Override
    public void registerForBackendEvents(BackendEventListener eventListener) {
        synchronized (backendListeners) {
            if (!backendListeners.contains(eventListener)) backendListeners.add(eventListener);
        }
    }

    @Override
    public void unregisterAnyEvents(BaseEventListener listener) {
        synchronized (backendListeners) {
            backendListeners.remove(listener);
        }
    }

    private List<BackendEventListener> listeners() {
        synchronized (backendListeners) {
            return new ArrayList<>(backendListeners);
        }
    }
}
