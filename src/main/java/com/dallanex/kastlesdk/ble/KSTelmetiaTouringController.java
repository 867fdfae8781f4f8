/*
 * Drives reader configuration through KSTelmetiaTouringManager and reports to KSBLEServiceEngine.
 * Each entry point stores the reader, raises the engine's configure-in-progress flag and passes
 * itself as callback. Every callback lowers that flag again: success paths reschedule the engine
 * timers with 10 and 200, and error paths send a KSBLEReaderErrorModel for the stored reader.
 * Because mReaderInfo is one shared field, callbacks always report against the most recently
 * started reader.
 */
package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialResponse;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager;

import java.util.List;

/**
 * Starts the configuration of a Telmetia reader for the BLE engine, either with server commands
 * or with the reader's stored touring credential, and reports the result back to the engine.
 * One reader is configured at a time; it stays in mReaderInfo until the next one.
 */
public class KSTelmetiaTouringController implements KSTelmetiaReaderConfigureCallback {

    private static final String TAG = "KSTelmetiaTouringController";

    /**
     * getInstance creates it on first use under the class lock.
     */
    public static KSTelmetiaTouringController sInstance;

    /**
     * Read by the callbacks, which may run after the synchronized start method has returned.
     */
    public KSBLETelmetiaDevice mReaderInfo;

    public static synchronized KSTelmetiaTouringController getInstance() {
        if (sInstance == null) {
            sInstance = new KSTelmetiaTouringController();
        }
        return sInstance;
    }

    /** Writes the server commands of offlineLockNetworkData to the reader. */
    public synchronized void serverCommandWrite(KSBLETelmetiaDevice readerInfo, KSOfflineLockNetworkData offlineLockNetworkData) {
        mReaderInfo = readerInfo;
        // Raised before the manager starts, so the engine sees configuration under way until a
        // callback lowers it.
        KSBLEServiceEngine.getInstance().setReaderConfigureInProgress(true);
        KSTelmetiaTouringManager.getInstance().configureReader(readerInfo, offlineLockNetworkData, this);
    }

    /**
     * Tours the reader with its credential from the local database. Without a stored credential
     * the engine gets an error and configuration ends.
     */
    public synchronized void configureReader(KSBLETelmetiaDevice readerInfo) {
        mReaderInfo = readerInfo;
        KSBLEServiceEngine.getInstance().setReaderConfigureInProgress(true);
        // The lookup answers through a callback, so the flag stays raised until it runs and the
        // manager or onError reports.
        KSTelmetiaTouringUtil.getTourDataFromDatabase(readerInfo.getReaderId(), response -> {
            List<KSTelmetiaCredentialData> credentials = null;
            // Credentials are taken only when the response is the credential type, has no error
            // and has data; anything else goes to the error branch.
            if (response instanceof KSTelmetiaTourCredentialResponse && response.getError() == null
                    && ((KSTelmetiaTourCredentialResponse) response).getData() != null) {
                credentials = ((KSTelmetiaTourCredentialResponse) response).getData().getCredentialData();
            }
            if (credentials != null && !credentials.isEmpty()) {
                // Only the first stored credential is used: with three stored, index 0 goes to the
                // manager.
                KSTelmetiaTouringManager.getInstance().configureReader(readerInfo, credentials.get(0), this);
            } else {
                // Code -1 marks a local failure; the message is the response's error description
                // when there is one, otherwise it names the reader id.
                onError(-1, response.getError() != null ? response.getError().getDescription() : "No touring credential for reader " + readerInfo.getReaderId());
            }
        });
    }

    @Override
    public void onError(int code, String message) {
        DallanexLogger.e(TAG, "Tour error " + code + " : " + message);
        notifyError(code, message);
    }

    @Override
    public void onSuccess() {
        DallanexLogger.i(TAG, "Tour completed");
        KSBLEServiceEngine.getInstance().setReaderConfigureInProgress(false);
        // The same rescheduling as after a server-command write, so the engine resumes scanning in
        // both success paths.
        KSBLEServiceEngine.getInstance().reScheduleTimers(10L, 200L);
    }

    @Override
    public void onServerCommandError(int code, String message) {
        DallanexLogger.e(TAG, "Server command error " + code + " : " + message);
        notifyError(code, message);
    }

    @Override
    public void onServerCommandSuccess(boolean isSuccess) {
        DallanexLogger.i(TAG, "Server command written : " + isSuccess);
        KSBLEServiceEngine.getInstance().setReaderConfigureInProgress(false);
        if (mReaderInfo != null) {
            // The user interface update is skipped when no reader is stored, but timers are still
            // rescheduled.
            KSBLEServiceEngine.updateTelmetiaDataOnUserInterface(mReaderInfo, isSuccess);
        }
        KSBLEServiceEngine.getInstance().reScheduleTimers(10L, 200L);
    }

    /**
     * Shared by both error callbacks: it lowers the flag first, then hands code, message and the
     * stored reader to the engine.
     */
    private void notifyError(int code, String message) {
        KSBLEServiceEngine.getInstance().setReaderConfigureInProgress(false);
        KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
        errorModel.setErrorCode(code);
        errorModel.setErrorMessage(message);
        KSBLEServiceEngine.notifyBleErrorModel(errorModel, mReaderInfo);
    }
}
