package com.norvevik.mobileaccesscore;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.operator.OperatorCreationException;
import tvi.webrtc.SurfaceTextureHelper$$ExternalSyntheticLambda1;

public class OpenpathForegroundService extends Service {
    public static final String PREFS_NAME;

    /**
     * When location mode changes, the current location status is reported again.
     */
    public final BroadcastReceiver locationModeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            OpenpathForegroundService service = OpenpathForegroundService.instance;
            OpenpathForegroundService.this.reportLocationStatus();
        }
    };

    public ConfigStore analytics;
    public Handler handler;
    public CredentialStore credentialStore2;
    public HandlerThread workerThread, alarmThread;
    public AudioFocusManager audioFocusListener;
    public GeofenceManager geofenceManager;
    public OpenpathLogging logger;
    public ResponseParser credentialHandler;
    public MqttConnectionManager mqttClient;

    @SuppressWarnings("unused")
    public boolean initialized = false;
    public int rssiThreshold = -95;
    public boolean isSuspended = false;
    @SuppressWarnings("unused")
    public int retryCount = 0;

    public String userOpal = null;
    public String accessTokenName;
    public int credentialId;

    public long awsCredentialsValidTime = 0;
    public long awsCredentialsRefreshTime = 0;
    public boolean credentialsRefreshPending = false;

    public OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;

    @SuppressWarnings("unused")
    public final HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();

    public final GeofenceManager.GeofenceListener readerListener =
        new GeofenceManager.GeofenceListener() {};

    // Runnable posted to the handler; removed when the credentials are rejected.
    public final SurfaceTextureHelper$$ExternalSyntheticLambda1 callbackHandler2 = new SurfaceTextureHelper$$ExternalSyntheticLambda1(this, 3);

    public boolean bleEnabled = false;

    /**
     * Fetches short-lived credentials for the current user and credential. On success it stores
     * them and the endpoint, schedules the next run and reconnects the client. On rejection it
     * clears the user's tokens and configs.
     */
    public final class AwsCredentialsRefresher implements Runnable {

        @Override
        public final void run() {
            try {
                String lastSegment = getLastSegment(userOpal);
                String userOrgName = parseDeviceName(userOpal);
                ArrayList<String> options = new ArrayList<>(Arrays.asList("withoutThings", "ignoreClientId", "withAggregateTopics"));
                String optionsParam = QueueDrainObserver.a(options);
                // Builds the path /orgs/<org>/users/<last
                // segment>/credentials/<credentialId>/awsCredentials?options=... from userOpal and
                // credentialId.
                String method = "/orgs/" + userOrgName + "/users/" + lastSegment + "/credentials/" + credentialId + "/awsCredentials?options=" + optionsParam;
                HashMap options2 = new HashMap();
                options2.put("method", "GET");
                // The API token is looked up by userOpal in the stored token map.
                options2.put("apiToken", (String) credentialStore2.loadApiTokens().get(userOpal));

                HttpResponse result = sendHttpRequest(OpenpathForegroundService.this, accessTokenName, method, options2);
                int statusCode = result.statusCode;

                String response = result.body;
                // The size is recorded before parsing, so a non-JSON body is still counted before
                // JSONException sends it to the retry path.
                analytics.recordResponseSize(response.length());
                JSONObject json = new JSONObject(response);

                if (statusCode < 400) {
                    if (userOpal != null) {
                        // The pending flag is read once so that both checks below see the same
                        // value. While a refresh is pending, nothing is stored and the client does
                        // not reconnect, but the next refresh is still scheduled.
                        boolean isRefreshPending = credentialsRefreshPending;

                        // If the expiration is 60 minutes away, the valid time becomes 3,600,000 ×
                        // 0.75 = 2,700,000 ms (45 minutes). An expiration already in the past
                        // gives a negative value.
                        if (!isRefreshPending) {
                            // refresh again once three quarters of the credentials' lifetime have passed
                            awsCredentialsValidTime = (long) ((parseUtcDate(OpenpathForegroundService.this,
                                    json.getJSONObject("data").getString("expiration")).getTime()
                                    - new Date().getTime()) * 0.75);
                            
                            String endpoint = json.getJSONObject("data").getString("atsEndpoint");

                            String accessKeyId = json.getJSONObject("data").getString("accessKeyId");
                            String secretAccessKey = json.getJSONObject("data").getString("secretAccessKey");
                            String sessionToken = json.getJSONObject("data").getString("sessionToken");

                            saveAwsCredentialsToStore(OpenpathForegroundService.this, userOpal, accessKeyId, secretAccessKey, sessionToken);

                            awsCredentialsRefreshTime = System.currentTimeMillis();
                            analytics.recordAwsCredentialsRefresh();

                            // Preferences are kept per user in a file named PREFS_NAME + "-" +
                            // userOpal.
                            SharedPreferences prefs = getSharedPreferences(PREFS_NAME + "-" + userOpal, 0);
                            prefs.edit()
                                 .putLong("userAwsCredentialsRefreshTime", awsCredentialsRefreshTime)
                                 .putLong("userAwsCredentialsValidTime", awsCredentialsValidTime)
                                 .putString("awsAtsEndpoint", endpoint)
                                 .apply();

                            OpenpathLogging.v("refreshed aws credentials " + awsCredentialsValidTime);
                            setAtsEndpoint(OpenpathForegroundService.this, endpoint);

                            if (DebugFeatures.CLOUD_WATCH_LOGS.isEnabled()) {
                                enableCloudWatch(OpenpathForegroundService.this);
                            }
                        }

                        // The next refresh is scheduled after every successful response, whether
                        // or not new credentials were stored.
                        scheduleRefresh(OpenpathForegroundService.this);
                        if (!isRefreshPending) {
                            mqttClient.reconnect();
                        }
                    }
                } else {
                    OpenpathLogging.e("refresh mqtt credentials helium error " + statusCode + " " + json.toString());

                    // Only 401, 403, or a 400 whose message is exactly "Credential not found."
                    // clear the stored tokens and configs. Any other error status only raises the
                    // retry count. A 400 body with no "message" throws JSONException, which the
                    // outer catch counts as a retry.
                    if (statusCode == 403 || statusCode == 401 || (statusCode == 400 && json.getString("message").equals("Credential not found."))) {
                        OpenpathLogging.v("clearing acu configs and tokens");
                        // The posted callback is removed before the credentials are torn down so
                        // it cannot run against cleared state.
                        handler.removeCallbacks(callbackHandler2);
                        onCredentialsRejected(OpenpathForegroundService.this);

                        mqttClient.stop();
                        // -1 marks the refresh time as cleared, as distinct from 0, which is the
                        // value before any refresh.
                        awsCredentialsRefreshTime = -1;

                        logger.resetCloudWatch();

                        credentialStore2.deleteFileEntry(userOpal, "op-access-tokens");
                        credentialStore2.deleteFileEntry(userOpal, "op-acu-configs");
                        clearAwsCredentialsCache(OpenpathForegroundService.this);
                    }
                    // Rejected credentials also count as a retry.
                    retryCount = retryCount + 1;
                }
            } catch (ParseException | UnrecoverableKeyException | IOException | JSONException | InvalidKeyException | KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | CertificateException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | NoSuchPaddingException e) {
                retryCount = retryCount + 1;

                OpenpathLogging.e("error while refreshing aws credentials", e);
            }
        }
    }

    /**
     * Provisions a user from a setup token. It validates the token, sends a CSR, stores the
     * returned user, certificate and NFC data, then reports the result to the event handler.
     */
    public final class ProvisionTask implements Runnable {

        public final String token;

        public ProvisionTask(String tok) {
            token = tok;
        }

        @Override
        public final void run() {
            String token = this.token;
            SharedPreferences sharedPrefs;
            OpenpathLogging.v("provisioning");
            // The flag stays set for the whole provisioning run and is cleared on every exit path.
            isSuspended = true;

            String userOpal;
            String deviceName;
            String cluster;
    
            try {
                // The userOpal claim names the user, the email claim becomes the device name, and
                // the heliumEndpoint claim is the cluster all later requests in this task go to.
                JWT jwt = new JWT(token);
    
                userOpal = jwt.getClaim("userOpal").asString();
                deviceName = jwt.getClaim("email").asString();
                cluster = jwt.getClaim("heliumEndpoint").asString();
            } catch (DecodeException e) {
                OpenpathLogging.e("error parsing jwt token", e);
                reportProvisionError(ErrorCode.TOKEN_PARSING_ERROR.toError(getApplicationContext(), e));
                return;
            }

            JSONObject validateJson;
            try {
                // The token is placed directly in the request path.
                String path = "/tokens/setupMobileTokens/" + token + "/validate";
                HashMap<String, String> options = new HashMap<>();
                options.put("method", "POST");
    
                HttpResponse validateResponse = sendHttpRequest(OpenpathForegroundService.this, cluster, path, options);
                validateJson = new JSONObject(validateResponse.body);

                // Failure is detected by an "error" key in the body, not by the HTTP status, which
                // is not read here.
                if (validateJson.has("error")) {
                    OpenpathLogging.e("setup mobile failed. validate token API call failed.");
                    OpenpathLogging.e(validateResponse.body);
                    reportProvisionError(ErrorCode.TOKEN_VALIDATION_HELIUM_API_ERROR.toError(getApplicationContext(), null));
                    return;
                }
            } catch (IOException e) {
                OpenpathLogging.e("helium api error", e);
                reportProvisionError(ErrorCode.TOKEN_VALIDATION_NETWORK_CALL_ERROR.toError(getApplicationContext(), e));
                return;
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportProvisionError(ErrorCode.TOKEN_VALIDATION_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                return;
            }

            // This has its own try so that a body lacking data or isValid gets a distinct error
            // code from a body that failed to parse.
            try {
                if (!validateJson.getJSONObject("data").getBoolean("isValid")) {
                    OpenpathLogging.e("setup mobile failed. token is invalid.");
                    reportProvisionError(ErrorCode.TOKEN_VALIDATION_TOKEN_INVALID_ERROR.toError(getApplicationContext(), null));
                    return;
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportProvisionError(ErrorCode.TOKEN_VALIDATION_TOKEN_INVALID_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                return;
            }
    
            String csr;
            // The CSR is generated only after the token has been validated, so an invalid token
            // never creates key material.
            try {
                csr = generateCsr(userOpal, deviceName);
            } catch (IOException | InvalidKeyException | InvalidAlgorithmParameterException | KeyStoreException | NoSuchProviderException | NoSuchAlgorithmException | NoSuchPaddingException | UnrecoverableKeyException | CertificateException | OperatorCreationException e) {
                OpenpathLogging.e("setup mobile failed during generate csr.", e);
                reportProvisionError(ErrorCode.GENERATE_CERTIFICATE_ERROR.toError(getApplicationContext(), e));
                return;
            }

            JSONObject useJson;
            try {
                String path = "/tokens/setupMobileTokens/" + token + "/use?options=withFullCaChain,withNfcData";
                JSONObject body = new JSONObject();
                body.put("csr", csr);

                HashMap<String, String> options = new HashMap<>();
                options.put("method", "POST");
                options.put("body", body.toString());
    
                HttpResponse useResponse = sendHttpRequest(OpenpathForegroundService.this, cluster, path, options);
                useJson = new JSONObject(useResponse.body);

                if (useJson.has("error")) {
                    OpenpathLogging.e("setup mobile failed. use token API call failed.");

                    // A missing statusCode reads as 0 through optInt and is reported as the
                    // generic API error. Only 400 maps to the suspended-user error.
                    if (useJson.optInt("statusCode") != 400) {
                        reportProvisionError(ErrorCode.SETUP_MOBILE_TOKENS_HELIUM_API_ERROR.toError(getApplicationContext(), null));
                    } else {
                        reportProvisionError(ErrorCode.SETUP_MOBILE_TOKENS_HELIUM_API_USER_STATUS_SUSPENDED_ERROR.toError(getApplicationContext(), null));
                    }

                    return;
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportProvisionError(ErrorCode.SETUP_MOBILE_TOKENS_HELIUM_API_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                return;
            } catch (IOException e) {
                OpenpathLogging.e("helium api error", e);
                reportProvisionError(ErrorCode.SETUP_MOBILE_TOKENS_NETWORK_CALL_ERROR.toError(getApplicationContext(), e));
                return;
            }
    
            sharedPrefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            try {
                // userOpals is a comma-joined string that starts with a comma. From "" the first
                // append gives ",u1", then ",u1,u2". The leading empty element from split is
                // skipped by the isEmpty check.
                String[] userOpals = sharedPrefs.getString("userOpals", "").split(",");

                for (String userOpal2 : userOpals) {
                    if (!userOpal2.isEmpty() && userOpal2.equals(userOpal)) {
                        // A user who is already provisioned has their data cleared before it is
                        // saved again. If clearing fails, provisioning stops before anything is
                        // written.
                        if (!clearUserData(userOpal)) {
                            OpenpathLogging.e("setup mobile failed at logout.");
                            reportProvisionError(ErrorCode.CLEAR_USER_DATA_ERROR.toError(getApplicationContext(), null));
                            return;
                        }
                    }
                }

                String userOpalsStr = sharedPrefs.getString("userOpals", "");
                // The new user is appended before the response data is read. Later failures reach
                // the catch that unprovisions.
                sharedPrefs.edit().putString("userOpals", userOpalsStr + "," + userOpal).apply();

                JSONObject data = useJson.getJSONObject("data");
                JSONObject environment = data.getJSONObject("environment");
                JSONObject credential = data.getJSONObject("credential");

                String opalEnv = environment.getString("opalEnv");
                int credentialId = credential.getInt("id");

                int mobileId = credential.getJSONObject("mobile").getInt("id");

                Date provisionedAtDate = QueueDrainObserver.a(credential.getJSONObject("mobile").getString("provisionedAt"));
                // -1 stands for a provisionedAt value that could not be parsed into a date.
                long provisionedAt = provisionedAtDate != null ? provisionedAtDate.getTime() : -1L;

                // The user info is saved before the credentials so it uses the same credential id
                // and environment taken from this response.
                saveUserInfo(credentialId, mobileId, provisionedAt, opalEnv, userOpal, cluster);

                String accessToken = data.getJSONObject("accessToken").getString("token");
                String key = data.getString("userCert");
                String signedCert = data.getString("userIotCert");
                String endpoint = data.getString("aws");
                String thingName = data.getJSONObject("userIotCert").getString("thingName");

                saveUserCredentials(userOpal, accessToken, key);
                saveAwsIotCredentials(userOpal, signedCert, endpoint, thingName);

                MobileNfcCredential mobileCredentialInfo = MobileNfcCredential.fromJS(credential.getJSONObject("mobile").toString());
                credentialStore2.addNfcData(userOpal, mobileCredentialInfo);

                // The phone config is saved only when a credential handler is present. The rest of
                // provisioning does not depend on it.
                if (credentialHandler != null) {
                    JSONObject configResponse2 = useJson.getJSONObject("data");
                    savePhoneConfig(OpenpathForegroundService.this, configResponse2);
                }

                OpenpathProvisionResponse provisionResponse2 = OpenpathProvisionResponse.parseResponse(data.toString());

                analytics.recordProvisionResponse();
                eventHandler.onProvisionResponse(provisionResponse2);

            } catch (JSONException | IOException | NoSuchPaddingException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException | CertificateException | NoSuchProviderException e) {
                // The user was already appended to userOpals before this failure, so the error is
                // reported and then unprovisionUser is called with FATAL_ERROR.
                if (e instanceof JSONException) {
                    OpenpathLogging.e("error parsing json", e);
                    reportProvisionError(ErrorCode.SAVING_USER_DATA_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                } else {
                    OpenpathLogging.e("error saving data", e);
                    reportProvisionError(ErrorCode.SAVING_USER_DATA_COMBINED_ERROR.toError(getApplicationContext(), e));
                }
                unprovisionUser(LogoutReason.FATAL_ERROR.code(), userOpal);
            }
    
            // This is reached on success and after the catch above. Every early return goes
            // through reportProvisionError, which also resets the flag.
            isSuspended = false;
        }

        public final void reportProvisionError(OpenpathError error) {
            OpenpathProvisionResponse errorResponse = new OpenpathProvisionResponse(error);
            // Without an event handler the error is not delivered. The suspension is still lifted
            // and scanning and shadow state are refreshed either way.
            if (eventHandler != null) {
                analytics.recordProvisionResponse();
                eventHandler.onProvisionResponse(errorResponse);
            }
            isSuspended = false;
            updateScanning();
            refreshShadowState();
        }
    }


    public final class LocalBinder extends Binder {
    }        

    /**
     * Holds the status code and raw body of one HTTP call.
     */
    public final class HttpResponse {
        public int statusCode;
        public String body;
    }

    /**
     * Orders lockdown plans by name with String.compareTo, which is case-sensitive, so uppercase
     * letters sort before lowercase.
     */
    public final class PlanNameComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            OpenpathLockdownPlan plan1 = (OpenpathLockdownPlan) obj;
            OpenpathLockdownPlan plan2 = (OpenpathLockdownPlan) obj2;
            return plan1.name.compareTo(plan2.name);
        }
    }

    /**
     * Orders items by name with the same case-sensitive comparison.
     */
    public final class ItemNameComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            OpenpathItem item1 = (OpenpathItem) obj;
            OpenpathItem item2 = (OpenpathItem) obj2;
            return item1.name.compareTo(item2.name);
        }
    }
}
