package com.norvevik.mobileaccesscore;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import io.reactivex.internal.observers.QueueDrainObserver;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Foreground service that holds the mobile-access state as id-keyed maps. reloadConfigs() rebuilds
 * all of it from acuConfigs and acuTokens.
 */
public class OpenpathForegroundService extends Service {

    public ConfigStore analytics;
    public boolean bleEnabled = false;
    public PermissionHelper activeTask = null;
    /**
     * Reports the location status again whenever this receiver gets a broadcast.
     */
    public final BroadcastReceiver locationModeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            OpenpathForegroundService service = OpenpathForegroundService.instance;
            reportLocationStatus();
        }
    };

    public SparseArray<String> readerNames = new SparseArray<>();
    public SparseArray<String> readerAddresses = new SparseArray<>();
    public SparseIntArray entryCounts = new SparseIntArray();
    public SparseArray<ArrayList<Integer>> readerEntryIds = new SparseArray<>();
    public SparseBooleanArray autoUnlockEnabled = new SparseBooleanArray();
    public SparseIntArray readerCounts = new SparseIntArray();
    public SparseBooleanArray readerFlags = new SparseBooleanArray();
    public SparseIntArray entryIndexes = new SparseIntArray();
    public ArrayList<Integer> entryIds = new ArrayList<>();
    public SparseArray<String> entryNames = new SparseArray<>();
    public SparseArray<String> entryAddresses = new SparseArray<>();
    public SparseIntArray entryAcuIds = new SparseIntArray();
    public SparseArray<String> entryDefaultStates = new SparseArray<>();
    public SparseArray<String> entryCodes = new SparseArray<>();
    public SparseArray<String> entryCodes2 = new SparseArray<>();

    public SparseArray<ArrayList<Integer>> entryCameraIds = new SparseArray<>();

    public ArrayList<Integer> activeAcuIds = new ArrayList<>();
    public SparseIntArray acuOrgIds = new SparseIntArray();
    public SparseArray<String> acuHostNames = new SparseArray<>();

    public SparseArray<ArrayList<Integer>> groupMembers = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> lockdownPlanZoneIds = new SparseArray<>();
    public JSONObject cachedSnapshot = null;

    public String lastAcuSummary = "";
    public String accountId = "";
    public String lastEnv = "";
    public String opalId;
    public String deviceName = "";

    // Cameras
    public HashMap<Integer, OpenpathCamera> cameras = new HashMap<>();

    // Lockdown Plans
    public ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();

    public boolean connected = false;

    // Acu Configs and Tokens
    public SparseArray<JSONObject> acuConfigs = new SparseArray<>();
    public SparseArray<JSONObject> acuTokens = new SparseArray<>();
    public int retryCount = 0;

    public long awsCredentialsRefreshTime = 0L;
    public BleReaderManager readerManager;
    public final HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();
    public OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;

    public final Runnable mainLambda = () -> reportLocationStatus();
    public final ForegroundEventListenerImpl readerListener2 = new ForegroundEventListenerImpl() {
    };

    /**
     * Builds every map into a fresh local first. Each group of fields is swapped in only when its
     * text summary differs from the one kept from the last reload. Each swap replaces the field
     * reference rather than mutating the old map, so code still holding an old map keeps the old
     * data.
     */
    public final void reloadConfigs() {
        OpenpathLogging.v("reload tokens and acu configs");
        analytics.reload();
        String acuSummary = "";
        SparseArray<String> newReaderNames = new SparseArray<>();
        SparseArray<String> newReaderAddresses = new SparseArray<>();
        String entrySummary = "";
        SparseBooleanArray newAutoUnlockEnabled = new SparseBooleanArray();
        String readerSummary = "";
        SparseIntArray newReaderCounts = new SparseIntArray();
        SparseBooleanArray newReaderFlags = new SparseBooleanArray();
        SparseIntArray newEntryCounts = new SparseIntArray();
        SparseArray<ArrayList<Integer>> newReaderEntryIds = new SparseArray<>();
        SparseIntArray newEntryIndexes = new SparseIntArray();
        ArrayList<Integer> newEntryIds = new ArrayList<>();
        SparseArray<String> newEntryNames = new SparseArray<>();
        SparseArray<String> newEntryAddresses = new SparseArray<>();
        SparseArray<String> newEntryDefaultStates = new SparseArray<>();
        SparseArray<String> newEntryCodes = new SparseArray<>();
        SparseIntArray newEntryAcuIds = new SparseIntArray();
        SparseArray<ArrayList<Integer>> newEntryCameraIds = new SparseArray<>();
        SparseArray<String> newEntryCodes2 = new SparseArray<>();
        HashMap<Integer, OpenpathCamera> newCameras = new HashMap<>();
        ArrayList<Integer> newActiveAcuIds = new ArrayList<>();
        SparseIntArray newAcuOrgIds = new SparseIntArray();
        SparseArray<String> newAcuHostNames = new SparseArray<>();
        SparseArray<ArrayList<Integer>> newGroupMembers = new SparseArray<>();
        SparseArray<ArrayList<Integer>> newLockdownPlanZoneIds = new SparseArray<>();
        ArrayList<OpenpathLockdownPlan> newLockdownPlans = new ArrayList<>();

        // Each ACU config has its own try. A malformed config is logged and its remaining entries
        // and readers are skipped. Anything it already put into the local maps before failing
        // stays there.
        for (int i = 0; i < acuConfigs.size(); i++) {
            try {
                JSONObject jSONObject = acuConfigs.get(acuConfigs.keyAt(i));
                int acuId = jSONObject.getInt("acuId");
                int orgId = jSONObject.getJSONObject("org").getInt("id");
                String orgName = jSONObject.getJSONObject("org").getString("name");
                // The keys of "entryId" are entry ids as decimal strings. Only entries accepted by
                // matchesEntryOpal are mapped. The reader loop below maps every reader of the ACU
                // without that filter.
                Iterator<String> readerIdsIterator = jSONObject.getJSONObject("entryId").keys();

                while (readerIdsIterator.hasNext()) {
                    String entryIdString = readerIdsIterator.next();
                    int entryId = Integer.parseInt(entryIdString);
                    if (matchesEntryOpal(acuId, entryId)) {
                        // Camera parsing catches any Exception, so a bad camera list only loses
                        // cameras, not the entry.
                        try {
                            ArrayList<OpenpathCamera> cameraArrayList = parseCameras(jSONObject);
                            Collections.sort(cameraArrayList, (first, second) -> Integer.compare(first.id, second.id));
                            Iterator<OpenpathCamera> cameraIterator = cameraArrayList.iterator();
                            while (cameraIterator.hasNext()) {
                                OpenpathCamera camera = cameraIterator.next();
                                newCameras.put(camera.id, camera);
                            }
                        } catch (Exception exception) {
                            OpenpathLogging.e("error at getting camera objects", exception);
                        }
                        // ACU mappings are recorded once per ACU, on its first matching entry.
                        // With acuId 12 and orgId 3 the host name is "acu12.org3." + opalId +
                        // ".acu-network.example".
                        if (!newActiveAcuIds.contains(acuId)) {
                            newActiveAcuIds.add(acuId);
                            newAcuOrgIds.put(acuId, orgId);
                            String purl1 = "acu" + acuId + ".org" + orgId + "." + opalId + ".acu-network.example";
                            newAcuHostNames.put(acuId, purl1);
                            // acuSummary is the change detector for the three ACU maps, so every
                            // ACU field must appear in it.
                            acuSummary += "acu mapping acuId " + acuId + " orgId " + orgId + " hostName " + purl1 + "\n";
                        }

                        String entryName = jSONObject.getJSONObject("entryId").getJSONObject(entryIdString).getString("name");
                        String entryDefaultState = jSONObject.getJSONObject("entryId").getJSONObject(entryIdString).getString("defaultEntryState");
                        String entryColor = jSONObject.getJSONObject("entryId").getJSONObject(entryIdString).getString("color");
                        JSONArray jSONArray = jSONObject.getJSONObject("entryId").getJSONObject(entryIdString).getJSONArray("readerPortNumbers");
                        ArrayList<Integer> arrayList = new ArrayList<>();

                        // Each port number is looked up as a string key under reader.portNumber,
                        // and that port's readerId is collected.
                        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                            JSONObject jsonObject3 = jSONObject.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(jSONArray.getLong(i2) + "");
                            arrayList.add(jsonObject3.getInt("readerId"));
                        }

                        // Entry ids keep first-seen order across all ACUs, without duplicates.
                        if (!newEntryIds.contains(entryId)) {
                            newEntryIds.add(entryId);
                        }

                        ArrayList cameraIds = QueueDrainObserver.a(jSONObject.getJSONObject("entryId").getJSONObject(entryIdString).optJSONArray("cameraIds"));

                        newEntryNames.put(entryId, entryName);
                        // The entry "address" is the organization name.
                        newEntryAddresses.put(entryId, orgName);
                        newEntryDefaultStates.put(entryId, entryDefaultState);
                        newEntryCodes.put(entryId, entryColor);
                        newEntryAcuIds.put(entryId, acuId);
                        newEntryCameraIds.put(entryId, cameraIds);
                        String str2 = "";

                        for (int j = 0; j < arrayList.size(); j++) {
                            int readerIntId = arrayList.get(j);
                            // A reader id of -1 is skipped: it gets no entry link and no ACU
                            // mapping.
                            if (readerIntId != -1) {
                                if (newReaderEntryIds.indexOfKey(readerIntId) < 0) {
                                    newReaderEntryIds.put(readerIntId, new ArrayList<>());
                                }

                                ArrayList<Integer> readerEntryArrayList = newReaderEntryIds.get(readerIntId);
                                if (!readerEntryArrayList.contains(entryId)) {
                                    readerEntryArrayList.add(entryId);
                                }

                                // Maps reader id to ACU id. A later ACU that lists the same reader
                                // overwrites it.
                                newEntryCounts.put(readerIntId, acuId);
                                newReaderEntryIds.put(readerIntId, readerEntryArrayList);
                                // Builds a comma-separated reader list for the summary, for
                                // example readers 5 and 7 give "5,7".
                                if (!str2.equals("")) {
                                    str2 = str2 + ",";
                                }

                                str2 = str2 + readerIntId;
                            }
                        }

                        String lckSerial = getWirelessLockSerial(entryIdString, jSONObject);
                        // Only a non-empty serial is stored, so entries without one have no key in
                        // entryCodes2.
                        if (!lckSerial.isEmpty()) {
                            newEntryCodes2.put(entryId, lckSerial);
                        }

                        // entrySummary must contain every entry field that is swapped in below, or
                        // a change to that field would go unnoticed.
                        entrySummary = entrySummary + "entry mapping entryName " + entryName + " entryId " + entryIdString + " readerIds " + str2 + " acuId " + acuId + " orgId " + orgId + " lckSn " + lckSerial + " entryState " + entryDefaultState + "cameraIds " + QueueDrainObserver.a(cameraIds) + "\n";
                    }
                }

                Iterator<String> readerIterator = jSONObject.getJSONObject("reader").getJSONObject("portNumber").keys();

                while (readerIterator.hasNext()) {
                    String portKey = readerIterator.next();
                    JSONObject portObject = jSONObject.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(portKey);
                    int readerId = portObject.getInt("readerId");
                    String readerName = portObject.getString("name");
                    boolean autoUnlockEnabledNew = false;
                    if (portObject.has("autoUnlockEnabled")) {
                        autoUnlockEnabledNew = portObject.getBoolean("autoUnlockEnabled");
                    }

                    // -1 is the value when no auto-unlock RSSI is read.
                    int autoUnlockRssi = -1;
                    if (portObject.has("autoUnlockEnabled")) {
                        autoUnlockRssi = portObject.getInt("autoUnlockRssi");
                    }

                    boolean capTouchFlag = false;
                    if (portObject.has("capTouchEnabled")) {
                        capTouchFlag = portObject.getBoolean("capTouchEnabled");
                    }

                    // capTouchRssi is read only when touch unlock is enabled; otherwise it stays
                    // -1.
                    int capTouchRssiNew = -1;
                    if (capTouchFlag) {
                        capTouchRssiNew = portObject.getInt("capTouchRssi");
                    }

                    newReaderNames.put(readerId, readerName);
                    // The reader "address" is the organization name, as for entries.
                    newReaderAddresses.put(readerId, orgName);
                    newAutoUnlockEnabled.put(readerId, autoUnlockEnabledNew);
                    newReaderCounts.put(readerId, autoUnlockRssi);
                    newReaderFlags.put(readerId, capTouchFlag);
                    newEntryIndexes.put(readerId, capTouchRssiNew);
                    readerSummary = readerSummary + "readerName " + readerName + " readerId " + readerId + " autoUnlockEnabled " + autoUnlockEnabledNew + " autoUnlockRssi " + autoUnlockRssi + " touchUnlockEnabled " + capTouchFlag + " touchUnlockRssi " + capTouchRssiNew + "\n";
                }
            } catch (JSONException e) {
                OpenpathLogging.e("error reloading entries and readers", e);
            }
        }

        // Camera changes are found by comparing the two maps' value arrays element by element.
        // This relies on OpenpathCamera equality and on both maps iterating in the same order.
        boolean cameraChanged = !Arrays.deepEquals(newCameras.values().toArray(), cameras.values().toArray());

        // Pushes auto-unlock and touch-unlock settings to the reader manager on every reload,
        // changed or not. Every key of newReaderNames was also put into the RSSI and flag maps, so
        // these lookups never fall back to defaults.
        for (int i = 0; i < newReaderNames.size(); i++) {
            int readerIntId = newReaderNames.keyAt(i);
            readerManager.setAutoUnlock(readerIntId, newReaderCounts.get(readerIntId), newAutoUnlockEnabled.get(readerIntId));
            readerManager.setTouchUnlock(readerIntId, newEntryIndexes.get(readerIntId));
        }

        // Lockdown plan opal -> {"trigger", "revert"}. A flag is true when any token command for
        // that plan allows the matching action.
        HashMap lockdownPlanStatusMap = new HashMap();
        // One try wraps all tokens, so a malformed token stops processing of every token after it.
        try {
            String planSerial;
            for (int i = 0; i < acuTokens.size(); i++) {
                JSONArray resultsArray = acuTokens.get(acuTokens.keyAt(i)).getJSONObject("token").getJSONArray("command");

                for (int j = 0; j < resultsArray.length(); j++) {
                    JSONObject jSONObject = resultsArray.getJSONObject(j);
                    if (jSONObject.has("lockdownPlanOpal")) {
                        planSerial = jSONObject.getString("lockdownPlanOpal");
                        if (!lockdownPlanStatusMap.containsKey(planSerial)) {
                            HashMap lockdownPlanStatusMapEntry = new HashMap();
                            lockdownPlanStatusMapEntry.put("trigger", false);
                            lockdownPlanStatusMapEntry.put("revert", false);
                            lockdownPlanStatusMap.put(planSerial, lockdownPlanStatusMapEntry);
                        }

                        // A command that is not "allow" still creates the plan's entry, with both
                        // flags false.
                        if (jSONObject.get("access").equals("allow")) {
                            if (jSONObject.get("action").equals("lockdown")) {
                                ((HashMap) lockdownPlanStatusMap.get(planSerial)).put("trigger", true);
                            } else if (jSONObject.get("action").equals("revertLockdown")) {
                                ((HashMap) lockdownPlanStatusMap.get(planSerial)).put("revert", true);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            OpenpathLogging.e("error reloading lockdown plan permissions", e);
        }

        String isTriggerAllow = "";

        for (int i = 0; i < acuConfigs.size(); i++) {
            try {
                int acuId = acuConfigs.get(acuConfigs.keyAt(i)).getInt("acuId");
                if (acuConfigs.get(acuConfigs.keyAt(i)).has("lockdownPlans")) {
                    // Zones are read only for ACUs that have lockdownPlans. A missing "zones"
                    // array raises JSONException and skips this ACU's plans.
                    JSONArray acuZonesArray = acuConfigs.get(acuConfigs.keyAt(i)).getJSONArray("zones");

                    for (int j = 0; j < acuZonesArray.length(); j++) {
                        // Zone id -> ids of ACUs that have that zone, without duplicates.
                        if (newGroupMembers.get(acuZonesArray.getJSONObject(j).getInt("id")) == null) {
                            newGroupMembers.put(acuZonesArray.getJSONObject(j).getInt("id"), new ArrayList<Integer>());
                        }

                        if (!newGroupMembers.get(acuZonesArray.getJSONObject(j).getInt("id")).contains(acuId)) {
                            newGroupMembers.get(acuZonesArray.getJSONObject(j).getInt("id")).add(acuId);
                        }
                    }

                    JSONArray lockdownPlansArray = acuConfigs.get(acuConfigs.keyAt(i)).getJSONArray("lockdownPlans");

                    for (int j = 0; j < lockdownPlansArray.length(); j++) {
                        JSONObject jSONObject = lockdownPlansArray.getJSONObject(j);
                        String acuResult = jSONObject.getString("opal");
                        boolean lockdownPlansMatchesAcu = false;
                        Iterator<OpenpathLockdownPlan> planIteratorIterator = newLockdownPlans.iterator();

                        // Walks the plans collected so far to see if one already has this opal.
                        // Once they are exhausted, the plan is built only if the token map grants
                        // trigger or revert. A plan absent from the tokens, or with neither flag
                        // set, is dropped.
                        while (true) {
                            if (!planIteratorIterator.hasNext()) {
                                if (lockdownPlanStatusMap.containsKey(acuResult)) {
                                    boolean isTrigger = (Boolean) ((HashMap) lockdownPlanStatusMap.get(acuResult)).get("trigger");
                                    boolean isRevert = (Boolean) ((HashMap) lockdownPlanStatusMap.get(acuResult)).get("revert");
                                    if (isTrigger || isRevert) {
                                        int id = jSONObject.getInt("id");
                                        String name = jSONObject.getString("name");
                                        int ordinal = jSONObject.getInt("ordinal");
                                        boolean isActive = jSONObject.getBoolean("isActive");
                                        String activeUntilText = null;
                                        if (jSONObject.has("activeUntil")) {
                                            activeUntilText = jSONObject.getString("activeUntil");
                                        }

                                        Date activeUntilDate = null;
                                        if (activeUntilText != null) {
                                            activeUntilDate = parseUtcDate(activeUntilText);
                                        }

                                        String stateChangedText = null;
                                        if (jSONObject.has("stateChangedAt")) {
                                            stateChangedText = jSONObject.getString("stateChangedAt");
                                        }

                                        Date stateChangedDate = null;
                                        if (stateChangedText != null) {
                                            stateChangedDate = parseUtcDate(stateChangedText);
                                        }

                                        // Zone ids are appended even when a plan with this opal
                                        // was already added from another ACU, so one plan id can
                                        // collect zones from several ACUs.
                                        if (newLockdownPlanZoneIds.indexOfKey(id) < 0) {
                                            newLockdownPlanZoneIds.put(id, new ArrayList<Integer>());
                                        }

                                        JSONArray zoneStatesArray = jSONObject.getJSONArray("zoneStates");

                                        for (int k = 0; k < zoneStatesArray.length(); k++) {
                                            newLockdownPlanZoneIds.get(id).add(zoneStatesArray.getJSONObject(k).getInt("zoneId"));
                                        }

                                        // A plan whose opal is already present is not added or
                                        // summarized a second time.
                                        if (!lockdownPlansMatchesAcu) {
                                            OpenpathLockdownPlan openpathLockdownPlan = new OpenpathLockdownPlan(id, name, acuResult, ordinal, isActive, activeUntilDate, stateChangedDate, isTrigger, isRevert);
                                            newLockdownPlans.add(openpathLockdownPlan);
                                            String lockdownPlansMatchesAcuSummary = "lockdownPlanName " + name + " lockdownPlanId " + id + " lockdownPlanOpal " + acuResult + " ordinal " + ordinal + " isActive " + isActive + " canTrigger " + isTrigger + " canRevert " + isRevert;
                                            isTriggerAllow = isTriggerAllow + lockdownPlansMatchesAcuSummary + "\n";
                                        }
                                        // Ends the scan after handling a granted plan.
                                        break;
                                    }
                                }
                                // Ends the scan for plans that have no grant.
                                break;
                            }

                            if (planIteratorIterator.next().opal.equals(acuResult)) {
                                lockdownPlansMatchesAcu = true;
                            }
                        }
                    }
                }
            } catch (JSONException | ParseException jsonException) {
                OpenpathLogging.e("error reloading lockdown plans", jsonException);
            }
        }

        // The three ACU maps are replaced only when the ACU summary text changed. A reload that
        // starts unconnected skips the MQTT credential refresh.
        if (!lastAcuSummary.equals(acuSummary)) {
            OpenpathLogging.v("acus have changed");
            OpenpathLogging.v(acuSummary);
            activeAcuIds = newActiveAcuIds;
            acuOrgIds = newAcuOrgIds;
            acuHostNames = newAcuHostNames;
            if (connected) {
                refreshMqttCredentials();
            }
        }

        // The previous summaries are updated after each comparison, so the next reload compares
        // against this one.
        lastAcuSummary = acuSummary;
        // accountId and lastEnv hold the previous entry and reader summaries.
        if (!accountId.equals(entrySummary) || !lastEnv.equals(readerSummary) || cameraChanged) {
            sendDebugMessage("updated items");
            OpenpathLogging.v("entries/readers/cameras have changed");
            OpenpathLogging.v(entrySummary);
            OpenpathLogging.v(readerSummary);
            // All maps are assigned before reloadItems, saveReaderIds and refreshReaderUsers run,
            // so those calls see the new data.
            readerNames = newReaderNames;
            readerAddresses = newReaderAddresses;
            autoUnlockEnabled = newAutoUnlockEnabled;
            readerCounts = newReaderCounts;
            readerFlags = newReaderFlags;
            entryIndexes = newEntryIndexes;
            entryCounts = newEntryCounts;
            readerEntryIds = newReaderEntryIds;
            entryIds = newEntryIds;
            entryNames = newEntryNames;
            entryAddresses = newEntryAddresses;
            entryDefaultStates = newEntryDefaultStates;
            entryCodes = newEntryCodes;
            entryAcuIds = newEntryAcuIds;
            entryCodes2 = newEntryCodes2;
            entryCameraIds = newEntryCameraIds;
            cameras = newCameras;
            // The cached snapshot is dropped whenever the entry, reader or camera maps are
            // replaced.
            cachedSnapshot = null;
            reloadItems();
            saveReaderIds();
            refreshReaderUsers();
        }

        accountId = entrySummary;
        lastEnv = readerSummary;
        // deviceName holds the previous lockdown plan summary.
        if (!deviceName.equals(isTriggerAllow)) {
            OpenpathLogging.v("lockdown plans have changed");
            OpenpathLogging.v(isTriggerAllow);
            groupMembers = newGroupMembers;
            lockdownPlanZoneIds = newLockdownPlanZoneIds;
            lockdownPlans = newLockdownPlans;
            sendLockdownPlans();
        }

        deviceName = isTriggerAllow;
        // User settings are reloaded on every call, whether or not anything changed.
        reloadUserSettings();

        // Set after the ACU check above, so the credential refresh there does not run on a reload
        // that began unconnected.
        if (!connected) {
            connected = true;
        }
    }
}
