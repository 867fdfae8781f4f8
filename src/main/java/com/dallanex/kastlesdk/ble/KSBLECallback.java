package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

/**
 * This listener is used to define the calback for DallanexBLEManager for door and building actions
 */
public interface KSBLECallback {

    /**
     * This method gets invoked on scanning the ble device
     *
     * @param readerModel - KSBLEReaderModel object contains the details of the ble device
     */
    void onBLEReaderScan(KSBLEReaderModel readerModel);

    /**
     * This method gets invoked on ReaderProcessUpdate
     *
     * @param readerModel - KSBLEReaderModel object contains the details of the ble device
     */
    @Deprecated
    void onReaderProcessUpdate(KSBLEReaderModel readerModel);

    /**
     * This method gets invoked on receiving the error from ble device
     *
     * @param errorModel - KSBLEReaderErrorModel object will have the error details from the
     *                   connected reader device
     */
    @Deprecated
    void notifyState(KSBLEReaderErrorModel errorModel);

    /**
     * This method gets invoked on receiving the error during ble reader scanning
     *
     * @param ksBLEReaderErrorModel - contains details of the error with error code and message
     */
    void onError(KSBLEReaderErrorModel ksBLEReaderErrorModel);

    /**
     * Default methods let implementers skip these callbacks. Unless overridden, a call only writes
     * a debug log.
     */
    default void onReaderUnlocked(KSBLEReaderModel readerModel) {
        DallanexLogger.d("KSBLECallback", "Subscriber does not provide behavior for this");
    }

    /**
     * accessMode is passed through unchanged. The default body ignores both arguments.
     */
    default void onReaderAccessStateUpdate(KSBLEReaderModel readerModel, int accessMode) {
        DallanexLogger.d("KSBLECallback", "Subscriber does not provide behavior for this");
    }
}
