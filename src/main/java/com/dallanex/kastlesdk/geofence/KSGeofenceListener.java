package com.dallanex.kastlesdk.geofence;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;

import java.util.List;

/**
 * Geofence monitoring as KSGeofenceService drives it: set up the client, start and stop
 * monitoring building fences, and the add/remove results.
 */
public interface KSGeofenceListener {
    void initializeGeofence();

    void startMonitoring(List<KSBuildingLocationNetworkData> buildingLocationList, List<Integer> buildingIds);

    void stopMonitoring();

    void onGeofenceAdded();

    void onGeofenceRemoved();
}
