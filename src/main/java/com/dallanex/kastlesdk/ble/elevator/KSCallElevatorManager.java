/*
 * Places elevator calls for a scanned beacon and a destination floor through network APIs,
 * choosing the DD or NDD request from the beacon's reader config, and reports results to
 * KSBLEManager. invokeCallElevator stores the pending beacon and destination in per-path fields,
 * then calls callDDElevator or callNddElevator. Those methods copy the fields under the instance
 * lock, send the request and, in the response callback, build a KSCallElevator model, clear the
 * pending fields and report success or an error. A successful DD call also saves reader info and
 * starts a description fetch whose callback hands the text to KSBLEManager. A "DALLANEX" caller
 * gets only that fetch.
 */
package com.dallanex.kastlesdk.ble.elevator;

import com.dallanex.kastlesdk.DallanexConstants.KSElevatorReaderErrorCode;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.KSCallDDElevatorApi;
import com.dallanex.kastlesdk.services.api.KSCallElevatorApi;
import com.dallanex.kastlesdk.services.api.KSGetDDElevatorDescriptionApi;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCallElevator;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDDElevatorDescription;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

/**
 * KSCallElevatorManager
 */
public class KSCallElevatorManager {

    /**
     * Volatile so that the double-checked lazy creation in getInstance publishes a fully built
     * object; the public constructor can still create other instances.
     */
    public static volatile KSCallElevatorManager sInstance;

    /**
     * The source floor of the latest call, taken from the beacon that call passes.
     */
    public KSElevatorFloor mSourceElevatorFloor;
    /**
     * Pending NDD destination: set by invokeCallElevator, read by callNddElevator and cleared by
     * its response callback.
     */
    public KSElevatorFloor mDestinationElevatorFloor;
    /**
     * Pending NDD beacon, with the same lifecycle as mDestinationElevatorFloor.
     */
    public KSBeaconNetworkData mBeaconNetworkData;
    /**
     * Replaced on each initializeDDEDescriptionCallbackInstance call, so every description request
     * gets a fresh callback.
     */
    public KSServiceCallback mDDElevatorDescriptionApiCallback;
    /**
     * Pending DD beacon; it is set only when the reader ID is non-zero and cleared by the DD
     * response callback.
     */
    public KSBeaconNetworkData mBeaconNetworkDataForDDE;
    /**
     * Pending DD destination, paired with mBeaconNetworkDataForDDE.
     */
    public KSElevatorFloor mDestinationElevatorFloorForDDE;

    public KSCallElevatorManager() {

    }

    public static KSCallElevatorManager getInstance() {
        if (sInstance == null) {
            synchronized (KSCallElevatorManager.class) {
                if (sInstance == null) {
                    sInstance = new KSCallElevatorManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Get Call Elevator Model
     * @param beaconNetworkData
     * @param destinationElevatorFloor
     * @return KSCallElevator
     */
    public final synchronized KSCallElevator getCallElevatorModel(KSBeaconNetworkData beaconNetworkData, KSElevatorFloor destinationElevatorFloor) {
        // Builds a new model on each call from a new source floor object, so models from separate
        // responses share no source floor; the elevator type is the beacon's reader config.
        KSCallElevator callElevator = new KSCallElevator();

        // Both arguments must be non-null: the beacon supplies the source floor and the reader
        // config, and the destination is always read.
        KSElevatorFloor sourceElevatorFloor = new KSElevatorFloor();
        sourceElevatorFloor.setFloorId(beaconNetworkData.getFloorId());
        sourceElevatorFloor.setFloorNumber(beaconNetworkData.getFloorNumber());
        sourceElevatorFloor.setButtonLabel(beaconNetworkData.getFloorLabel());
        mSourceElevatorFloor = sourceElevatorFloor;
        // The direction comes from the beacon's floor number and the destination floor number.
        int direction = KSBLEElevatorUtil.getElevatorDirection(mSourceElevatorFloor.getFloorNumber(), destinationElevatorFloor.getFloorNumber());
        callElevator.setDirection(direction);
        callElevator.setSourceFloor(mSourceElevatorFloor);
        callElevator.setDestinationFloor(destinationElevatorFloor);
        callElevator.setElevatorType(beaconNetworkData.getReaderConfig());

        return callElevator;
    }

    /**
     * Initialize Description Call back instance
     */
    public final synchronized void initializeDDEDescriptionCallbackInstance() {
        // This callback locks the class object, not the instance that the call callbacks use. A
        // null response is ignored, an error is only logged without telling KSBLEManager, and null
        // data sends nothing. A response that is not a KSCommonResponse would throw
        // ClassCastException at the cast.
        mDDElevatorDescriptionApiCallback = new KSServiceCallback() {
            @Override
            public void onResponse(KSServiceResponse serviceResponse) {
                synchronized (KSCallElevatorManager.class) {
                    if(null != serviceResponse) {
                        if(serviceResponse.getError() == null){
                            DallanexLogger.i("initializeDDEDescriptionCallbackInstance", "DD Elevator Description called");

                            KSCommonResponse<String> descriptionResponse = (KSCommonResponse<String>) serviceResponse;
                            if (descriptionResponse.getData() != null) {
                                KSDDElevatorDescription ddElevatorDescription = new KSDDElevatorDescription();
                                ddElevatorDescription.setDescription(descriptionResponse.getData());
                                KSBLEManager.getInstance().onFetchDDElevatorDescription(ddElevatorDescription);
                            }
                        } else {
                            DallanexLogger.i("initializeDDEDescriptionCallbackInstance", "DD Elevator Description called Error : " + serviceResponse.getError().getDescription());
                        }
                    }
                }
            }
        };
    }

    /**
     * Invoke call elevator event
     * @param beaconNetworkData
     * @param callingFrom
     * @param destinationElevatorFloor
     */
    public synchronized void invokeCallElevator(KSBeaconNetworkData beaconNetworkData, String callingFrom, KSElevatorFloor destinationElevatorFloor) {

        // callingFrom must be non-null. "DALLANEX" only fetches the description and places no
        // elevator call.
        if (callingFrom.equals("DALLANEX")){
            // This path checks neither the beacon nor the destination; both may be null.
            DallanexLogger.i(KSCallElevatorManager.class + ": invokeCallElevator", "Coming from Turns Tile reader. Need to fetch Elevator Description only");
            initializeDDEDescriptionCallbackInstance();
            KSGetDDElevatorDescriptionApi ddElevatorDescriptionApi = new KSGetDDElevatorDescriptionApi(mDDElevatorDescriptionApiCallback);
            ddElevatorDescriptionApi.executeRequest();
        } else {
            DallanexLogger.i(KSCallElevatorManager.class + ": invokeCallElevator", "Coming from beacon scanned.");
            // A missing destination is reported as BLE_ELEVATOR_DESTINATION_NOT_FOUND_ERROR and no
            // request is made; past this check beaconNetworkData must be non-null.
            if(destinationElevatorFloor == null) {
                DallanexLogger.i(KSCallElevatorManager.class + ": invokeCallElevator", "Elevator Destination floor not found.");
                KSBLEServiceEngine.getInstance().notifyElevatorError(KSElevatorReaderErrorCode.BLE_ELEVATOR_DESTINATION_NOT_FOUND_ERROR);
            } else {
                // The reader config alone chooses between the DD and NDD requests.
                if(KSBLEServiceHelper.shouldWriteIsDDEBeacon(beaconNetworkData.getReaderConfig()))  {
                    // A reader ID of 0 is only logged: no request, no error notification, and the
                    // pending fields stay as they were.
                    if(beaconNetworkData.getReaderId() != 0) {
                        // Stored before callDDElevator because that method reads these fields, not
                        // arguments. The lock is reentrant, so the copy happens while this call
                        // still holds it.
                        mBeaconNetworkDataForDDE = beaconNetworkData;
                        mDestinationElevatorFloorForDDE = destinationElevatorFloor;
                        DallanexLogger.i(KSCallElevatorManager.class + ": invokeCallElevator", "Beacon Type DD floor number : " + mBeaconNetworkDataForDDE.getFloorNumber() + " Destination Floor number : " + mDestinationElevatorFloorForDDE.getFloorNumber()+ " Beacon VObjectID : " + mBeaconNetworkDataForDDE.getVObjectID() + " ReaderID : "+ mBeaconNetworkDataForDDE.getReaderId());
                        callDDElevator();
                    } else {
                        DallanexLogger.i(KSCallElevatorManager.class + ": invokeCallElevator", "Beacon type: DD ReaderID : " + beaconNetworkData.getReaderId());
                    }

                } else {
                    // Stored for callNddElevator, which reads the fields under the same reentrant
                    // lock.
                    mBeaconNetworkData = beaconNetworkData;
                    mDestinationElevatorFloor = destinationElevatorFloor;
                    DallanexLogger.i(KSCallElevatorManager.class + ": invokeCallElevator", "Beacon Type NDD floor number : " + mBeaconNetworkData.getFloorNumber() + " Destination Floor number : " + mDestinationElevatorFloor.getFloorNumber()+ " Beacon VObjectID : " + mBeaconNetworkData.getVObjectID());
                    callNddElevator();
                }
            }
        }
    }

    /**
     * Call DD elevator through API
     */
    public final void callDDElevator() {
        // Public and reads the pending DD fields instead of taking parameters, so
        // invokeCallElevator sets them before calling it.
        KSServiceCallback ddeElevatorApiCallback;
        final KSBeaconNetworkData beaconNetworkData;
        final KSElevatorFloor destinationElevatorFloor;
        // Copying into finals under the lock gives the callback this request's own beacon and
        // floor, even if a later call overwrites or clears the fields.
        synchronized (this) {
            beaconNetworkData = mBeaconNetworkDataForDDE;
            destinationElevatorFloor = mDestinationElevatorFloorForDDE;
            ddeElevatorApiCallback = new KSServiceCallback() {
                @Override
                public void onResponse(KSServiceResponse serviceResponse) {
                    synchronized (KSCallElevatorManager.this) {
                        // The model is built and the pending fields are cleared before the
                        // response is checked, so a null response also clears them but notifies
                        // nothing.
                        KSCallElevator modal = getCallElevatorModel(beaconNetworkData, destinationElevatorFloor);
                        int buildingID = beaconNetworkData.getBuildingId();
                        int floorID = beaconNetworkData.getFloorId();
                        int readerID =  beaconNetworkData.getReaderId();
                        // Clearing does not affect requests already sent, since each one captured
                        // its own copies.
                        mBeaconNetworkDataForDDE = null;
                        mDestinationElevatorFloorForDDE = null;
                        if(null != serviceResponse) {
                            if(serviceResponse.getError() == null) {
                                DallanexLogger.i("initializeDDECallbackInstance", "DD Elevator called");
                                // Reader info is saved only on success, using the building, floor
                                // and reader IDs of the captured beacon.
                                KSBLEElevatorUtil.saveSmartElevatorProcessReaderInfo(buildingID, floorID, readerID);
                                // The description fetch starts before the call result is reported;
                                // its text arrives separately through
                                // onFetchDDElevatorDescription.
                                initializeDDEDescriptionCallbackInstance();
                                KSGetDDElevatorDescriptionApi ddElevatorDescriptionApi = new KSGetDDElevatorDescriptionApi(mDDElevatorDescriptionApiCallback);
                                ddElevatorDescriptionApi.executeRequest();

                                if(modal.getSourceFloor() != null && modal.getDestinationFloor() != null) {
                                    KSBLEManager.getInstance().onCallElevatorResponse(modal, null);
                                }
                            } else {
                                DallanexLogger.i("initializeDDECallbackInstance", "DD Elevator called Error : " + serviceResponse.getError().getDescription());
                                // The error's code and description are copied into a new KSError,
                                // and the model is reported as null.
                                KSError error = new KSError();
                                error.setCode(serviceResponse.getError().getCode());
                                error.setDescription(serviceResponse.getError().getDescription());
                                KSBLEManager.getInstance().onCallElevatorResponse(null, error);
                            }
                        }
                    }
                }
            };
        }
        // The request uses the values captured under the lock.
        KSCallDDElevatorApi callDDElevatorApi = new KSCallDDElevatorApi(beaconNetworkData, destinationElevatorFloor,ddeElevatorApiCallback);
        // The request is sent outside the lock; its callback takes the instance lock again.
        callDDElevatorApi.executeRequest();
    }

    /**
     * Call NDD elevator through API
     */
    public final void callNddElevator() {
        // Follows the DD flow without saving reader info or fetching a description.
        KSServiceCallback elevatorApiCallback;
        final KSBeaconNetworkData beaconNetworkData;
        final KSElevatorFloor destinationElevatorFloor;
        synchronized (this) {
            beaconNetworkData = mBeaconNetworkData;
            destinationElevatorFloor = mDestinationElevatorFloor;
            elevatorApiCallback = new KSServiceCallback() {
                @Override
                public void onResponse(KSServiceResponse serviceResponse) {
                    synchronized (KSCallElevatorManager.this) {
                        // Built before the response is checked; getCallElevatorModel is
                        // synchronized on the same instance, which is reentrant here.
                        KSCallElevator modal = getCallElevatorModel(beaconNetworkData, destinationElevatorFloor);
                        // Cleared on every response, whether it succeeded, failed or was null.
                        mBeaconNetworkData = null;
                        mDestinationElevatorFloor = null;
                        if(null != serviceResponse) {
                            if(serviceResponse.getError() == null) {
                                DallanexLogger.i("initializeCallbackInstance", "Elevator called");
                                if(modal.getSourceFloor() != null && modal.getDestinationFloor() != null) {
                                    KSBLEManager.getInstance().onCallElevatorResponse(modal, null);
                                }
                            } else {
                                DallanexLogger.i("initializeCallbackInstance", "Elevator called Error : " + serviceResponse.getError().getDescription());
                                KSError error = new KSError();
                                error.setCode(serviceResponse.getError().getCode());
                                error.setDescription(serviceResponse.getError().getDescription());
                                KSBLEManager.getInstance().onCallElevatorResponse(null, error);
                            }
                        }
                    }
                }
            };
        }
        // The request uses the values captured under the lock.
        KSCallElevatorApi resetEqualizerApi = new KSCallElevatorApi(beaconNetworkData, destinationElevatorFloor, elevatorApiCallback);
        // Sent outside the lock, like the DD request.
        resetEqualizerApi.executeRequest();
    }
}
