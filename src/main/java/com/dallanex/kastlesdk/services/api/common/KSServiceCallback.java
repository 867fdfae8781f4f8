package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/**
 * Receives the result of an SDK service call: the response carries either data or a KSError.
 */
public interface KSServiceCallback {
    void onResponse(KSServiceResponse response);
}
