/*
 * Converts server network models and stored database rows into the SDK's reader, zone, elevator,
 * cardholder and Telmetia credential models, and classifies readers by testing bits of their
 * integer reader type and reader config type. Elevator data moves in stages:
 * convertInElevatorFloorData and convertInElevatorBuildingData build per-cardholder storage rows,
 * getElevatorBuildings or getElevatorBuildingInstance rebuild buildings with their floor lists
 * from those rows, and setElevatorBuildingDataForReader attaches the result to smart elevator
 * readers. The shared state is the KSBLEServiceDataModel singleton (reader list and beacons), the
 * local database opened through KSDatabaseUtil, and KSAppPreference. Some methods read the
 * database on a background thread, and one of them blocks until that read finishes.
 */
package com.dallanex.kastlesdk.ble.util;

import android.text.TextUtils;


import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.constant.KSReaderConfigFlag;
import com.dallanex.kastlesdk.ble.util.constant.KSReaderFlag;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.nfc.KSNFCUtils;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaCredentialNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaSecurityTokenNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaTourCredentialsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaTourNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDefaultFloorNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSElevatorDetailNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneBuildingInfoNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneFloorInfoNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneFloorNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneInfoNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialsData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneBuildingInfo;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneFloorDescription;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneFloorInfo;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneInfo;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CompletableFuture;


/**
 * Class to hold all the helper methods required by BLE service.
 */

public class KSBLEServiceHelper {


    /**
     * Changes the passed readers in place and returns nothing. Only readers reporting
     * isSmartElevatorReader are touched. Other readers, and smart elevator readers with no
     * matching building, keep whatever building they already had.
     */
    public static void setElevatorBuildingDataForReader(List<KSReaderNetworkData> bleReaderList, List<KSElevatorBuilding> elevatorBuildingDetails) {
        // If either list is null or empty, no reader is changed.
        if (bleReaderList != null && bleReaderList.size() > 0 && elevatorBuildingDetails != null && elevatorBuildingDetails.size() > 0) {
            for (KSReaderNetworkData ksReader : bleReaderList) {
                if (ksReader.isSmartElevatorReader()) {
                    // This probe carries only the reader's building id. The indexOf lookup finds a
                    // building only if KSElevatorBuilding.equals treats the probe and a listed
                    // building as equal, and the first such building in list order wins.
                    KSElevatorBuilding ksElevatorBuilding = new KSElevatorBuilding();
                    ksElevatorBuilding.setBuildingId(ksReader.getBuildingId());
                    int pos = elevatorBuildingDetails.indexOf(ksElevatorBuilding);
                    if (pos != -1) {
                        // The object stored in the list is attached itself, so several readers in
                        // the same building end up holding one shared KSElevatorBuilding instance.
                        ksReader.setElevatorBuilding(elevatorBuildingDetails.get(pos));
                    }
                }
            }
        }
    } // End-of-setElevatorBuildingDataForReader


    /**
     * Always returns a new list, never null. A null or empty input gives an empty list, and each
     * network zone gives exactly one KSZoneInfo, in input order.
     */
    public static List<KSZoneInfo> getZoneInfos(List<KSZoneInfoNetworkData> zoneInfoData) {
        List<KSZoneInfo> modelZoneInfo = new ArrayList<>();

        if (zoneInfoData != null && zoneInfoData.size() > 0) {
            for (KSZoneInfoNetworkData ksZoneInfoNetworkData : zoneInfoData) {
                KSZoneInfo ksZoneInfo = new KSZoneInfo();
                ksZoneInfo.setZoneId(ksZoneInfoNetworkData.getZoneID());
                ksZoneInfo.setZoneName(ksZoneInfoNetworkData.getZoneName());
                ksZoneInfo.setBuildingId(ksZoneInfoNetworkData.getBuildingID());
                ksZoneInfo.setZoneBuildingDescription(ksZoneInfoNetworkData.getZoneBuildingDescription());
                ksZoneInfo.setIsFavorite(ksZoneInfoNetworkData.isFavorite());
                ksZoneInfo.setOccupancyCount(ksZoneInfoNetworkData.getZoneOccupancy());
                // A fresh list is made for every zone, so a zone with null or empty floors still
                // gets an empty description list rather than null.
                List<KSZoneFloorDescription> ksZoneFloorDescriptionList = new ArrayList<>();
                List<KSZoneFloorNetworkData> ksZoneFloorNetworkData = ksZoneInfoNetworkData.getFloors();
                if (ksZoneFloorNetworkData != null && ksZoneFloorNetworkData.size() > 0) {
                    for (KSZoneFloorNetworkData ksZoneFloorNetworkDatum : ksZoneFloorNetworkData) {
                        KSZoneFloorDescription ksZoneFloorDescription = new KSZoneFloorDescription();
                        ksZoneFloorDescription.setFloorId(ksZoneFloorNetworkDatum.getFloorID());
                        ksZoneFloorDescription.setZoneFloorDescription(ksZoneFloorNetworkDatum.getZoneFloorDescription());
                        ksZoneFloorDescriptionList.add(ksZoneFloorDescription);
                    }
                }
                ksZoneInfo.setZoneFloorDescriptions(ksZoneFloorDescriptionList);
                modelZoneInfo.add(ksZoneInfo);
            }
        }


        return modelZoneInfo;
    } // End-of-getZoneInfos

    /**
     * Copies id, number and address for each building in input order. A null or empty input yields
     * an empty list, never null.
     */
    public static List<KSZoneBuildingInfo> getZoneBuildings(List<KSZoneBuildingInfoNetworkData> ksZoneBuildingInfoNetworkData) {
        List<KSZoneBuildingInfo> modelZoneFloors = new ArrayList<>();
        if (ksZoneBuildingInfoNetworkData != null && ksZoneBuildingInfoNetworkData.size() > 0) {
            for (KSZoneBuildingInfoNetworkData zoneBuildingInfoNetworkData : ksZoneBuildingInfoNetworkData) {
                KSZoneBuildingInfo ksZoneBuildingInfo = new KSZoneBuildingInfo();
                ksZoneBuildingInfo.setBuildingId(zoneBuildingInfoNetworkData.getBuildingId());
                ksZoneBuildingInfo.setBuildingNumber(zoneBuildingInfoNetworkData.getBuildingNumber());
                ksZoneBuildingInfo.setBuildingAddress(zoneBuildingInfoNetworkData.getBuildingAddress());
                modelZoneFloors.add(ksZoneBuildingInfo);
            }
        }

        return modelZoneFloors;
    } // End-of-getZoneBuildings

    /**
     * One KSZoneFloorInfo per input floor, in input order. A null or empty input gives an empty
     * list.
     */
    public static List<KSZoneFloorInfo> getZoneFloors(List<KSZoneFloorInfoNetworkData> zoneFloorData) {
        List<KSZoneFloorInfo> modelZoneFloors = new ArrayList<>();
        if (zoneFloorData != null && zoneFloorData.size() > 0) {
            for (KSZoneFloorInfoNetworkData ksZoneFloorInfoNetworkData : zoneFloorData) {
                KSZoneFloorInfo ksZoneFloorInfo = new KSZoneFloorInfo();
                ksZoneFloorInfo.setFloorId(ksZoneFloorInfoNetworkData.getFloorID());
                ksZoneFloorInfo.setBuildingId(ksZoneFloorInfoNetworkData.getBuildingId());
                ksZoneFloorInfo.setFloorDescription(ksZoneFloorInfoNetworkData.getFloorDesc());
                ksZoneFloorInfo.setFloorNumber(ksZoneFloorInfoNetworkData.getFloorNumber());
                modelZoneFloors.add(ksZoneFloorInfo);
            }
        }

        return modelZoneFloors;
    } // End-of-getZoneFloors


    /**
     * Returns only buildings that have a module-73 subscription and at least one floor row, each
     * with its floor list and default floors attached. If any of the three lists is null or empty,
     * an empty list is returned. This method removes entries from the caller's
     * ksElevatorBuildingData list, so the caller sees that list already filtered afterwards.
     */
    public static List<KSElevatorBuilding> getElevatorBuildings(List<KSReaderInstSubscriptionNetworkData> readerInstSubList, List<KSElevatorBuildingData> ksElevatorBuildingData, List<KSElevatorFloorData> ksElevatorFloors) {
        List<KSElevatorBuilding> modelElevatorBuildings = new ArrayList<>();
        if (readerInstSubList != null && readerInstSubList.size() > 0 && ksElevatorBuildingData != null && ksElevatorBuildingData.size() > 0 && ksElevatorFloors != null && ksElevatorFloors.size() > 0) {

            /**
             * Removing elevator buildings which are not subscribed in instSubscriptionList.
             */
            for (int i = ksElevatorBuildingData.size() - 1; i > -1; i--) {
                // The loop runs from the last index down, so removing entry i does not shift any
                // entry that has not been visited yet. A forward loop would skip the element that
                // follows each removal.
                KSElevatorBuildingData ksElevatorBuildingDatum = ksElevatorBuildingData.get(i);
                boolean isBuildingSubscribed = false;

                for (KSReaderInstSubscriptionNetworkData ksReaderInstSubscriptionNetworkData : readerInstSubList) {
                    // A building counts as subscribed only when some subscription has the same
                    // building id and module id 73. A subscription in the same building under
                    // another module does not qualify.
                    if (ksReaderInstSubscriptionNetworkData.getBuildingId().equals(ksElevatorBuildingDatum.getBuildingId()) && ksReaderInstSubscriptionNetworkData.getModuleId() == 73) {
                        isBuildingSubscribed = true;
                        break;
                    }
                }
                if (!isBuildingSubscribed) {
                    ksElevatorBuildingData.remove(i);
                }
            }

            // If filtering removed every building, this is skipped and the result stays empty.
            if (ksElevatorBuildingData.size() > 0) {
                // The map is keyed by building and groups floor rows by building id. Lookups use a
                // probe that holds only the building id, so grouping depends on
                // KSElevatorBuilding's equals and hashCode.
                Map<KSElevatorBuilding, List<KSElevatorFloor>> map = new HashMap<>();
                for (KSElevatorFloorData elevatorFloorData : ksElevatorFloors) {
                    KSElevatorBuilding elevatorBuildingInstance;

                    KSElevatorBuilding tempBuilding = new KSElevatorBuilding();
                    tempBuilding.setBuildingId(elevatorFloorData.getBuildingId());
                    if (map.containsKey(tempBuilding)) {
                        // containsKey says only that an equal key exists. To get the actual stored
                        // key, on which default floors have already been set, the key set is
                        // copied to a list and searched with indexOf. This costs a scan per floor
                        // row.
                        ArrayList<KSElevatorBuilding> keyList = new ArrayList<>(map.keySet());
                        elevatorBuildingInstance = keyList.get(keyList.indexOf(tempBuilding));
                    } else {
                        // The building is not in the map yet. This probe finds its row in the
                        // filtered building list, so floors of a building that was removed above
                        // leave elevatorBuildingInstance null and are dropped.
                        KSElevatorBuildingData ksElevatorBuildingDatum = new KSElevatorBuildingData();
                        ksElevatorBuildingDatum.setBuildingId(elevatorFloorData.getBuildingId());
                        elevatorBuildingInstance = null;
                        if (ksElevatorBuildingData.contains(ksElevatorBuildingDatum)) {
                            int pos = ksElevatorBuildingData.indexOf(ksElevatorBuildingDatum);
                            if (pos != -1) {
                                elevatorBuildingInstance = convertInElevatorBuilding(ksElevatorBuildingData.get(pos));
                            }
                        }
                    }

                    if (elevatorBuildingInstance != null) {
                        KSElevatorFloor elevatorFloor = convertInElevatorFloor(elevatorFloorData);
                        // If several floor rows of one building are flagged as default, each one
                        // overwrites the previous, so the last flagged floor in ksElevatorFloors
                        // order wins. The same applies to the default-down floor below.
                        if (elevatorFloor.isDefaultFloor()) {
                            elevatorBuildingInstance.setDefaultFloor(elevatorFloor);
                        }
                        if (elevatorFloor.isDefaultDownFloor()) {
                            elevatorBuildingInstance.setDefaultDownFloor(elevatorFloor);
                        }

                        // tempBuilding and elevatorBuildingInstance are equal keys, so the
                        // existence check and the get refer to the same entry. A floor already in
                        // the list, as judged by KSElevatorFloor.equals, is not added twice.
                        if (map.containsKey(tempBuilding)) {
                            if (!map.get(elevatorBuildingInstance).contains(elevatorFloor)) {
                                map.get(elevatorBuildingInstance).add(elevatorFloor);
                            }
                        } else {
                            // The first floor of a building creates the map entry, holding a
                            // one-element list.
                            List<KSElevatorFloor> elevatorFloors = new ArrayList<>();
                            elevatorFloors.add(elevatorFloor);
                            map.put(elevatorBuildingInstance, elevatorFloors);
                        }
                    }
                }

                /**
                 * Looping through the entire map to construct 'ElevatorBuildings' list.
                 */
                for (Map.Entry<KSElevatorBuilding, List<KSElevatorFloor>> kSElevatorBuildingListEntry : map.entrySet()) {
                    // The result follows HashMap iteration order, not the order of the input
                    // lists. Callers that need a particular building order must sort the list
                    // themselves.
                    KSElevatorBuilding elevatorBuilding = (KSElevatorBuilding) ((Map.Entry) kSElevatorBuildingListEntry).getKey();
                    if (((List) ((Map.Entry) kSElevatorBuildingListEntry).getValue()).size() > 0) {
                        elevatorBuilding.setElevatorFloorList((List) ((Map.Entry) kSElevatorBuildingListEntry).getValue());
                        modelElevatorBuildings.add(elevatorBuilding);
                    }
                }
            }
        }

        return modelElevatorBuildings;
    } // End of getElevatorBuildings


    /**
     * Reads the singleton's current reader list. It returns null, not an empty list, when that
     * list is null or empty. Otherwise it returns a new list, which may be empty, holding the
     * readers that are assigned or report isOverlayReader. Here overlay is the reader's own flag,
     * while isAccessProfileAssigned tests the overlay config bit instead.
     */
    public static List<KSReaderNetworkData> getAssignedOrOverlayReadersList() {
        KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();
        List<KSReaderNetworkData> readerNetworkData = null;
        if (bleServiceDataModel.getBLEReaderList() != null && !bleServiceDataModel.getBLEReaderList().isEmpty()) {
            readerNetworkData = new ArrayList<>();

            for (KSReaderNetworkData bleReaderData : bleServiceDataModel.getBLEReaderList()) {

                if (bleReaderData.getIsAssigned() || bleReaderData.isOverlayReader()) {
                    readerNetworkData.add(bleReaderData);
                }
            }
        }
        return readerNetworkData;
    } // End of getAssignedOrOverlayReadersList


    /**
     * Only ever sets the touchless-elevator flag to true. A reader with no module-73 subscription
     * for its building keeps its previous value, so a flag set by an earlier call is never cleared
     * here.
     */
    public static void setTouchLessElevatorSupportedInReadersBuilding(List<KSReaderInstSubscriptionNetworkData> readerInstSubList, List<KSReaderNetworkData> readersList) {
        if (readerInstSubList != null && readerInstSubList.size() > 0 && readersList != null && readersList.size() > 0) {
            for (KSReaderNetworkData ksReaderNetworkData : readersList) {
                for (KSReaderInstSubscriptionNetworkData ksReaderInstSubscriptionNetworkData : readerInstSubList) {
                    if (ksReaderInstSubscriptionNetworkData.getBuildingId().equals(ksReaderNetworkData.getBuildingId()) && ksReaderInstSubscriptionNetworkData.getModuleId() == 73) {
                        ksReaderNetworkData.setTouchlessElevatorSupportedForBuilding(true);
                        break;
                    }
                }
            }
        }
    } // End-of-setTouchLessElevatorSupportedInReadersBuilding


    /**
     * Answers whether any reader is assigned or has the overlay config bit. The in-memory list is
     * preferred. If that list is empty or null, the method falls back to the database, so the
     * first qualifying reader found in either source decides the result.
     */
    public static boolean isAccessProfileAssigned() throws Exception {

        List<KSReaderNetworkData> readerData = KSBLEServiceDataModel.getInstance().getBLEReaderList();
        CompletableFuture<List<KSReaderNetworkData>> readerListFuture = new CompletableFuture<>();

        boolean isAssigned = false;

        if (readerData == null || readerData.isEmpty()) {
            // Loads the reader list from local storage on a background thread
            new Thread(() -> {
                KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                readerListFuture.complete(KSDatabaseUtil.getReadersData(database));
                KSDatabaseUtil.closeDatabase(database);
            }).start();
            try {
                // This call blocks until the background thread completes the future with the
                // stored reader list.
                readerData = readerListFuture.get();
            } catch (InterruptedException e) {
                DallanexLogger.e("KSBLEServiceHelper", "getReaderDataListFormLocal :InterruptedException : " + e.getMessage());
                // The interrupt status cleared by get is restored before rethrowing, so code
                // further up the stack can still see that the thread was interrupted.
                Thread.currentThread().interrupt();
                throw e;
            } catch (Exception e) {
                DallanexLogger.e("KSBLEServiceHelper", "getReaderDataListFormLocal :Exception : " + e.getMessage());
                throw e;
            }
        }

        if (readerData != null && !readerData.isEmpty()) {

            for (KSReaderNetworkData ksReaderNetworkData : readerData) {
                boolean isReaderAssigned = ksReaderNetworkData.getIsAssigned();
                // Overlay here means the READER_CONFIG_FLAG_OVERLAY bit in the config type, not
                // the model's isOverlayReader flag used by getAssignedOrOverlayReadersList.
                boolean isOverlayReader = shouldWriteOverlayCredentials(ksReaderNetworkData);
                if (isReaderAssigned || isOverlayReader) {
                    isAssigned = true;
                    DallanexLogger.i("KSBLEServiceHelper", "isAccessProfileAssigned :reader: " + ksReaderNetworkData.getReaderId() + ": is assigned :" + isReaderAssigned + ": is overlay :" + isOverlayReader);

                    break;
                }
            }
        } else {
            DallanexLogger.i("KSBLEServiceHelper", "isAccessProfileAssigned :reader list is empty");
        }

        DallanexLogger.i("KSBLEServiceHelper", "isAccessProfileAssigned :reader access profile assigned RESULT: " + isAssigned);
        return isAssigned;
    } // End-of-isAccessProfileAssigned

    /**
     * Requires bit 0x8 set, a reader-type field (readerType & 0x1e0) other than 32, and both bits
     * 0x200 and 0x400 clear. Example: readerType 0x2A8 has 0x8 set, field 0xA0 (160) and bit 0x200
     * set, so this returns false.
     */
    public static boolean isTypeCIHallwayReader(KSReaderNetworkData readerData) {
        int readerType = readerData.getReaderType();
        int flag = 0x8;
        return ((readerType & flag) == flag)
                && ((readerType & 0x1e0) != 32)
                && ((readerType & 0x600) == 0);
    }

    /**
     * Requires bit 0x8 set, a field value of exactly 32 and bit 0x200 clear. Example: readerType
     * 0x28 gives 0x28 & 0x8 = 8, 0x28 & 0x1e0 = 32 and 0x28 & 0x200 = 0, so it returns true, while
     * isTypeCIHallwayReader returns false for the same value.
     */
    public static boolean isTypeCIElevatorInCarReader(KSReaderNetworkData readerData) {
        int readerType = readerData.getReaderType();
        int flag = 0x8;
        return ((readerType & flag) == flag)
                && ((readerType & 0x1e0) == 32)
                && ((readerType & 0x200) == 0);
    }

    /**
     * True for the same shape as the hallway test but with bit 0x200 set; bit 0x400 is not
     * checked. It is also true for any reader that passes both the field-224 test and the DD
     * elevator config flag, whatever its other bits. Example: 0x2A8 passes the first branch,
     * because 0x8 is set, the field is 160 rather than 32, and 0x200 is set.
     */
    public static boolean isDestinationDispatchHallwayReader(KSReaderNetworkData readerData) {
        int readerType = readerData.getReaderType();
        int flag = 0x8;
        return ((((readerType & flag) == flag)
                && ((readerType & 0x1e0) != 32)
                && ((readerType & 0x200) == 0x200))
                || (isTurnsTileReader(readerData) && isTurnsTileDDElevator(readerData)));
    }

    /**
     * The mask 0x1e0 keeps bits 5 to 8 as one four-bit field, so each category test in this group
     * compares that field against a multiple of 32. This one uses 64, which is field value 2
     * shifted left by 5.
     */
    public static boolean isInteriorReader(KSReaderNetworkData readerData) {
        return ((readerData.getReaderType() & 0x1e0) == 64);
    }

    public static boolean isPerimeterReader(KSReaderNetworkData readerData) {
        return ((readerData.getReaderType() & 0x1e0) == 96);
    }

    /**
     * True when the field equals any of 160, 192, 320 or 352. All four compare the same masked
     * field, so at most one of them can match for a given readerType.
     */
    public static boolean isGarageReader(KSReaderNetworkData readerData) {
        return (isGarageEntryReader(readerData) || isGarageExitReader(readerData) || isGarageEntryReaderWithLoop(readerData) || isGarageExitReaderWithLoop(readerData));
    }

    public static boolean isGarageEntryReader(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & 0x1e0) == 160;
    }

    public static boolean isGarageExitReader(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & 0x1e0) == 192;
    }

    public static boolean isGarageEntryReaderWithLoop(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & 0x1e0) == 320;
    }

    public static boolean isGarageExitReaderWithLoop(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & 0x1e0) == 352;
    }

    /**
     * Field value 32, which is the same value that the Type CI tests above treat as the in-car
     * case.
     */
    public static boolean isElevatorReader(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & 0x1e0) == 32;
    }

    public static boolean isAutomaticReader(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & 0x1e0) == 416;
    }

    public static boolean isApartmentReader(KSReaderNetworkData readerData) {
        // Tests a single bit outside the 0x1e0 field, so it can be true together with any of the
        // category tests above.
        return (readerData.getReaderType() & 0x4000000) == 0x4000000;
    }

    public static boolean isBathroomReader(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & 0x1e0) == 256;
    }

    public static boolean isStairwayReader(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & 0x1e0) == 288;
    }

    public static boolean isWiredBeaconReader(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & 0x1e0) == 384;
    }

    public static boolean isOccupancyReader(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & 0x1e0) == 128;
    }


    /**
     * Field value 224, which isDestinationDispatchHallwayReader combines with the DD elevator
     * config flag.
     */
    public static boolean isTurnsTileReader(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & 0x1e0) == 224;
    }

    /**
     * Unlike the field comparisons above, this requires every bit of the KSReaderFlag.RRR_LEQ mask
     * to be set in the reader type.
     */
    public static boolean isLEQReader(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & KSReaderFlag.RRR_LEQ) == KSReaderFlag.RRR_LEQ;
    }

    /**
     * True when the capabilities model has bit 0x400 set, or when the config type carries the NFC
     * flag; either source alone is enough. A missing capabilities model counts as capabilities 0,
     * which leaves only the config flag to decide.
     */
    public static boolean isNfcSupportReader(KSReaderNetworkData readerData) {
        Integer readerConfigType = readerData.getReaderConfigType();
        int capabilities = readerData.getReaderCapabilitiesModel() != null ? readerData.getReaderCapabilitiesModel().getCapabilities() : 0;
        return (capabilities & 0x400) != 0 || (readerConfigType & KSReaderConfigFlag.READER_CONFIG_FLAG_NFC) == KSReaderConfigFlag.READER_CONFIG_FLAG_NFC;
    }

    /**
     * Only offline-type locks can match. The lock type must then equal one of three exact,
     * case-sensitive strings, and a null or blank lock type returns false.
     */
    public static boolean isTelmetia2Lock(KSReaderNetworkData readerData) {
        if (isOfflineTypeLock(readerData)) {
            String lockType = readerData.getLockType();
            return lockType != null && !lockType.trim().isEmpty() &&
                    (lockType.equals("BE367B") ||
                            lockType.equals("BE467B") ||
                            lockType.equals("OEMB"));
        }
        return false;
    }


    public static boolean isTurnsTileDDElevator(KSReaderNetworkData readerData) {
        return (readerData.getReaderConfigType() & KSReaderConfigFlag.READER_CONFIG_FLAG_TURNS_TILE_DD_ELEVATOR) == KSReaderConfigFlag.READER_CONFIG_FLAG_TURNS_TILE_DD_ELEVATOR;
    }

    /**
     * Applies exactly the same bit test as isOfflineTypeLock, so the two always agree for any
     * given reader.
     */
    public static boolean isOfflineReader(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & KSReaderFlag.OFFLINE_LOCK_TYPE) == KSReaderFlag.OFFLINE_LOCK_TYPE;
    }

    public static boolean isOfflineTypeLock(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & KSReaderFlag.OFFLINE_LOCK_TYPE) == KSReaderFlag.OFFLINE_LOCK_TYPE;
    }

    public static boolean isWirelessReader(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & 0x40000) == 0x40000;
    }

    /**
     * Inverted sense: this returns true when bit 0x80000 is clear, and false as soon as that bit
     * is set.
     */
    public static boolean isNonBLEReader(KSReaderNetworkData readerData) {
        return (readerData.getReaderType() & 0x80000) == 0;
    }

    public static boolean isReaderBleDisabled(KSReaderNetworkData readerData) {
        return (readerData.getReaderConfigType() & KSReaderConfigFlag.READER_CONFIG_FLAG_BLE_DISABLED) == KSReaderConfigFlag.READER_CONFIG_FLAG_BLE_DISABLED;
    }

    /**
     * Inverted sense: default PKOC credentials are to be written when the DEFAULT_PKOC config bit
     * is clear, and skipped when it is set.
     */
    public static boolean shouldWriteDefaultPKOCCredentials(KSReaderNetworkData readerData) {
        return (readerData.getReaderConfigType() & KSReaderConfigFlag.READER_CONFIG_FLAG_DEFAULT_PKOC) == 0;
    }

    public static boolean shouldWriteOSDPV7Credentials(KSReaderNetworkData readerData) {
        return (readerData.getReaderConfigType() & KSReaderConfigFlag.READER_CONFIG_FLAG_OSDPV7) == KSReaderConfigFlag.READER_CONFIG_FLAG_OSDPV7;
    }

    public static boolean shouldWriteQUADCredentials(KSReaderNetworkData readerData) {
        return (readerData.getReaderConfigType() & KSReaderConfigFlag.READER_CONFIG_FLAG_QUAD) == KSReaderConfigFlag.READER_CONFIG_FLAG_QUAD;
    }

    public static boolean shouldWriteOverlayCredentials(KSReaderNetworkData readerData) {
        return (readerData.getReaderConfigType() & KSReaderConfigFlag.READER_CONFIG_FLAG_OVERLAY) == KSReaderConfigFlag.READER_CONFIG_FLAG_OVERLAY;
    }

    public static boolean shouldWriteOpenDoorCredentials(KSReaderNetworkData readerData) {
        return (readerData.getReaderConfigType() & KSReaderConfigFlag.READER_CONFIG_FLAG_OPEN_DOOR) == KSReaderConfigFlag.READER_CONFIG_FLAG_OPEN_DOOR;
    }

    /**
     * Takes the raw config integer rather than a reader, and tests bit value 2 in it.
     */
    public static boolean shouldWriteIsDDEBeacon(int readerConfigType) {
        return (readerConfigType & 2) == 2;
    }

    /**
     * Copies the floor fields and both default flags. The building id and cardholder id of the row
     * are not carried over, so the result alone cannot say which building it belongs to.
     */
    public static KSElevatorFloor convertInElevatorFloor(KSElevatorFloorData elevatorFloorsData) {
        KSElevatorFloor elevatorFloor = new KSElevatorFloor();
        elevatorFloor.setFloorId(elevatorFloorsData.getFloorId());
        elevatorFloor.setFloorCode(elevatorFloorsData.getFloorCode());
        elevatorFloor.setButtonLabel(elevatorFloorsData.getButtonLabel());
        elevatorFloor.setFloorNumber(elevatorFloorsData.getFloorNumber());
        elevatorFloor.setDefaultFloor(elevatorFloorsData.isDefaultFloor());
        elevatorFloor.setDefaultDownFloor(elevatorFloorsData.isDefaultDownFloor());
        return elevatorFloor;
    } // End of convertInElevatorFloor


    /**
     * Copies id, number and default-building flag only. The floor list and default floors are
     * filled in afterwards by getElevatorBuildings.
     */
    public static KSElevatorBuilding convertInElevatorBuilding(KSElevatorBuildingData ksElevatorBuildingData) {
        KSElevatorBuilding elevatorBuilding = new KSElevatorBuilding();
        elevatorBuilding.setBuildingId(ksElevatorBuildingData.getBuildingId());
        elevatorBuilding.setBuildingNumber(ksElevatorBuildingData.getBuildingNumber());
        elevatorBuilding.setDefaultBuilding(ksElevatorBuildingData.isDefaultBuilding());
        return elevatorBuilding;
    }


    /**
     * Returns null when the building row is null. Otherwise it builds the building with only the
     * floors whose building id and cardholder id both match. When the floor list is null or empty,
     * the floor list is left unset instead of being set to an empty list.
     */
    public static KSElevatorBuilding getElevatorBuildingInstance(KSElevatorBuildingData elevatorBuildingsData, List<KSElevatorFloorData> elevatorFloorsData, String cardholderId) {
        KSElevatorBuilding elevatorBuilding = null;
        if (elevatorBuildingsData != null) {
            elevatorBuilding = new KSElevatorBuilding();
            elevatorBuilding.setBuildingId(elevatorBuildingsData.getBuildingId());
            elevatorBuilding.setBuildingNumber(elevatorBuildingsData.getBuildingNumber());
            elevatorBuilding.setDefaultBuilding(elevatorBuildingsData.isDefaultBuilding());
            if (elevatorFloorsData != null && elevatorFloorsData.size() > 0) {

                List<KSElevatorFloor> floorList = new ArrayList<>();

                for (KSElevatorFloorData elevatorFloorsDatum : elevatorFloorsData) {
                    KSElevatorFloor elevatorFloor = null;
                    // A null cardholderId never matches, because equals on a non-null stored id
                    // returns false for null. In that case no floors are added.
                    if (elevatorFloorsDatum.getBuildingId().equals(elevatorBuildingsData.getBuildingId()) && elevatorFloorsDatum.getCardholderID().equals(cardholderId)) {
                        elevatorFloor = new KSElevatorFloor();
                        elevatorFloor.setFloorId(elevatorFloorsDatum.getFloorId());
                        elevatorFloor.setDefaultFloor(elevatorFloorsDatum.isDefaultFloor());
                        elevatorFloor.setDefaultDownFloor(elevatorFloorsDatum.isDefaultDownFloor());
                        elevatorFloor.setFloorNumber(elevatorFloorsDatum.getFloorNumber());
                        elevatorFloor.setButtonLabel(elevatorFloorsDatum.getButtonLabel());
                        elevatorFloor.setFloorCode(elevatorFloorsDatum.getFloorCode());
                    }
                    /* Only floors of this building and cardholder are added to the list. */
                    if (elevatorFloor != null) {
                        floorList.add(elevatorFloor);
                        // As in getElevatorBuildings, a later default or default-down floor in the
                        // input overwrites an earlier one.
                        if (elevatorFloor.isDefaultFloor()) {
                            elevatorBuilding.setDefaultFloor(elevatorFloor);
                        }
                        if (elevatorFloor.isDefaultDownFloor()) {
                            elevatorBuilding.setDefaultDownFloor(elevatorFloor);
                        }
                    }
                }
                if (floorList != null) {
                    elevatorBuilding.setElevatorFloorList(floorList);
                }
            }
        }

        return elevatorBuilding;
    } // End-of-getElevatorBuildingInstance


    /**
     * Returns at once: synchronized covers only starting the thread, not the database read and
     * preference updates that run on it. Overlapping calls can therefore run their workers at the
     * same time.
     */
    public static synchronized void checkForOverlayOrNFCSupportExist() {
        DallanexLogger.i("checkForOverlayOrNFCSupportExist", "checking for overlay reader.");
        new Thread(new Runnable() {
            @Override
            public void run() {
                KSAppDatabase ksAppDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                List<KSReaderNetworkData> readerDataList = KSDatabaseUtil.getReadersData(ksAppDatabase);
                // The database is closed right after the read, before the loop, so the rest of the
                // worker does not use it.
                ksAppDatabase.close();

                boolean isOverlayReaderExist = false;
                if (readerDataList != null && !readerDataList.isEmpty()) {
                    DallanexLogger.i("checkOverlayExistOrNot", "Reader list is not empty.");
                    for (KSReaderNetworkData readerData : readerDataList) {
                        boolean shouldWriteOverlayCredentials = KSBLEServiceHelper.shouldWriteOverlayCredentials(readerData);
                        if (shouldWriteOverlayCredentials) {
                            isOverlayReaderExist = true;
                            break;
                        }
                    }
                }


                DallanexLogger.i("checkOverlayExistOrNot", "isExist : " + isOverlayReaderExist);
                // The overlay preference is written first, then saveNfcStatus and
                // saveDataInNFCModule run in that order on the same worker thread.
                KSAppPreference.setOverlayReaderExists(isOverlayReaderExist);
                KSNFCUtils.saveNfcStatus();

                KSNFCUtils.saveDataInNFCModule();

                if (KSTelmetiaTouringUtil.shouldUnlockWithServerCommand()) {
                    // The callback body is empty, so the response of this update is ignored.
                    Utils.updatePrepareDarkProvision(new KSServiceCallback() {
                        @Override
                        public void onResponse(KSServiceResponse ksServiceResponse) {
                        }
                    });
                }
            }
        }).start();
    } // End-of-checkForOverlayOrNFCSupportExist

    /**
     * The caller's list must be non-empty, since get(0) on an empty list throws
     * IndexOutOfBoundsException. The list is sorted in place twice, so the caller's order is
     * changed. The first element under KSBLEDevice's natural ordering is kept as
     * signalStrengthDevice, and the first element under the scan-counter comparator is the
     * candidate.
     */
    public static KSBLEDevice selectReaderInfoFromList(ArrayList<KSBLEDevice> listBLEDevice) {

        Collections.sort(listBLEDevice);

        KSBLEDevice resultDevice = listBLEDevice.get(0);
        KSBLEDevice signalStrengthDevice = resultDevice;

        Collections.sort(listBLEDevice, new KSBLEDevice.KSScannedReaderCounterComparator());

        KSBLEDevice deviceWrapper = listBLEDevice.get(0);
        KSBLEDevice temp = deviceWrapper;

        // The candidate wins unless its RSSI is at least 5 lower than the other device's. Example:
        // candidate -70 and signal device -67 gives -65 > -67, so the candidate is chosen.
        // Candidate -75 gives -70 > -67, which is false, so the signal device is kept.
        if (temp.getRssi() + 5 > signalStrengthDevice.getRssi()) {
            // The device scanned with maximum occurrence has approx higher or
            // equal signal quality compared to the one with maximum signal strength.
            resultDevice = temp;
        }

        return resultDevice;

    } // End-of-selectReaderInfoFromList

    /**
     * Returns the cached beacon whose equality with a probe holding only the vObjectID holds, or
     * null when there is no data model, no beacons or no match.
     */
    public static KSBeaconNetworkData isFeasyBeaconAvailableForProcessing(int vObjectId) {
        KSBLEServiceDataModel pInstance = KSBLEServiceDataModel.getInstance();
        KSBeaconNetworkData networkData = null;
        if (pInstance != null) {
            if (pInstance.getBeacons() != null && !pInstance.getBeacons().isEmpty()) {
                KSBeaconNetworkData tempBeaconNetworkData = new KSBeaconNetworkData();
                tempBeaconNetworkData.setVObjectID(vObjectId);
                int position = pInstance.getBeacons().indexOf(tempBeaconNetworkData);
                if (position != -1) {
                    networkData = pInstance.getBeacons().get(position);
                }
            }
        }
        return networkData;
    }

    /**
     * Opens the database synchronously on the calling thread and closes it after reading the
     * subscriptions. Because of this, callers should avoid the main thread.
     */
    public static boolean isInstSubscriptionAvailableForBeacon(int buildingId) {
        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptions = KSDatabaseUtil.getReaderInstSubscriptions(appDatabase);
        KSDatabaseUtil.closeDatabase(appDatabase);
        boolean isSubAvailable = false;
        for (KSReaderInstSubscriptionNetworkData readerInstSubscription : readerInstSubscriptions) {
            // The same rule as the other subscription checks: matching building id and module id
            // 73, and the first match ends the loop.
            if (readerInstSubscription.getBuildingId() == buildingId && readerInstSubscription.getModuleId() == 73) {
                isSubAvailable = true;
                break;
            }
        }
        return isSubAvailable;
    }

    /**
     * The key is chosen in three steps. First, a key cached on the reader whose dd/MM/yyyy date
     * equals today's UTC date. Second, the first valid-keys entry dated today, which is then
     * cached onto the reader. Third, the last entry in the list. A null reader or an empty list
     * with no cached match gives null.
     */
    public static String getBLEKeyFromAPIReaderInfo(KSReaderNetworkData ksReaderObject) {
        String bleKey = null;
        if (ksReaderObject == null) {
            return bleKey;
        }

        /**
         * Looking for today's valid key object inside the readerValidKey variables
         */
        if (ksReaderObject.getReaderValidKeyDate() != null) {
            String recentKeyDate = ksReaderObject.getReaderValidKeyDate();
            boolean isMatchingCurrentDate = false;
            if (!TextUtils.isEmpty(recentKeyDate)) {
                // A Date holds no zone, so the formatter is set to UTC to produce the same day
                // that the valid keys list check uses.
                Date rightNow = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                isMatchingCurrentDate = sdf.format(rightNow).equals(recentKeyDate);
            }

            // A cached key with an empty value is not used, even when its date matches; the search
            // continues in the list.
            if (isMatchingCurrentDate && !TextUtils.isEmpty(ksReaderObject.getReaderValidKey())) {
                return ksReaderObject.getReaderValidKey();
            }
        }

        /**
         * If no key object matching today's date is present in outer scope,
         * then looking for today's key inside, reader valid keys list/array
         */
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        // Step two: the cache did not match today, so the valid-keys list is searched.
        List<KSValidKeyNetworkData> keysList = ksReaderObject.getValidKeys();
        KSValidKeyNetworkData matchingValidKeyObject = null;

        for (KSValidKeyNetworkData tempObject : keysList) {
            Date parsed = null;
            try {
                // An entry whose date does not parse is logged and skipped; it is never chosen as
                // today's key.
                parsed = inputDateFormat.parse(tempObject.getValidDate());
            } catch (ParseException e) {
                DallanexLogger.e("KSBLEServiceHelper", "Error in parsing date instance");
            }

            if (parsed != null) {
                Calendar calendar1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                Date rightNow = calendar1.getTime();
                calendar1.setTime(rightNow);

                boolean isRightDate = false;

                // Both the parse and calendar2 use the default time zone, so its fields are the
                // calendar date written in the string. calendar1 is UTC, so the string's date part
                // is compared with today's UTC date.
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(parsed);

                isRightDate = (calendar1.get(Calendar.DATE) == calendar2.get(Calendar.DATE) &&
                        calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                        calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));

                if (isRightDate) {
                    DallanexLogger.i("KSBLEServiceHelper", "Assigning today's BLE key to reader instance");
                    // The cached date comes from the string's own calendar date in the same
                    // dd/MM/yyyy form, so on the next call the UTC comparison at the top matches
                    // without searching the list again.
                    ksReaderObject.setReaderValidKeyDate(new SimpleDateFormat("dd/MM/yyyy").format(parsed));
                    ksReaderObject.setReaderValidKey(tempObject.getBleKey());
                    matchingValidKeyObject = tempObject;
                    break;
                }
            } // End-of-if: parsed != null
        } // End-of-for


        if (matchingValidKeyObject != null) {
            bleKey = matchingValidKeyObject.getBleKey();
        }

        if (bleKey == null) {
            /**
             * BLE Key does not exist for current day so picking next recent key
             * */
            DallanexLogger.i("KSBLEServiceHelper", "BLE Key does not exist for today");
            // The fallback takes the last element whatever its date, so which key is used depends
            // on list order. sortReaderKeysInDateOrder puts the latest parseable date last.
            if (keysList.size() > 0) {
                bleKey = keysList.get(keysList.size() - 1).getBleKey();
                DallanexLogger.i("KSBLEServiceHelper", "BLE Key does not exist for today, using most recent key for unlocking dallanex lock");
            }
        }

        return bleKey;
    } // End-of-getBLEKeyFromAPIReaderInfo


    /**
     * Sorts the given list in place, ascending by valid date. A null list is left alone.
     */
    public static void sortReaderKeysInDateOrder(List<KSValidKeyNetworkData> validKeys) {
        if (validKeys != null) {
            Collections.sort(validKeys, new DateOrderComparator());
        } // End-of-if: validKeys != null
    }// End-of-sortReaderKeysInDateOrder

    /**
     * Orders valid keys by their valid date; keys whose date cannot be parsed sort first.
     */
    private static final class DateOrderComparator implements Comparator<KSValidKeyNetworkData> {
        /**
         * A new comparator, and with it a new SimpleDateFormat, is created for each sort call.
         * SimpleDateFormat is not thread-safe, so the format is not shared between concurrent
         * sorts.
         */
        private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        /**
         * Unparseable dates sort before all parseable ones, and two unparseable dates compare
         * equal. Each comparison parses both strings again.
         */
        @Override
        public int compare(KSValidKeyNetworkData firstKey, KSValidKeyNetworkData secondKey) {
            Date firstDate = parseOrNull(firstKey.getValidDate());
            Date secondDate = parseOrNull(secondKey.getValidDate());
            if (firstDate == null) {
                return secondDate == null ? 0 : -1;
            }
            if (secondDate == null) {
                return 1;
            }
            return firstDate.compareTo(secondDate);
        }

        /**
         * A parse failure is logged with its exception and turned into null, which compare treats
         * as the earliest value.
         */
        private Date parseOrNull(String validDate) {
            try {
                return dateFormat.parse(validDate);
            } catch (ParseException e) {
                DallanexLogger.e("KSBLEServiceHelper", null, e);
                return null;
            }
        }
    }

    /**
     * Fills the given record, or a new one when it is null, and returns it. Most fields are
     * overwritten unconditionally, so a null in the network data replaces a stored value. Only
     * cardholderInstId, isIc and mobileVerificationFlag keep their old values when the incoming
     * value is null.
     */
    public static KSCardHolderData convertCardHolderFromNetworkModel(KSCardHolderData cardHolderData, KSCardholderDetailsNetworkData userNetworkData) {
        if (cardHolderData == null) {
            cardHolderData = new KSCardHolderData();
        }
        cardHolderData.setCardholderID(userNetworkData.getCardholderId());
        cardHolderData.setFirstName(userNetworkData.getFirstName());
        cardHolderData.setLastName(userNetworkData.getLastName());
        cardHolderData.setProfileImageUrl(userNetworkData.getProfileImageUrl());
        cardHolderData.setBuildingNumber(userNetworkData.getBuildingNumber());
        if (userNetworkData.getCardholderInstId() != null) {
            cardHolderData.setCardholderInstId(userNetworkData.getCardholderInstId());
        }
        // The same network enterprise flag is written to both the enterprise flag and the user
        // enterprise flag.
        cardHolderData.setEnterpriseFlag(userNetworkData.getEnterpriseFlag());
        cardHolderData.setUserEnterpriseFlag(userNetworkData.getEnterpriseFlag());
        cardHolderData.setEmailId(userNetworkData.getEmailId());
        cardHolderData.setMobileNumber(userNetworkData.getMobileNumber());

        if (userNetworkData.getIsIc() != null) {
            cardHolderData.setICUser(userNetworkData.getIsIc());
        }
        if (userNetworkData.getMobileVerificationFlag() != null) {
            cardHolderData.setMobileVerificationFlag(userNetworkData.getMobileVerificationFlag());
        }

        cardHolderData.setAppLatestVersion(userNetworkData.getAppLatestVersion());
        cardHolderData.setEnterpriseID(userNetworkData.getEnterpriseID());
        cardHolderData.setEnterpriseName(userNetworkData.getEnterpriseName());
        cardHolderData.setInstID(userNetworkData.getInstId());
        cardHolderData.setUserType(userNetworkData.getUserType());
        cardHolderData.setUserFlag(userNetworkData.getUserFlag());
        cardHolderData.setPin(userNetworkData.getPin());
        cardHolderData.setInstAlertEnabled(userNetworkData.getInstAlertEnabled());
        cardHolderData.setSecurityToken(userNetworkData.getSecurityToken());
        cardHolderData.setVirtualCard(userNetworkData.getVirtualCard());
        cardHolderData.setCountryCode(userNetworkData.getCountryCode());
        return cardHolderData;
    } // End-of-convertCardHolderFromNetworkModel

    /**
     * One floor row is produced per elevator detail that has floor details; details without them
     * are dropped. Each row is stamped with the given cardholderId. The default-floor list only
     * sets flags and never adds rows.
     */
    public static List<KSElevatorFloorData> convertInElevatorFloorData(List<KSElevatorDetailNetworkData> elevatorDetails, List<KSDefaultFloorNetworkData> defaultFloors, String cardholderId) {
        List<KSElevatorFloorData> elevatorFloors = new ArrayList<>();

        for (KSElevatorDetailNetworkData elevatorDetail : elevatorDetails) {


            KSElevatorFloorData elevatorFloorsData = new KSElevatorFloorData();
            if (elevatorDetail.getFloorDetails() != null) {

                elevatorFloorsData.setCardholderID(cardholderId);

                elevatorFloorsData.setBuildingId(elevatorDetail.getBuildingId());
                elevatorFloorsData.setFloorId(elevatorDetail.getFloorDetails().getFloorId());
                elevatorFloorsData.setFloorCode(elevatorDetail.getFloorDetails().getFloorCode());
                elevatorFloorsData.setFloorNumber(elevatorDetail.getFloorDetails().getFloorNumber());
                elevatorFloorsData.setButtonLabel(elevatorDetail.getFloorDetails().getButtonLabel());
                elevatorFloorsData.setElevatorType(elevatorDetail.getFloorDetails().getElevatorType());

                if (defaultFloors != null && defaultFloors.size() > 0) {
                    for (KSDefaultFloorNetworkData defaultFloorData : defaultFloors) {
                        // A default-floor entry applies only when both its building and its
                        // cardholder, compared as a string, match. One entry can mark a floor as
                        // both the default floor and the default-down floor.
                        if (elevatorFloorsData.getBuildingId().equals(defaultFloorData.getBuildingId()) && cardholderId.equals(defaultFloorData.getCardHolderId().toString())) {
                            if (elevatorFloorsData.getFloorId().equals(defaultFloorData.getFloorId())) {
                                elevatorFloorsData.setDefaultFloor(true);
                            }
                            if (elevatorFloorsData.getFloorId().equals(defaultFloorData.getDefaultDownFloorId())) {
                                elevatorFloorsData.setDefaultDownFloor(true);
                            }
                        }
                    }
                }
                elevatorFloors.add(elevatorFloorsData);
            }
        }

        return elevatorFloors;
    } // End-of-convertInElevatorFloorData

    /**
     * Deduplicates buildings through a HashSet, so several details for one building collapse into
     * one row. This depends on KSElevatorBuildingData's equals and hashCode. The returned order is
     * the set's iteration order.
     */
    public static List<KSElevatorBuildingData> convertInElevatorBuildingData(List<
            KSElevatorDetailNetworkData> elevatorDetails, String cardholderId) {
        Set<KSElevatorBuildingData> elevatorBuildings = new HashSet<>();

        for (KSElevatorDetailNetworkData elevatorDetail : elevatorDetails) {
            KSElevatorBuildingData elevatorBuildingsData = new KSElevatorBuildingData();
            elevatorBuildingsData.setCardholderID(cardholderId);
            elevatorBuildingsData.setBuildingId(elevatorDetail.getBuildingId());
            elevatorBuildingsData.setBuildingNumber(elevatorDetail.getBuildingNumber());
            // The building matching the default building id stored in preferences is flagged as
            // default. All others keep the unset default.
            if (elevatorDetail.getBuildingId() == KSAppPreference.getDefaultBuildingID()) {
                elevatorBuildingsData.setDefaultBuilding(true);
            }

            elevatorBuildings.add(elevatorBuildingsData);
        }

        return new ArrayList<>(elevatorBuildings);
    } // End-of-convertInElevatorBuildingData

    /**
     * Always returns a non-null object. The credential list is set only when the network data has
     * at least one credential; otherwise it is left unset.
     */
    public static KSTelmetiaTourCredentialsData getTelmetiaTourDetailsData(KSTelmetiaTourCredentialsNetworkData tourNetworkResponseData) {
        KSTelmetiaTourCredentialsData tourCredentialsData = new KSTelmetiaTourCredentialsData();
        if (tourNetworkResponseData != null && tourNetworkResponseData.getCredentialNetworkData() != null && tourNetworkResponseData.getCredentialNetworkData().size() > 0) {
            List<KSTelmetiaCredentialData> telmetiaCredentialDataList = new ArrayList<>();
            for (KSTelmetiaCredentialNetworkData telmetiaCredentialNetworkData : tourNetworkResponseData.getCredentialNetworkData()) {
                KSTelmetiaCredentialData telmetiaCredentialData = getTelmetiaCredentialData(telmetiaCredentialNetworkData);
                telmetiaCredentialDataList.add(telmetiaCredentialData);
            }
            tourCredentialsData.setCredentialData(telmetiaCredentialDataList);
        }
        return tourCredentialsData;
    } // End-of-getTelmetiaTourDetailsData

    /**
     * The reader id of the credential is passed into every tour and security-token row, so each
     * child row carries its parent's reader id. Missing child lists become empty lists, never
     * null.
     */
    public static KSTelmetiaCredentialData getTelmetiaCredentialData(KSTelmetiaCredentialNetworkData telmetiaCredentialNetworkData) {
        KSTelmetiaCredentialData ksTelmetiaCredentialData = new KSTelmetiaCredentialData();
        ksTelmetiaCredentialData.setReaderId(telmetiaCredentialNetworkData.getReaderId());
        ksTelmetiaCredentialData.setTelmetiaSecurityToken(telmetiaCredentialNetworkData.getTelmetiaSecurityToken());
        ksTelmetiaCredentialData.setLockSerialNumber(telmetiaCredentialNetworkData.getLockSerialNumber());
        ksTelmetiaCredentialData.setTempKey(telmetiaCredentialNetworkData.getTempKey());
        ksTelmetiaCredentialData.setTempKeyExpire(telmetiaCredentialNetworkData.getTempKeyExpire());

        List<KSTelmetiaTourNetworkData> telmetiaTourNetworkDataList = telmetiaCredentialNetworkData.getLockTourNetworkDataList();
        List<KSTelmetiaLockTourData> lockTourDataList = new ArrayList<>();
        if (telmetiaTourNetworkDataList != null && telmetiaTourNetworkDataList.size() > 0) {
            for (KSTelmetiaTourNetworkData telmetiaLockTourNetworkData : telmetiaTourNetworkDataList) {
                KSTelmetiaLockTourData lockTourData = getTelmetiaLockTourData(telmetiaLockTourNetworkData, telmetiaCredentialNetworkData.getReaderId());
                lockTourDataList.add(lockTourData);
            }
        }

        List<KSTelmetiaSecurityTokenNetworkData> telmetiaSecurityTokenList = telmetiaCredentialNetworkData.getTelmetiaSecurityTokenList();
        List<KSTelmetiaSecurityTokenData> securityTokenDataList = new ArrayList<>();
        if (telmetiaSecurityTokenList != null && telmetiaSecurityTokenList.size() > 0) {
            for (KSTelmetiaSecurityTokenNetworkData telmetiaSecurityTokenNetworkDataItem : telmetiaSecurityTokenList) {
                KSTelmetiaSecurityTokenData telmetiaSecurityTokenData = getTelmetiaSecurityTokenData(telmetiaSecurityTokenNetworkDataItem, telmetiaCredentialNetworkData.getReaderId());
                securityTokenDataList.add(telmetiaSecurityTokenData);
            }
        }

        ksTelmetiaCredentialData.setTouringCommand(lockTourDataList);
        ksTelmetiaCredentialData.setSecurityTokenDataList(securityTokenDataList);
        return ksTelmetiaCredentialData;

    } // End-of-getTelmetiaCredentialData

    /**
     * The activation and expiry values are longs converted to decimal strings. The separately
     * named ActiveDtTM and ExpiryDtTM fields are copied as they are.
     */
    public static KSTelmetiaLockTourData getTelmetiaLockTourData(KSTelmetiaTourNetworkData telmetiaLockTourNetworkData, int readerId) {
        KSTelmetiaLockTourData telmetiaLockTourData = new KSTelmetiaLockTourData();
        telmetiaLockTourData.setUsrID(telmetiaLockTourNetworkData.getUsrID());
        telmetiaLockTourData.setReaderId(readerId);
        telmetiaLockTourData.setAdaEn(telmetiaLockTourNetworkData.getAdaEn());
        telmetiaLockTourData.setActDtTm(Long.toString(telmetiaLockTourNetworkData.getActDtTm()));
        telmetiaLockTourData.setExpDtTm(Long.toString(telmetiaLockTourNetworkData.getExpDtTm()));
        telmetiaLockTourData.setFnctn(telmetiaLockTourNetworkData.getFnctn());
        telmetiaLockTourData.setCrSch(telmetiaLockTourNetworkData.getCrSch());
        telmetiaLockTourData.setPrimeCr(telmetiaLockTourNetworkData.getPrimeCr());
        telmetiaLockTourData.setPrCrTyp(telmetiaLockTourNetworkData.getPrCrTyp());
        telmetiaLockTourData.setScndCr(telmetiaLockTourNetworkData.getScndCr());
        telmetiaLockTourData.setScndCrTyp(telmetiaLockTourNetworkData.getScndCrTyp());
        telmetiaLockTourData.setActiveDtTM(telmetiaLockTourNetworkData.getActiveDtTM());
        telmetiaLockTourData.setExpiryDtTM(telmetiaLockTourNetworkData.getExpiryDtTM());
        return telmetiaLockTourData;
    } // End-of-getTelmetiaLockTourData

    /**
     * The access time string is stored as received, and is also parsed into epoch milliseconds
     * with a pattern that requires fractional seconds, in the default time zone.
     */
    public static KSTelmetiaSecurityTokenData getTelmetiaSecurityTokenData(KSTelmetiaSecurityTokenNetworkData telmetiaSecurityTokenNetworkData, int readerId) {
        KSTelmetiaSecurityTokenData telmetiaSecurityTokenData = new KSTelmetiaSecurityTokenData();
        telmetiaSecurityTokenData.setReaderId(readerId);
        telmetiaSecurityTokenData.setAccessTime(telmetiaSecurityTokenNetworkData.getAccessTime());
        telmetiaSecurityTokenData.setTelmetiaSecurityToken(telmetiaSecurityTokenNetworkData.getTelmetiaSecurityToken());

        SimpleDateFormat dateFormatMillisecond = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        // A null access time is not parsed. A value that fails the pattern, such as one without
        // the .SSS part, is logged, and the millisecond field is left unset.
        if (telmetiaSecurityTokenNetworkData.getAccessTime() != null) {
            try {
                Date date = dateFormatMillisecond.parse(telmetiaSecurityTokenNetworkData.getAccessTime());
                telmetiaSecurityTokenData.setAccessTimeInMilliseconds(date.getTime());
            } catch (ParseException e) {
                DallanexLogger.e("KSBLEServiceHelper", "Error in parsing date instance");
            }
        }
        return telmetiaSecurityTokenData;
    } // End-of-getTelmetiaSecurityTokenData
}
