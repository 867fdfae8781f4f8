package com.norvevik.mobileaccesscore;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;

import common.Callbacks$$ExternalSyntheticLambda21;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;
import tvi.webrtc.SurfaceTextureHelper$$ExternalSyntheticLambda1;

public class OpenpathForegroundService extends Service {

    // Constants.
    public static final String PREFS_NAME;
    public static final String CHANNEL_ID;

    public ConfigStore analytics;

    public OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;

    public LinkedList<String> pendingCommands;

    public final SurfaceTextureHelper$$ExternalSyntheticLambda1 callbackHandler2 = new SurfaceTextureHelper$$ExternalSyntheticLambda1(this, 3);

    // Callback threads.
    public HandlerThread alarmThread;
    public Handler timerHandler;
    public HandlerThread callbackThread;
    public Handler callbackHandler;
    public Handler handler;
    public Runnable pendingTask;

    public MovementDetector movementDetector;

    public ApiClient apiClient;

    public CredentialStore credentialStore2;

    public BleManager bleManager;

    public boolean bleEnabled = false;

    public BleReaderManager readerManager;

    public MqttConnectionManager mqttClient;

    public GeolocationService geolocationSettings;

    public GeolocationCrossingListener geoListener;

    public GeofenceManager geofenceManager;

    public String accessTokenName;

    public String opalId;

    public String userOpal = null;

    public SparseArray<String> readerNames = new SparseArray<>();
    public SparseArray<String> readerAddresses = new SparseArray<>();
    public SparseIntArray entryCounts = new SparseIntArray();
    public SparseArray<ArrayList<Integer>> readerEntryIds = new SparseArray<>();
    public SparseBooleanArray readerFlags = new SparseBooleanArray();

    public ArrayList<Integer> entryIds = new ArrayList<>();
    public SparseArray<String> entryNames = new SparseArray<>();
    public SparseArray<String> entryAddresses = new SparseArray<>();
    public SparseIntArray entryAcuIds = new SparseIntArray();
    public SparseArray<String> entryDefaultStates = new SparseArray<>();
    public SparseArray<String> entryCodes = new SparseArray<>();
    public SparseArray<String> entryCodes2 = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> entryCameraIds = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> groupMembers = new SparseArray<>();

    public OpenpathUserSettings userSettings = null;

    public ArrayList<OpenpathItem> items = new ArrayList<>();

    public SparseArray<JSONObject> acuTokens = new SparseArray<>();

    public final SparseArray<JSONObject> entryStates = new SparseArray<>();

    public int mobileId;

    public int retryCount = 0;

    public long awsCredentialsValidTime = 0L;

    public boolean refreshPending = false;

    public boolean credentialsRefreshPending = false;

    public long lastBleMillis = 0L;

    /**
     * RSSI thresholds in dBm; near must stay above far.
     */
    public int nearRssi = -80;
    public int farRssi = -95;

    public final HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();
    public HashMap<Integer, String> readerTexts = new HashMap<>();

    public final BleManager.ReaderListener readerListener = new BleManager.ReaderListener() {};
    public final Object queueLock = new Object();

    /**
     * Orders by String.compareTo, which is case-sensitive, so "Z" sorts before "a".
     */
    public final class ItemNameComparator implements Comparator<OpenpathItem> {
        @Override // java.util.Comparator
        public final int compare(OpenpathItem item1, OpenpathItem item2) {
            return item1.name.compareTo(item2.name);
        }
    }

    public final void storeToken(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            // Accepts both a payload wrapped in "data" and a bare token object.
            if (json.has("data")) {
                json = json.getJSONObject("data");
            }
            // The ACU id is the last segment of acuOpal parsed as an int. A non-numeric segment
            // throws NumberFormatException, which is caught below, so nothing is stored.
            int acuId = Integer.parseInt(getLastSegment(json.getString("acuOpal")));
            // An existing token is kept when its token.time.issue equals the incoming one, so only
            // a token with a different issue time replaces it. A stored entry missing that path
            // throws, and the error is logged with no update.
            if (acuTokens.indexOfKey(acuId) >= 0 && acuTokens.get(acuId).getJSONObject("token").getJSONObject("time").getDouble("issue") == json.getJSONObject("token").getJSONObject("time").getDouble("issue")) {
                return;
            }
            acuTokens.put(acuId, json);
        } catch (Exception e) {
            OpenpathLogging.e("error updating tokens", e);
        }
    }

    public final synchronized void refreshMqttCredentials3() {
        boolean networkConnected = isNetworkConnected();
        boolean awsCredentialsExist = this.credentialStore2.hasAwsCert(this.userOpal);
        OpenpathLogging.v("refresh mqtt credentials " + this.credentialsRefreshPending + " " + networkConnected + " " + !awsCredentialsExist);
        // Nothing is scheduled while offline or once an AWS cert is already stored for the current
        // user.
        if (networkConnected && !awsCredentialsExist) {
            // Dropping the pending retry before posting a new one keeps at most one delayed retry
            // queued on handler.
            handler.removeCallbacks(callbackHandler2);
            // With the 30 s base, retryCount 0 waits 30000 ms, 1 waits 60000 ms and 3 waits 240000
            // ms.
            this.refreshPending = true;
            // back off exponentially from 30 seconds
            handler.postDelayed(callbackHandler2, (int) Math.pow(2.0d, this.retryCount) * 30 * 1000);
            // The credentials refresher itself runs at once on the timer thread; the delayed post
            // only schedules the next attempt.
            timerHandler.post(new AwsCredentialsRefresher());
        }
    }

    public final void showUnlockNotification(String memberName) {
        Notification.Builder notificationBuilder;
        // getIdentifier returns 0 when no such resource exists.
        int smallIconId = getResources().getIdentifier("ic_notification", "mipmap", getPackageName());
        // API 26 and above require a channel id on every notification.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationBuilder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            notificationBuilder = new Notification.Builder(this);
        }
        notificationBuilder.setContentTitle("Touch (Openpath-Only Notification)").setContentText("Your phone was used to unlock via " + memberName).setSmallIcon(smallIconId).setAutoCancel(true).setPriority(0);
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        if (notificationManager != null) {
            // Every unlock reuses id 0, so each new notification replaces the previous one.
            notificationManager.cancel(0);
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    public final synchronized void refreshShadowState() {
        OpenpathLogging.v("refresh shadow state");
        if (isReadyToUnlock()) {
            // Runs under the same monitor as refreshMqttCredentials3, which is reentrant here, so
            // the flag it logs is the one set on this line.
            this.credentialsRefreshPending = !isCredentialRefreshDue();
            refreshMqttCredentials3();
        }
    }

    public final void switchUser(String userOpal) {
        final OpenpathError error;
        OpenpathLogging.v("switch user to " + userOpal);
        Context context = getApplicationContext();
        String str = PREFS_NAME;
        boolean demoMode;
        // True only when userOpal is both the stored activeUserOpal and the in-memory user; then
        // no data is cleared or reloaded.
        boolean isDemo = context.getSharedPreferences(str, 0).getString("activeUserOpal", "").equals(userOpal) && userOpal.equals(this.userOpal);
        // An empty userOpals preference splits to a single empty string, so an unknown user always
        // ends in the not-found error.
        String[] opalCodes = (String[]) getApplicationContext().getSharedPreferences(str, 0).getString("userOpals", "").split(",");
        int length = opalCodes.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                error = ErrorCode.USER_SWITCH_USER_NOT_FOUND_ERROR.toError(getApplicationContext(), null);
                break;
            } else if (opalCodes[i].equals(userOpal)) {
                error = null;
                break;
            } else {
                i++;
            }
        }
        // The old user's data is cleared before the new user becomes active, and only then is it
        // reloaded.
        if (error == null && !isDemo) {
            clearUserData();
            setActiveUser(userOpal);
            refreshUserData();
            demoMode = true;
        } else {
            // demoMode is true after a successful switch and also whenever the user is already
            // active, even if that user is missing from userOpals. It is false only for a user
            // that is not yet active and not found.
            demoMode = isDemo;
        }
        // Analytics are reset and a response is sent only when an event handler is attached; the
        // switch above happens either way.
        if (this.eventHandler != null) {
            analytics.reset();
            final OpenpathSwitchUserResponse response;
            if (!demoMode) {
                response = new OpenpathSwitchUserResponse(error);
                response.setUserOpal(userOpal);
            } else {
                response = new OpenpathSwitchUserResponse(userOpal);
                setAnalyticsProperty("op_user_id", getLastSegment(userOpal));
                setAnalyticsProperty("org_id", parseDeviceName(userOpal));
            }
            this.eventHandler.onSwitchUserResponse(response);
        }
    }

    public final void updateMqttCredentials(String custom_acu_id) {
        OpenpathLogging.v("update mqtt credentials");
        try {
            ArrayList<String> credentials = (ArrayList<String>) this.credentialStore2.loadAwsCredentials().get(this.userOpal);
            if (credentials == null) {
                OpenpathLogging.e("error updating mqtt credentials, user credentials are null");
                return;
            }
            // Index order follows BasicSessionCredentials: access key, secret key, then session
            // token. Fewer than three entries throws IndexOutOfBoundsException, which is not in
            // the caught list.
            BasicSessionCredentials awsCredentials = new BasicSessionCredentials(credentials.get(0), credentials.get(1), credentials.get(2));
            StaticCredentialsProvider builder = new StaticCredentialsProvider(awsCredentials);
            this.mqttClient.updateCredentials(custom_acu_id, builder);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException | CertificateException | NoSuchProviderException | NoSuchPaddingException | BadPaddingException | IOException e) {
            OpenpathLogging.e("error connecting to mqtt", e);
        }
    }

    public final void reloadItems() {
        try {
            // A fresh list is assigned rather than cleared, so after a JSONException the partly
            // filled list stays in items.
            this.items = new ArrayList<>();
            JSONObject entryStates = buildEntryStatePermissions();
            Iterator it = getReaderIdsWithMultipleEntries().iterator();
            boolean useAnalytics = TermsStorage.areCamerasEnabled(getApplicationContext(), PREFS_NAME, this.userOpal);
            while (it.hasNext()) {
                Integer readerIdObj = (Integer) it.next();
                int readerId = readerIdObj.intValue();
                // The value stored in entryCounts for a reader is used as the ACU id of its item.
                int entryAcuId = this.entryCounts.get(readerId);
                String readerName = this.readerNames.get(readerId);
                String readerAddress = this.readerAddresses.get(readerId);
                boolean inBleRange = this.readerManager.getReader(readerId) != null && this.readerManager.getReader(readerId).inRange;
                this.mqttClient.isConnected();
                ArrayList<ArrayList<Integer>> cameraLists = new ArrayList<>();
                Iterator it2 = this.readerEntryIds.get(readerId).iterator();
                while (it2.hasNext()) {
                    int entryId = ((Integer) it2.next()).intValue();
                    String entryState = getEntryState(entryId, this.entryStates.get(entryAcuId));
                    // An empty reported state falls back to the entry's default state.
                    if (entryState.equals("")) {
                        entryState = this.entryDefaultStates.get(entryId);
                    }
                    // getJSONObject throws when the state key is absent, which aborts the whole
                    // reload through the JSONException handler.
                    JSONObject jsonEntryState = entryStates.getJSONObject(entryState);
                    if (jsonEntryState != null) {
                        jsonEntryState.getBoolean("isUnlocked");
                        jsonEntryState.getBoolean("isNoAccess");
                        jsonEntryState.getBoolean("allowsRemoteUnlock");
                        jsonEntryState.getBoolean("allowsTouch");
                        jsonEntryState.getBoolean("allowsOverride");
                    }
                    String entrySecondaryCode = this.entryCodes2.get(entryId);
                    if (entrySecondaryCode != null) {
                        entrySecondaryCode.isEmpty();
                    }

                    cameraLists.add(this.entryCameraIds.get(entryId));
                }
                this.readerFlags.get(readerId);
                // The primary code comes from the reader's first entry, so every reader listed
                // here needs at least one entry id.
                String entryPrimaryCode = this.entryCodes.get(this.readerEntryIds.get(readerId).get(0));
                ArrayList<Integer> readerEntryIds = new ArrayList<>(Collections.singletonList(readerIdObj));

                boolean hasCommonCameras;
                // Cameras are attached only when all entries of the reader share the same camera
                // ids and cameras are enabled; otherwise an empty list is passed.
                if (areCameraIdsEqual(cameraLists) && useAnalytics) {

                    hasCommonCameras = true;
                } else {
                    hasCommonCameras = false;
                }
                this.items.add(new OpenpathItem("reader", readerId, entryAcuId, readerEntryIds, readerName, readerAddress, inBleRange, entryPrimaryCode, false, false, false, hasCommonCameras ? cameraLists.get(0) : new ArrayList<>()));
            }
            Iterator it3 = this.entryIds.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                int entryId2 = ((Integer) it3.next()).intValue();
                int entryAcuId2 = this.entryAcuIds.get(entryId2);
                String entryName = this.entryNames.get(entryId2);
                String entryAddress = this.entryAddresses.get(entryId2);
                ArrayList<Integer> readerIds = getReaderEntryIds(entryId2);

                boolean inBleRange = false;

                // An entry counts as in BLE range if any one of its readers is.
                for (int readerId2 : readerIds) {
                    if (this.readerManager.getReader(readerId2) != null) {
                        if (this.readerManager.getReader(readerId2).inRange) {
                            inBleRange = true;
                        }
                    }
                    this.readerFlags.get(readerId2);
                }
                this.mqttClient.isConnected();
                // A secondary code counts only when it is non-null and non-empty.
                boolean hasEntryCode2 = (this.entryCodes2.get(entryId2) != null) && !(this.entryCodes2.get(entryId2).isEmpty());

                JSONObject entryStates2 = this.entryStates.get(entryAcuId2);
                String entryStateKey = getEntryState(entryId2, entryStates2);

                if (!hasEntryCode2) {
                    isEntryReady(entryId2, entryStates2);
                }
                if (entryStateKey.equals("")) {
                    entryStateKey = this.entryDefaultStates.get(entryId2);
                }

                JSONObject entryStates3 = entryStates.getJSONObject(entryStateKey);

                boolean isUnlocked = entryStates3 != null && entryStates3.getBoolean("isUnlocked");
                boolean isNoAccess = entryStates3 != null && entryStates3.getBoolean("isNoAccess");
                boolean cannotWaitMonitoring2 = entryStates3 != null && entryStates3.getBoolean("allowsRemoteUnlock");
                boolean cannotDisable = entryStates3 != null && entryStates3.getBoolean("allowsTouch");
                boolean noSharedCameras = entryStates3 != null && entryStates3.getBoolean("allowsOverride");

                String entryCode = this.entryCodes.get(entryId2);

                boolean cannotWaitMonitoring;
                boolean commonCameras;
                OpenpathItem item;

                // The same value fills all three flag arguments of the item.
                cannotWaitMonitoring = !hasEntryCode2;
                commonCameras = this.entryCameraIds.get(entryId2) != null && useAnalytics;
                item = new OpenpathItem("entry", entryId2, entryAcuId2, readerIds, entryName, entryAddress, inBleRange, entryCode, cannotWaitMonitoring, cannotWaitMonitoring, cannotWaitMonitoring, commonCameras ? (ArrayList) this.entryCameraIds.get(entryId2) : new ArrayList());
                this.items.add(item);
            }
            // Item names must be non-null: String.compareTo throws NullPointerException, which the
            // JSONException handler does not catch.
            Collections.sort(this.items, new ItemNameComparator());
            OpenpathLogging.v("reload items");
            sendOrderedItems();
        } catch (JSONException e2) {
            OpenpathLogging.e("error reloading items", e2);
        }
    }

    public final void refreshReaderUsers() {
        String[] uaOpals = getSharedPreferences(PREFS_NAME, 0).getString("userOpals", "").split(",");
        HashMap<Integer, String> texts = new HashMap<>();
        for (String useruaOpal : uaOpals) {
            if (!useruaOpal.isEmpty()) {
                // Each user has its own preferences file named PREFS_NAME plus "-" plus the user
                // opal, holding comma-separated reader ids.
                String[] useruaReaderIds = getSharedPreferences(PREFS_NAME + "-" + useruaOpal, 0).getString("readerIds", "").split(",");
                for (String useruaReaderId : useruaReaderIds) {
                    if (!useruaReaderId.isEmpty()) {
                        Integer readerId = Integer.parseInt(useruaReaderId);
                        // A reader listed under several users ends up mapped to the last of them
                        // in userOpals order. A non-numeric id throws NumberFormatException, which
                        // is not caught here.
                        texts.put(readerId, useruaOpal);
                    }
                }
            }
        }
        // The map is built aside and swapped in whole, so readers of readerTexts never see a
        // half-built map.
        this.readerTexts = texts;
    }

    public final void removeSoftRefresh() {
        OpenpathLogging.d("removing softRefresh call");
        // queueLock guards pendingCommands. The head is dropped, and the next command is posted
        // only while BLE is disabled and the queue is still non-empty.
        synchronized (queueLock) {
            LinkedList<String> linkedList = this.pendingCommands;
            if (linkedList != null) {
                if (linkedList.size() > 0) {
                    this.pendingCommands.removeFirst();
                    OpenpathLogging.d("softRefresh queue size " + this.pendingCommands.size());
                    if (!this.bleEnabled && this.pendingCommands.size() > 0) {
                        handler.post(new Callbacks$$ExternalSyntheticLambda21(this, 4));
                    }
                }
            }
        }
    }

    public final void reloadUserSettings() {
        try {
            Context context = getApplicationContext();
            String str = PREFS_NAME;
            String settingsId = this.userOpal;
            OpenpathLogging.d("getUserSettings " + settingsId);
            // The key is "op-user-settings" joined directly to the user opal, with no separator.
            String settingsJson = context.getSharedPreferences(str, 0).getString("op-user-settings" + settingsId, "");
            OpenpathUserSettings newSettings = OpenpathUserSettings.fromJson(settingsJson);
            // A null parse leaves the current settings in place and sends nothing.
            if (newSettings == null) {
                return;
            }
            // Settings are sent only when they differ from the last accepted ones.
            if (this.userSettings == null || !this.userSettings.equals(newSettings)) {
                OpenpathLogging.v("user settings have changed");
                this.userSettings = newSettings;
                sendUserSettings();
            }
        } catch (Exception e) {
            OpenpathLogging.e("error reloading user", e);
        }
    }

    public final String getOtpCode(int readerId) {
        ReaderState reader = this.readerManager.getReader(readerId);
        String code = null;
        if (reader != null) {
            // A zero or negative otpCode yields null. For example, otpCode 4821 becomes "0004821",
            // and codes longer than seven digits are left as they are.
            if (reader.otpCode > 0) {
                OpenpathLogging.v("reader " + readerId + " otp code is " + reader.getOtpAgeMillis() + "ms old");
                code = "" + reader.otpCode;
                // left-pad with zeros to seven digits
                while(code.length() < 7) {
                    code = "0" + code;
                }
            }
        }
        return code;
    }

    public final ArrayList<Integer> getReaderEntryIds(int entryId) {
        ArrayList<Integer> res = new ArrayList<>();
        for (int i = 0; i < this.readerEntryIds.size(); i++) {
            int readerId = this.readerEntryIds.keyAt(i);

            for (Integer entryId2 : this.readerEntryIds.get(readerId)) {
                if (entryId2 == entryId) {
                    // A reader is added only once, and only when matchesEntryOpal accepts its
                    // entryCounts value. The break stops scanning that reader after the first
                    // match.
                    if (matchesEntryOpal(this.entryCounts.get(readerId), entryId) && !res.contains(readerId)) {
                        res.add(readerId);
                    }
                    break;
                }
            }
        }
        return res;
    }

    public final void scheduleRefresh(SyncType syncType) {
        // Runs on the timer thread after a fixed 500 ms delay.
        this.timerHandler.postDelayed(new SyncUserTask(syncType), 500L);
    }

    public static ArrayList parseCameras(JSONObject config) {
        ArrayList cameras = new ArrayList();
        try {
            // A missing or empty "cameras" array gives an empty list; a failure partway returns
            // the cameras parsed so far.
            if (config.optJSONArray("cameras") != null && config.optJSONArray("cameras").length() != 0) {
                for (int i = 0; i < config.optJSONArray("cameras").length(); i++) {
                    cameras.add(OpenpathCamera.fromJson(config.optJSONArray("cameras").get(i).toString()));
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("error getting cameras", e);
        }
        return cameras;
    }

    public final String getUserApiToken(String sharedPreferencesIdentifier) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        OpenpathLogging.v("getUserApiToken");
        HashMap<String, String> apiTokens = this.credentialStore2.loadApiTokens();
        return (String) apiTokens.get(sharedPreferencesIdentifier);
    }

    /**
     * Returns -1 for null, an empty string, invalid JSON or a missing intCode, so a real intCode
     * of -1 looks the same to callers.
     */
    public static int parseIntCode(String response) {
        if (response != null) {
            try {
                if (!response.equals("")) {
                    return new JSONObject(response).getInt("intCode");
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json exception", e);
            }
        }
        return -1;
    }

    /**
     * Returns the negation of schedule.waiting_first_unlock. It returns false whenever any part of
     * the path is missing, including an entry id absent from "entries", which throws and is
     * caught.
     */
    public static Boolean isEntryReady(int entryId, JSONObject jsonObject) {
        try {
            if (jsonObject != null && jsonObject.has("state") && jsonObject.getJSONObject("state").has("reported") && jsonObject.getJSONObject("state").getJSONObject("reported").has("entries")) {
                JSONObject schedule = jsonObject.getJSONObject("state").getJSONObject("reported").getJSONObject("entries").getJSONObject(entryId + "");
                if (schedule.has("schedule") && schedule.getJSONObject("schedule").has("waiting_first_unlock")) {
                    Boolean waiting_first_unlock = !schedule.getJSONObject("schedule").getBoolean("waiting_first_unlock");
                    return waiting_first_unlock;
                }
                return false;
            }
        } catch (JSONException e) {
            OpenpathLogging.e("json error", e);
        }
        return false;
    }


    public final boolean checkRemoteUnprovisioning(String entryId) {
        try {
            OpenpathLogging.d("check remote unprovisioning");
            Context context = getApplicationContext();
            String str = PREFS_NAME;
            String deviceToken = TermsStorage.getDeviceToken(context, str, entryId);
            int reaerId = TermsStorage.getReaderId(getApplicationContext(), str, entryId);
            // Org and user ids are parsed from segments of the passed string; a non-numeric
            // segment throws, and the method returns false.
            int orgId = Integer.parseInt(parseDeviceName(entryId));
            int userId = Integer.parseInt(getLastSegment(entryId));
            int entryId2 = TermsStorage.getEntryId(getApplicationContext(), str, entryId);
            ApiResponse2 apiResponse = this.apiClient.requestUnprovisioning(deviceToken, orgId, userId, getUserApiToken(entryId), reaerId, entryId2);
            OpenpathLogging.d("remote unprovisioning response code " + apiResponse.statusCode);
            // Only status codes from 1 to 399 count as success; any exception also gives false.
            return apiResponse.statusCode < 400 && apiResponse.statusCode > 0;
        } catch (Exception e) {
            OpenpathLogging.e("got error at remote unprovisioning " + e.getMessage());
            return false;
        }
    }

    public static String getWirelessLockSerial(String opalCode, JSONObject entryConfig) {
        try {
            // Looks under "entryId", then the opal code. Returns "" when there is no wirelessLock
            // or any lookup fails.
            JSONObject wirelessLock = entryConfig.getJSONObject("entryId").getJSONObject(opalCode).optJSONObject("wirelessLock");
            if (wirelessLock != null) {
                return wirelessLock.getString("serialNumber");
            }
            return "";
        } catch (Exception e) {
            OpenpathLogging.e("got error processing isEntryWirelessLock", e);
            return "";
        }
    }

    public final String getUserPulsarApiToken(String opalCode) {
        OpenpathLogging.v("getUserPulsarApiToken");
        String keyAlias = this.opalId;
        String orgId = parseDeviceName(opalCode);
        String userId = getLastSegment(this.userOpal);

        int mobileId = this.mobileId;

        // For example, opalId "a", org "12", user "34" and mobileId 5 give
        // "credentialIotCert:opal:a:helium:alpha:12:user:34:mobile:5".
        String kid = "credentialIotCert:opal:"+ keyAlias +":helium:alpha:"+orgId+":user:"+userId+":mobile:"+ mobileId ;


        KeyStore keyStore2;
        try {
            keyStore2 = this.credentialStore2.buildKeyStore(opalCode);
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException | InvalidAlgorithmParameterException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException | IOException e) {
            OpenpathLogging.e("could not load android keystore, [exception] = " + e.getMessage());
            return null;
        } catch (UnrecoverableEntryException e

) {
            e.printStackTrace();
            keyStore2 = null;
        }
        PrivateKey privateKey;
        try {
            // The alias is "opKeyAlias-" plus the opal code. An entry that is not a private key
            // raises ClassCastException, and the method returns null.
            privateKey = ((KeyStore.PrivateKeyEntry) keyStore2.getEntry("opKeyAlias-" + opalCode, null)).getPrivateKey();
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException | ClassCastException e) {
            OpenpathLogging.e("could not get private key, [exception] = " + e.getMessage());
            return null;
        }

        JwtBuilder jWTBuilder = new JwtBuilder();
        jWTBuilder.header = new HashMap();
        jWTBuilder.claims = new HashMap();
        jWTBuilder.header.put("kid", kid);
        jWTBuilder.header.put("typ", "JWT");
        // "ES384" must stay in step with the SHA384withECDSA signature used below.
        jWTBuilder.header.put("alg", "ES384");
        jWTBuilder.claims.put("iss", "titanium");
        jWTBuilder.claims.put("identityId", 123);
        // iat and exp are epoch seconds. An iat of 1700000000 gives an exp near 1700000600; the
        // two clock reads may differ by a second.
        jWTBuilder.claims.put("iat", Long.valueOf(System.currentTimeMillis() / 1000));
        // set expiration time to 10 minutes from now
        jWTBuilder.claims.put("exp", Long.valueOf((System.currentTimeMillis() / 1000)+600));
        String jwt = null;
        try {
            // sign JWT with the private key
            Signature s = Signature.getInstance("SHA384withECDSA");
            s.initSign(privateKey);
            s.update(jWTBuilder.getSigningInput());
            // Any signing failure leaves jwt null, so callers must handle a null token.
            jwt = jWTBuilder.build(s.sign());
        } catch (Exception e) {
            OpenpathLogging.e("could not get signed JWT, [exception] = " + e.getMessage());
        }
        return jwt;
    }

    /* Parses a UTC timestamp. */
    public static Date parseUtcDate(String dateString) throws ParseException {
        // A new formatter per call, because SimpleDateFormat is not thread-safe. Exactly three
        // millisecond digits and a trailing literal Z are required, or ParseException is thrown.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The Z is matched as a literal, so UTC has to be set explicitly; otherwise the device
        // time zone would be applied.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.parse(dateString);
    }
}
