package com.norvevik.mobileaccesscore;
import android.app.Service;
import android.os.HandlerThread;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import com.amazonaws.util.StringInputStream;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.twilio.video.ScreenCapturer$$ExternalSyntheticLambda0;
import io.realm.DynamicRealmObject$$ExternalSyntheticOutline2;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HttpsURLConnection;

import org.bouncycastle.crypto.engines.AESEngine$$ExternalSyntheticOutline0;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.jcajce.provider.asymmetric.x509.CertificateFactory;
import tvi.webrtc.SurfaceTextureHelper$$ExternalSyntheticLambda1;

public class OpenpathForegroundService extends Service {
  public CredentialStore credentialStore2;
  public BleReaderManager readerManager;
  public ConfigStore analytics;
  public MotionDetector handlerWorker;
  public PermissionHelper activeTask;
  public boolean initialized = false;
  public int nearRssi = -80;
  public int farRssi = -95;
  public GeofenceManager bleManager;
  public HandlerThread workerThread;
  public HandlerThread callbackThread;
  public String userOpal = null;
  public boolean isSuspended = false;
  public LookupCache credentialStore;
  public static final String PREFS_NAME;

  public OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;
  public OpenpathMobileAccessCore.OpenpathSdkEventHandler sdkEventHandler;

  /**
   * Maps reader id to ACU id, as every lookup in this class uses it.
   */
  public SparseIntArray entryCounts = new SparseIntArray();
  /**
   * Reader id to the entry ids it serves.
   */
  public SparseArray<ArrayList<Integer>> readerEntryIds = new SparseArray<>();
  /**
   * Per-reader flag; touch is never allowed for a reader without it.
   */
  public SparseBooleanArray readerFlags = new SparseBooleanArray();
  /**
   * Entry id to ACU id.
   */
  public SparseIntArray entryAcuIds = new SparseIntArray();
  /**
   * Per-item OTP secret; an empty string counts as absent.
   */
  public SparseArray<String> entryCodes2 = new SparseArray<>();
  /**
   * Keyed by ACU id.
   */
  public SparseArray<JSONObject> acuTokens = new SparseArray<>();
  /**
   * Merged shadow state per device id.
   */
  public final SparseArray<JSONObject> entryStates = new SparseArray<>();

  public AudioFocusManager audioFocusListener;

  public boolean activityPaused = false;
  public boolean bleAvailable = true;
  public boolean bleActive = false;
  public final HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();
  public final HashMap<Integer, BatchRequest> batches = new HashMap<>();
  public boolean alwaysScan = false;

  public final w0$d$$ExternalSyntheticLambda0 mainLambda = new w0$d$$ExternalSyntheticLambda0(this, 3);

  public final GeofenceManager.GeofenceListener readerListener = new GeofenceManager.GeofenceListener() {

  };

  public final ConnectionEventDispatcher readerListener2 = new ConnectionEventDispatcher() {

  };

  public final SurfaceTextureHelper$$ExternalSyntheticLambda1 callbackHandler2 = new SurfaceTextureHelper$$ExternalSyntheticLambda1(this, 3);

  public boolean bleEnabled = false;

  public final void processShadowState(JSONObject state, String type, int itemId, int deviceId) {
    if (state != null) {
      try {
        OpenpathLogging.v("received shadow state");
        // Counts characters of the serialized JSON, e.g. {"a":1} adds 7.
        int length = state.toString().length();
        analytics.shadowUpdates++;
        analytics.shadowBytes += length;
        // updateItemStates sees only the incoming state. The merge with the stored state for the
        // device happens afterwards, and the stored state is replaced only if the merge and the IP
        // update succeed.
        updateItemStates(state, itemId, type);
        JSONObject mergedState = JsonMerger.mergeJson(state, entryStates.get(deviceId));
        updateIpFromShadow(deviceId, mergedState);
        entryStates.put(deviceId, mergedState);
      } catch(Exception e) {
        OpenpathLogging.e("error processing shadow state");
      }
    }
  }

  private boolean hasVideoScope(JSONArray scopes) {
    try {
      for (int i = 0; i < scopes.length(); i++) {
        String scope = scopes.optString(i);
        // Substring match, so any scope containing either name counts. Null scopes throw inside
        // the try and yield false.
        if (scope.contains("videoProviderLive") || scope.contains("videoProviderPlayback")) {
          return true;
        }
      }
    } catch (Exception e) {
      OpenpathLogging.e("got error while checking user scopes");
    }
    return false;
  }

  public final void setAnalyticsProperty(String key, String value) {
    if (sdkEventHandler == null) {
      OpenpathLogging.d("sdk event handler is null");
      return;
    }
    // Properties are forwarded only while this debug feature is enabled.
    if( DebugFeatures.SDK_FIREBASE_LOGS.isEnabled()) {
      OpenpathLogging.v("setting analytics property " + key + " " + value);
      sdkEventHandler.setUserProperty(key, value);
    }
  }

  private void saveUserAwsCredentials(String userId, String awsAccessKey, String awsSecretKey, String awsSessionToken) {
    OpenpathLogging.v("saveUserAwsCredentials " + userId);
    // A null or empty user id saves nothing.
    if (userId != null && !userId.equals("")) {
      try {
        credentialStore2.storeAwsCredentials(userId, awsAccessKey, awsSecretKey, awsSessionToken);
      } catch (IOException | CertificateException | NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | NoSuchProviderException | KeyStoreException | BadPaddingException | IllegalBlockSizeException | UnrecoverableKeyException e) {
        OpenpathLogging.e("error saving user aws credentials", e);
      }
    }
  }

  public final void batchUnlockReader(int entryId, int requestId, int attemptNumber, String apiName) {
    OpenpathLogging.d(AESEngine$$ExternalSyntheticOutline0.m(entryId, "batchUnlockReader ", apiName, " ", " ").append(requestId)
        .toString());

    // The batch is registered under requestId before any request is queued. The arguments land as
    // requestType = apiName and command = "reader".
    BatchRequest req = new BatchRequest(requestId, apiName, "reader", entryId);
    batches.put(requestId, req);

    try {
      String endPoint = "/readers/" + entryId + "/unlock";
      TreeMap<String, Object> bodyParams = new TreeMap<>();
      HashMap<String, String> headers = new HashMap<>();
      String ap = getAuthFactor(apiName);
      bodyParams.put("requestType", ap);
      // The reader must have at least one id in readerEntryIds, and only the first is used. A
      // missing list throws NullPointerException, which the JSONException handler below does not
      // catch.
      String locationScale = getLocationScale(this.entryCounts.get(entryId), this.readerEntryIds.get(entryId).get(0));
      bodyParams.put("proximityProof", locationScale);

      // Unix time in whole seconds as a string, e.g. 12345 ms gives "12".
      headers.put("X-OP-UNLOCK-TIMESTAMP", System.currentTimeMillis() / 1000L + "");
      String otpCode = getOtpCode(entryId);
      if (otpCode != null) {
        bodyParams.put("proximityOTP", otpCode);
      }
      // The BLE request is addressed by reader id, while the Wi-Fi and cloud requests use the
      // reader's ACU id from entryCounts. All three share requestId, so they belong to the batch
      // registered above.
      queueBleRequest(endPoint, headers, buildJsonBody(requestId, bodyParams), entryId, requestId, attemptNumber);
      queueWifiApiRequest(endPoint, headers, buildJsonBody(requestId, bodyParams), this.entryCounts.get(entryId), requestId, attemptNumber);
      // readerId is added only after the BLE and Wi-Fi bodies are built, so only the cloud body
      // carries it; the local calls carry it in the endpoint path.
      bodyParams.put("readerId", entryId);
      queueCloudRequest("unlock", bodyParams, this.entryCounts.get(entryId), requestId, attemptNumber);
    } catch(JSONException e) {
      OpenpathLogging.e("json exception", e);
    }
  }

  // Sends a pending request queued for this reader, or else the ACU token if the reader still needs it.
  private void sendQueuedRequestOrToken(ReaderConnection reader) {
    if (reader == null) {
      return;
    }
    int readerId = reader.readerId;
    // At most one request is sent per call, and a queued request takes precedence over the token.
    // HashMap order is unspecified, so when several requests target one reader, which goes first
    // is not defined. Every value must be a BleApiRequest or the cast throws.
    for (Integer key : bleRequests.keySet()) {
      BleApiRequest request = (BleApiRequest) bleRequests.get(key);
      int requestReaderId = request.readerId;
      if (requestReaderId != -1 && requestReaderId == readerId) {
        sendBleApiRequest(request);
        return;
      }
    }

    // SparseIntArray.get returns 0 for an unmapped reader, so such a reader is looked up under ACU
    // id 0.
    int acuId = entryCounts.get(readerId);
    boolean hasToken = acuTokens.indexOfKey(acuId) >= 0;
    boolean tokenSent = false;
    try {
      if (acuTokens.indexOfKey(acuId) >= 0) {
        analytics.recordTokenCheck();
        // A token counts as sent only when the stored value equals this token's issue time. Both
        // sides are compared as float, and the default 0.0 means nothing is recorded for this ACU
        // under this user.
        if (getSharedPreferences(PREFS_NAME + "-" + userOpal, 0)
            .getFloat("token-sent-" + acuId, 0.0F) == (float) acuTokens.get(acuId)
            .getJSONObject("token").getJSONObject("time").getDouble("issue")) {
          tokenSent = true;
        }
      }
    } catch (JSONException e) {
      OpenpathLogging.e("json error", e);
    }
    boolean busy = reader.isBusy;
    boolean blocked = reader.isBlocked;
    // The token goes only to a reader that is neither busy nor blocked, and only when it is not
    // already recorded as sent.
    if (hasToken && !tokenSent && !busy && !blocked) {
      OpenpathLogging.v("sending token for acu " + entryCounts.get(readerId) + " to reader " + readerId);
      String token = acuTokens.get(entryCounts.get(readerId)).toString();
      // Masking off the sign bit keeps the id non-negative, e.g. -5 & 0x7fffffff = 2147483643.
      int tokenRequestId = new Random().nextInt() & 0x7fffffff;
      queueBleRequest("/tokens/addOne", null, token, reader.readerId, tokenRequestId, 8000);
      return;
    }
    OpenpathLogging.v("skipping sending token for acu " + entryCounts.get(readerId) + " to reader " + readerId + " "
        + hasToken + " " + tokenSent + " " + busy + " " + blocked);
  }

  public final void updateItemStates(JSONObject shadow, int itemId, String type) {
    try {
      // Entries resolve their ACU through entryAcuIds; every other type goes through entryCounts.
      SparseIntArray itemMap = type.equals("entry") ? entryAcuIds : entryCounts;
      HashMap<Integer, String> statesMap = getDefaultEntryStates(itemMap.get(itemId));
      HashMap<Integer, OpenpathItemState> itemStates = new HashMap<>();
      JSONObject json = buildEntryStatePermissions();
      // A "state" object without "reported" throws here, and the outer catch drops the whole
      // update.
      if (shadow.has("state") && shadow.getJSONObject("state").getJSONObject("reported").has("entries")) {
        itemStates = getItemStatesFromShadow(shadow, json);
      }
      // Defaults are used only when the shadow gives no state for this item.
      if(!itemStates.containsKey(itemId)) {
        for (Map.Entry<Integer, String> entry : statesMap.entrySet()) {
          Integer currItem = entry.getKey();
          OpenpathItemState state = getItemState(json, currItem, entry.getValue());
          if(state != null) {
            itemStates.put(currItem, state);
          }
        }
      }

      OpenpathItemState itemState;
      // Types other than "entry" and "reader" produce no event, and neither does an empty state
      // map.
      if(type.equals("entry") && itemStates.size() > 0) {
        itemState = itemStates.get(itemId);
        if(itemState == null) {
          OpenpathLogging.v("update item states is not available");
        } else if(eventHandler != null) {
          OpenpathLogging.v("update item state");
          this.analytics.recordItemStateUpdate();
          eventHandler.onItemStatesUpdated(itemState);
        }
      } else if(type.equals("reader") && itemStates.size() > 0) {
        itemState = getReaderItemState(itemStates, itemId);
        if(itemState == null) {
          OpenpathLogging.v("update item states is not available");
        } else if(eventHandler != null) {
          OpenpathLogging.v("update item state");
          this.analytics.recordItemStateUpdate();
          eventHandler.onItemStatesUpdated(itemState);
        }
      }

    } catch(Exception e) {
      OpenpathLogging.e("error updating schedule for item", e);
    }
  }

  private boolean readerHasAllowedEntry(int readerId) {
    int acuId = entryCounts.get(readerId);
    // False when the reader has no entry list or none of its entries is allowed.
    if (readerEntryIds.indexOfKey(readerId) >= 0) {
      for (Integer entryId : readerEntryIds.get(readerId)) {
        if (isEntryAllowed(acuId, entryId.intValue())) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  // Returns the first reader in the list with a connected BLE connection, or -1.
  public final int findConnectedReader(ArrayList<Integer> readerIds) {
    // Returns the first connected reader in list order.
    for (Integer readerId : readerIds) {
      ReaderConnection connection = readerManager.getReaderConnection(readerId.intValue());
      if (connection != null && connection.isConnected()) {
        return readerId;
      }
    }
    return -1;
  }

  private HttpResponse callHeliumApi(String baseUrl, String path, HashMap options) throws IOException {
    String url = baseUrl + path;
    OpenpathLogging.v("calling helium api " + url);
    // The URL must be https or the cast throws ClassCastException.
    HttpsURLConnection connection = (HttpsURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url)
        .openConnection());
    connection.setRequestMethod((String) options.get("method"));
    connection.setRequestProperty("Accept", "application/json");
    connection.setRequestProperty("Content-Type", "application/json");
    connection.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag());
    if (options.containsKey("apiToken")) {
      connection.setRequestProperty("Authorization", (String) options.get("apiToken"));
    }
    connection.setConnectTimeout(30000);
    connection.setReadTimeout(30000);
    if (options.containsKey("body")) {
      OutputStream outputStream = connection.getOutputStream();
      OutputStream stream = new BufferedOutputStream(outputStream);
      // getBytes uses the platform default charset.
      stream.write(((String) options.get("body")).getBytes());
      stream.flush();
      stream.close();
    } else {
      connection.connect();
    }
    int responseCode = connection.getResponseCode();
    // Codes of 400 and above are read from the error stream, so the body of a failed call is still
    // returned.
    InputStream stream = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
    BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
    StringBuilder builder = new StringBuilder();
    // readLine drops line terminators, so a multi-line body comes back joined into one line.
    while (true) {
      String line = reader.readLine();
      if (line == null) {
        break;
      }
      builder.append(line);
    }
    reader.close();
    HttpResponse response = new HttpResponse();
    response.statusCode = responseCode;
    response.body = builder.toString();
    return response;
  }

  public final void saveUserCredentials(String userId, String apiToken, String certificate) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, JSONException, KeyStoreException, BadPaddingException, IllegalBlockSizeException {
    OpenpathLogging.v("saveUserCredentials");
    CredentialStore store = credentialStore2;
    OpenpathLogging.v("adding user certs to user keypair");
    String alias = "opCertAlias-" + userId;
    store.deleteAliases(alias);
    JSONObject certJson = new JSONObject(certificate);
    JSONArray certChain = certJson.getJSONArray("certChain");
    CertificateFactory factory = new CertificateFactory();
    // Slot 0 holds the user's certificate and slots 1..n hold the chain in order, e.g. a chain of
    // 2 gives count 3.
    int count = certChain.length() + 1;
    Certificate[] certificates = new Certificate[count];
    certificates[0] = factory.engineGenerateCertificate(new StringInputStream(certJson.getString("certificate")));
    int i = 0;
    while (i < certChain.length()) {
      String pem = certChain.getJSONObject(i).getString("pem");
      // i is incremented before the store, so chain element i goes to slot i + 1.
      i++;
      certificates[i] = factory.engineGenerateCertificate(new StringInputStream(pem));
    }
    KeyStore keyStore = store.getKeyStore();
    for (int j = 0; j < count; j++) {
      keyStore.setCertificateEntry(DynamicRealmObject$$ExternalSyntheticOutline2.m(j, alias, "-"), certificates[j]);
    }
    // The key store is saved before the certificate file and the API token. If a later step
    // throws, the new certificates are already stored.
    store.saveKeyStore();
    credentialStore2.saveCertificate(userId, certificate, CredentialStore.CertScope.USER);
    CredentialStore tokenStore = credentialStore2;
    OpenpathLogging.v("adding api token for " + userId + " to api tokens file");
    tokenStore.saveToFile(userId, apiToken, "op-api-tokens");
  }

  public final OpenpathItemState getItemState(JSONObject state, int itemId, String accessLevel) {
    OpenpathItemState itemState = null;

    try {
      boolean hasTouch = false;
      for (Integer readerId : this.getReaderEntryIds(itemId)) {
        if (this.readerFlags.get(readerId)) {
          hasTouch = true;
        }
      }

      boolean hasOTPSecret = this.entryCodes2.get(itemId) != null && !this.entryCodes2.get(itemId).isEmpty();
      // A missing accessLevel key or boolean field throws, and the method then returns null.
      JSONObject itemStateJson = state.getJSONObject(accessLevel);
      boolean isUnlocked = itemStateJson != null && itemStateJson.getBoolean("isUnlocked");
      boolean isNoAccess = itemStateJson != null && itemStateJson.getBoolean("isNoAccess");
      boolean allowsRemoteUnlock = itemStateJson != null && itemStateJson.getBoolean("allowsRemoteUnlock");
      // Touch needs both the state's permission and at least one of the item's readers with its
      // flag set.
      boolean allowsTouch = itemStateJson != null && itemStateJson.getBoolean("allowsTouch") && hasTouch;
      boolean allowsOverride = itemStateJson != null && itemStateJson.getBoolean("allowsOverride");
      // The last argument is true when no OTP secret is stored for the item.
      itemState = new OpenpathItemState(itemId, "entry", isUnlocked, isNoAccess, allowsRemoteUnlock, allowsTouch, allowsOverride, !hasOTPSecret);
    } catch (Exception e) {
      OpenpathLogging.e("error getting itemState");
    }

    return itemState;
  }

  public final void saveAwsIotCredentials(String userId, String certificate, String endpoint, String thingName) {
    OpenpathLogging.v("saving user's AWS IoT credentials");
    try {
      this.credentialStore2.storeAwsCertificate(userId, certificate);
      this.credentialStore2.saveCertificate(userId, certificate, CredentialStore.CertScope.AWS);
      this.credentialStore2.storeAwsEndpoint(userId, endpoint);
      this.credentialStore2.storeAwsThingName(userId, thingName);
    } catch (Exception e) {
      OpenpathLogging.e("cannot save user's AWS IoT credentials", e);
    }
  }

  public final void updateScanning() {
    OpenpathLogging.v("checkScanning ble enabled " + this.readerManager.bleEnabled);
    if (!this.readerManager.bleEnabled) {
      return;
    }
    boolean hasPermission = this.activeTask.hasBluetoothPermission(this.getApplicationContext());
    boolean canScan = hasPermission && this.hasCaChain(CredentialStore.CertScope.USER) && this.userOpal != null && !this.isSuspended;
    // && binds tighter than ||, so this reads ((inMotion || bleActive) && bleAvailable) ||
    // activityPaused || alwaysScan. A paused activity or alwaysScan asks for scanning even outside
    // the geofence, but canScan still gates it below.
    boolean shouldScan = (this.handlerWorker.inMotion || this.bleActive) && this.bleAvailable || this.activityPaused || this.alwaysScan;
    if (shouldScan && canScan) {
      shouldScan = true;
    } else {
      shouldScan = false;
    }

    OpenpathLogging.v("in motion " + this.handlerWorker.inMotion + " foreground " + this.activityPaused + " ble active " + this.bleActive + " in geofence " + this.bleAvailable + " can scan " + canScan + " always scan " + this.alwaysScan);
    OpenpathLogging.v("scanning " + this.readerManager.isScanning() + " should scan " + shouldScan);
    if (shouldScan && !this.readerManager.isScanning()) {
      this.sendDebugMessage("start scanning");
      BleReaderManager readerManager = this.readerManager;
      Object mutex = readerManager.lock;
      // bleEnabled is read above without the lock, so it is checked again under the manager's lock
      // before scanning is posted.
      synchronized(mutex) {
        if (readerManager.bleEnabled) {
          ConfigStore configStore = readerManager.configStore;
          configStore.handler.post(new ScreenCapturer$$ExternalSyntheticLambda0(configStore, 1));
          readerManager.scanHandler.post(new s$$ExternalSyntheticLambda3(readerManager));
        }
      }
    } else if (!shouldScan && this.readerManager.isScanning()) {
      this.sendDebugMessage("stop scanning");
      this.readerManager.stopScanning();

      // Once scanning stops, every existing connection gets its disconnect restarted.
      for (ReaderConnection readerConn : this.readerManager.readerConnections.values()) {
        readerConn.restartDisconnect();
      }
    }

  }

  /**
   * Combines a reader's entries. Unlocked and no-access hold only if every entry has them; remote
   * unlock, touch and override hold if any entry has them. Touch is then further gated by
   * readerFlags. A reader with no entry list, or an entry with no state, goes through the catch
   * and yields null, and so does an empty entry list.
   */
  public final OpenpathItemState getReaderItemState(HashMap<Integer, OpenpathItemState> itemStates, int readerId) {
    try {
      if (itemStates.size() == 0) {
        throw new Exception("reader " + readerId + " does not have entries");
      } else {
        ArrayList<Integer> entryIds = this.readerEntryIds.get(readerId);
        OpenpathItemState previousItemState = null;

        for (int i = 0; i < entryIds.size(); ++i) {
          OpenpathItemState currItem = itemStates.get(entryIds.get(i));
          OpenpathLogging.d(currItem.toString());
          if (previousItemState == null) {
            previousItemState = new OpenpathItemState(readerId, "reader", currItem.isScheduledUnlocked, currItem.isScheduledNoAccess, currItem.isScheduledRemoteUnlockAllowed, currItem.isScheduledTouchAllowed, currItem.isScheduledOverrideAllowed, false);
          } else {
            previousItemState.isScheduledUnlocked = previousItemState.isScheduledUnlocked & currItem.isScheduledUnlocked;
            previousItemState.isScheduledNoAccess = previousItemState.isScheduledNoAccess & currItem.isScheduledNoAccess;
            previousItemState.isScheduledRemoteUnlockAllowed = previousItemState.isScheduledRemoteUnlockAllowed | currItem.isScheduledRemoteUnlockAllowed;
            previousItemState.isScheduledTouchAllowed = previousItemState.isScheduledTouchAllowed | currItem.isScheduledTouchAllowed;
            previousItemState.isScheduledOverrideAllowed = previousItemState.isScheduledOverrideAllowed | currItem.isScheduledOverrideAllowed;
          }
        }

        if(previousItemState != null) {
          previousItemState.isScheduledTouchAllowed = this.readerFlags.get(readerId) & previousItemState.isScheduledTouchAllowed;
        }

        return previousItemState;
      }
    } catch (Exception e) {
      OpenpathLogging.e("error getting item state from shadow state for reader item", e);
      return null;
    }
  }

  public static HashMap getItemStatesFromShadow(JSONObject shadow, JSONObject json) {
    HashMap<Integer, OpenpathItemState> itemStates = new HashMap<>();

    try {
      JSONObject entries = shadow.getJSONObject("state").getJSONObject("reported").getJSONObject("entries");
      Iterator<String> iter = entries.keys();

      while(iter.hasNext()) {
        String currEntryId = iter.next();
        // Every key must parse as an int. One bad key makes the catch return an empty map,
        // discarding the states already collected.
        int entryId = Integer.parseInt(currEntryId);
        // Entries without a schedule, or whose state name has no permissions in json, are skipped.
        if (entries.getJSONObject(currEntryId).has("schedule")) {
          String entryState = getEntryState(entryId, shadow);
          if(json.has(entryState)) {
            JSONObject itemStateJson = json.getJSONObject(entryState);
            boolean isUnlocked = itemStateJson != null && itemStateJson.getBoolean("isUnlocked");
            boolean isNoAccess = itemStateJson != null && itemStateJson.getBoolean("isNoAccess");
            boolean allowsRemoteUnlock = itemStateJson != null && itemStateJson.getBoolean("allowsRemoteUnlock");
            boolean allowsTouch = itemStateJson != null && itemStateJson.getBoolean("allowsTouch");
            boolean allowsOverride = itemStateJson != null && itemStateJson.getBoolean("allowsOverride");
            boolean entryReady = isEntryReady(entryId, shadow);
            OpenpathItemState itemState = new OpenpathItemState(entryId, "entry", isUnlocked, isNoAccess, allowsRemoteUnlock, allowsTouch, allowsOverride, entryReady);
            itemStates.put(entryId, itemState);
          }
        }
      }

    } catch (Exception e) {
      OpenpathLogging.e("error getting item states from shadow state", e);
      return new HashMap<>();
    }

    return itemStates;
  }

  public final class HttpResponse {
    public int statusCode;
    public String body;
  }

  public class ApiRequest {
    public Runnable timeoutTask;
    public final int requestId;
    public final int timeoutMs;
    public boolean active;
    public int attemptCount;
    public int attempts;

    public ApiRequest(int id, int timeout) {
      requestId = id;
      timeoutMs = timeout;
      active = true;
      attemptCount = 0;
      attempts = 0;
    }
  }

  public final class BleApiRequest extends LocalApiRequest {
    public int readerId;

    public BleApiRequest(int id, int timeout) {
      super(id, timeout);
    }
  }

  public final class BatchRequest {
    public final Object lock = new Object();
    public final ArrayList<ApiRequest> pendingRequests = new ArrayList<>();
    public final int batchId;
    public final String requestType;
    public final String command;
    public final int itemId;

    public BatchRequest(int batchId, String type, String command, int itemId) {
      this.batchId = batchId;
      this.requestType = type;
      this.command = command;
      this.itemId = itemId;
    }
  }

  public final class CloudApiRequest extends ApiRequest {
    public String apiName;
    public String deviceName;
    public JSONObject body;

    public CloudApiRequest(int id, int timeout) {
      super(id, timeout);
    }
  }

}
