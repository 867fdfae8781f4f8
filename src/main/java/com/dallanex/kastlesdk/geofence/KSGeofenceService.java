/*
 * Runs geofence setup and teardown as JobIntentService work, one intent at a time on a background
 * thread. A create intent checks location permission and the building location and reader lists
 * from KSBLEServiceDataModel. It then picks up to nine distinct building ids, taking readers in
 * ascending door open time, and adds the default building. Those ids are mapped to location
 * records, and KSGeofenceEngine is asked to register them unless the stored id set already covers
 * every one. A remove intent stops monitoring when its extra says geofences were created.
 */
package com.dallanex.kastlesdk.geofence;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class KSGeofenceService extends JobIntentService {

    private static final String TAG = "KSGeofenceService";

    /**
     * Intent actions handled in onHandleWork, plus the boolean extra read by the remove action.
     */
    public static final String CREATE_GEOFENCE = "create_geofence";
    public static final String REMOVE_GEOFENCE = "remove_geofence";
    public static final String INTENT_KEY_IS_GEOFENCE_CREATED = "is_geofence_created";


    /**
     * Created fresh in onCreate for each service instance.
     */
    public KSGeofenceEngine mGeofenceEngine;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        // JobIntentService needs the same job id, 1002, on every enqueue for this class.
        enqueueWork(context, KSGeofenceService.class, 1002, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mGeofenceEngine = new KSGeofenceEngine();
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        if (intent != null) {
            String action = intent.getAction();

            switch (action) {
                case CREATE_GEOFENCE: {
                    DallanexLogger.i(TAG, "Create geofence service started");

                    // Without location permission, the work ends and leaves stored geofence state
                    // unchanged.
                    boolean checkLocation = KSPermissionUtil.hasLocationFeaturePermissions(DallanexManager.getInstance().getAppContext());
                    if (!checkLocation) {
                        DallanexLogger.i(TAG, "Location permissions not provided");
                        return;
                    }
                    List<KSBuildingLocationNetworkData> networkData = KSBLEServiceDataModel.getInstance().getBuildingLocationList();
                    if (networkData == null) {
                        DallanexLogger.i(TAG, "Building location data is not available");
                        return;
                    }
                    List<KSReaderNetworkData> readerList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
                    if (readerList == null || readerList.isEmpty()) {
                        DallanexLogger.i(TAG, "Readers data is not available");
                        return;
                    }
                    DallanexLogger.i(TAG, "Start create geofence processing");
                    // Ids saved by the engine after its last successful add.
                    Set<String> oldGeofenceIds = KSAppPreference.getGeofenceId();
                    DallanexLogger.d(TAG, "Sort readers data");
                    List<KSReaderNetworkData> tempList = new ArrayList<>(readerList);
                    // Sorts ascending by door open time. Ties return 0, and Collections.sort is
                    // stable, so equal times keep their list order.
                    Collections.sort(tempList, new Comparator<KSReaderNetworkData>() {
                        @Override
                        public int compare(KSReaderNetworkData first, KSReaderNetworkData second) {
                            if(first.getDoorOpenTime() > second.getDoorOpenTime()){
                                return 1;
                            } else if(first.getDoorOpenTime() < second.getDoorOpenTime()){
                                return -1;
                            }
                            return 0;
                        }
                    });
                    List<Integer> uniqueBuildingIdsList = new ArrayList<>();
                    DallanexLogger.i(TAG, "get unique building ids");
                    // Reader building ids in sorted order [5, 5, 3, 8] give [5, 3, 8], keeping the
                    // first occurrence of each.
                    for (KSReaderNetworkData readerData : tempList) {
                        if (!uniqueBuildingIdsList.contains(readerData.getBuildingId())) {
                            uniqueBuildingIdsList.add(readerData.getBuildingId());
                        }
                        // Stops at nine distinct ids, so with the default building the total is at
                        // most ten.
                        if (uniqueBuildingIdsList.size() == 9) {
                            break;
                        }
                    }
                    DallanexLogger.d(TAG, "adding default building id");
                    int defaultBuildingID = KSAppPreference.getDefaultBuildingID();
                    // A default id of 0 means none is set. Otherwise it is appended only if it is
                    // not already selected.
                    if (defaultBuildingID != 0 && !uniqueBuildingIdsList.contains(defaultBuildingID)) {
                        uniqueBuildingIdsList.add(defaultBuildingID);//add default building id also in case to start geofencing
                    }
                    List<KSBuildingLocationNetworkData> buildingLocationList = new ArrayList<>();
                    // Starts from the stored flag and is cleared when a selected id is missing
                    // from the old set. A stored id that is no longer selected does not clear it.
                    boolean isGeofenceAlreadyCreated = KSAppPreference.isGeofenceCreated();
                    DallanexLogger.d(TAG, "create building locations list");
                    List<Integer> buildingIds = new ArrayList<>();
                    //get the latitude and longitude details for the building object
                    if (!uniqueBuildingIdsList.isEmpty()) {
                        // Each selected id takes its first matching location record. Ids with no
                        // record are left out of both lists, which keeps buildingLocationList and
                        // buildingIds aligned index by index.
                        for (Integer buildingId : uniqueBuildingIdsList) {
                            for (KSBuildingLocationNetworkData building : networkData) {
                                if (building.getBuildingId().equals(buildingId)) {
                                    buildingLocationList.add(building);
                                    buildingIds.add(buildingId);

                                    if (isGeofenceAlreadyCreated && !oldGeofenceIds.contains(buildingId.intValue() + "")) {
                                        isGeofenceAlreadyCreated = false;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // Re-registers only when coverage changed and at least one location was found,
                    // removing any existing geofences first.
                    if (!isGeofenceAlreadyCreated && !buildingLocationList.isEmpty()) {
                        // Reads the preference again because the local flag may already have been
                        // cleared above.
                        if (KSAppPreference.isGeofenceCreated()) {
                            mGeofenceEngine.stopMonitoring();
                            KSAppPreference.setGeofenceCreated(false);
                        }
                        mGeofenceEngine.startMonitoring(buildingLocationList, buildingIds);
                    } else {
                        DallanexLogger.d(TAG, "geofence already created for all building ids");
                    }
                    break;
                }
                case REMOVE_GEOFENCE: {
                    // A missing extra counts as not created, so nothing is removed.
                    boolean isCreated = intent.getBooleanExtra(INTENT_KEY_IS_GEOFENCE_CREATED, false);
                    DallanexLogger.i(TAG, "Remove Geofence");
                    if (isCreated) {
                        mGeofenceEngine.stopMonitoring();
                    } else {
                        DallanexLogger.i(TAG, "Geofence not created");
                    }
                    break;
                }
            }
        }
    }
}
