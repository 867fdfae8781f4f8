/*
 * Static helpers that turn exceptions and backend replies into SdkError2 and ErrorInfo, and that
 * wrap and unwrap named JSON envelopes. JsonPostTask uses wrapInJson, capitalize, parseJsonOrEmpty
 * and getJsonObject to shape requests and responses. unwrapResult then turns an ApiResult into
 * either the response object or a thrown SdkError2, using the backend status code inside the
 * response to decide.
 */
package com.telmerex.mobile.sdk.transport;

import com.telmerex.mobile.sdk.error.SdkError2;
import com.telmerex.mobile.sdk.files.ErrorCode;
import com.telmerex.mobile.sdk.model.BackendFault;
import com.telmerex.mobile.sdk.model.ErrorDetail;
import com.telmerex.mobile.sdk.model.ErrorInfo;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BackendHelper {
    public static SdkError2 backendError(ErrorCode errorCode, String message) {
        return new SdkError2(new ErrorInfo(ErrorInfo.Code.BACKEND_ERROR, new ErrorDetail(errorCode.getCode(), message)));
    }

    /**
     * Malformed text yields an empty object rather than an exception, so a later getJsonObject
     * lookup fails and reports the problem instead.
     */
    public static JSONObject parseJsonOrEmpty(String s) {
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static SdkError2 fromBackendFault(BackendFault error) {
        return new SdkError2(error.getErrorInfo(), error);
    }

    /**
     * For example name "loginRequest" and data {"a":1} give {"loginRequest":{"a":1}}.
     */
    public static JSONObject wrapInJson(String name, JSONObject data) throws JSONException {
        if (name == null || name.length() == 0) {
            throw new JSONException("Name must not be empty or null");
        } else {
            JSONObject res = new JSONObject();
            res.put(name, data);
            return res;
        }
    }

    public static SdkError2 fromThrowable(Throwable t) {
        // The original throwable is kept as the cause, and its localized message becomes the
        // detail message under GENERAL_ERROR.
        return new SdkError2(new ErrorInfo(ErrorInfo.Code.BACKEND_ERROR, new ErrorDetail(ErrorCode.GENERAL_ERROR.getCode(), t.getLocalizedMessage())), t);
    }

    public static ErrorInfo toErrorInfo(ErrorInfo.Code code, Throwable e) {
        ErrorDetail ed;
        // An SdkError2 keeps its own detail; for any other exception the class name decides the
        // code.
        if (e instanceof SdkError2) {
            ed = ((SdkError2) e).getErrorInfo().getDetail();
        } else {
            String cn = e.getClass().getName();
            // The checks run in order, case-insensitive, on the full class name:
            // javax.net.ssl.SSLHandshakeException gives HTTP_SSL_PROBLEM,
            // java.net.SocketTimeoutException gives HTTP_TIMEOUT, java.net.UnknownHostException
            // gives HTTP_NETWORK_PROBLEM, and a name without "net" gives GENERAL_ERROR.
            if (cn.matches("(?i).*net.*ssl.*")) {
                ed = new ErrorDetail(ErrorCode.HTTP_SSL_PROBLEM.getCode(), e.getLocalizedMessage());
            } else if (cn.matches("(?i).*net.*timeout.*")) {
                ed = new ErrorDetail(ErrorCode.HTTP_TIMEOUT.getCode(), e.getLocalizedMessage());
            } else if (cn.matches("(?i).*net.*")) {
                ed = new ErrorDetail(ErrorCode.HTTP_NETWORK_PROBLEM.getCode(), e.getLocalizedMessage());
            } else {
                ed = new ErrorDetail(ErrorCode.GENERAL_ERROR.getCode(), e.getLocalizedMessage());
            }
        }

        return new ErrorInfo(code, ed);
    }


    public static ErrorDetail parseStatus(JSONObject data) {
        try {
            // A reply without a "status" object gets an INVALID_RESPONSE detail instead of an
            // exception, which isSuccess then rejects as a failure.
            JSONObject status = data.getJSONObject("status");
            return new ErrorDetail(status);
        } catch (JSONException e) {
            return new ErrorDetail(ErrorCode.INVALID_RESPONSE.getCode(), "Invalid response (missing status)");
        }
    }

    public static String capitalize(String value) {
        if ((value == null) || (value.length() == 0)) {
            return value;
        }

        // For example "login" becomes "Login"; null and "" are returned unchanged.
        return value.substring(0, 1).toUpperCase(Locale.ENGLISH) + value.substring(1);
    }

    public static JSONObject unwrapResult(ApiResult<JSONObject> result) throws SdkError2 {
        ErrorInfo ei;
        if (!result.hasValue()) {
            if (result.getError() != null) {
                // A BackendFault keeps its own ErrorInfo; any other exception is classified by
                // toErrorInfo.
                if (result.getError() instanceof BackendFault) {
                    BackendFault error = (BackendFault)result.getError();
                    ei = error.getErrorInfo();
                } else {
                    ei = BackendHelper.toErrorInfo(ErrorInfo.Code.BACKEND_ERROR, result.getError());
                }
            } else {
                // Reached when the result holds neither a value nor an error.
                ei = new ErrorInfo(ErrorInfo.Code.BACKEND_ERROR, new ErrorDetail(ErrorCode.GENERAL_ERROR.getCode(), ""));
            }

            throw new SdkError2(ei);
        } else {
            JSONObject res = result.getValue();
            ErrorDetail status = parseStatus(res);
            // A status code of 30001, for example, fails this check, so the reply is thrown as
            // BACKEND_REMOTE_ERROR carrying that status detail.
            if (!isSuccess(status)) {
                ei = new ErrorInfo(ErrorInfo.Code.BACKEND_REMOTE_ERROR, status);
                throw new SdkError2(ei);
            } else {
                return res;
            }
        }
    }

    public static JSONObject getJsonObject(String name, JSONObject obj) throws JSONException {
        if (name == null || name.length() == 0) {
            throw new JSONException("Name must not be empty or null");
        } else {
            // Throws JSONException when the key is absent or not an object, which parseResponse
            // reports as INVALID_RESPONSE.
            return obj.getJSONObject(name);
        }
    }

    // Status codes below 30000 denote success
    public static boolean isSuccess(ErrorDetail status) {
        // For example 29999 gives 1, which counts as success, while 30000 gives 0, which counts as
        // failure.
        int code = (30000 - status.getCode());
        return code > 0;
    }
}
