// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.listeners;

import com.telmetia.accesssdk.models.AlAccessResponse;

public interface IAlAccessDeviceListener {
    void onPayloadStateChange(AlAccessResponse response);

    void onPayloadError(Throwable error);

    void onPayloadTimeout(AlAccessResponse response);
}
