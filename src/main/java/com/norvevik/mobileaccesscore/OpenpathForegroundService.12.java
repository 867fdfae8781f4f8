package com.norvevik.mobileaccesscore;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import com.norvevik.mobileaccesscore.helium.CredentialAction;
import com.norvevik.mobileaccesscore.helium.MobileNfcCredential;

import io.reactivex.internal.observers.QueueDrainObserver;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both tasks below read userOpal, credentialId and the stored API token when they run, so these
 * must be set before a task is posted.
 */
public class OpenpathForegroundService extends Service {

    public static final String PREFS_NAME;

    public BodyPartIdArrays telmetiaHelper;
    public ResponseParser credentialHandler;
    public AudioFocusManager audioFocusListener;

    public String deviceId;
    public int credentialId;
    public int mobileId;
    public String accessTokenName;

    public HandlerThread workerThread;
    public HandlerThread alarmThread;
    public Handler handler;
    public Handler timerHandler;

    public OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;
    public OpenpathLogging logger;
    public CredentialStore credentialStore2;
    public BleReaderManager readerManager;
    public GeofenceManager bleManager;
    public ConfigStore analytics;

    public boolean initialized = false;
    public final LocalBinder binder = new LocalBinder();

    public int nearRssi = -80;
    public int farRssi = -95;

    public String userOpal = null;
    public SparseIntArray readerCounts = new SparseIntArray();
    public ArrayList<Integer> entryIds = new ArrayList<>();
    public ArrayList<OpenpathItem> items = new ArrayList<>();
    public ArrayList<OpenpathOrderingItem> orderingItems = new ArrayList<>();
    public ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();

    public boolean refreshPending = false;

    public final HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();

    public final w0$d$$ExternalSyntheticLambda0 mainLambda = new w0$d$$ExternalSyntheticLambda0(this, 3);
    public final BatteryReceiver batteryReceiver = new BatteryReceiver();
    public final GeofenceManager.GeofenceListener readerListener = new GeofenceManager.GeofenceListener() {};
    public final ConnectionEventDispatcher readerListener2 = new ConnectionEventDispatcher() {};

    public boolean bleEnabled = false;

    public final class BleApiRequest extends ApiRequest2 {
        public int readerId;

        public BleApiRequest(int mac, int timeoutDuration) {
            super(mac, timeoutDuration);
        }
    }

    /**
     * Sorts lockdown plans by name with String.compareTo, which is case-sensitive, so uppercase
     * names sort before lowercase ones. A null name throws NullPointerException.
     */
    public final class PlanNameComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            OpenpathLockdownPlan p1 = (OpenpathLockdownPlan) o1;
            OpenpathLockdownPlan p2 = (OpenpathLockdownPlan) o2;

            return p1.name.compareTo(p2.name);
        }
    }

    // Helium
    public final class HttpResponse {
        /**
         * Callers compare statusCode against 400 or parse body as JSON.
         */
        public String body;
        public int statusCode;
    }

    /**
     * Sends a feedback message with zipped log attachments to the user's sendFeedback endpoint and
     * reports the outcome through onFeedbackResponse.
     */
    public final class FeedbackTask implements Runnable {
        public final String subject;
        public final String message;
        public final String messageJson;

        public FeedbackTask(String subject, String message, String messageJson) {
            this.subject = subject;
            this.message = message;
            this.messageJson = messageJson;
        }

        @Override
        public final void run() {
            OpenpathLogging.v("send feedback");

            try {
                // Each map entry becomes one attachment named "<key>.zip", and its value is sent
                // as base64 contents. The values must therefore already be base64-encoded zip
                // data.
                final HashMap<String, String> options = logger.collectFeedbackLogs();
                final String ourIdentifier = parseDeviceName(userOpal);
                final String ourUserId = getLastSegment(userOpal);
                // Both path segments come from userOpal, so it must be set before this task runs.
                final String url = "/orgs/" + ourIdentifier + "/users/" + ourUserId + "/sendFeedback";

                final JSONObject requestBody = new JSONObject();
                requestBody.put("subject", subject);
                requestBody.put("message", message);
                // A null or empty messageJson sends an empty object rather than leaving the field
                // out. Text that is not valid JSON throws JSONException and is reported as
                // SEND_FEEDBACK_COMBINED_ERROR.
                requestBody.put("messageJson", messageJson == null || messageJson.isEmpty() ? new JSONObject() : new JSONObject(messageJson));
                requestBody.put("userAgent", deviceId);

                final JSONArray arr = new JSONArray();

                Iterator<String> keyIt = options.keySet().iterator();

                while (keyIt.hasNext()) {
                    String key = keyIt.next();

                    JSONObject attachment = new JSONObject();
                    attachment.put("name", key+".zip");
                    attachment.put("contents", options.get(key));
                    attachment.put("contentEncoding", "base64");
                    attachment.put("contentType", "application/zip");

                    arr.put(attachment);
                }

                requestBody.put("attachments", arr);

                final HashMap<String, String> params = new HashMap<>();
                params.put("method", "POST");
                params.put("apiToken", (String) credentialStore2.loadApiTokens().get(userOpal));
                params.put("body", requestBody.toString());

                HttpResponse response = sendHeliumRequest(accessTokenName, url, params);
                OpenpathResponse openpathResponse;

                // Any status below 400 counts as success, 3xx included. The body is not parsed,
                // and it is only logged on failure.
                if (response.statusCode < 400) {
                    openpathResponse = new OpenpathResponse();
                } else {
                    OpenpathLogging.v("error sending feedback, helium response: "+response.body);
                    ErrorCode code = ErrorCode.SEND_FEEDBACK_HELIUM_API_ERROR;
                    openpathResponse = new OpenpathResponse(code.toError(getApplicationContext(), null));
                }

                // analytics.commit() runs before the callback on every path that reaches the
                // handler.
                analytics.commit();
                eventHandler.onFeedbackResponse(openpathResponse);
            } catch (IOException e) {
                ErrorCode code = ErrorCode.SEND_FEEDBACK_NETWORK_CALL_ERROR;
                OpenpathError error = code.toError(getApplicationContext(), e);
                OpenpathLogging.v("error sending feedback", e);
                OpenpathResponse openpathResponse = new OpenpathResponse(error);

                // On error paths both the commit and the callback are skipped when eventHandler is
                // null, so the failure is only logged.
                if (eventHandler != null) {
                    analytics.commit();
                    eventHandler.onFeedbackResponse(openpathResponse);
                }
            } catch (InvalidKeyException | InvalidAlgorithmParameterException | KeyStoreException |
                    NoSuchAlgorithmException | NoSuchProviderException | CertificateException |
                    UnrecoverableKeyException | JSONException | IllegalBlockSizeException |
                    BadPaddingException | NoSuchPaddingException e) {
                // Key store, cipher and JSON failures share one error code; the caught exception
                // travels inside the error.
                ErrorCode code = ErrorCode.SEND_FEEDBACK_COMBINED_ERROR;
                OpenpathError error = code.toError(getApplicationContext(), e);
                OpenpathLogging.v("error sending feedback", e);
                OpenpathResponse openpathResponse = new OpenpathResponse(error);

                if (eventHandler != null) {
                    analytics.commit();
                    eventHandler.onFeedbackResponse(openpathResponse);
                }
            }
        }
    }

    /**
     * Calls syncMobile for the current credential and stores whichever certificates and NFC data
     * the device lacked. It then applies config and credential actions and reports according to
     * callbackType.
     */
    public final class SyncUserTask implements Runnable {
        public final SyncType callbackType;

        public SyncUserTask(SyncType callbackType) {
            this.callbackType = callbackType;
        }

        @Override
        public final void run() {
            OpenpathLogging.v("sync mobile");

            analytics.beginSync();

            // Mode 0 is MODE_PRIVATE.
            final SharedPreferences prefs = getSharedPreferences(PREFS_NAME, 0);
            // appName fills the format placeholder of every failure message and falls back to
            // "Door Access" when unset.
            final String appName = prefs.getString("app-name", "Door Access");

            try {
                final PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                final String ourIdentifier = parseDeviceName(userOpal);
                final String ourUserId = getLastSegment(userOpal);
                // These three flags are read once, before the request. They decide both which
                // options are requested and which response fields get stored, so data already on
                // the device is never replaced by this task.
                final boolean haveCaChain = hasCaChain(CredentialStore.CertScope.USER);
                final boolean haveUserIotCert = credentialStore2.hasAwsCert(userOpal);
                final boolean haveNfcData = hasNfcData();
                String url = "/orgs/" + ourIdentifier + "/users/" + ourUserId + "/credentials/" + credentialId + "/syncMobile";

                final ArrayList<String> options = new ArrayList<>();

                if (!haveCaChain) {
                    options.add("withFullCaChain");
                }

                if (!haveNfcData) {
                    options.add("withNfcData");
                }

                if (!haveUserIotCert) {
                    options.add("withUserIotCert");
                }

                // Options are appended only when something is missing, so a device that already
                // has everything sends the bare URL.
                if (!options.isEmpty()) {
                    url = url + "?options=" + QueueDrainObserver.a(options);
                }

                OpenpathLogging.v("debug - syncMobile url: " + url);

                final JSONObject payload = new JSONObject();
                payload.put("httpUserAgent", deviceId);
                payload.put("version", pInfo.versionName);
                payload.put("build", pInfo.versionCode);
                payload.put("os", "Android");
                payload.put("mobileId", mobileId);

                // An empty device token leaves deviceToken out of the payload.
                String deviceToken = TermsStorage.getDeviceToken(getApplicationContext(), PREFS_NAME);

                if (!deviceToken.isEmpty()) {
                    OpenpathLogging.d("adding device token");
                    payload.put("deviceToken", deviceToken);
                }

                final HashMap<String, String> options2 = new HashMap<>();
                options2.put("method", "POST");
                options2.put("apiToken", (String) credentialStore2.loadApiTokens().get(userOpal));
                options2.put("body", payload.toString());

                HttpResponse response = sendHeliumRequest(accessTokenName, url, options2);
                // The size is recorded before parsing, so it is counted even when the body is not
                // valid JSON.
                analytics.recordResponseSize(response.body.length());

                final JSONObject root = new JSONObject(response.body);

                // Server errors arrive as a JSON body with an "error" key, not only as an HTTP
                // status. statusCode is read from that body, and optInt returns 0 when it is
                // absent, which falls to the generic branch. A missing "message" throws
                // JSONException and ends in the JSON error branch.
                if (root.has("error")) {
                    OpenpathLogging.e("sync mobile failed " + root.toString());
                    final String message = root.getString("message");
                    final int statusCode = root.optInt("statusCode");

                    // The re-provision check runs before any status code check and matches either
                    // spelling regardless of case. It reports the error, then unprovisions this
                    // user because the credential is now provisioned on another device.
                    if (message.toLowerCase().contains("reprovision") || message.toLowerCase().contains("re-provision")) {
                        notifyError(ErrorCode.SYNC_MOBILE_HELIUM_API_RE_PROVISION_ERROR.toError(getApplicationContext(), null));

                        final String openpathUserId = userOpal;
                        unprovisionUser(LogoutReason.CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE.code(), openpathUserId);
                    } else if (statusCode == 400) {
                        notifyError(ErrorCode.SYNC_MOBILE_HELIUM_API_CREDENTIAL_NOT_FOUND_ERROR.toError(getApplicationContext(), null));
                    } else if (statusCode == 401) {
                        notifyError(ErrorCode.SYNC_MOBILE_HELIUM_API_USER_HARD_DELETED_ERROR.toError(getApplicationContext(), null));
                    } else if (statusCode == 403) {
                        notifyError(ErrorCode.SYNC_MOBILE_HELIUM_API_USER_STATUS_SUSPENDED_ERROR.toError(getApplicationContext(), null));
                    } else {
                        String code = ErrorCode.SYNC_MOBILE_HELIUM_API_ERROR.code();
                        String genericMessage = String.format(ErrorCode.SYNC_MOBILE_HELIUM_API_ERROR.message(getApplicationContext()), appName);
                        String localizedMessage = String.format(ErrorCode.SYNC_MOBILE_HELIUM_API_ERROR.localizedMessage(getApplicationContext()), appName);
                        notifyFailure(code, genericMessage, localizedMessage, null);
                    }
                } else {
                    // updateScanning runs only after a new CA chain has been stored, not when the
                    // response carries none.
                    if (!haveCaChain && root.getJSONObject("data").has("userCert")) {
                        final String userCert = root.getJSONObject("data").getString("userCert");
                        credentialStore2.addCaChain(userOpal, userCert, CredentialStore.CertScope.USER);
                        updateScanning();
                    }

                    OpenpathLogging.v("got syncMobile response");

                    // credential.mobile must be an object; its JSON text is handed to
                    // MobileNfcCredential.fromJS.
                    if (!haveNfcData && root.getJSONObject("data").has("credential")) {
                        final String mobile = root.getJSONObject("data").getJSONObject("credential").getJSONObject("mobile").toString();
                        final MobileNfcCredential credential = MobileNfcCredential.fromJS(mobile);
                        credentialStore2.addNfcData(userOpal, credential);
                    }

                    // Both userIotCert and aws must be present. userIotCert is read once as a
                    // string and once as an object for thingName, so it must be a JSON object;
                    // getString then yields its JSON text.
                    if (!haveUserIotCert && root.getJSONObject("data").has("userIotCert") && root.getJSONObject("data").has("aws")) {
                        final String userIotCert = root.getJSONObject("data").getString("userIotCert");
                        final String aws = root.getJSONObject("data").getString("aws");
                        final String thingName = root.getJSONObject("data").getJSONObject("userIotCert").getString("thingName");
                        saveAwsIotCredentials(userOpal, userIotCert, aws, thingName);
                    }

                    if (DebugFeatures.TELMETIA.isEnabled()) {
                        if (root.getJSONObject("data").has("credential") && telmetiaHelper != null) {
                            // throws if the credential entry is not an object
                            root.getJSONObject("data").getJSONObject("credential");

                            final SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                            // The enrollment flag is stored per user under a key ending in
                            // userOpal and defaults to false. When it is set, the user's data is
                            // cleared and removed from TermsStorage. This whole block runs only
                            // when the debug feature is enabled and telmetiaHelper exists.
                            final String key = "telmetia-enrolled-" + userOpal;
                            final boolean isEnrolled = sharedPreferences.getBoolean(key, false);

                            OpenpathLogging.d("getTelmetiaIsEnrolledForUser "+userOpal+" "+isEnrolled);

                            if (isEnrolled) {
                                OpenpathLogging.d("disenroll Telmetia");
                                clearUserData();
                                TermsStorage.removeUserData(getApplicationContext(), PREFS_NAME, userOpal);
                            }
                        }
                    }

                    if (root.getJSONObject("data").has("userScopes")) {
                        final JSONArray scopes = root.getJSONObject("data").getJSONArray("userScopes");
                        // saveBatchPermissionTokens reports whether the scopes changed, and that
                        // flag is saved along with them.
                        final boolean changed = saveBatchPermissionTokens(scopes);

                        TermsStorage.saveUserScopes(getApplicationContext(), PREFS_NAME, userOpal, changed);
                    }

                    if (credentialHandler != null) {
                        storeSyncData(root.getJSONObject("data"));
                    }

                    // The data object is parsed a second time into the typed response.
                    // credentialConfig and credentialActions may each be null.
                    OpenpathSyncUserResponse responseObject1 = OpenpathSyncUserResponse.parseResponse(root.getJSONObject("data").toString());

                    if (responseObject1.credentialConfig != null) {
                        logger.setLevel(responseObject1.credentialConfig.logLevel);

                        if (readerManager != null) {
                            // The log level is applied even when readerManager is null; only the
                            // reader limit needs it.
                            readerManager.setMaxConnectedReaders(responseObject1.credentialConfig.androidMaxReadersConnected);
                        }
                    }

                    CredentialAction[] credentialActions = responseObject1.credentialActions;

                    if (credentialActions != null) {
                        for (CredentialAction action : credentialActions) {
                            // Action type id 1 produces an automated feedback report; other ids
                            // are passed over here.
                            if (action.credentialActionType.id == 1) {
                                // Worked example: versionName "2.3" with versionCode 41 gives the
                                // subject "Android(2.3.41): AUTOMATED: " followed by the reason,
                                // or "[no reason]" when the reason is null or empty.
                                final String version = pInfo.versionName + "." + pInfo.versionCode;
                                String subject = "Android(" + version + "): AUTOMATED: ";

                                String reason = action.reason;

                                if (reason != null && reason.length() > 0) {
                                    subject += action.reason;
                                } else {
                                    subject += "[no reason]";
                                }

                                String message = subject;
                                message += "\nAutomated feedback requested by ";
                                message += action.requestedByIdentity.email;
                                message += " (identityId ";
                                message += action.requestedByIdentity.id;
                                message += ")";

                                // When the key is missing, the default "" makes the parse below
                                // throw JSONException. That ends the whole sync in the JSON error
                                // branch.
                                SharedPreferences persistPrefs = getSharedPreferences("redux-persist-storage", Context.MODE_PRIVATE);
                                String reduxPersistObject = persistPrefs.getString("reduxPersist", "");

                                reduxPersistObject = reduxPersistObject.replace("\\\\\\", ""); // escaped triple backslash
                                reduxPersistObject = reduxPersistObject.replace("\"\\\"", ""); // escape - doublequote backslash doublequote as string separator
                                reduxPersistObject = reduxPersistObject.replace("\\\"\"", ""); // escape - backslash doublequote doublequote as string separator
                                reduxPersistObject = reduxPersistObject.replace("\\/", "/"); // unescaped forwardslash
                                reduxPersistObject = reduxPersistObject.replace(",\"__serializedType__\":\"ImmutableList\"", ""); //object serialized type ImmutableList
                                reduxPersistObject = reduxPersistObject.replace(",\"__serializedType__\":\"ImmutableMap\"", ""); //object serialized type ImmutableMap

                                OpenpathLogging.v(reduxPersistObject);

                                JSONObject reduxPersistJSON = new JSONObject(reduxPersistObject);

                                message += "<br/><br/><b>Persistent State</b>:<br/>";
                                message += "<pre>";
                                // This requires nested "app" and "data" objects. toString(2)
                                // indents by two spaces, and every backslash is stripped from the
                                // result.
                                message += reduxPersistJSON.getJSONObject("app").getJSONObject("data").toString(2).replace("\\", "");
                                message += "</pre>";

                                JSONArray itemsArray = new JSONArray();

                                for (OpenpathItem item : items) {
                                    itemsArray.put(item.type + "-" + item.id);
                                }

                                message += "<br/><br/><b>Transient State</b>:<br/>";
                                message += "items (all items, including nested items): <br/><pre>";
                                message += itemsArray.toString();
                                message += "</pre>";

                                JSONArray orderingArray = new JSONArray();

                                for (OpenpathOrderingItem item : orderingItems) {
                                    orderingArray.put(item.type + "-" + item.id);
                                }

                                message += "itemOrdering (all visible items, not including nested items): <br/><pre>";
                                message += orderingArray.toString();
                                message += "</pre>";

                                JSONArray plansArray = new JSONArray();

                                for (OpenpathLockdownPlan p : lockdownPlans) {
                                    plansArray.put(p.toJSON());
                                }

                                message += "lockdownPlans: <br/><pre>";
                                message += plansArray.toString();
                                message += "</pre>";

                                String status;

                                // Any nonzero result gives android_location_off. For zero,
                                // hasLocationPermission chooses between the two "on" values.
                                if (n0$$ExternalSyntheticApiModelOutline0.m(readerManager.context) == 0) {
                                    if (hasLocationPermission()) {
                                        status = "android_location_on";
                                    } else {
                                        status = "android_location_onWhenInUse";
                                    }
                                } else {
                                    status = "android_location_off";
                                }

                                message += "<b>locationPermissionSetting: </b>";
                                message += status;
                                message += "<br/><br/>";

                                message += "<b>Timezone: </b>";
                                message += TimeZone.getDefault().getDisplayName();
                                message += "<br/><br/>";

                                message += "<b>DeviceBrand: </b>";
                                message += Build.BRAND;
                                message += "<br/><br/>";

                                message += "<b>DeviceId: </b>";
                                message += Build.BOARD;
                                message += "<br/><br/>";

                                message += "<b>DeviceModel: </b>";
                                message += Build.MODEL;
                                message += "<br/><br/>";

                                message += "<b>DeviceOS: </b>";
                                message += "Android " + Build.VERSION.RELEASE;
                                message += "<br/>";

                                // The report runs as a separate task on timerHandler, not inline.
                                // Its outcome arrives through onFeedbackResponse, not the sync
                                // callback.
                                timerHandler.post(new FeedbackTask(subject, message, null));
                            }
                        }
                    }

                    if (eventHandler != null) {
                        analytics.commit();

                        // On success only REGULAR gets a callback. REFRESH_USER_SETTINGS gets
                        // nothing here, while the failure paths call sendUserSettings for it.
                        switch (callbackType) {
                            case REGULAR:
                                eventHandler.onSyncUserResponse(responseObject1);
                                break;
                            default:
                                break;
                        }
                    }
                }
            } catch (IOException e) {
                OpenpathLogging.e("error calling helium api", e);
                ErrorCode code = ErrorCode.SYNC_MOBILE_NETWORK_CALL_ERROR;
                String genericMessage = String.format(code.message(getApplicationContext()), appName);
                String localizedMessage = String.format(code.localizedMessage(getApplicationContext()), appName);
                notifyFailure(code.code(), genericMessage, localizedMessage, e);
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                ErrorCode code = ErrorCode.SYNC_MOBILE_JSON_EXCEPTION_ERROR;
                String genericMessage = String.format(code.message(getApplicationContext()), appName);
                String localizedMessage = String.format(code.localizedMessage(getApplicationContext()), appName);
                notifyFailure(code.code(), genericMessage, localizedMessage, e);
            } catch (NoSuchPaddingException | BadPaddingException | InvalidKeyException |
                    InvalidAlgorithmParameterException | NoSuchAlgorithmException |
                    KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException |
                    CertificateException | NoSuchProviderException e) {
                OpenpathLogging.e("error getting api token", e);
                ErrorCode code = ErrorCode.SYNC_MOBILE_COMBINED_ERROR;
                String genericMessage = String.format(code.message(getApplicationContext()), appName);
                String localizedMessage = String.format(code.localizedMessage(getApplicationContext()), appName);
                notifyFailure(code.code(), genericMessage, localizedMessage, e);
            } catch (PackageManager.NameNotFoundException e) {
                OpenpathLogging.e("error getting version info", e);
                ErrorCode code = ErrorCode.SYNC_MOBILE_PACKAGE_NAME_NOT_FOUND_ERROR;
                String genericMessage = String.format(code.message(getApplicationContext()), appName);
                String localizedMessage = String.format(code.localizedMessage(getApplicationContext()), appName);
                notifyFailure(code.code(), genericMessage, localizedMessage, e);
            }
        }

        /**
         * Wraps the failure in a sync response. REGULAR receives it, REFRESH_USER_SETTINGS calls
         * sendUserSettings instead and the error is not passed on, and nothing is sent when
         * eventHandler is null.
         */
        public final void notifyFailure(String code, String message, String localMessage, Exception e) {
            final OpenpathError error = new OpenpathError(code, message, localMessage, e);
            final OpenpathSyncUserResponse response = new OpenpathSyncUserResponse(error);
            if (eventHandler != null) {
                analytics.commit();
                switch (callbackType) {
                    case REGULAR:
                        eventHandler.onSyncUserResponse(response);
                        break;
                    case REFRESH_USER_SETTINGS:
                        sendUserSettings();
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Same dispatch as notifyFailure, for an error that is already built.
         */
        public final void notifyError(OpenpathError error) {
            final OpenpathSyncUserResponse response = new OpenpathSyncUserResponse(error);
            if (eventHandler != null) {
                analytics.commit();
                switch (callbackType) {
                    case REGULAR:
                        eventHandler.onSyncUserResponse(response);
                        break;
                    case REFRESH_USER_SETTINGS:
                        sendUserSettings();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
