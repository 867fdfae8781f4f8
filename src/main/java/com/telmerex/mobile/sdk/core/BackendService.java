/*
 * Sends device-registration, device-info, synchronization and file add/remove requests to a back
 * end as JSON posts, and reports each outcome through listener objects held in public fields.
 * initialize must run first: it normalizes the server URL and builds the BackendClient and
 * SyncManager, and every other request method begins with checkBackendConfigured. A request method
 * validates its arguments synchronously, builds a JSON body, posts it to a named endpoint and, in
 * the response callback, unwraps the ApiResult into either data or an SdkError2. For the
 * registration, device-info and file requests, validation failures and response failures reach the
 * same listener method as an ErrorInfo, and a fresh ErrorInfo stands for success.
 */
package com.telmerex.mobile.sdk.core;

import android.os.Handler;
import android.os.HandlerThread;

import com.telmerex.mobile.sdk.callback.ResponseCallback;
import com.telmerex.mobile.sdk.engine.SyncManager;
import com.telmerex.mobile.sdk.error.SdkError2;
import com.telmerex.mobile.sdk.exception.CryptoException;
import com.telmerex.mobile.sdk.files.ErrorCode;
import com.telmerex.mobile.sdk.files.FileDefinitionId;
import com.telmerex.mobile.sdk.files.NameValuePair;
import com.telmerex.mobile.sdk.files.Platform;
import com.telmerex.mobile.sdk.files.PushProvider;
import com.telmerex.mobile.sdk.files.ShareChannel;
import com.telmerex.mobile.sdk.listener.ReaderCallback;
import com.telmerex.mobile.sdk.listener.ReaderListener;
import com.telmerex.mobile.sdk.listener.ReaderStateListener;
import com.telmerex.mobile.sdk.model.BackendFault;
import com.telmerex.mobile.sdk.model.DeviceCapabilities;
import com.telmerex.mobile.sdk.model.ErrorDetail;
import com.telmerex.mobile.sdk.model.ErrorInfo;
import com.telmerex.mobile.sdk.model.FileName;
import com.telmerex.mobile.sdk.model.FileNameException;
import com.telmerex.mobile.sdk.model.ParameterException;
import com.telmerex.mobile.sdk.model.SecurityCategory2;
import com.telmerex.mobile.sdk.storage.DeviceCallback;
import com.telmerex.mobile.sdk.storage.FileInfoStore;
import com.telmerex.mobile.sdk.storage.LcMessageStore;
import com.telmerex.mobile.sdk.transport.ApiResult;
import com.telmerex.mobile.sdk.transport.BackendClient;
import com.telmerex.mobile.sdk.transport.BackendHelper;

import java.security.cert.Certificate;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendService {
    /**
     * Null until initialize builds it; checkBackendConfigured turns a null value into a
     * GENERAL_ERROR "not initialized" failure.
     */
    public BackendClient backendConnection;
    /**
     * Created in initialize together with backendConnection; synchronize delegates the actual sync
     * to it.
     */
    public SyncManager sessionEngine = null;
    public ReaderCallback backendListener;
    public FileInfoStore statusCallback;
    public ReaderListener fileListener;
    public LcMessageStore operationCallback;
    public DeviceCallback deviceCallback;
    public ReaderStateListener sessionListener;
    /**
     * Bound to the dedicated HandlerThread started in the constructor, and handed to each
     * BackendClient that initialize creates.
     */
    public final Handler handler;

    public BackendService() {
        // The thread is started before its looper is read, because HandlerThread.getLooper returns
        // null for a thread that is not alive.
        HandlerThread thread = new HandlerThread("NordwindMobileSdkCoreHandlerThread");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /**
     * The value is passed to SyncManager when initialize runs, so it must be set before initialize
     * for the sync engine to receive it.
     */
    public void setStatusCallback(FileInfoStore fileStore) {
        statusCallback = fileStore;
    }

    /**
     * Precondition shared by every request method: it fails with GENERAL_ERROR when no client
     * exists yet, and with INVALID_BACKEND_PARAMETERS when the client's base URL is null or
     * exactly "/sdk".
     */
    public final void checkBackendConfigured() throws SdkError2 {
        BackendClient conn = backendConnection;
        if (conn == null) {
            throw BackendHelper.backendError(ErrorCode.GENERAL_ERROR, "not initialized");
        }
        String url = conn.getBaseUrl();
        if (url == null || "/sdk".equals(url)) {
            throw BackendHelper.backendError(ErrorCode.INVALID_BACKEND_PARAMETERS, "back-end URL must not be empty or null");
        }
    }

    // Ignores the back-end response of a reported operation result
    public static final class NoOpCallback implements ResponseCallback {
        @Override
        public final void onResponse(ApiResult<JSONObject> result) {
        }
    }

    /**
     * Throws INVALID_BACKEND_PARAMETERS naming the parameter; for example, a null pushType yields
     * "Invalid parameter: pushType must not be null".
     */
    public static void requireNotNull(Object obj, String name) throws SdkError2 {
        if (obj == null) {
            throw BackendHelper.backendError(ErrorCode.INVALID_BACKEND_PARAMETERS,
                    "Invalid parameter: " + name + " must not be null");
        }
    }

    /**
     * Like requireNotNull but also rejects ""; whitespace-only strings pass, which is why
     * initialize trims the URL and checks it again.
     */
    public static void requireNotEmpty(String str, String name) throws SdkError2 {
        if (str == null || "".equals(str)) {
            throw BackendHelper.backendError(ErrorCode.INVALID_BACKEND_PARAMETERS,
                    "Invalid parameter: " + name + " must not be empty or null");
        }
    }

    /**
     * Starts registration. On success the returned mobileAppInstanceId is passed with an empty
     * ErrorInfo to backendListener.onStopError. Any failure, whether from validation or from the
     * response, goes to backendListener.onStop instead, so backendListener must be set before this
     * is called.
     */
    public void initiateRegistration(long mobileAppId, String pushId, PushProvider pushType,
                                     String publicRegistrationId, DeviceCapabilities supportedRfInterfaces,
                                     ShareChannel confirmationMethod, String sdkVersion, Platform osType,
                                     String osVersion, String phoneVendor, String phoneModel,
                                     SecurityCategory2 securityCategory) {
        try {
            checkBackendConfigured();
            requireNotNull(pushType, "pushType");
            requireNotEmpty(publicRegistrationId, "publicRegistrationId");
            requireNotNull(supportedRfInterfaces, "supportedRfInterfaces");
            requireNotNull(confirmationMethod, "confirmationMethod");
            requireNotEmpty(sdkVersion, "sdkVersion");
            requireNotNull(osType, "osType");
            requireNotNull(securityCategory, "securityCategory");
            JSONObject body = new JSONObject();
            try {
                body.put("mobileAppId", mobileAppId);
                // pushId is optional; a null value is left out of the body.
                if (pushId != null) {
                    body.put("pushId", pushId);
                }
                // PushProvider.NONE is expressed by leaving pushType out rather than sending a
                // label.
                if (pushType != PushProvider.NONE) {
                    body.put("pushType", pushType.getLabel());
                }
                body.put("publicRegistrationId", publicRegistrationId);
                body.put("supportedRfInterfaces", DeviceCapabilities.toJson(supportedRfInterfaces));
                // The enum object itself is stored, not a label as for pushType and osType.
                body.put("confirmationMethod", confirmationMethod);
                body.put("sdkVersion", sdkVersion);
                body.put("osType", osType.getLabel());
                // org.json's put removes the key when the value is null, so a null osVersion,
                // phoneVendor or phoneModel is simply absent from the request.
                body.put("osVersion", osVersion);
                body.put("phoneVendor", phoneVendor);
                body.put("phoneModel", phoneModel);
                body.put("securityCategory", securityCategory.getValue());
            } catch (JSONException e) {
                // JSON build errors become SdkError2, so the outer catch reports them to onStop
                // just like validation errors.
                throw BackendHelper.fromThrowable(e);
            }

            backendConnection.postJson("initiateRegistration", body,
                    new ResponseCallback() {
                @Override
                public final void onResponse(ApiResult<JSONObject> apiResult) {
                    ErrorInfo errorInfo = new ErrorInfo();

                    try {
                        // Throws SdkError2 when the ApiResult carries an error, so the success
                        // call is skipped.
                        JSONObject jsonObject = BackendHelper.unwrapResult(apiResult);

                        try {
                            String mobileAppInstanceId = jsonObject.getString("mobileAppInstanceId");
                            backendListener.onStopError(errorInfo, mobileAppInstanceId);

                        } catch (JSONException e) {
                            // A response that lacks mobileAppInstanceId is reported as
                            // BACKEND_ERROR through the same onStop path, via the enclosing catch.
                            errorInfo = BackendHelper.toErrorInfo(ErrorInfo.Code.BACKEND_ERROR, e);
                            throw new SdkError2(errorInfo);
                        }

                    } catch (SdkError2 sdkError) {
                        backendListener.onStop(sdkError.getErrorInfo());
                    }
                }
            });
        } catch (SdkError2 e) {
            this.backendListener.onStop(e.getErrorInfo());
        }
    }

    /**
     * Completes registration with the token. On success the returned deviceId is delivered with an
     * empty ErrorInfo to onStartError; every failure goes to onResume.
     */
    public void register(String mobileAppInstanceId, String registrationToken) {
        try {
            checkBackendConfigured();
            requireNotEmpty(mobileAppInstanceId, "mobileAppInstanceId");
            requireNotNull(registrationToken, "token");
            JSONObject body = new JSONObject();

            try {
                body.put("mobileAppInstanceId", mobileAppInstanceId);
                body.put("token", registrationToken);
            } catch (JSONException e) {
                throw BackendHelper.fromThrowable(e);
            }

            backendConnection.postJson("register", body,
                    new ResponseCallback() {
                @Override
                public final void onResponse(ApiResult<JSONObject> apiResult) {
                    ErrorInfo errorInfo = new ErrorInfo();

                    try {
                        JSONObject jsonObject = BackendHelper.unwrapResult(apiResult);

                        try {
                            String deviceId = jsonObject.getString("deviceId");
                            backendListener.onStartError(errorInfo, deviceId);
                        } catch (JSONException e) {
                            errorInfo = BackendHelper.toErrorInfo(ErrorInfo.Code.BACKEND_ERROR, e);
                            throw new SdkError2(errorInfo);
                        } catch (ParameterException e) {
                            errorInfo = e.getErrorInfo();
                            throw new SdkError2(errorInfo);
                        }

                    } catch (SdkError2 sdkError) {
                        errorInfo = sdkError.getErrorInfo();

                        // Only CORE_ERROR failures are also sent back to the back end through
                        // reportOperationResult before the listener is told; failures with other
                        // codes go to onResume alone.
                        if (errorInfo.getCode() == ErrorInfo.Code.CORE_ERROR) {
                            reportOperationResult(mobileAppInstanceId, sdkError);
                        }

                        backendListener.onResume(sdkError.getErrorInfo());
                    }
                }
            });
        } catch (SdkError2 sdkError) {
            this.backendListener.onResume(sdkError.getErrorInfo());
        }
    }

    /**
     * onPause receives either an empty ErrorInfo on success or the failing ErrorInfo, whether the
     * failure came from validation or from the response.
     */
    public void unregister(String mobileAppInstanceId) {
        try {
            checkBackendConfigured();
            requireNotEmpty(mobileAppInstanceId, "mobileAppInstanceId");
            JSONObject body = new JSONObject();

            try {
                body.put("mobileAppInstanceId", mobileAppInstanceId);
            } catch (JSONException e) {
                throw BackendHelper.fromThrowable(e);
            }

            backendConnection.postJson("unregister", body, new ResponseCallback() {
                @Override
                public final void onResponse(ApiResult<JSONObject> apiResult) {
                    ErrorInfo errorInfo = new ErrorInfo();

                    try {
                        BackendHelper.unwrapResult(apiResult);
                    } catch (SdkError2 sdkError) {
                        errorInfo = sdkError.getErrorInfo();
                    }

                    backendListener.onPause(errorInfo);
                }
            });
        } catch (SdkError2 sdkError) {
            this.backendListener.onPause(sdkError.getErrorInfo());
        }
    }

    /**
     * Unlike the other requests, a failure here is both passed to sessionListener.onStateChanged
     * and rethrown as CryptoException, so callers must handle the exception too. The sync itself
     * is run by the SyncManager built in initialize.
     */
    public void synchronize(String mobileAppInstanceId, boolean forceSync) throws CryptoException {
        try {
            checkBackendConfigured();
            requireNotEmpty(mobileAppInstanceId, "mobileAppInstanceId");
            this.sessionEngine.startSync(mobileAppInstanceId, forceSync);
        } catch (SdkError2 sdkError) {
            ErrorInfo errorInfo = sdkError.getErrorInfo();
            this.sessionListener.onStateChanged(errorInfo);
            throw new CryptoException(sdkError.getErrorInfo());
        }
    }

    /**
     * Sends the fault's ErrorDetail to lastOperationResult with NoOpCallback, so the response is
     * ignored. The instance id is not validated, and every SdkError2 is swallowed, including the
     * one for an unconfigured back end.
     */
    public void reportOperationResult(String mobileAppInstanceId, BackendFault operationResultBase) {
        try {
            checkBackendConfigured();
            ErrorDetail errorDetail = operationResultBase.getErrorInfo().getDetail();

            JSONObject body = new JSONObject();

            try {
                body.put("mobileAppInstanceId", mobileAppInstanceId);
                body.put("status", ErrorDetail.toJson(errorDetail));
            } catch (JSONException e) {
                throw BackendHelper.fromThrowable(e);
            }

            backendConnection.postJson("lastOperationResult", body, new NoOpCallback());
        } catch (SdkError2 sdkError) {
            // reporting is best effort; failures are ignored
        }
    }

    /**
     * Only mobileAppInstanceId is required. Placeholder values (NONE for pushType and osType,
     * UNKNOWN for securityCategory) and null arguments leave their keys out, null strings
     * included, through org.json's put.
     */
    public void updateDeviceInfo(String mobileAppInstanceId, DeviceCapabilities supportedRfInterfaces,
                                 String pushId, PushProvider pushType, String sdkVersion,
                                 String osVersion, String phoneVendor, String phoneModel, Platform osType,
                                 SecurityCategory2 securityCategory) {
        try {
            checkBackendConfigured();
            requireNotEmpty(mobileAppInstanceId, "mobileAppInstanceId");
            JSONObject body = new JSONObject();

            try {
                body.put("mobileAppInstanceId", mobileAppInstanceId);

                if (supportedRfInterfaces != null) {
                    body.put("supportedRfInterfaces", DeviceCapabilities.toJson(supportedRfInterfaces));
                }

                // Put unconditionally, but a null pushId still produces no key, because put with a
                // null value removes the mapping.
                body.put("pushId", pushId);

                if (pushType != null && pushType != PushProvider.NONE) {
                    body.put("pushType", pushType.getLabel());
                }

                body.put("sdkVersion", sdkVersion);
                body.put("osVersion", osVersion);
                body.put("phoneVendor", phoneVendor);
                body.put("phoneModel", phoneModel);

                if (osType != null && osType != Platform.NONE) {
                    body.put("osType", osType.getLabel());
                }

                if (securityCategory != null && securityCategory != SecurityCategory2.UNKNOWN) {
                    body.put("securityCategory", securityCategory.getValue());
                }
            } catch (JSONException e) {
                throw BackendHelper.fromThrowable(e);
            }

            backendConnection.postJson("updateDeviceInfo", body, new ResponseCallback() {
                @Override
                public final void onResponse(ApiResult<JSONObject> apiResult) {
                    ErrorInfo errorInfo = new ErrorInfo();

                    try {
                        BackendHelper.unwrapResult(apiResult);
                    } catch (SdkError2 sdkError) {
                        errorInfo = sdkError.getErrorInfo();
                    }

                    // Success and failure both end in onStart; callers tell them apart by the
                    // ErrorInfo.
                    backendListener.onStart(errorInfo);
                }
            });
        } catch (SdkError2 sdkError) {
            this.backendListener.onStart(sdkError.getErrorInfo());
        }
    }

    /**
     * Validates sdkVersion and the server URL, derives the base URL, and replaces both
     * backendConnection and sessionEngine. Failures surface as a thrown CryptoException rather
     * than through listeners.
     */
    public void initialize(String serverUrl, String userName, String userPassword,
                           boolean isAuthentication, Certificate[] certificates,
                           String sdkVersion) throws CryptoException {
        // Null arguments become "", so the URL fails requireNotEmpty and the credentials reach
        // BackendClient as empty strings rather than null.
        if (serverUrl == null) {
            serverUrl = "";
        }
        if (userName == null) {
            userName = "";
        }
        if (userPassword == null) {
            userPassword = "";
        }

        try {
            requireNotEmpty(sdkVersion, "sdkVersion");

            requireNotEmpty(serverUrl, "nordwindServerUrl");
            // The second check catches whitespace-only input: "   " passes the first check but is
            // "" after trim.
            serverUrl = serverUrl.trim();
            requireNotEmpty(serverUrl, "nordwindServerUrl");

            if (!serverUrl.startsWith("https://")) {
                throw BackendHelper.backendError(ErrorCode.INVALID_BACKEND_PARAMETERS, "only https URLs are allowed");
            }

            if (!serverUrl.endsWith("/")) {
                serverUrl = serverUrl + "/";
            }

            String baseUrl = serverUrl + "v4/sdk";

            backendConnection = new BackendClient(handler, baseUrl, userName, userPassword, isAuthentication,
                    certificates, sdkVersion);

            // The listener and store arguments are the field values at this moment; a later setter
            // call does not change what was passed here, so those setters should run before
            // initialize.
            sessionEngine = new SyncManager(this, backendConnection, sessionListener,
                    deviceCallback, statusCallback, operationCallback);

        } catch (SdkError2 error2) {
            throw new CryptoException(error2.getErrorInfo());
        }
    }

    /**
     * Passed to SyncManager by initialize, so it must be set beforehand to take effect there.
     */
    public void setOperationCallback(LcMessageStore lcMsgStore) {
        this.operationCallback = lcMsgStore;
    }

    public void setDeviceCallback(DeviceCallback deviceListener) {
        this.deviceCallback = deviceListener;
    }

    /**
     * Asks the back end to add a file for the given definition. Synchronous failures, response
     * failures and success (an empty ErrorInfo) all go to fileListener.onOpen.
     */
    public void requestAddFile(String mobileAppInstanceId, FileDefinitionId fileDefinitionIdentifier,
                               List<NameValuePair> parameters) {
        ErrorInfo errorInfo;

        try {
            checkBackendConfigured();
            requireNotEmpty(mobileAppInstanceId, "mobileAppInstanceId");
            requireNotNull(fileDefinitionIdentifier, "fileDefinitionIdentifier");
            JSONObject body = new JSONObject();

            try {
                body.put("mobileAppInstanceId", mobileAppInstanceId);
                body.put("fileDefinitionIdentifier", FileDefinitionId.toJson(fileDefinitionIdentifier));

                // The parameters key is sent only for a non-null, non-empty list; each pair
                // supplies its own JSON through toJson.
                if (parameters != null && parameters.size() > 0) {
                    JSONArray params = new JSONArray();

                    for (NameValuePair param : parameters) {
                        params.put(param.toJson());
                    }
                    body.put("parameters", params);
                }
            } catch (JSONException e) {
                throw BackendHelper.fromThrowable(e);
            }

            backendConnection.postJson("requestAddFile", body, new ResponseCallback() {
                @Override
                public final void onResponse(ApiResult<JSONObject> apiResult) {
                    ErrorInfo errorInfo = new ErrorInfo();

                    try {
                        BackendHelper.unwrapResult(apiResult);
                    } catch (SdkError2 sdkError) {
                        errorInfo = sdkError.getErrorInfo();
                    }

                    fileListener.onOpen(errorInfo);
                }
            });
        } catch (SdkError2 sdkError) {
            errorInfo = sdkError.getErrorInfo();
            this.fileListener.onOpen(errorInfo);
        }
    }

    public void setFileListener(ReaderListener fileListener) {
        this.fileListener = fileListener;
    }

    public void setBackendListener(ReaderCallback backendListener) {
        this.backendListener = backendListener;
    }

    /**
     * Counterpart of requestAddFile that reports to fileListener.onClose; the FileName is first
     * converted to its string form.
     */
    public void requestRemoveFile(String mobileAppInstanceId, FileName fileName) {
        ErrorInfo errorInfo;

        try {
            checkBackendConfigured();
            requireNotEmpty(mobileAppInstanceId, "mobileAppInstanceId");
            requireNotNull(fileName, "fileName");
            JSONObject body = new JSONObject();

            try {
                body.put("mobileAppInstanceId", mobileAppInstanceId);
                body.put("fileName", FileName.toStringValue(fileName));
            } catch (FileNameException | JSONException e) {
                throw BackendHelper.fromThrowable(e);
            }

            backendConnection.postJson("requestRemoveFile", body, new ResponseCallback() {
                @Override
                public final void onResponse(ApiResult<JSONObject> apiResult) {
                    ErrorInfo errorInfo = new ErrorInfo();

                    try {
                        BackendHelper.unwrapResult(apiResult);
                    } catch (SdkError2 sdkError) {
                        errorInfo = sdkError.getErrorInfo();
                    }

                    fileListener.onClose(errorInfo);
                }
            });
        } catch (SdkError2 sdkError) {
            errorInfo = sdkError.getErrorInfo();
            this.fileListener.onClose(errorInfo);
        }
    }

    /**
     * synchronize reads this field at failure time, but SyncManager only receives the value that
     * was present when initialize ran.
     */
    public void setSessionListener(ReaderStateListener sessionListener) {
        this.sessionListener = sessionListener;
    }
}
