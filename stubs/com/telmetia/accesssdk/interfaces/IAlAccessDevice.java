// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.interfaces;

import com.telmetia.accesssdk.enums.AlDeviceType;

public interface IAlAccessDevice {
    AlDeviceType getDeviceType();
}
