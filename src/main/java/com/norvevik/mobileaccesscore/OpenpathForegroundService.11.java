package com.norvevik.mobileaccesscore;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service {
    public static final String CHANNEL_ID = "foreground_service_channel";

    // notification cancellation
    public final class NotificationCanceller implements Runnable {
        public final int notificationId;

        public NotificationCanceller(final int notificationId) {
            this.notificationId = notificationId;
        }

        @Override
        public final void run() {
            // The service may lack a notification manager. In that case there is nothing to
            // cancel.
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(notificationId);
            }
        }
    }

    // base of all queued api requests
    public class ApiRequest {
        public int attempts;
        public final int requestId;
        public final int timeoutMs;
        public Runnable timeoutTask;
        public boolean active;
        public int attemptCount;

        public ApiRequest(final int requestId, final int timeoutMs) {
            this.requestId = requestId;
            this.timeoutMs = timeoutMs;
            this.active = true;
            this.attemptCount = 0;
            this.attempts = 0;
        }
    }

    /**
     * Groups requests queued under the same id as batchId. pendingRequests may only be read or
     * changed while holding lock.
     */
    public final class BatchRequest {
        public final int batchId;
        public final int itemId;
        public final String requestType;
        public final String command;
        public final Object lock = new Object();
        public final ArrayList<ApiRequest> pendingRequests = new ArrayList<>();

        public BatchRequest(final int batchId, final String requestType, final String command, final int itemId) {
            this.batchId = batchId;
            this.requestType = requestType;
            this.command = command;

            this.itemId = itemId;
        }
    }

    public final class BleApiTimeout implements Runnable {
        public final int requestId;

        public BleApiTimeout(final int requestId) {
            this.requestId = requestId;
        }

        @Override
        public final void run() {
            // The map entry decides whether the request is still open. If it was already completed
            // or canceled, this does nothing.
            BleApiRequest request = (BleApiRequest) bleRequests.get(requestId);
            if (request != null) {
                OpenpathLogging.v("ble api " + request.requestId + " " + request.endpoint + " timed out");
                bleRequests.remove(requestId);
                ReaderConnection reader = readerManager.getReader(request.readerId);
                if (reader != null) {
                    // cancel active api requests on this reader
                    if (reader.disconnectPending && requestId == reader.pendingRequestId) {
                        OpenpathLogging.v("reader " + reader.readerId + " api request " + reader.pendingRequestId + " canceled");
                        reader.disconnectPending = false;
                        reader.pendingRequestId = -1;
                    }
                }
                // Code -1 with a null body marks a timeout or failure to completeRequest.
                completeRequest(request, "ble", -1, null);
            }
        }
    }

    public final class BleApiRequest extends ApiRequest2 {
        public int readerId;

        public BleApiRequest(int requestId, int timeoutMs) {
            super(requestId, timeoutMs);
        }
    }

    // wifi api request
    public final class WifiApiRequest extends ApiRequest2 {
        public int deviceId;

        public WifiApiRequest(int requestId, int timeoutMs) {
            super(requestId, timeoutMs);
        }
    }

    public class ApiRequest2 extends ApiRequest {
        public String endpoint;
        public HashMap<String, String> headers;
        public String body;

        public ApiRequest2(int requestId, int timeoutMs) {
            super(requestId, timeoutMs);
        }
    }

    // wifi api timeout
    public final class WifiApiTimeout implements Runnable {
        public final int requestId;

        public WifiApiTimeout(final int requestId) {
            this.requestId = requestId;
        }

        @Override
        public final void run() {
            // A request already removed on completion or cancel is skipped here, so the timeout
            // cannot complete it twice.
            WifiApiRequest request = (WifiApiRequest) wifiRequests.get(requestId);
            if (request != null) {
                OpenpathLogging.v("wifi api " + request.requestId + " " + request.endpoint + " timed out");
                wifiRequests.remove(requestId);
                completeRequest(request, "wifi", -1, null);
            }
        }
    }

    // wifi request
    public final class WifiApiSender implements Runnable {
        public final WifiApiRequest request;

        public WifiApiSender(final WifiApiRequest request) {
            this.request = request;
        }

        @Override
        public final void run() {
            // The timeout is scheduled only the first time a request id is sent. A resend of an id
            // already in wifiRequests reuses the running timer instead of restarting it.
            if (!wifiRequests.containsKey(request.requestId)) {
                // request timeout
                request.timeoutTask = new WifiApiTimeout(request.requestId);
                wifiRequests.put(request.requestId, request);
                long d = request.timeoutMs;
                handler.postDelayed(request.timeoutTask, d);
                System.currentTimeMillis();
            }
            // log
            String ip = null;
            if (ipAddresses.containsKey(request.deviceId)) {
                ip = ipAddresses.get(request.deviceId);
            }
            OpenpathLogging.v("wifi api with ip " + ip);
            // send request
            if (ip != null) {
                // ssl context
                SSLContext sslContext = httpListener.createSslContext();
                if (sslContext != null) {
                    try {
                        request.active = false;
                        // target
                        String target = ip.indexOf(':') < 0 ? "https://" + ip + request.endpoint : "https://[" + ip + "]" + request.endpoint;
                        HttpsURLConnection connection = (HttpsURLConnection) new URL(target).openConnection();
                        connection.setConnectTimeout(request.timeoutMs);
                        connection.setReadTimeout(request.timeoutMs);
                        connection.setSSLSocketFactory(sslContext.getSocketFactory());
                        connection.setHostnameVerifier(new PinnedHostnameVerifier(request.deviceId, ip));
                        connection.setDoOutput(true);
                        connection.setRequestProperty("User-Agent", deviceId);
                        connection.setRequestProperty("Accept", "*/*");
                        connection.setRequestProperty("Content-Type", "application/json");
                        if (request.headers != null) {
                            for (String key : request.headers.keySet()) {
                                connection.setRequestProperty(key, request.headers.get(key));
                            }
                        }
                        // log
                        OpenpathLogging.v("wifi api request " + request.requestId + ":");
                        OpenpathLogging.v(target);
                        String[] lines = request.body.split("\n");
                        for (String line : lines) {
                            OpenpathLogging.v(line);
                        }
                        // write with time out
                        OutputStream output = new BufferedOutputStream(connection.getOutputStream());
                        output.write(request.body.getBytes());
                        output.flush();
                        output.close();
                        // read response
                        int code = connection.getResponseCode();
                        InputStream inputStream;
                        // For status codes of 400 and above, the body is read from the error
                        // stream, because getInputStream throws for those codes.
                        if (code >= 400) {
                            inputStream = connection.getErrorStream();
                        } else {
                            inputStream = connection.getInputStream();
                        }
                        // read
                        BufferedReader input = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder response = new StringBuilder();
                        String responseLine;
                        // readLine drops line breaks, so the lines are joined into one string.
                        while ((responseLine = input.readLine()) != null) {
                            response.append(responseLine);
                        }
                        input.close();
                        // log
                        OpenpathLogging.v("wifi api response:");
                        String[] lines2 = response.toString().split("\n");
                        for (String line : lines2) {
                            OpenpathLogging.v(line);
                        }
                        // The request leaves the map before completion so that the still-scheduled
                        // WifiApiTimeout finds nothing and does not complete it a second time. On
                        // an IOException or a missing ip, the entry stays, and that timeout later
                        // completes it with code -1.
                        wifiRequests.remove(request.requestId);
                        completeRequest(request, "wifi", code, response.toString());
                    } catch (IOException e) {
                        OpenpathLogging.e("wifi api failed", e);
                    }
                } else {
                    // Without an SSL context nothing is sent, and the request is completed at once
                    // with code -1. Its timeout entry is left in place.
                    OpenpathLogging.e("unable to create ssl context");
                    completeRequest(request, "wifi", -1, null);
                }
            }
        }
    }

    public final class CloudApiRequest extends ApiRequest {
        public String deviceName;
        public String apiName;
        public JSONObject body;

        public CloudApiRequest(int requestId, int timeoutMs) {
            super(requestId, timeoutMs);
        }
    }

    public final class CloudApiTimeout implements Runnable {
        public final int requestId;

        public CloudApiTimeout(final int requestId) {
            this.requestId = requestId;
        }

        @Override
        public final void run() {
            // A request no longer in cloudRequests has already finished or been canceled, so
            // nothing is reported.
            CloudApiRequest request = (CloudApiRequest) cloudRequests.get(requestId);
            if (request != null) {
                OpenpathLogging.v("cloud api " + request.requestId + " " + request.apiName + " timed out for entry");
                cloudRequests.remove(requestId);
                completeRequest(request, "cloud", -1, null);
            }
        }
    }

    // checks the host name and the common name of the peer certificate
    public final class PinnedHostnameVerifier implements HostnameVerifier {
        public final int readerId;
        public final String expectedHost;

        public PinnedHostnameVerifier(final int readerId, final String expectedHost) {
            this.readerId = readerId;
            this.expectedHost = expectedHost;
        }

        @Override
        public final boolean verify(final String hostname, final SSLSession sslSession) {
            // The connection is made to the bare IP, so the hostname must equal that IP. The
            // certificate check then runs only when it does.
            boolean verified = hostname.equals(expectedHost);
            if (verified) {
                // get common name
                try {
                    String commonName = "";
                    // Only the first certificate in the chain is checked. Its subject is split on
                    // ',' and the value after the first '=' of the CN entry is taken.
                    for (String nv : sslSession.getPeerCertificateChain()[0].getSubjectDN().getName().split(",")) {
                        if (nv.toLowerCase().startsWith("cn=")) {
                            String[] parts = nv.split("=");
                            commonName = parts[1];
                            break;
                        }
                    }
                    // The peer's CN must equal the host name stored under this id. With no host
                    // name stored, the SparseArray returns null and verification fails.
                    verified = commonName.equals(acuHostNames.get(readerId));
                } catch (SSLPeerUnverifiedException e) {
                    OpenpathLogging.e("error verifying host name ", e);
                    verified = false;
                }
            } else {
                OpenpathLogging.v("could not verify [hostname] = " + hostname);
            }
            return verified;
        }
    }

    public String deviceId;
    public String opalId;

    public Handler handler;
    public HandlerThread workerThread;
    public HandlerThread alarmThread;
    public Handler callbackHandler;
    public boolean initialized = false;

    public OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;
    public OpenpathMobileAccessCore.OpenpathSdkEventHandler sdkEventHandler;
    public Debouncer<String> messageQueue;
    public Runnable pendingRunnable;

    // workflow managers
    public CredentialStore credentialStore2;
    public MqttConnectionManager mqttClient;
    public BleReaderManager readerManager;
    public GeofenceManager bleManager;

    // config data
    public int nearRssi = -80;
    public String userOpal = null;
    public ConfigStore analytics;

    // readers
    public SparseArray<ArrayList<Integer>> readerEntryIds = new SparseArray<>();
    public SparseBooleanArray readerFlags = new SparseBooleanArray();
    public SparseIntArray acuOrgIds = new SparseIntArray();
    public SparseArray<String> acuHostNames = new SparseArray<>();
    public SparseArray<JSONObject> acuTokens = new SparseArray<>();
    public boolean activityPaused = false;

    public final HashMap<Integer, String> ipAddresses = new HashMap<>();
    public final HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();
    public final HashMap<Integer, ApiRequest> wifiRequests = new HashMap<>();
    public final HashMap<Integer, ApiRequest> cloudRequests = new HashMap<>();
    public final HashMap<Integer, BatchRequest> batches = new HashMap<>();

    public final GeofenceManager.ReaderListener readerListener = new GeofenceManager.ReaderListener() {};

    public final void queueBleRequest(String endpoint, HashMap<String, String> headers, String body, int reader, int requestId, int timeoutMs) {
        sendDebugMessage("ble api request " + endpoint + " " + reader + " " + requestId);
        try {
            ReaderConnection readerConnection = readerManager.getReader(reader);
            // Proximity data is added only while the reader is in range and the activity is
            // paused. Any failure here, including an unknown reader, is logged and the original
            // body is sent.
            if (readerConnection.inRange && activityPaused) {
                body = addProximityData(body);
            }
        } catch (Exception e) {
            OpenpathLogging.d("failed to add proximity data, [error] " + e);
        }
        BleApiRequest request = new BleApiRequest(requestId, timeoutMs);
        request.readerId = reader;
        String deviceName = parseDeviceName(userOpal);
        // The location header is added only for this device name and only once a location is
        // known.
        if (deviceName.equals("302")) {
            Location location = bleManager.lastLocation;
            if (location != null) {
                // When the caller passed a map, the header is put into that same map.
                if (headers == null) {
                    headers = new HashMap<>();
                }
                // The value is longitude first, then latitude, e.g. "-122.41,37.77".
                String geohash = location.getLongitude() + "," + location.getLatitude();
                headers.put("X-OP-UNLOCK-GEOHASH-RAW", geohash);
            }
        }
        request.endpoint = endpoint;
        request.headers = headers;
        request.body = body;
        boolean duplicate = false;
        for (ApiRequest requestCheck : bleRequests.values()) {
            BleApiRequest br = (BleApiRequest) requestCheck;
            // A BLE request counts as a duplicate when one for the same endpoint and reader is
            // still outstanding. The body and headers are not compared.
            if (br.endpoint.equals(request.endpoint) && br.readerId == request.readerId) {
                duplicate = true;
            }
        }
        if (!duplicate) {
            // Batches are keyed by request id. A request joins a batch only if one was registered
            // under its id before queuing. The list is changed under the batch lock because other
            // threads may read it.
            if (batches.containsKey(requestId)) {
                BatchRequest batch = batches.get(requestId);
                synchronized (batch.lock) {
                    batch.pendingRequests.add(request);
                }
            }
            handleBleApiRequest(request);
        } else {
            OpenpathLogging.v("ignoring duplicate ble api request " + requestId);
        }
    }

    public final void queueCloudRequest(String apiName, TreeMap<String, Object> params, int acuId, int requestId, int timeoutMs) throws JSONException {
        sendDebugMessage("cloud api request " + apiName + " " + acuId + " " + requestId);
        CloudApiRequest apiRequest = new CloudApiRequest(requestId, timeoutMs);
        // An acuId with no stored org id yields 0, which then appears in the topic path.
        int orgId = acuOrgIds.get(acuId);
        String deviceName = "opal/" + opalId + "/helium/alpha/" + orgId + "/acu/" + acuId + "/notify";
        // Masking sends the id as an unsigned 32-bit number, so a negative id such as -1 goes out
        // as 4294967295.
        params.put("requestId", requestId & 0xFFFFFFFFL);
        // The timestamp is in whole seconds, not milliseconds.
        params.put("timestamp", System.currentTimeMillis() / 1000L);
        params.put("userAgent", deviceId);
        params.put("userOpal", userOpal);
        JSONObject paramJson = new JSONObject();
        for (String key : params.keySet()) {
            paramJson.put(key, params.get(key));
        }
        apiRequest.deviceName = deviceName;
        apiRequest.apiName = apiName;
        apiRequest.body = paramJson;
        boolean duplicate = false;
        for (ApiRequest requestCheck : cloudRequests.values()) {
            CloudApiRequest otherRequest = (CloudApiRequest) requestCheck;
            if (otherRequest.apiName.equals(apiRequest.apiName)) {
                // Two requests with the same apiName count as duplicates when they share any one
                // of readerId, entryId or lockdownPlanId. getInt throws JSONException if such a
                // value is not numeric.
                if (otherRequest.body.has("readerId") && apiRequest.body.has("readerId") && otherRequest.body.getInt("readerId") == apiRequest.body.getInt("readerId")) {
                    duplicate = true;
                }
                if (otherRequest.body.has("entryId") && apiRequest.body.has("entryId") && otherRequest.body.getInt("entryId") == apiRequest.body.getInt("entryId")) {
                    duplicate = true;
                }
                if (otherRequest.body.has("lockdownPlanId") && apiRequest.body.has("lockdownPlanId") && otherRequest.body.getInt("lockdownPlanId") == apiRequest.body.getInt("lockdownPlanId")) {
                    duplicate = true;
                }
            }
        }
        // A duplicate is dropped entirely. It is neither added to its batch nor sent.
        if (!duplicate) {
            if (batches.containsKey(requestId)) {
                BatchRequest batch = batches.get(requestId);
                synchronized (batch.lock) {
                    batch.pendingRequests.add(apiRequest);
                }
            }
            sendCloudRequest(apiRequest);
        } else {
            OpenpathLogging.v("ignoring duplicate cloud api request " + requestId);
        }
    }

    /**
     * Cancelling removes the request and its pending timeout without calling completeRequest, so
     * no result is reported for it. Types other than these three are ignored.
     */
    public final void cancelRequest(ApiRequest request) {
        if (request instanceof BleApiRequest) {
            BleApiRequest apiRequest = (BleApiRequest) request;
            OpenpathLogging.v("canceling ble api " + apiRequest.endpoint + " " + request.requestId);
            bleRequests.remove(request.requestId);
            if (request.timeoutTask != null) {
                handler.removeCallbacks(request.timeoutTask);
            }
        } else if (request instanceof WifiApiRequest) {
            WifiApiRequest apiRequest = (WifiApiRequest) request;
            OpenpathLogging.v("canceling wifi api " + apiRequest.endpoint + " " + request.requestId);
            wifiRequests.remove(request.requestId);
            if (request.timeoutTask != null) {
                handler.removeCallbacks(request.timeoutTask);
            }
        } else if (request instanceof CloudApiRequest) {
            CloudApiRequest apiRequest = (CloudApiRequest) request;
            OpenpathLogging.v("canceling cloud api " + apiRequest.apiName + " " + request.requestId);
            cloudRequests.remove(request.requestId);
            if (request.timeoutTask != null) {
                handler.removeCallbacks(request.timeoutTask);
            }
        }
    }

    public final void showUnlockFailedNotification(final int errorCode, final String errorMessage) {
        // getIdentifier returns 0 when the app has no such mipmap resource.
        int iconId = getResources().getIdentifier("ic_notification", "mipmap", this.getPackageName());

        final String title = getString(R.string.op_unlock_failed_notification_title_text);
        // The short text is built without the provisioning state. Only the expanded text takes
        // isProvisioningExpired into account.
        final String contentText = ResponseFactory.getErrorMessage(getApplicationContext(), errorMessage, null, false, errorCode);
        String bigText = ResponseFactory.getErrorMessage(getApplicationContext(), errorMessage, this.isProvisioningExpired(), true, errorCode);

        Notification.Builder notiBuilder = new Notification.Builder(this)
                .setContentTitle(title)
                .setContentText(contentText)
                .setSmallIcon(iconId)
                .setStyle(new Notification.BigTextStyle().bigText(bigText))
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_DEFAULT);
        // Notification channels exist only from Android O. Older versions ignore the channel and
        // use the priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notiBuilder.setChannelId(CHANNEL_ID);
        }

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            // A fixed id of 0 means each failure replaces the previous unlock-failed notification
            // rather than stacking.
            nm.cancel(0);
            nm.notify(0, notiBuilder.build());
        }
    }

    /**
     * Checks whether a CA certificate chain of the given scope is stored for the user
     *
     * @param scope certificate authority type
     * @return true if the cert chain exists
     */
    public final boolean hasCaChain(final CredentialStore.CertScope scope) {
        // The answer is false for a scope not listed here and for any key store or crypto error
        // while reading the certs.
        try {
            switch (scope) {
                case USER:
                    return credentialStore2.getCaCerts(userOpal).length > 0;

                case AWS:
                    return credentialStore2.getAwsCaCerts(userOpal).length > 0;
            }
        } catch (KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | NoSuchAlgorithmException | NoSuchProviderException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            OpenpathLogging.e("error checking ca chain present", e);
        }
        return false;
    }

    /**
     * Looks in the stored token's "command" array. Returns true as soon as any entryOpal's last
     * segment parses to entryKey. Returns false when no token is stored for documentId or the
     * token JSON lacks those fields.
     */
    public final boolean matchesEntryOpal(int documentId, int entryKey) {
        try {
            if (acuTokens.get(documentId) != null) {
                JSONArray commandList = acuTokens.get(documentId).getJSONObject("token").getJSONArray("command");
                for (int i = 0; i < commandList.length(); i++) {
                    if (commandList.getJSONObject(i).has("entryOpal")) {
                        if (entryKey == Integer.parseInt(getLastSegment(commandList.getJSONObject(i).getString("entryOpal")))) {
                            return true;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
        }
        return false;
    }

    /**
     * Builds {"type": type, "content": {"data": data}}. The event is counted in analytics only
     * when a handler is set to receive it, and is otherwise dropped.
     */
    public final void emitEvent(String type, JSONObject data) {
        try {
            JSONObject eventObject = new JSONObject();
            eventObject.put("type", type);

            JSONObject payload = new JSONObject();
            payload.put("data", data);
            eventObject.put("content", payload);

            if (eventHandler != null) {
                analytics.recordEvent();
                eventHandler.onEvent(eventObject);
            }
        } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
        }
    }

    // sdk api

    public final void setSdkEventHandler(final OpenpathMobileAccessCore.OpenpathSdkEventHandler handler) {
        OpenpathLogging.v("set SDK event handler " + handler);
        // A null handler is ignored, so an already set handler cannot be cleared through this
        // method.
        if (handler != null) {
            this.sdkEventHandler = handler;
        }
    }
}
