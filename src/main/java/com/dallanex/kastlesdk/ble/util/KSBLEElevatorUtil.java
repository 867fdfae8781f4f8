/*
 * Chooses the elevator destination floor for a reader interaction and keeps a per-day record of
 * the first floor where a smart elevator reader was processed in each building. That record is a
 * JSON list in app preferences: getBLEElevatorReaderProcessInfoList reads it, and
 * addBLEElevatorReaderProcessInfoList rewrites the whole list. getCurrentDestinationFloor tries
 * the user-selected floor id from preferences first, then falls back to getDefaultFloorNumber,
 * which combines the building's default floor, its default down floor and today's first-seen
 * entry. Building and floor lookups search the building list held by the KSBLEServiceDataModel
 * singleton, and the selected-floor methods share the class lock.
 */
package com.dallanex.kastlesdk.ble.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.beacon.model.KSLastFloorDiscovered;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReaderProcessInfo;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.reflect.Type;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class KSBLEElevatorUtil {

    /**
     * Returns a fresh empty list when nothing is stored, so a caller can add to it directly. The
     * Gson result is not checked here, which is why the callers below guard against null.
     */
    public static ArrayList<KSBLEElevatorReaderProcessInfo> getBLEElevatorReaderProcessInfoList() {
        ArrayList<KSBLEElevatorReaderProcessInfo> readerProcessInfoList = new ArrayList<>();
        String jsonListContent = KSAppPreference.getElevatorReaderProcessingListContent();
        if (!TextUtils.isEmpty(jsonListContent)) {
            // The anonymous TypeToken subclass keeps the generic element type at runtime. Gson
            // therefore builds KSBLEElevatorReaderProcessInfo objects rather than generic maps.
            Type listType = new TypeToken<ArrayList<KSBLEElevatorReaderProcessInfo>>() {
            }.getType();
            readerProcessInfoList = new Gson().fromJson(jsonListContent, listType);
        }
        return readerProcessInfoList;
    }

    /**
     * Does a read-modify-write of the whole stored list. contains and indexOf rely on
     * KSBLEElevatorReaderProcessInfo.equals. getDefaultFloorNumber finds entries with a probe that
     * has only a building id set, so each matching entry stands for one building's first floor of
     * the day.
     */
    public static void addBLEElevatorReaderProcessInfoList(KSBLEElevatorReaderProcessInfo elevatorReaderProcessInfo) {
        ArrayList<KSBLEElevatorReaderProcessInfo> readerProcessInfoList = getBLEElevatorReaderProcessInfoList();

        boolean isAdd = true;

        if (readerProcessInfoList != null && readerProcessInfoList.contains(elevatorReaderProcessInfo)) {
            int indexOf = readerProcessInfoList.indexOf(elevatorReaderProcessInfo);
            KSBLEElevatorReaderProcessInfo readerProcessInfo = readerProcessInfoList.get(indexOf);
            Date existedEntryDate = new Date(readerProcessInfo.getProcessTime());
            Date currentEntryDate = new Date(elevatorReaderProcessInfo.getProcessTime());
            // Compares calendar days as yyyyMMdd strings in the device's default time zone. For
            // example, an entry at 23:59 and a new one at 00:01 the next day give different
            // strings, so the old entry is replaced. Two entries on the same day keep the earlier
            // one, so the first reader of the day wins.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            String strExistedEntryDate = sdf.format(existedEntryDate);
            String strCurrentEntryDate = sdf.format(currentEntryDate);
            if (strExistedEntryDate.equals(strCurrentEntryDate)) {
                isAdd = false;
                DallanexLogger.i("KSBLEElevatorUtil", "Already first seen floor entry exists for same day: Building : "
                        + elevatorReaderProcessInfo.getBuildingId() + " Floor : " + elevatorReaderProcessInfo.getFloorId());
            } else {
                // The stale entry is removed here, and the new one is appended at the end of the
                // list further down.
                readerProcessInfoList.remove(indexOf);
                DallanexLogger.i("KSBLEElevatorUtil", "Already first seen floor entry exists for previous day: Building : "
                        + elevatorReaderProcessInfo.getBuildingId() + " Floor : " + elevatorReaderProcessInfo.getFloorId());
            }
        } else {
            DallanexLogger.i("KSBLEElevatorUtil", "Not exists first seen floor entry for the day: Building : "
                    + elevatorReaderProcessInfo.getBuildingId() + " Floor : " + elevatorReaderProcessInfo.getFloorId());
        }

        // Only reachable if the stored JSON deserialised to null. It lets the new entry still be
        // saved.
        if (readerProcessInfoList == null) {
            readerProcessInfoList = new ArrayList<>();
        }

        if (isAdd) {
            readerProcessInfoList.add(elevatorReaderProcessInfo);
        }

        // The list is written back even when nothing was added. In that case the content is
        // unchanged apart from re-serialisation.
        String listContent = new Gson().toJson(readerProcessInfoList);
        KSAppPreference.setElevatorReaderProcessingListContent(listContent);
    }

    /**
     * Returns null unless the building is non-null, has a default floor and has the same building
     * id as the reader. Otherwise the result depends on whether the reader is on the default floor
     * and whether a first-seen entry exists for today. Example with default floor 10 and today's
     * first-seen floor 25: a reader on 10 gives 25, and a reader on any other floor gives 10.
     * Without a usable entry, a reader on 10 gives the default down floor, which may itself be
     * null.
     */
    public static KSElevatorFloor getDefaultFloorNumber(KSReaderNetworkData readerNetworkData, KSElevatorBuilding elevatorBuilding) {
        KSElevatorFloor destinationFloor = null;
        if (elevatorBuilding != null && elevatorBuilding.getDefaultFloor() != null &&
                elevatorBuilding.getBuildingId().equals(readerNetworkData.getBuildingId())) {
            DallanexLogger.i("getDefaultFloorNumber", "For Building ID: " + elevatorBuilding.getBuildingId() + " - Default Floor : Exists " +
                    elevatorBuilding.getDefaultFloor().getButtonLabel() + " Floor ID : " + elevatorBuilding.getDefaultFloor().getFloorId());

            KSBLEElevatorReaderProcessInfo elevatorReaderProcessInfo = null;
            // This probe carries only the building id. It matches whichever stored entry the
            // process-info equals treats as the same building.
            KSBLEElevatorReaderProcessInfo dummyProcessInfo = new KSBLEElevatorReaderProcessInfo();
            dummyProcessInfo.setBuildingId(elevatorBuilding.getBuildingId());
            ArrayList<KSBLEElevatorReaderProcessInfo> array = getBLEElevatorReaderProcessInfoList();
            if (array != null && array.contains(dummyProcessInfo)) {
                int indexOf = array.indexOf(dummyProcessInfo);
                elevatorReaderProcessInfo = array.get(indexOf);
                DallanexLogger.i("KSBLEElevatorUtil", "Get already first seen floor entry instance: Building : "
                        + elevatorReaderProcessInfo.getBuildingId() + " Floor : " + elevatorReaderProcessInfo.getFloorId());
            }

            if (elevatorReaderProcessInfo != null) {
                DallanexLogger.i("getDefaultFloorNumber", "Get Existed ElevatorReaderProcessInfo instance load from shared preference : First Seen Floor ID : "
                        + elevatorReaderProcessInfo.getFloorId() + " First Seen Floor Button Label : " + elevatorReaderProcessInfo.getFloorButtonLabel());
                // The entry's day is compared with today, not with the reader's time. This means
                // yesterday's first-seen floor is never reused.
                Date elevatorReaderProcessDate = new Date(elevatorReaderProcessInfo.getProcessTime());
                Date nowDate = new Date(System.currentTimeMillis());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String strElevatorReaderProcessDate = sdf.format(elevatorReaderProcessDate);
                String strNowDate = sdf.format(nowDate);
                if (strElevatorReaderProcessDate.equals(strNowDate)) {
                    DallanexLogger.i("getDefaultFloorNumber", "Elevator Reader Process Info found for same day");
                    // On the default floor with a same-day entry, the target becomes the
                    // first-seen floor. Floor ids are compared with equals on the boxed values.
                    if (readerNetworkData.getFloorId().equals(elevatorBuilding.getDefaultFloor().getFloorId())) {
                        // This returns null if the first-seen floor id is no longer in the
                        // building's floor list. The destination then stays null and no fallback
                        // applies.
                        destinationFloor = KSBLEElevatorUtil.getFloorNumberForFloorID(elevatorBuilding, elevatorReaderProcessInfo.getFloorId());
                        if (destinationFloor != null) {
                            // Sends the user to the default down floor when the first-seen floor
                            // is the default floor itself. Otherwise the user would be routed to
                            // the floor they are already on.
                            if (destinationFloor.getFloorId().equals(elevatorBuilding.getDefaultFloor().getFloorId())) { //cyclic condition
                                destinationFloor = elevatorBuilding.getDefaultDownFloor();
                                DallanexLogger.i("getDefaultFloorNumber", "User is on Default Floor and user default floor and first seen floor is same, so destination floor would be default down floor.");
                            } else {
                                DallanexLogger.i("getDefaultFloorNumber", "User is on Default Floor, so destination floor would be first seen floor - Target Floor ID: "
                                        + destinationFloor.getFloorId() + " Target Floor Button Label : " + destinationFloor.getButtonLabel());
                            }
                        }
                    } else {
                        destinationFloor = elevatorBuilding.getDefaultFloor();
                        DallanexLogger.i("getDefaultFloorNumber", "User is not on default Floor, so destination floor would be default floor floor - Target Floor ID: "
                                + destinationFloor.getFloorId() + " Target Floor Button Label : " + destinationFloor.getButtonLabel());
                    }
                } else {
                    DallanexLogger.i("getDefaultFloorNumber", "elevatorReaderProcessInfo is not same day");
                    if (readerNetworkData.getFloorId().equals(elevatorBuilding.getDefaultFloor().getFloorId())) {
                        destinationFloor = elevatorBuilding.getDefaultDownFloor();
                    } else {
                        destinationFloor = elevatorBuilding.getDefaultFloor();
                        DallanexLogger.i("getDefaultFloorNumber", "User is not on default Floor, so destination floor would be default floor floor - Target Floor ID: "
                                + destinationFloor.getFloorId() + " Target Floor Button Label : " + destinationFloor.getButtonLabel());
                    }
                }
            } else {
                DallanexLogger.i("getDefaultFloorNumber", "No Any Elevator Reader Processed found.");
                if (readerNetworkData.getFloorId().equals(elevatorBuilding.getDefaultFloor().getFloorId())) {
                    destinationFloor = elevatorBuilding.getDefaultDownFloor();
                } else {
                    destinationFloor = elevatorBuilding.getDefaultFloor();
                    DallanexLogger.i("getDefaultFloorNumber", "User is not on default Floor, so destination floor would be default floor floor - Target Floor ID: "
                            + destinationFloor.getFloorId() + " Target Floor Button Label : " + destinationFloor.getButtonLabel());
                }
            }
            // Only logs. When the reader is on the default floor, the result can still be null
            // because the first-seen floor is missing or the default down floor is unset.
            if (readerNetworkData.getFloorId().equals(elevatorBuilding.getDefaultFloor().getFloorId())) {
                if (destinationFloor == null) {
                    DallanexLogger.i("getDefaultFloorNumber", "Both First Seen Floor and Default Down Floor does not exist.");
                }
            }
        }
        return destinationFloor;
    }

    /**
     * Opens the database, reads every building location, and closes it before scanning. The scan
     * needs only the in-memory list. Objects.equals tolerates null ids. The first match wins, and
     * null is returned for an empty list or no match.
     */
    public static KSBuildingLocationNetworkData getBuildingLocationDetailByBuildingId(Integer buildingId) {
        KSAppDatabase ksAppDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        List<KSBuildingLocationNetworkData> buildingLocationNetworkDataList = KSDatabaseUtil.getBuildingLocationsData(ksAppDatabase);
        KSDatabaseUtil.closeDatabase(ksAppDatabase);

        KSBuildingLocationNetworkData filteredBuildingLocationData = null;
        if (buildingLocationNetworkDataList != null && !buildingLocationNetworkDataList.isEmpty()) {
            for (KSBuildingLocationNetworkData buildingLocation : buildingLocationNetworkDataList) {
                if (Objects.equals(buildingLocation.getBuildingId(), buildingId)) {
                    filteredBuildingLocationData = buildingLocation;
                    break;
                }
            }
        }
        return filteredBuildingLocationData;
    }

    /**
     * Looks the building up with indexOf using a probe that has only the id set, so the match
     * comes from KSElevatorBuilding.equals. The first equal building in the singleton's list is
     * returned. A null or empty list gives null.
     */
    public static KSElevatorBuilding getElevatorBuildingMapWithBuildingID(int buildingID) {
        KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();
        if (bleServiceDataModel.getElevatorBuildingList() != null && !bleServiceDataModel.getElevatorBuildingList().isEmpty()) {

            KSElevatorBuilding building = new KSElevatorBuilding();
            building.setBuildingId(buildingID);

            int index = bleServiceDataModel.getElevatorBuildingList().indexOf(building);
            if (index != -1) {
                return bleServiceDataModel.getElevatorBuildingList().get(index);
            }
        }
        return null;
    }

    /**
     * Resolves a building id in priority order. First comes the building of the reader whose id is
     * passed. Next is the more recent of the last beacon floor and the last reader scan. Then
     * comes whichever of those two exists. Finally a building flagged default is used. Zero means
     * "not found" for both readerID and building ids.
     */
    public static List<KSElevatorFloor> getElevatorFloorsList(int readerID) {
        List<KSElevatorFloor> floors = new ArrayList<>();
        KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();
        List<KSElevatorBuilding> elevatorBuildings = bleServiceDataModel.getElevatorBuildingList();
        int readerBuildingID = 0;
        if (readerID != 0) {
            DallanexLogger.i("KSBLEElevatorUtil", "getElevatorFloorsList : Reader Id passed by client: " + readerID);
            List<KSReaderNetworkData> readerList = bleServiceDataModel.getBLEReaderList();
            if (readerList != null && !readerList.isEmpty()) {
                KSReaderNetworkData reader = new KSReaderNetworkData();
                reader.setReaderId(readerID);

                // The lookup uses a probe holding only the reader id, so the match depends on
                // KSReaderNetworkData.equals. An id missing from a non-empty list is not logged
                // and falls through to the fallbacks.
                int index = readerList.indexOf(reader);
                if (index != -1) {
                    readerBuildingID = readerList.get(index).getBuildingId();
                }
            } else {
                DallanexLogger.i("KSBLEElevatorUtil", "getElevatorFloorsList : Reader not found for readerID : " + readerID);
            }
        }
        int buildingId = 0;
        if (readerBuildingID != 0) {
            buildingId = readerBuildingID;
        } else {
            KSLastFloorDiscovered lastGeoFloorDiscovered = bleServiceDataModel.getLastFloorDiscovered();
            Integer lastScanReaderBuildingId = bleServiceDataModel.getLastScanReaderBuildingId();
            long lastReaderScannedTime = bleServiceDataModel.getLastReaderScanTime();
            if (lastGeoFloorDiscovered != null && lastScanReaderBuildingId != null) {
                final long currentTime = System.currentTimeMillis();
                final long timeLastGeoFloorDiscoverd = lastGeoFloorDiscovered.getDetectedTime();
                // A larger elapsed time means an older event. For example, with now = 100000, a
                // beacon at 40000 (elapsed 60000) and a scan at 90000 (elapsed 10000), 60000 >
                // 10000, so the reader's building is used. On a tie the beacon's building is used.
                if ((currentTime - timeLastGeoFloorDiscoverd) > (currentTime - lastReaderScannedTime)) {
                    buildingId = lastScanReaderBuildingId;
                } else {
                    buildingId = lastGeoFloorDiscovered.getBuildingID();
                }
            } else if (lastScanReaderBuildingId != null) {
                buildingId = lastScanReaderBuildingId;
            } else if (lastGeoFloorDiscovered != null) {
                buildingId = lastGeoFloorDiscovered.getBuildingID();
            }
        }

        if (buildingId != 0) {
            DallanexLogger.i("KSBLEElevatorUtil", "getElevatorFloorsList : Building Id : " + buildingId);
            KSElevatorBuilding elevatorBuilding = getElevatorBuildingMapWithBuildingID(buildingId);
            if (elevatorBuilding != null) floors = elevatorBuilding.getElevatorFloorList();
        } else {
            DallanexLogger.i("KSBLEElevatorUtil", "getElevatorFloorsList : buildingId not found for beacon nor reader.");
            DallanexLogger.i("KSBLEElevatorUtil", "getElevatorFloorsList : Looking for Default building data.");
            if (elevatorBuildings != null && !elevatorBuildings.isEmpty()) {
                // The loop does not break. If several buildings are flagged default, the last one
                // in the list supplies the floors.
                for (KSElevatorBuilding building : elevatorBuildings) {
                    if (building.isDefaultBuilding()) {
                        floors = building.getElevatorFloorList();
                    }
                }
            } else {
                DallanexLogger.i("KSBLEElevatorUtil", "getElevatorFloorsList : Default building data not found.");
            }
        }

        // The result is null only when a matched building has no floor list. If no building
        // matched at all, the empty list created at the start is returned.
        if (floors == null) {
            DallanexLogger.i("KSBLEElevatorUtil", "getElevatorFloorsList : Elevator Floors data not found.");
        }
        return floors;
    }


    /**
     * An explicit user choice always takes precedence. The default-floor logic runs only when no
     * selected floor matches the reader's building.
     */
    public static KSElevatorFloor getCurrentDestinationFloor(KSReaderNetworkData readerNetworkData) {
        KSElevatorFloor destinationFloor = getSelectedDestinationFloor(readerNetworkData);
        if (destinationFloor != null) {
            DallanexLogger.i("getCurrentDestinationFloor", "Selected Destination Floor - " +
                    destinationFloor.getButtonLabel());
        }

        if (destinationFloor == null) {
            // If the reader has no elevator building, getDefaultFloorNumber returns null, and so
            // does this method.
            destinationFloor = getDefaultFloorNumber(readerNetworkData, readerNetworkData.getElevatorBuilding());
            if (destinationFloor != null) {
                DallanexLogger.i("getCurrentDestinationFloor", "Possible Destination Floor - " +
                        destinationFloor.getButtonLabel());
            }
        }
        return destinationFloor;
    }

    /**
     * Unlike getFloorNumberForFloorID, this needs a non-null building. It compares ids as
     * primitive ints.
     */
    public static KSElevatorFloor getElevatorFloorMapWithFloorID(KSElevatorBuilding elevatorBuilding, int floorID) {
        List<KSElevatorFloor> elevatorFloors = elevatorBuilding.getElevatorFloorList();
        if (elevatorFloors != null && !elevatorFloors.isEmpty()) {
            for (KSElevatorFloor elevatorFloor : elevatorFloors) {
                if (elevatorFloor.getFloorId().intValue() == floorID) {
                    return elevatorFloor;
                }
            }
        }
        return null;
    }

    /**
     * Equal floor numbers also yield 2. For example, (5, 5) returns 2 and (7, 3) returns 1.
     */
    public static int getElevatorDirection(int currentFloorNumber, int destinationFloorNumber) {
        // 1 when moving down, 2 when moving up
        return currentFloorNumber > destinationFloorNumber ? 1 : 2;
    }

    /**
     * Shares the class lock with the save and clear methods, so a read never overlaps a write to
     * the stored selection. A stored id of 0 means no selection. The selection is searched only in
     * the reader's own building, so a floor chosen in another building yields null.
     */
    public static synchronized KSElevatorFloor getSelectedDestinationFloor(KSReaderNetworkData readerNetworkData) {
        Integer destinationFloorID = KSAppPreference.getSelectedDestinationFloorId();
        DallanexLogger.i("getSelectedDestinationFloor", "Got User Selected Floor id from preference - " + destinationFloorID);
        if (destinationFloorID != 0) {
            KSElevatorBuilding elevatorBuilding = readerNetworkData.getElevatorBuilding();
            if (elevatorBuilding != null) {
                List<KSElevatorFloor> elevatorFloorList = elevatorBuilding.getElevatorFloorList();
                if (elevatorFloorList != null && elevatorFloorList.size() > 0) {
                    for (KSElevatorFloor ksElevatorFloor : elevatorFloorList) {
                        if (ksElevatorFloor.getFloorId().equals(destinationFloorID)) {
                            DallanexLogger.i("getSelectedDestinationFloor", "Got matching elevator floor with save floor id");
                            return ksElevatorFloor;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Handles a null building or floor id by returning null. Otherwise it returns the first floor
     * whose boxed id equals floorId.
     */
    public static KSElevatorFloor getFloorNumberForFloorID(KSElevatorBuilding elevatorBuilding, Integer floorId) {
        if (elevatorBuilding != null && floorId != null) {
            List<KSElevatorFloor> elevatorFloors = elevatorBuilding.getElevatorFloorList();
            if (elevatorFloors != null) {
                for (KSElevatorFloor elevatorFloor : elevatorFloors) {
                    if (elevatorFloor.getFloorId().equals(floorId)) {
                        return elevatorFloor;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Persists the choice only when its floor id appears in some building's floor list. The match
     * can be in any building known to the service data model, not necessarily the reader's
     * building. An unknown id is silently ignored and nothing is notified.
     */
    public static synchronized void saveSelectedDestinationFloor(KSElevatorFloor elevatorFloor) {
        if (elevatorFloor == null || elevatorFloor.getFloorId() == null) return;
        DallanexLogger.i("KSBLEElevatorUtil", "Saving User Selected floor - " + elevatorFloor.getButtonLabel() + " - " + elevatorFloor.getFloorId());
        List<KSElevatorBuilding> elevatorBuildingList = KSBLEServiceDataModel.getInstance().
                getElevatorBuildingList();

        DallanexLogger.d("KSBLEElevatorUtil", "Buildings List Size : " + elevatorBuildingList.size());

        boolean isMatchingFloorFound = false;

        if (elevatorBuildingList.size() > 0) {
            // The labelled break leaves both loops at the first match, because one match is enough
            // to accept the floor.
            loop1:
            for (KSElevatorBuilding building :
                    elevatorBuildingList) {
                List<KSElevatorFloor> elevatorFloorList = building.getElevatorFloorList();
                if (elevatorFloorList != null && elevatorFloorList.size() > 0) {
                    for (KSElevatorFloor ksElevatorFloor : elevatorFloorList) {
                        if (ksElevatorFloor.getFloorId().equals(elevatorFloor.getFloorId())) {
                            isMatchingFloorFound = true;
                            DallanexLogger.d("KSBLEElevatorUtil", "Saving User Selected floor - Floor Matched");
                            break loop1;
                        }
                    }
                }
            }
        }

        if (isMatchingFloorFound) {
            DallanexLogger.i("KSBLEElevatorUtil", "Saved User Selected floor - " + elevatorFloor.getButtonLabel() + " - " + elevatorFloor.getFloorId());
            // The id is saved before the manager is notified. A listener that reads the selection
            // back from inside the callback therefore sees the new value.
            KSAppPreference.saveSelectedDestinationFloorId(elevatorFloor.getFloorId());

            KSBLEManager.getInstance().onCurrentDestinationFloorFetched(elevatorFloor);
        }
    }

    /**
     * Shares the class lock with the save and get methods, so a clear cannot interleave with a
     * save in progress.
     */
    public static synchronized void removeSelectedDestinationFloorId() {
        KSAppPreference.clearSelectedDestinationFloorId();
        DallanexLogger.i("KSBLEElevatorUtil", "Clear user selected floor");
    }

    /**
     * Builds an entry stamped with the current time and adds the floor's button label when the
     * floor can be found in the building. It then stores the entry, and the add step keeps only
     * the first entry per building per day.
     */
    public static void saveSmartElevatorProcessReaderInfo(Integer readerBuildingId, Integer readerFloorId, Integer readerId) {
        KSBLEElevatorReaderProcessInfo elevatorReaderProcessInfo = new KSBLEElevatorReaderProcessInfo();
        elevatorReaderProcessInfo.setBuildingId(readerBuildingId);
        elevatorReaderProcessInfo.setFloorId(readerFloorId);
        elevatorReaderProcessInfo.setReaderId(readerId);
        elevatorReaderProcessInfo.setProcessTime(System.currentTimeMillis());
        KSElevatorBuilding elevatorBuilding = KSBLEElevatorUtil.getElevatorBuildingMapWithBuildingID(readerBuildingId);
        KSElevatorFloor elevatorFloor = KSBLEElevatorUtil.getFloorNumberForFloorID(elevatorBuilding, readerFloorId);
        if (elevatorFloor != null) {
            elevatorReaderProcessInfo.setFloorButtonLabel(elevatorFloor.getButtonLabel());
        }
        KSBLEElevatorUtil.addBLEElevatorReaderProcessInfoList(elevatorReaderProcessInfo);
    }

    /**
     * Returns true only when the reader's building supports touchless elevators and the reader is
     * a smart elevator reader. A missing authorized reader gives false.
     */
    public static boolean isReaderTouchLessElevatorAndSmartElevatorReader(KSBLEDallanexDevice device) {
        if (device.getAuthorizeReader() != null && device.getAuthorizeReader().isTouchlessElevatorSupportedForBuilding()) {
            return device.getAuthorizeReader().isSmartElevatorReader();
        }
        return false;
    }

    /**
     * For an in-car reader the reader's own floor is unknown, so a floor discovered in the last
     * minute is used instead. A reader scan is preferred over a beacon. The passed
     * readerNetworkData is modified in place: its floor id, building id and, when found, elevator
     * building are replaced before the default-floor logic runs. If there is no recent discovery
     * or the floor id is not positive, null is returned and the data is left untouched.
     */
    public static KSElevatorFloor getDestinationFloorForInCarReader(KSReaderNetworkData readerNetworkData) {
        KSLastFloorDiscovered lastKSBlueGeoFloorDiscovered = KSBLEServiceDataModel.getInstance().getLastFloorDiscovered();
        KSLastFloorDiscovered lastReaderFloorScanned = KSBLEServiceDataModel.getInstance().getLastReaderFloorDiscovered();
        KSLastFloorDiscovered lastUsefulFloorDiscovered = null;
        KSElevatorFloor destinationFloor = null;
        // 60000 ms. The check below means "strictly under a minute old". For example, a floor
        // detected at 1000000 is used at 1059999 but not at 1060000.
        int NEARBY_TIME = 1000 * 60; // 1 minute
        if (lastReaderFloorScanned != null && ((lastReaderFloorScanned.getDetectedTime() + NEARBY_TIME) > System.currentTimeMillis())) {
            DallanexLogger.i("getDestinationFloorForInCarReader", MessageFormat.format("Last discovered reader floor is - {0} -({1})", lastReaderFloorScanned.getFloorID(), lastReaderFloorScanned.getDetectedTime()));
            lastUsefulFloorDiscovered = lastReaderFloorScanned;
        } else if (lastKSBlueGeoFloorDiscovered != null && ((lastKSBlueGeoFloorDiscovered.getDetectedTime() + NEARBY_TIME) > System.currentTimeMillis())) {
            DallanexLogger.i("getDestinationFloorForInCarReader", MessageFormat.format("Last discovered Beacon floor is - {0} -({1})", lastKSBlueGeoFloorDiscovered.getFloorID(), lastKSBlueGeoFloorDiscovered.getDetectedTime()));
            lastUsefulFloorDiscovered = lastKSBlueGeoFloorDiscovered;
        }

        if (lastUsefulFloorDiscovered != null && lastUsefulFloorDiscovered.getFloorID() > 0) {
            DallanexLogger.i("getDestinationFloorForInCarReader", "last floor found , replacing floor id and building id.");
            readerNetworkData.setFloorId(lastUsefulFloorDiscovered.getFloorID());
            readerNetworkData.setBuildingId(lastUsefulFloorDiscovered.getBuildingID());

            KSElevatorBuilding building = KSBLEElevatorUtil.getElevatorBuildingMapWithBuildingID(lastUsefulFloorDiscovered.getBuildingID());
            if (building != null) {
                // If the building is not found, the reader keeps its previous elevator building.
                // When that building's id differs from the new building id, getDefaultFloorNumber
                // then returns null.
                readerNetworkData.setElevatorBuilding(building);
            }
            destinationFloor = KSBLEElevatorUtil.getDefaultFloorNumber(readerNetworkData, readerNetworkData.getElevatorBuilding());
        }
        if (destinationFloor != null) {
            DallanexLogger.i("getDestinationFloorForInCarReader", "Default Floor For In Car Reader is - destination floor number: " + destinationFloor.getFloorNumber() + " destination Floor Button Label : " + destinationFloor.getButtonLabel());
        } else {
            DallanexLogger.i("getDestinationFloorForInCarReader", "Default Floor For In Car Reader found null.");
        }
        return destinationFloor;
    }
}
