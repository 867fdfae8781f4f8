/*
 * Describes one reader: its id, designator, description, favourite flag, floor and two derived
 * classifications. The setters for reader type and mode of operation do not store their argument.
 * Each one wraps the raw type value, asks the BLE helpers to classify it, then stores both the
 * derived number and a display string built with the app context read from the manager instance.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.DallanexConstants.KSReaderModeOfOperation;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.constant.KSReaderModeOfOperationFlag;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

@Keep
public class KSReader {

    private String mDescription;
    private String mReaderDesignator;
    private Integer mReaderId;
    private Integer mReaderModeOfOperation;
    private String mReaderModeOfOperationString;
    private int mReaderType;
    private String mReaderTypeString;
    private boolean isFavourite;
    private KSReaderFloor mReaderFloor;

    public String getDescription() {
        return mDescription;
    }

    public String getReaderDesignator() {
        return mReaderDesignator;
    }

    public KSReaderFloor getReaderFloor() {
        return mReaderFloor;
    }

    public Integer getReaderId() {
        return mReaderId;
    }

    public Integer getReaderModeOfOperation() {
        return mReaderModeOfOperation;
    }

    public String getReaderModeOfOperationString() {
        return mReaderModeOfOperationString;
    }

    public int getReaderType() {
        return mReaderType;
    }

    public String getReaderTypeString() {
        return mReaderTypeString;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setDescription(String data) {
        this.mDescription = data;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setReaderDesignator(String readerDesignator) {
        this.mReaderDesignator = readerDesignator;
    }

    public void setReaderFloor(KSReaderFloor mReaderFloor) {
        this.mReaderFloor = mReaderFloor;
    }

    public void setReaderId(Integer readerId) {
        this.mReaderId = readerId;
    }

    /**
     * Takes raw reader type bits, not a mode. The mode is derived first and the display string is
     * built from that derived mode, so the two match until setReaderModeOfOperationString
     * overwrites the string.
     */
    public void setReaderModeOfOperation(int readerType) {
        int mode = processReaderModeOfOperation(readerType);
        this.mReaderModeOfOperation = mode;

        String readerModeOfOperation = processReaderModeOfOperationString(mode);
        this.mReaderModeOfOperationString = readerModeOfOperation;
    }

    public void setReaderModeOfOperationString(String readerModeOfOperationString) {
        this.mReaderModeOfOperationString = readerModeOfOperationString;
    }

    /**
     * Stores nothing directly; processReaderType replaces both the type and its display string, so
     * only a later setReaderTypeString call can override the string.
     */
    public void setReaderType(int readerType) {
        processReaderType(readerType);
    }

    public void setReaderTypeString(String readerTypeString) {
        this.mReaderTypeString = readerTypeString;
    }

    /**
     * Maps raw type bits to one mode by testing in a fixed order: non-BLE, app tap with
     * notification, biometric, plain app tap, app tap with PIN, VKK, then wave. Each test needs
     * every bit of its flag set. The first match wins, so a value passing both the app tap and
     * wave tests but none before them is reported as app tap. If nothing matches, the result stays
     * 0.
     */
    private int processReaderModeOfOperation(int readerType) {
        int readerTypeValue = 0;

        // The network data object is built only because the non-BLE check takes that type rather
        // than a raw int.
        KSReaderNetworkData readersNetworkData = new KSReaderNetworkData();
        readersNetworkData.setReaderType(readerType);

        if (KSBLEServiceHelper.isNonBLEReader(readersNetworkData)) {
            readerTypeValue = KSReaderModeOfOperation.REMOTE_UNLOCK;
        } else if ((readerType & KSReaderModeOfOperationFlag.APP_TAP_NOTIFICATION_READER) == KSReaderModeOfOperationFlag.APP_TAP_NOTIFICATION_READER) {
            readerTypeValue = KSReaderModeOfOperation.APP_TAP_NOTIFICATION;
        } else if ((readerType & KSReaderModeOfOperationFlag.APP_TAP_BIOMETRIC_READER) == KSReaderModeOfOperationFlag.APP_TAP_BIOMETRIC_READER) {
            readerTypeValue = KSReaderModeOfOperation.APP_TAP_BIOMETRIC;
        } else if ((readerType & KSReaderModeOfOperationFlag.APP_TAP_READER) == KSReaderModeOfOperationFlag.APP_TAP_READER) {
            readerTypeValue = KSReaderModeOfOperation.APP_TAP;
        } else if ((readerType & KSReaderModeOfOperationFlag.APP_TAP_READER_WITH_PIN) == KSReaderModeOfOperationFlag.APP_TAP_READER_WITH_PIN) {
            readerTypeValue = KSReaderModeOfOperation.App_TAP_WITH_PIN;
        } else if ((readerType & KSReaderModeOfOperationFlag.VKK) == KSReaderModeOfOperationFlag.VKK) {
            readerTypeValue = KSReaderModeOfOperation.VKK;
        } else if ((readerType & KSReaderModeOfOperationFlag.WAVE) == KSReaderModeOfOperationFlag.WAVE) {
            readerTypeValue = KSReaderModeOfOperation.WAVE;
        }

        return readerTypeValue;
    }

    private String processReaderModeOfOperationString(int readerType) {
        // The string is looked up through the DallanexManager instance, so that instance must
        // already hold an app context.
        return KSBLEUtil.getReaderModeOfOperation(DallanexManager.getInstance().getAppContext(), readerType);
    }

    /**
     * The type is derived from the wrapped raw value, and the display string comes from the
     * derived type, not the raw value, so both fields stay in step.
     */
    private void processReaderType(int readerType) {

        KSReaderNetworkData readersNetworkData = new KSReaderNetworkData();
        readersNetworkData.setReaderType(readerType);

        mReaderType = KSBLEUtil.getReaderType(readersNetworkData);
        mReaderTypeString = KSBLEUtil.getReaderTypeString(DallanexManager.getInstance().getAppContext(), mReaderType);
    }
}
