/*
 * Builds and sends building entry and exit reports triggered by geofence events, and keeps a
 * stored queue of reports whose API call failed. invokeBuildingEntryExit turns a building id,
 * location and reason code into a KSGeofenceEntryExitModel. If BLE reader data is not loaded yet,
 * it hands the model to KSReadersDatabaseService; otherwise it goes to
 * processAndInvokeBuildingEntry, which matches the building against the loaded lists and calls the
 * API. Failed calls are appended as JSON in KSAppPreference, and
 * retryFailureBuildingEntryExitAPIsIfExist later sends that list in one batch and trims it on
 * success.
 */
package com.dallanex.kastlesdk.geofence;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceManagerInternalInteractor;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Helper class for geofence creation/removal and building entry/exit reporting.
 */
public class KSGeofenceUtil {

    /**
     * Combines the stored cardholder and card identity from KSAppPreference with the per-event
     * fields of the model. Identity is read when the request is built, not when the event
     * happened, which matters for queued retries. The model's latitude and longitude are not
     * copied into the request; they only feed the distance computed in
     * processAndInvokeBuildingEntry.
     */
    public static KSBuildingEntryExit createEntryExitRequest(KSGeofenceEntryExitModel kSGeofenceEntryExitModel) {
        KSBuildingEntryExit kSBuildingEntryExit = new KSBuildingEntryExit();
        KSCardholderDetailsNetworkData kSCardholderDetailsAPIData = new KSCardholderDetailsNetworkData();
        KSCardDetailsNetworkData kSCardDetailsAPIData = new KSCardDetailsNetworkData();
        kSCardholderDetailsAPIData.setFirstName(KSAppPreference.getFirstName());
        kSCardholderDetailsAPIData.setLastName(KSAppPreference.getLastName());
        kSCardholderDetailsAPIData.setEmailId(KSAppPreference.getEmailId());
        kSCardholderDetailsAPIData.setBuildingNumber(kSGeofenceEntryExitModel.getBuildingNumber());
        kSCardholderDetailsAPIData.setCardholderInstId(KSAppPreference.getInstId());
        kSCardDetailsAPIData.setCardID(KSAppPreference.getCardId());
        kSCardDetailsAPIData.setVirtualCard(KSAppPreference.getVirtualCard());
        kSCardDetailsAPIData.setExternalNumber(KSAppPreference.getExternalNumber());
        kSBuildingEntryExit.setCardHolderDetails(kSCardholderDetailsAPIData);
        kSBuildingEntryExit.setCardDetails(kSCardDetailsAPIData);
        kSBuildingEntryExit.setMajor(kSGeofenceEntryExitModel.getMajor());
        kSBuildingEntryExit.setMinor(kSGeofenceEntryExitModel.getMinor());
        kSBuildingEntryExit.setRSSI(kSGeofenceEntryExitModel.getRSSI());
        kSBuildingEntryExit.setEntryLockoutCode(kSGeofenceEntryExitModel.getLockoutCode());
        kSBuildingEntryExit.setTimeOffset(kSGeofenceEntryExitModel.getTimeOffset());
        kSBuildingEntryExit.setDeviceTime(kSGeofenceEntryExitModel.getDeviceTime());
        return kSBuildingEntryExit;
    }

    /**
     * Only queues work; the geofences are built asynchronously by KSGeofenceService when it
     * handles the "create_geofence" action.
     */
    public static void createGeofence(Context context) {
        Intent geofenceIntent = new Intent("create_geofence");
        KSGeofenceService.enqueueWork(context, geofenceIntent);
    }

    /**
     * Returns null, not an empty list, when nothing is stored, so every caller must check for
     * null; entries come back in the order they were appended.
     */
    public static ArrayList<KSGeofenceEntryExitModel> getBuildingEntryExitFailureList() {
        ArrayList<KSGeofenceEntryExitModel> buildingEntryExitFailureList = null;
        String failureListJsonContent = KSAppPreference.getBuildingEntryExitAPIFailureListContent();
        if (!TextUtils.isEmpty(failureListJsonContent)) {
            Gson gson = new Gson();
            buildingEntryExitFailureList = gson.fromJson(failureListJsonContent, new TypeToken<ArrayList<KSGeofenceEntryExitModel>>() {
            }.getType());
        }
        return buildingEntryExitFailureList;
    }

    public static void invokeBuildingEntryExit(String buildingId, Location location, int reasonCode) {
        // An id that does not parse as an int is logged and dropped without any report. A parsed
        // id is reformatted, so "007" becomes "7" here, until a matching building location
        // replaces it.
        int buildingIdInt = 0;
        try {
            buildingIdInt = Integer.parseInt(buildingId);
        } catch (NumberFormatException e) {
            DallanexLogger.e(KSGeofenceUtil.class.getSimpleName(), null, e);
            return;
        }
        final KSGeofenceEntryExitModel kSGeofenceEntryExitModel = new KSGeofenceEntryExitModel();
        kSGeofenceEntryExitModel.setBuildingNumber(buildingIdInt + "");
        // Reason code 52 gets minor 65534 and every other code gets 65535, with a fixed major of
        // 32767; the reason code itself travels as the lockout code.
        if (reasonCode == 52)
            kSGeofenceEntryExitModel.setMinor(65534);
        else
            kSGeofenceEntryExitModel.setMinor(65535);
        kSGeofenceEntryExitModel.setMajor(32767);
        kSGeofenceEntryExitModel.setLockoutCode(reasonCode);
        // The offset is taken for the current instant, so daylight saving is included, and its
        // sign is flipped: a device at UTC+3 gives 10800000 ms, which is 180 minutes, stored as
        // -180.
        TimeZone tz = TimeZone.getDefault();
        Calendar tzCal = Calendar.getInstance(tz);
        int offsetInMillis = tz.getOffset(tzCal.getTimeInMillis());
        kSGeofenceEntryExitModel.setTimeOffset(TimeUnit.MILLISECONDS.toMinutes(offsetInMillis) * -1);
        // Formats device local time in the default time zone; the offset above is what relates it
        // to UTC.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        kSGeofenceEntryExitModel.setDeviceTime(dateFormat.format(Calendar.getInstance().getTime()));
        if (location != null) {
            kSGeofenceEntryExitModel.setLatitude(location.getLatitude());
            kSGeofenceEntryExitModel.setLongitude(location.getLongitude());
        }
        // Reader data counts as ready only when BLE setup is complete and the reader list is
        // loaded. Otherwise the model and the parsed building id are handed to
        // KSReadersDatabaseService, and this call returns without reporting anything itself.
        if (!(KSBLEServiceDataModel.getInstance().isSetupCompleted() && KSBLEServiceDataModel.getInstance().getBLEReaderList() != null)) {
            Intent intent = new Intent("INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE");
            intent.putExtra("BUILDING_ID", buildingIdInt);
            intent.putExtra("EXIT_ENTRY_API_DATA", kSGeofenceEntryExitModel);
            KSReadersDatabaseService.enqueueWork(DallanexManager.getInstance().getAppContext(), intent);
            return;
        }

        processAndInvokeBuildingEntry(buildingIdInt, kSGeofenceEntryExitModel);
    }

    /**
     * Completes the model in place before sending it. If the BLE reader list is null, nothing is
     * matched, sent or queued.
     */
    public static void processAndInvokeBuildingEntry(int buildingIdInt, final KSGeofenceEntryExitModel kSGeofenceEntryExitModel) {
        KSReaderNetworkData data = null;
        List<KSReaderNetworkData> readerNetworkDataList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
        if (readerNetworkDataList != null) {
            // The first reader found in this building is kept; its object id and presence RSSI are
            // saved before the call.
            for (KSReaderNetworkData readerData : readerNetworkDataList) {
                if (buildingIdInt == readerData.getBuildingId()) {
                    data = readerData;
                    break;
                }
            }
            // The RSSI field carries the distance in whole metres between the reported location
            // and the building's stored coordinates, truncated by the cast, so 123.7 m becomes
            // 123. The building number is replaced by the one from the location list.
            List<KSBuildingLocationNetworkData> buildingDataList = KSBLEServiceDataModel.getInstance().getBuildingLocationList();
            if (buildingDataList != null) {
                for (KSBuildingLocationNetworkData buildingLocationData : buildingDataList) {
                    if (buildingLocationData.getBuildingId() == buildingIdInt) {
                        Location endLocation1 = new Location("gps");
                        endLocation1.setLatitude(kSGeofenceEntryExitModel.getLatitude());
                        endLocation1.setLongitude(kSGeofenceEntryExitModel.getLongitude());
                        Location endLocation2 = new Location("gps");
                        endLocation2.setLatitude(buildingLocationData.getLatitude());
                        endLocation2.setLongitude(buildingLocationData.getLongitude());
                        double distance = endLocation2.distanceTo(endLocation1);
                        kSGeofenceEntryExitModel.setRSSI((int) distance);
                        kSGeofenceEntryExitModel.setBuildingNumber(buildingLocationData.getBuildingNumber());
                        break;
                    }
                }
            }

            // Covers a matching building location whose number is null, so the request never
            // carries a null building number.
            if (kSGeofenceEntryExitModel.getBuildingNumber() == null) {
                kSGeofenceEntryExitModel.setBuildingNumber("");
            }

            // Without a reader for this building, no request is made and nothing is queued for
            // retry.
            if (data != null) {
                KSBLEUtil.saveMajorMinorValue(data.getVObjectID(), data.getPresenceRssi());
                DallanexLogger.i(KSGeofenceUtil.class.getSimpleName(), "Geofence: BuildingEntryExit API invoke");
                DallanexManager.getInstance().fetchInternalServiceManagerInteractor().buildingEntryExit(createEntryExitRequest(kSGeofenceEntryExitModel), new KSServiceCallback() {
                    @Override
                    public void onResponse(KSServiceResponse response) {
                        // These values are set on every response, success or failure, so the entry
                        // time of now plus 300000 ms (five minutes) counts from when the call
                        // completes.
                        KSAppPreference.setAlreadyInGeoFence(true);
                        KSAppPreference.setGeofenceEntryTime(Calendar.getInstance().getTimeInMillis() + 300000L);
                        // A failed or null response appends the model to the stored list, which is
                        // read back fresh so other queued entries are kept; the whole list is then
                        // rewritten as one JSON array.
                        if (response == null || response.getError() != null) {
                            ArrayList<KSGeofenceEntryExitModel> failureList = null;
                            if (kSGeofenceEntryExitModel != null) {
                                failureList = getBuildingEntryExitFailureList();
                                if (failureList == null) {
                                    failureList = new ArrayList<>();
                                }
                                failureList.add(kSGeofenceEntryExitModel);
                            }
                            if (failureList != null && failureList.size() > 0) {
                                Gson gson = new Gson();
                                String jsonStringOfFailureList = gson.toJson(failureList);
                                KSAppPreference.setBuildingEntryExitAPIFailureListContent(jsonStringOfFailureList);
                            }
                            if (response != null)
                                DallanexLogger.i(KSGeofenceUtil.class.getSimpleName(), response.getError().getDescription());
                            else
                                DallanexLogger.i(KSGeofenceUtil.class.getSimpleName(), "BuildingEntryExit API - Null Response");
                        } else
                            DallanexLogger.i(KSGeofenceUtil.class.getSimpleName(), "Geofence: BuildingEntryExit API called successfully ");
                    }
                });
            }
        }
    }

    /**
     * The flag is passed through to KSGeofenceService, which does the actual removal
     * asynchronously.
     */
    public static void removeGeofence(Context context, boolean isGeofenceCreated) {
        Intent geofenceIntent = new Intent("remove_geofence");
        geofenceIntent.putExtra("is_geofence_created", isGeofenceCreated);
        KSGeofenceService.enqueueWork(context, geofenceIntent);
    }

    /**
     * Clears only the stored created flag and the stored geofence id set; it does not itself
     * remove any registered geofence.
     */
    public static void resetGeofenceSpecificData() {
        KSAppPreference.setGeofenceCreated(false);
        KSAppPreference.setGeofenceId(new LinkedHashSet<String>());
    }

    /**
     * Runs at most once per 20 minutes (1200000 ms) after the last saved retry, and is
     * synchronized so concurrent callers read and update that timestamp in turn. The timestamp is
     * saved only when there is something to send, so an empty queue does not delay the next
     * attempt.
     */
    public static synchronized void retryFailureBuildingEntryExitAPIsIfExist() {
        if (
                KSAppPreference.getLastRetryTimeOfBuildingEntryExitListAPI() + 1200000L < System.currentTimeMillis()) {
            final List<KSGeofenceEntryExitModel> failureList = getBuildingEntryExitFailureList();
            if (failureList != null && failureList.size() > 0)
                KSAppPreference.saveLastRetryTimeOfBuildingEntryExitListAPI(System.currentTimeMillis());
            // The network call runs off the calling thread, and failureList is the snapshot taken
            // before the thread starts.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (failureList != null && failureList.size() > 0) {

                        DallanexLogger.i(KSGeofenceUtil.class.getSimpleName(), "Geofence: BuildingEntryExitList API invoke");
                        KSServiceManagerInternalInteractor apiInteractor = DallanexManager.getInstance().fetchInternalServiceManagerInteractor();
                        ArrayList<KSBuildingEntryExit> buildingEntryExitList = new ArrayList<>();
                        for (KSGeofenceEntryExitModel kSGeofenceEntryExitModel : failureList) {
                            buildingEntryExitList.add(createEntryExitRequest(kSGeofenceEntryExitModel));
                        }
                        // All stored failures go in one batch call. Success removes the sent
                        // entries from the stored list; on failure the list stays for the next retry.
                        apiInteractor.buildingEntryExitList(buildingEntryExitList, new KSServiceCallback() {
                            @Override
                            public void onResponse(KSServiceResponse response) {
                                if (response == null || response.getError() != null) {
                                    if (response != null)
                                        DallanexLogger.i(KSGeofenceUtil.class.getSimpleName(), response.getError().getDescription());
                                    else
                                        DallanexLogger.i(KSGeofenceUtil.class.getSimpleName(), "BuildingEntryExitList API : Null Response");
                                } else {
                                    // The stored list is re-read because failures may have been
                                    // appended while the batch was in flight. Since failures are
                                    // only ever appended, the first failureList.size() entries are
                                    // the ones just sent: 3 sent with 5 now stored keeps the last
                                    // 2, otherwise the store is cleared.
                                    List<KSGeofenceEntryExitModel> currentList = getBuildingEntryExitFailureList();
                                    if (currentList != null && currentList.size() > failureList.size())
                                        KSAppPreference.setBuildingEntryExitAPIFailureListContent(new Gson().toJson(new ArrayList<>(currentList.subList(failureList.size(), currentList.size()))));
                                    else
                                        KSAppPreference.clearBuildingEntryExitAPIFailureListContent();
                                    DallanexLogger.i(KSGeofenceUtil.class.getSimpleName(), "Geofence: BuildingEntryExitList API called successfully ");
                                }
                            }
                        });
                    }
                }
            }).start();
        }
    }
}
