/*
 * Declares the operations that the service manager carries out for the SDK's own flows: audit and
 * telemetry pushes, entry and exit logging, heartbeats, offline-access reports, device id updates
 * and elevator calls. Every method returns void and takes a KSServiceCallback as its result
 * channel.
 */
package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaKeyRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaLockTourRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSAuditLockDataRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSOfflineLockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.services.api.model.request.KSReportOfflineAccessData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.util.List;

/**
 * KSServiceManagerImplementor implements this interface together with KSServiceManagerInteractor.
 * Its parameter names differ from those here, which has no effect on overriding.
 */
public interface KSServiceManagerInternalInteractor {
    public void pushAuditLockData(KSAuditLockDataRequest requestData, KSServiceCallback callback);

    /**
     * Takes a batch of records, while buildingEntryExit below takes one; the implementation sends
     * them to separate API classes.
     */
    public void buildingEntryExitList(List<KSBuildingEntryExit> requestData, KSServiceCallback callback);

    public void buildingEntryExit(KSBuildingEntryExit requestData, KSServiceCallback callback);

    public void bleHeartBeat(KSServiceCallback callback);

    public void reportOfflineAccess(KSReportOfflineAccessData reportOffLineAccessData, KSServiceCallback callback);

    public void nonBleReaders(KSServiceCallback callback);

    public void telmetiaLockTour(KSTelmetiaLockTourRequest requestModel, KSServiceCallback callback);

    public void offlineLockInfo(KSOfflineLockNetworkRequest requestData, KSServiceCallback callback);

    public void telmetiaKey(KSTelmetiaKeyRequest telmetiaKeyRequest, KSServiceCallback callback);

    public void updateDeviceId(KSServiceCallback callback);

    public void setAppAwake(KSServiceCallback callback);

    public void callElevator(KSBeaconNetworkData beaconNetworkData, KSElevatorFloor destinationfloor, KSServiceCallback callback);
}
