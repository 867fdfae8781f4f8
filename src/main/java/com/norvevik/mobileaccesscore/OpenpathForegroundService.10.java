package com.norvevik.mobileaccesscore;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.security.auth.x500.X500Principal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.cert.X509v1CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequest;
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.spongycastle.util.io.pem.PemObject;

public class OpenpathForegroundService extends Service {

    public static final String PREFERENCES_PREFIX;
    public static final String NOTIFICATION_CHANNEL_ID;

    public Handler handler;
    public Handler wifiHandler;

    public Runnable scheduledTask;
    public final LocalBinder binder = new LocalBinder(); // binder given to clients
    public int rssiThreshold = -95;

    public LookupCache<String> lookupCache;

    public String currentOpal = null;

    // Events to dispatch when sdk is initialized
    public PendingEventQueue pendingEvents;
    public OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;
    public OpenpathMobileAccessCore.OpenpathSdkEventHandler sdkEventHandler;
    public KeyStoreManager keyStoreManager;
    public MqttConnection mqttConnection;
    public ReaderManager readerManager;
    public UsageCounters usageCounters;
    public ProximityScanner proximityScanner;
    public FusedLocationManager fusedLocationManager;
    public PermissionChecker permissionChecker;

    public SparseArray<String> itemLabels = new SparseArray<>();
    public SparseIntArray triggerItemIds = new SparseIntArray();

    public ArrayList<OpenpathOrderingItem> orderingItems = new ArrayList<>();

    public final SparseArray<Runnable> reminderTasks = new SparseArray<>();

    public SparseArray<JSONObject> itemData = new SparseArray<>();
    public boolean sdkInitialized = false;
    public boolean bleApiActive = false;

    // phone ip address per request id
    public final HashMap<Integer, String> phoneIpAddresses = new HashMap<>();

    public final HashMap<Integer, Request> bleRequests = new HashMap<>();
    public final HashMap<Integer, Request> wifiRequests = new HashMap<>();

    public final HashMap<Integer, Request> cloudRequests = new HashMap<>();

    public final HashMap<Integer, RequestBatch> requestBatches = new HashMap<>();

    public final GeofenceManager.GeofenceListener geofenceListener = new GeofenceManager.GeofenceListener() {};

    public final ConnectionEventDispatcher connectionEventDispatcher = new ConnectionEventDispatcher() {};

    /**
     * Scheduled by handleBleApiRequest to clear the flag once no BLE request has been made for two
     * minutes.
     */
    public final Runnable bleIdleTask = () -> bleApiActive = false;

    /**
     * A cloud api request timed out so broadcast failure
     */
    public final class CloudRequestTimeout implements Runnable {

        public final int requestId;

        public CloudRequestTimeout(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public final void run() {
            // The request is failed only if it is still registered. If a response already removed
            // it, a late timeout does nothing.
            CloudRequest request = (CloudRequest) cloudRequests.get(requestId);
            if (request != null) {
                OpenpathLogging.v("cloud api " + request.requestId + " " + request.command + " timed out for entry");
                cloudRequests.remove(requestId);
                handleRequestFailure(request, "cloud", -1, null);
            }
        }
    }

    /**
     * A bluetooth api request timed out so broadcast failure
     */
    public final class BleRequestTimeout implements Runnable {

        public final int requestId;

        public BleRequestTimeout(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public final void run() {
            BleRequest request = (BleRequest) bleRequests.get(requestId);
            if (request != null) {
                OpenpathLogging.v("ble api " + request.requestId + " " + request.endpoint + " timed out");
                bleRequests.remove(requestId);
                ReaderController readerController = readerManager.getReader(request.readerId);
                // The reader's busy flag is cleared only when the request that timed out is the
                // one the reader is working on. A timeout for some other request leaves the
                // reader's current request in flight.
                if (readerController != null && readerController.apiRequestPending
                        && requestId == readerController.apiRequestId) {
                    OpenpathLogging.v("reader " + readerController.readerId + " api request "
                            + readerController.apiRequestId + " canceled");
                    readerController.apiRequestPending = false;
                    readerController.apiRequestId = -1;
                }
                handleRequestFailure(request, "ble", -1, null);
            }
        }
    }

    /**
     * A new request starts queued, with retry and failure counts at zero.
     */
    public class Request {

        public Runnable timeoutTask;
        public final int requestId;
        public final int timeout;
        public boolean queued;
        public int retryCount;

        public int failureCount;

        public Request(int requestId, int timeout) {
            this.requestId = requestId;
            this.timeout = timeout;
            queued = true;
            retryCount = 0;
            failureCount = 0;
        }
    }

    public final class RequestBatch {

        /**
         * Guards the requests list, which is shared between the service and batch processing.
         */
        public final Object lock = new Object();
        public final ArrayList<Request> requests = new ArrayList<>();
        public final int id;

        public final String transport;

        public final String itemType;

        public final int itemId;

        public RequestBatch(int id, String transport, String type, int itemId) {
            this.id = id;
            this.transport = transport;
            this.itemType = type;
            this.itemId = itemId;
        }
    }

    public final class BleRequest extends DeviceRequest {

        public int readerId;

        public BleRequest(int requestId, int delay) {
            super(requestId, delay);
        }
    }

    public final class CloudRequest extends Request {

        public String topic;
        public String command;
        public JSONObject data;

        public CloudRequest(int requestId, int delay) {
            super(requestId, delay);
        }
    }

    public final class WifiRequest extends DeviceRequest {

        public int gatewayId;

        public WifiRequest(int requestId, int delay) {
            super(requestId, delay);
        }
    }

    /**
     * Handle "op-notification" intents sent as a result of clicking an openpath notification.
     *
     * @param intent in expected format
     */
    public final void handleNotificationIntent(Intent intent) {
        if (intent.hasExtra("op-notification")) {
            BaseBundle payload = intent.getBundleExtra("op-notification");
            String notificationType = payload.getString("notificationType");
            if (notificationType.equals("item")) {
                String itemType = payload.getString("itemType");
                int itemId = payload.getInt("itemId");
                // Reminder tasks are keyed by a signed id: an entry keeps its item id and any
                // other item type uses the negated id, so entry 12 maps to 12 and reader 12 maps
                // to -12 and the two never collide.
                int id = itemType.equals("entry") ? itemId : -itemId;
                OpenpathLogging.v("received notification click for " + itemType + " " + itemId + " " + (eventHandler != null));
                // A click cancels the pending reminder for that item, so the reminder is not shown
                // after the user has already acted on the notification.
                if (reminderTasks.get(id) != null) {
                    handler.removeCallbacks(reminderTasks.get(id));
                    reminderTasks.remove(id);
                }
                PendingEventQueue queue = pendingEvents;
                if (queue != null) {
                    // Clicks are keyed by the unsigned item id, so a second click for the same id
                    // before the queue is drained replaces the first one's item type.
                    synchronized (queue.lock) {
                        if (queue.notificationClicks == null) {
                            queue.notificationClicks = new HashMap<>();
                        }
                        queue.notificationClicks.put(itemId, itemType);
                    }
                }
            } else if (notificationType.equals("fixBle")) {
                // Bluetooth recovery runs on the reader manager's own handler thread, not on the
                // thread that delivered the intent.
                readerManager.handler.post(readerManager.bluetoothRecovery::fixBluetooth);
            }
        }
    }

    /**
     * Adds the proximity data to a cloud request.
     *
     * @param json json data from cloud
     * @return json data with proximity data inserted
     */
    public final String addProximityData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);

            // Without a proximity scanner the JSON is only re-serialized. If the input is not
            // valid JSON or has no "data" object, the original string is returned unchanged.
            if (proximityScanner != null) {
                JSONObject data = jsonObject.getJSONObject("data");
                data.put("prox", new JSONArray(proximityScanner.getProximityData()));
            }
            return jsonObject.toString();
        } catch (JSONException e2) {
            OpenpathLogging.e("json exception", e2);
        }
        return json;
    }

    /**
     * Ensures that no illegal object was added to the lists
     *
     * @param list with possible illegal objects added
     */
    public static void verifyStoredLists(final SparseArray<ArrayList<Integer>> list) {
        for (int i = 0; i < list.size(); i++) {
            ArrayList<Integer> ids = list.get(list.keyAt(i));
            for (int j = 0; j < ids.size(); j++) {
                Integer id = ids.get(j);
                // Unboxing each element makes a non-Integer element throw ClassCastException and a
                // null element throw NullPointerException.
                id.intValue();
            }
        }
    }

    /**
     * Gets the itemId for a credential or reader. The -1 case indicates a credential that was
     * available without a trigger node.
     *
     * @param id id of trigger node
     * @param ids ids to search for active item
     * @return itemId
     */
    public final int resolveItemId(final int id, final ArrayList<Integer> ids) {
        // -1 means no trigger node. The first id in list order whose item data has status "A"
        // wins, and -1 is returned when none is active.
        if (id == -1) {
            // no trigger item id is given
            for (int itemId : ids) {
                JSONObject jsonObject = itemData.get(itemId);
                if (jsonObject != null && jsonObject.optString("status").equals("A")) {
                    // use first active node
                    return itemId;
                }
            }
            return -1;
        } else {
            // SparseIntArray returns 0 for a trigger id that has no mapping.
            return triggerItemIds.get(id);
        }
    }

    /**
     * Builds a notification with redirect intent
     *
     * @param icon resource icon resource id
     * @param title title
     * @return notification
     */
    public final Notification buildForegroundNotification(int icon, String title) {
        // Android 12 and later require every PendingIntent to declare its mutability, and
        // FLAG_IMMUTABLE meets that.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(),
            PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder notification = new Notification.Builder(this)
            .setContentTitle(title)
            .setContentText("Tap to open")
            .setSmallIcon(icon)
            .setContentIntent(pendingIntent)
            .setPriority(Notification.PRIORITY_MIN)
            .setOngoing(true);

        // Notification channels exist only from Android O, and on those versions a notification
        // without a channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.setChannelId(NOTIFICATION_CHANNEL_ID);
        }

        return notification.build();
    }

    /**
     * Dispatch an app defined notification action indicated the type
     *
     * @param action to dispatch
     */
    public final void dispatchNotificationAction(NotificationAction action) {
        OpenpathLogging.d(action.getActionType() + " notification action is triggered");
        OpenpathMobileAccessCore.OpenpathEventHandler handler = eventHandler;
        if (handler != null) {
            handler.onNotificationActionClicked(action.getActionType());
        }
    }

    /**
     * Sends a cloud request and checks whether the request already exists.
     *
     * @param cloudRequest cloudRequest to add
     */
    public final void sendCloudRequest(CloudRequest cloudRequest) {
        OpenpathLogging.v("cloudApi " + cloudRequest.command + ", requestId: " + cloudRequest.requestId);
        // The timeout is scheduled only the first time a request id is seen. Sending the same id
        // again publishes again but does not restart its timeout window.
        if (!cloudRequests.containsKey(cloudRequest.requestId)) {
            cloudRequests.put(cloudRequest.requestId, cloudRequest);
            cloudRequest.timeoutTask = new CloudRequestTimeout(cloudRequest.requestId);
            handler.postDelayed(cloudRequest.timeoutTask, cloudRequest.timeout);
            System.currentTimeMillis();
        }

        // When MQTT is down the request stays registered with its timeout running. A reconnect is
        // started, but nothing here republishes the request.
        if (mqttConnection.isConnected()) {
            try {
                String certificate = keyStoreManager.getCertificate(currentOpal);
                ArrayList<String> keys = keyStoreManager.getCaChain(currentOpal);

                OpenpathLogging.v("cloud api " + cloudRequest.data.toString());
                JSONArray keyArray = new JSONArray();

                for (String key : keys) {
                    JSONObject keyObject = new JSONObject();
                    keyObject.put("pem", key);
                    keyArray.put(keyObject);
                }

                JSONObject dataObject = new JSONObject();
                dataObject.put("certificate", certificate);
                dataObject.put("caChain", keyArray);
                dataObject.put("data", cloudRequest.data);
                dataObject.put("auth",
                        keyStoreManager.sign(currentOpal, cloudRequest.data.toString().replace("\\", "")));

                JSONObject topLevelObject = new JSONObject();
                topLevelObject.put("command", cloudRequest.command);
                topLevelObject.put("data", dataObject);

                mqttConnection.publish(cloudRequest.topic, topLevelObject.toString());
            } catch (CertificateException | NoSuchAlgorithmException | NoSuchProviderException |
                     IOException | InvalidAlgorithmParameterException | KeyStoreException
                     | InvalidKeyException | UnrecoverableKeyException
                     | NoSuchPaddingException | SignatureException | JSONException e) {
                OpenpathLogging.e("error cloud unlocking", e);
            }
        } else {
            OpenpathLogging.v("mqtt is disconnected");
            connectMqtt();
        }
    }

    /**
     * Generates a new user key pair, stores it with a self signed certificate and returns a
     * PEM encoded certificate signing request.
     */
    public final String generateCsr(String uid, String email)
            throws IOException, CertificateException, NoSuchAlgorithmException,
        UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
        NoSuchPaddingException, NoSuchProviderException, OperatorCreationException,
        KeyStoreException {
        OpenpathLogging.v("generateCsr " + email);
        KeyStoreManager keystore = keyStoreManager;
        OpenpathLogging.v("generating new user keypair");
        // The key pair is on P-384. The CSR is signed with SHA384withECDSA and the self-signed
        // certificate with SHA256withECDSA.
        ECGenParameterSpec ecSpec = new ECGenParameterSpec("secp384r1");
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(ecSpec);
        KeyPair keypair = g.generateKeyPair();

        // '+' joins multi-valued RDNs in the X.500 string form, so an email containing '+' has to
        // be escaped to stay inside the OU value.
        String subjectName = "C=US,ST=CA,L=Exampleville,O=Example Access Corp.,OU=" + email.replace("+", "\\+") + ",CN=" + uid;
        PKCS10CertificationRequest csr = new JcaPKCS10CertificationRequestBuilder(new X500Principal(subjectName), keypair.getPublic())
          .build(new JcaContentSignerBuilder("SHA384withECDSA")
          .build(keypair.getPrivate()));

        // Save to PEM String
        PemObject pemObject = new PemObject("CERTIFICATE REQUEST", csr.getEncoded());
        StringWriter stringWriter= new StringWriter();
        JcaPEMWriter pemWriter = new JcaPEMWriter(stringWriter);
        pemWriter.writeObject(pemObject);
        // The PEM writer buffers its output, so it must be closed before stringWriter holds the
        // full CSR text.
        pemWriter.close();
        stringWriter.close();

        Calendar gc = Calendar.getInstance();
        gc.setTime(new Date());

        Date start = gc.getTime();
        // The certificate is valid for 20 years from now, for example from a start in one year to
        // the same day and time twenty years later.
        gc.add(Calendar.YEAR, 20);
        Date end = gc.getTime();

        BigInteger serial = BigInteger.valueOf(1);
        X500Name dnName = new X500Name(subjectName);
        SubjectPublicKeyInfo subjPubKeyInfo = SubjectPublicKeyInfo.getInstance(keypair.getPublic().getEncoded());

        X509v1CertificateBuilder v1CertGen = new X509v1CertificateBuilder(dnName, serial, start, end, dnName, subjPubKeyInfo);

        X509CertificateHolder certHolder = v1CertGen.build(new JcaContentSignerBuilder("SHA256withECDSA").build(keypair.getPrivate()));
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(certHolder);

        // KeyStore.setKeyEntry requires a certificate chain for a private key. The self-signed
        // certificate is the only link in that chain.
        Certificate[] chain = new Certificate[1];
        chain[0] = cert;

        // The alias depends only on uid, so generating again for the same uid replaces the stored
        // key, with no password.
        keystore.getKeyStore().setKeyEntry("opKeyAlias-" + uid, keypair.getPrivate(), null, chain);

        keystore.saveKeyStore();

        OpenpathLogging.v("returning csr");
        return stringWriter.toString();
    }

    /**
     * Queue a wifi api request.
     *
     * @param endpoint url of request.
     * @param keyValuePairs to include as headers.
     * @param data request body.
     * @param gatewayId gateway of the request.
     * @param id request id to associate for callbacks.
     * @param timeout milliseconds until request times out.
     */
    public final void queueWifiApiRequest(String endpoint, HashMap<String, String> keyValuePairs, String data, int gatewayId, int id, int timeout) {
        sendDebugMessage("wifi api request " + endpoint + " " + gatewayId + " " + id);
        WifiRequest wifiRequest = new WifiRequest(id, timeout);
        wifiRequest.gatewayId = gatewayId;
        wifiRequest.endpoint = endpoint;
        wifiRequest.headers = keyValuePairs;
        wifiRequest.body = data;

        boolean queueContainsBatch = false;

        // A request counts as a duplicate when one with the same endpoint and gateway is already
        // in wifiRequests. Duplicates are dropped and never join a batch.
        for (Request request : wifiRequests.values()) {
            WifiRequest other = (WifiRequest) request;
            if (other.endpoint.equals(wifiRequest.endpoint) && other.gatewayId == wifiRequest.gatewayId) {
                queueContainsBatch = true;
            }
        }

        if (!queueContainsBatch) {
            // The new request joins a batch only when a batch was registered under the same id.
            // The batch list is guarded by the batch's lock.
            if (requestBatches.containsKey(id)) {
                RequestBatch batch = requestBatches.get(id);
                synchronized (batch.lock) {
                    batch.requests.add(wifiRequest);
                }
            }
            OpenpathLogging.v("wifiApi " + wifiRequest.endpoint + ", requestId: " + wifiRequest.requestId);
            wifiHandler.post(new WifiRequestTask(wifiRequest));
        } else {
            OpenpathLogging.v("ignoring duplicate wifi api request " + id);
        }
    }

    /**
     * Save the state of the provisioning.
     *
     * @param credentialId credential user id
     * @param mobileId mobile id
     * @param expiration provisioning timestamp
     * @param env env of user
     * @param opal opal of user
     * @param heliumEndpoint endpoint of user
     */
    @SuppressLint("ApplySharedPref")
    public final void saveUserInfo(int credentialId, int mobileId, long expiration, String env, String opal, String heliumEndpoint) {
        OpenpathLogging.v("save user info " + env + " " + opal + " " + credentialId + " " + mobileId + " " + expiration);
        // Usage counters are reset whenever a user is provisioned.
        usageCounters.reset();
        // Each opal has its own preferences file, named "<prefix>-<opal>".
        SharedPreferences preferences = getSharedPreferences(
            PREFERENCES_PREFIX + "-" + opal, Context.MODE_PRIVATE);

        preferences
            .edit()
            .putString("env", env)
            .putString("userOpal", opal)
            .putInt("credentialId", credentialId)
            .putInt("mobileId", mobileId)
            .putString("heliumEndpoint", heliumEndpoint)
            .putLong("provisionedAt", expiration)
            .commit();
        OpenpathLogging.v("saved user info");

        if (!isStarted()) {
            start();
        }
        ReaderManager manager = readerManager;
        // Every known reader is disconnected and forgotten while holding the manager's lock, so no
        // reader session carries over from the previous identity.
        synchronized (manager.lock) {
            for (ReaderController readerController : manager.readers.values()) {
                readerController.disconnect();
            }
            manager.readers.clear();
        }
    }

    /**
     * Checks whether an error notification should be shown for a failed request batch
     *
     * @param request that failed
     * @return whether notification for the error should be shown
     */
    public final boolean shouldShowErrorNotification(RequestBatch request) {
        // A null item type, an item id of -1, or a type other than "reader" or "entry" never shows
        // a notification.
        if (request.itemType != null && request.itemId != -1) {
            if (request.itemType.equals("reader")) {
                SharedPreferences preferences = getApplicationContext().getSharedPreferences(
                    PREFERENCES_PREFIX + "-" + currentOpal, MODE_PRIVATE);
                // When no preference has been saved for the item, the error notification is shown
                // by default.
                return preferences.getBoolean("reader-error-notification-" + request.itemId, true);
            } else if (request.itemType.equals("entry")) {
                SharedPreferences preferences = getApplicationContext().getSharedPreferences(
                    PREFERENCES_PREFIX + "-" + currentOpal, MODE_PRIVATE);
                return preferences.getBoolean("entry-error-notification-" + request.itemId, true);
            }
        }
        return false;
    }

    /**
     * Dispatch a debug message.
     *
     * @param message to dispatch
     */
    public final void sendDebugMessage(String message) {
        try {
            JSONObject debugObject = new JSONObject();
            debugObject.put("message", message);
            dispatchEvent("onDebug", debugObject);
        } catch (JSONException jsonException) {
            OpenpathLogging.e("json exception", jsonException);
        }
    }

    /**
     * Handle the notification intents. Scheduled reminders can be ignored if an operation was
     * attempted.
     *
     * @param intent notification intent will check extras
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("op-notification")) {
            handleNotificationIntent(intent);
        } else if (intent.hasExtra("action")) {
            NotificationAction action = NotificationAction.DISABLE_SERVICE;
            // Only the DISABLE_SERVICE action is recognised. It must match both the intent action
            // and the "action" extra.
            if (intent.getAction().equals(action.getIntentFilter()) &&
                intent.getStringExtra("action").equals(action.getActionType())) {
                // The extra is removed so the same Intent object is not acted on a second time.
                intent.removeExtra("action");
                if (sdkInitialized) {
                    dispatchNotificationAction(action);
                } else {
                    PendingEventQueue queue = pendingEvents;
                    if (queue != null) {
                        synchronized (queue.lock) {
                            // Until the SDK is initialized the action is queued, keyed by action
                            // type, so repeated clicks collapse into one queued event.
                            if (queue.notificationActions == null) {
                                queue.notificationActions = new HashMap<>();
                            }
                            queue.notificationActions.put(action.getActionType(), action);
                        }
                    }
                }
            }
        }
    }

    public final void storePhoneIpAddress(int requestId, JSONObject response) {
        try {
            OpenpathLogging.v("on phone config " + "[" + "acuId" + "] " + requestId);
            // IPv4 is preferred and IPv6 is used only when no IPv4 address is given. If both are
            // empty, nothing is stored and any earlier address for this request id is kept.
            String phoneIpAddressKey = response.optString("ipv4Address").isEmpty() ?
                "ipv6Address" : "ipv4Address";
            String phoneIpAddress = response.optString(phoneIpAddressKey);

            // store the phone's ip address
            if (!phoneIpAddress.isEmpty()) {
                phoneIpAddresses.put(requestId, phoneIpAddress);
            }

        } catch (Exception e) {
            OpenpathLogging.e("error getting ip address");
        }
    }

    public final void dispatchActionResult(FusedLocationManager.LocationMode status) {
        // Without a location manager the mode change is ignored and the location mode is not
        // refreshed.
        if (fusedLocationManager == null) {
            return;
        }

        fusedLocationManager.setLocationMode(this, status);
        refreshLocationMode();
    }

    /**
     * Handle a ble api request and send it to its reader over tls.
     *
     * @param request bluetooth request to handle
     */
    public final void handleBleApiRequest(BleRequest request) {
        if (!bleRequests.keySet().contains(request.requestId)) {
            bleRequests.put(request.requestId, request);
            // A timeout of 0 or less schedules no timeout task, so such a request stays registered
            // until something else removes it.
            if (request.timeout > 0) {
                request.timeoutTask = new BleRequestTimeout(request.requestId);
                handler.postDelayed(request.timeoutTask, request.timeout);
            }
            System.currentTimeMillis();
        }

        // With Bluetooth off or permission missing, the request stays registered and queued and is
        // not sent.
        if (!readerManager.isBluetoothEnabled() || !permissionChecker.isGranted(getApplicationContext())) {
            return;
        }

        OpenpathLogging.v("bleApi " + request.endpoint + ", requestId: " + request.requestId);

        // bleApiActive stays true for 120000 ms (2 minutes) after the most recent request. Each
        // new request restarts that window.
        bleApiActive = true;
        handler.removeCallbacks(bleIdleTask);
        handler.postDelayed(bleIdleTask, 120000L);

        ensureScanning();

        ReaderController readerController = readerManager.getReader(request.readerId);

        if (readerController != null) {
            OpenpathLogging.v(
                "reader state " + readerController.getState() + " " + readerController.isConnected());
            // A reader that is known but not connected leaves the request unsent. Scanning was
            // already ensured above.
            if (!readerController.isConnected()) {
                return;
            }

            request.queued = false;
            String endpoint = request.endpoint;
            HashMap<String, String> keyValuePairs = request.headers;
            String data = request.body;
            int id = request.requestId;
            int timeout = request.timeout;

            // Each reader handles one API request at a time. The pending flag and apiRequestId are
            // cleared on timeout by BleRequestTimeout.
            if (!readerController.apiRequestPending) {
                // reader is not busy with another request
                UsageCounters counters = readerController.usageCounters;
                counters.apiRequestCount++;
                if (endpoint.contains("addOne")) {
                    counters.addOneCount = counters.addOneCount + 1;
                    readerController.addOneRequested = true;
                }
                readerController.apiRequestId = id;
                readerController.apiRequestPending = true;
                String API = "POST " + endpoint + " HTTP/1.1\r\nHost: "
                    + readerController.hostInfoProvider.getHost(readerController.readerId)
                    + "\r\nUser-Agent: " + readerController.hostInfoProvider.getUserAgent()
                    + "\r\nAccept: */*\r\nContent-Type: application/json\r\nContent-Length: " +
                    data.length() + "\r\n";
                if (keyValuePairs != null) {
                    for (String key : keyValuePairs.keySet()) {
                        API += key + ": " + keyValuePairs.get(key) + "\r\n";
                    }
                }
                // The empty line between headers and body is the HTTP/1.1 separator. Each header
                // line already ends in CRLF.
                final String apiRequest = API + "\r\n" + data;
                // The reader's own API timeout is restarted with this request's timeout, replacing
                // any timeout still scheduled.
                readerController.handler.removeCallbacks(readerController.apiTimeoutTask);
                readerController.handler.postDelayed(readerController.apiTimeoutTask, timeout);

                OpenpathLogging.v("reader " + readerController.readerId + " api request " + id + ":");
                // The request is logged line by line, and each logged line keeps its trailing
                // '\r'.
                for (String line : apiRequest.split("\n")) {
                    OpenpathLogging.v(line);
                }

                OpenpathLogging.v("reader " + readerController.readerId + " sending tls data");
                if (readerController.sslEngine != null) {
                    // The packet buffer is sized from the session's packet buffer size so one wrap
                    // has room for a full TLS record.
                    ByteBuffer applicationData =
                        ByteBuffer.allocate(
                            readerController.sslEngine.getSession().getApplicationBufferSize());
                    ByteBuffer packetData =
                        ByteBuffer.allocate(
                            readerController.sslEngine.getSession().getPacketBufferSize());
                    applicationData = ByteBuffer.wrap(apiRequest.getBytes());
                    try {
                        SSLEngineResult result =
                            readerController.sslEngine.wrap(applicationData, packetData);
                        byte[] data2 = new byte[result.bytesProduced()];
                        // Absolute get(j) reads from index 0, so the produced bytes are copied
                        // regardless of the buffer position that wrap left behind.
                        for (int j = 0; j < result.bytesProduced(); j++) {
                            data2[j] = packetData.get(j);
                        }
                        readerController.bleConnection.writeData(
                            readerController.device, data2, readerController::onDataWritten);
                    } catch (SSLException e) {
                        // An SSL failure tears down the session and disconnects the reader. The
                        // request remains registered until its timeout reports the failure.
                        OpenpathLogging.e(
                            "reader " + readerController.readerId + " ssl exception", e);
                        readerController.closeSession();
                        readerController.disconnect();
                    }
                } else {
                    OpenpathLogging.e(
                        "reader " + readerController.readerId + " ssl engine is null");
                    readerController.closeSession();
                    readerController.disconnect();
                }
            }
        }
    }
}
