/*
 * Drives a synchronize exchange with the backend. startSync resets the state and posts a first
 * request, and each response arrives in onResponse, which stores the received files and runs any
 * SE operations through the device callback. Depending on the operation code it then posts the
 * next request with the operation results, schedules a delayed retry on the main looper, or
 * reports the final state to the listener. The hasLcMessages flag ties a request to its response,
 * so the lc message store is acknowledged only after a response to a request that carried pending
 * messages. retryCount is shared by onResponse and scheduleRetry and indexes retryDelaysMs.
 */
package com.telmerex.mobile.sdk.engine;

import android.os.Handler;
import android.os.Looper;

import com.telmerex.mobile.sdk.protocol.SyncOperation;
import com.telmerex.mobile.sdk.core.BackendService;
import com.telmerex.mobile.sdk.error.SdkError;
import com.telmerex.mobile.sdk.callback.ResponseCallback;
import com.telmerex.mobile.sdk.files.ErrorCode;
import com.telmerex.mobile.sdk.files.FileEntry;
import com.telmerex.mobile.sdk.files.FileInfo;
import com.telmerex.mobile.sdk.listener.ReaderStateListener;
import com.telmerex.mobile.sdk.store.DeviceCallback;
import com.telmerex.mobile.sdk.store.FileInfoStore;
import com.telmerex.mobile.sdk.store.LcMessageStore;
import com.telmerex.mobile.sdk.common.ErrorDetail;
import com.telmerex.mobile.sdk.common.ErrorInfo;
import com.telmerex.mobile.sdk.common.FileNameException;
import com.telmerex.mobile.sdk.common.ParameterException;
import com.telmerex.mobile.sdk.transport.ApiResult;
import com.telmerex.mobile.sdk.transport.BackendClient;
import com.telmerex.mobile.sdk.transport.BackendHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the backend synchronisation: it builds sync requests that include the stored file infos and the pending lc
 * messages, processes the sync response (storing received files and executing SE operations) and sends further
 * requests as required by the synchronization operation received. The outcome is reported to the reader state
 * listener.
 * </p>
 * When pending lc messages are included in a request, a flag is set; after the next response has been received the
 * flag is consumed and the lc message store is acknowledged.
 * </p>
 * Retry handling: a NOP operation schedules another request after a growing delay. If the maximum number of attempts
 * is reached, the retry counter is reset and a default status is reported to the listener.
 */
public class SyncManager implements ResponseCallback {
    /**
     * Caps consecutive NOP retries: scheduleRetry posts only while retryCount is below this value,
     * so with 3 only indices 0 to 2 of retryDelaysMs are read.
     */
    public final int maxRetries = 3;
    /**
     * Delay in milliseconds chosen by the current retryCount, e.g. the second NOP in a row waits
     * 1000 ms.
     */
    public static final long[] retryDelaysMs = new long[]{500, 1000, 2000, 4000, 8000, 10000, 10000, 10000};
    /**
     * Bound to the main looper, so delayed retries call sendSync on the main thread.
     */
    public final Handler handler;
    public final ReaderStateListener callback;
    public final BackendClient backend;
    public final BackendService errorReporter;
    public final DeviceCallback operationHandler;
    public final FileInfoStore fileInfoStore;
    public final LcMessageStore lcMessageStore;
    /**
     * Set by sendSync only when pending lc messages went into the request and cleared only by
     * consumeLcMessageFlag, so it stays set across requests until a response consumes it.
     */
    public boolean hasLcMessages = false;
    /**
     * Counts consecutive NOP responses; startSync, the SYNCHRONIZE_META and MORE_AVAILABLE
     * branches and the cap in scheduleRetry set it back to 0.
     */
    public int retryCount = 0;
    /**
     * Applies to the first request only, because onResponse clears it, so follow-up requests and
     * retries send false.
     */
    public boolean forceSync;
    public String appInstanceId;

    public SyncManager(BackendService errorReporter,
                BackendClient backend,
                ReaderStateListener callback,
                DeviceCallback operationHandler,
                FileInfoStore fileInfoStore,
                LcMessageStore lcMessageStore) {
        this.errorReporter = errorReporter;
        this.backend = backend;
        this.callback = callback;
        this.operationHandler = operationHandler;
        this.fileInfoStore = fileInfoStore;
        this.lcMessageStore = lcMessageStore;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Starts a fresh run with no SE operation results; an SdkError raised while building the first
     * request goes to this caller rather than to the listener.
     */
    public void startSync(String appInstanceId, boolean forceSync) throws SdkError {
        this.appInstanceId = appInstanceId;
        this.forceSync = forceSync;
        retryCount = 0;
        sendSync(null);
    }

    /**
     * Builds one synchronize request from the stored file infos, the pending lc messages and the
     * given SE operation results. Android's JSONObject.put drops the key for a null value, so no
     * seOperations key is sent on the first request or on retries.
     */
    public final void sendSync(final JSONArray seOperations) throws SdkError {
        List<FileInfo> fileInfos;
        try {
            // If this read fails, the request is still sent, only without a fileInfos key.
            fileInfos = fileInfoStore.getAll();
        } catch (ParameterException e) {
            // continue without file infos
            fileInfos = new ArrayList<>();
        }

        JSONArray lcMessages;
        try {
            // prepare must succeed before the pending messages are read; a failure here or in
            // getPending aborts the request as an SdkError.
            lcMessageStore.prepare();
        } catch (ParameterException e) {
            throw BackendHelper.fromThrowable(e);
        }

        try {
            lcMessages = lcMessageStore.getPending();
        } catch (ParameterException e) {
            throw BackendHelper.fromThrowable(e);
        }
        if (lcMessages.length() > 0) {
            hasLcMessages = true;
        }

        // The fields are copied so that the request uses the values as they were when it was
        // built.
        final String appInstanceId = this.appInstanceId;
        final boolean forceSync = this.forceSync;
        JSONObject request = new JSONObject();
        try {
            JSONObject syncContent = new JSONObject();
            JSONArray fileInfosArray = new JSONArray();
            // An empty or null list leaves the fileInfos key out rather than sending an empty
            // array.
            if ((fileInfos != null) && (fileInfos.size() > 0)) {
                for (FileInfo fileInfo : fileInfos) {
                    fileInfosArray.put(FileInfo.toJson(fileInfo));
                }
                syncContent.put("fileInfos", fileInfosArray);
            }
            syncContent.put("forceSync", forceSync);
            request.put("syncContent", syncContent);
            request.put("mobileAppInstanceId", appInstanceId);
            request.put("seOperations", seOperations);
            if (lcMessages.length() > 0) {
                request.put("lcMessages", lcMessages);
            }
        } catch (FileNameException | JSONException e) {
            // an incomplete request is not sent
            throw BackendHelper.fromThrowable(e);
        }

        // Passing this as the callback routes the reply to onResponse, which may call sendSync
        // again.
        backend.postJson("synchronize", request, this);
    }

    /**
     * Returns the flag and clears it in one step, so at most one response acknowledges the
     * messages of a given request.
     */
    public boolean consumeLcMessageFlag() {
        boolean result = hasLcMessages;
        hasLcMessages = false;
        return result;
    }

    @Override
    public void onResponse(ApiResult<JSONObject> result) {
        try {
            ReaderStateListener uiCallback = callback;
            // Cleared before unwrapping, so even a failed response turns forceSync off for later
            // requests.
            forceSync = false;
            JSONObject response = BackendHelper.unwrapResult(result);

            // This runs after unwrapResult, so if unwrapping throws, the flag is not consumed and
            // a later response acknowledges instead.
            if (consumeLcMessageFlag()) {
                // the lc messages were part of the request that got this response
                try {
                    lcMessageStore.acknowledge();
                } catch (ParameterException e) {
                    throw BackendHelper.fromThrowable(e);
                }
            }

            boolean hasOperations;
            JSONArray seOperations;
            JSONArray seOpResponse = null;
            SyncOperation operation;
            ArrayList<FileEntry> fileEntries = new ArrayList<>();
            try {
                // A missing operation key raises JSONException (INVALID_RESPONSE), while a name
                // that is not a SyncOperation constant makes valueOf throw
                // IllegalArgumentException (UNKNOWN_OPERATION).
                operation = SyncOperation.valueOf(response.getString("operation"));
                seOperations = response.optJSONArray("seOperations");
                // A missing and an empty array are treated alike: no operations are processed.
                hasOperations = (seOperations != null) && (seOperations.length() > 0);

                JSONArray filesJson = response.optJSONArray("files");
                if(filesJson != null) {
                    fileEntries = parseFileList(filesJson);
                }
            } catch (IllegalArgumentException e) {
                throw new SdkError(new ErrorInfo(ErrorInfo.Code.BACKEND_ERROR, new ErrorDetail(ErrorCode.UNKNOWN_OPERATION.getCode(), "unknown operation in response")));
            } catch (JSONException e) {
                throw new SdkError(new ErrorInfo(ErrorInfo.Code.BACKEND_ERROR, new ErrorDetail(ErrorCode.INVALID_RESPONSE.getCode(), "invalid sync content")));
            }

            // Files are stored before SE operations run; if storing fails, the catch below ends
            // the handling and the operations are not executed.
            storeFiles(fileEntries);

            if (hasOperations) {
                try {
                    // The result array is sent back to the backend only on the SYNCHRONIZE_META
                    // and MORE_AVAILABLE branches below.
                    seOpResponse = operationHandler.processOperations(seOperations);
                } catch (ParameterException e) {
                    throw BackendHelper.fromThrowable(e);
                }
            }

            switch (operation) {
                case SYNCHRONIZE_META:
                case MORE_AVAILABLE:
                    // The backend has more work, so the NOP backoff starts again from the shortest
                    // delay.
                    retryCount = 0;
                    sendSync(seOpResponse);
                    break;
                case NOP:
                    // scheduleRetry reads retryCount before the increment, e.g. the first NOP
                    // waits 500 ms at index 0, the second 1000 ms and the third 2000 ms; the
                    // fourth hits the cap and reports the default status instead of posting.
                    scheduleRetry();
                    retryCount++;
                    break;
                case DONE:
                    // A default ErrorInfo marks the end of a completed run.
                    uiCallback.onStateChanged(new ErrorInfo());
                    break;
                default:
                    uiCallback.onStateChanged(new ErrorInfo(ErrorInfo.Code.BACKEND_ERROR, new ErrorDetail(ErrorCode.UNKNOWN_OPERATION.getCode(), "Unknown operation")));
            }
        } catch (SdkError e) {
            // Only core errors also go to the backend service; the listener is told about every
            // caught SdkError.
            if (e.getStatus().getCode() == ErrorInfo.Code.CORE_ERROR) {
                errorReporter.reportOperationResult(appInstanceId, e);
            }
            callback.onStateChanged(e.getStatus());
        }
    }

    /**
     * Either gives up, resetting the counter and reporting the default status, or calls onReset
     * and posts a sendSync with no SE results after the delay for the current count.
     */
    public final void scheduleRetry() throws SdkError {
        int index = retryCount;
        if (index >= maxRetries) {
            retryCount = 0;
            callback.onStateChanged(new ErrorInfo());
            return;
        }
        callback.onReset();

        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    sendSync(null);
                } catch (SdkError e) {
                    // no caller to pass the error to, so the listener is told
                    callback.onStateChanged(e.getStatus());
                }
            }
        }, retryDelaysMs[index]);
    }

    /**
     * Stores entries in order and stops at the first failure, so entries stored before it stay
     * stored; core errors are also reported to the backend service before the SdkError is thrown.
     */
    public final void storeFiles(ArrayList<FileEntry> entries) throws SdkError {
        for (FileEntry fileEntry : entries) {
            try {
                fileInfoStore.store(fileEntry);
            } catch (ParameterException e) {
                ErrorInfo info = e.getStatus();
                if (info.getCode() == ErrorInfo.Code.CORE_ERROR) {
                    errorReporter.reportOperationResult(appInstanceId, e);
                }
                throw new SdkError(info);
            }
        }
    }

    /**
     * All-or-nothing parse: one malformed object or bad file name throws, and no partial list is
     * returned.
     */
    public static ArrayList<FileEntry> parseFileList(JSONArray json) throws SdkError {
        ArrayList<FileEntry> result = new ArrayList<>();
        int length = json.length();
        try {
            for (int i = 0; i < length; i++) {
                JSONObject obj = json.getJSONObject(i);
                FileEntry entry = FileEntry.fromJson(obj);
                result.add(entry);
            }
        } catch (FileNameException | JSONException e) {
            throw BackendHelper.fromThrowable(e);
        }
        return result;
    }
}
