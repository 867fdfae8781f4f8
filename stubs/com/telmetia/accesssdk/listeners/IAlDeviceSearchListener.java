// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.listeners;

import com.telmetia.accesssdk.interfaces.IAlAccessDevice;

public interface IAlDeviceSearchListener {
    void onAccessDeviceFound(IAlAccessDevice device);

    void onError(Throwable throwable);

    void onScanStateChange(Boolean isScanning);
}
