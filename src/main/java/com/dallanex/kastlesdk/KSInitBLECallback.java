package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.permission.KSPermission;

import java.util.List;

/**
 * Result of DallanexManager.initBLE: success, or a failure code (1 user, 2 permissions, 3 BLE
 * entitlement) with its message and, for code 2, the denied permissions.
 */
public interface KSInitBLECallback {
    void onInitSuccess();

    void onInitFailure(int errorCode, String errorMessage);

    void onInitFailure(int errorCode, String errorMessage, List<KSPermission> permissions);
}
