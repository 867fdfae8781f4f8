package com.dallanex.kastlesdk.permission;

import java.util.List;

/**
 * Result of the permission re-check after the app's permission request: all granted, or the
 * permissions still denied.
 */
public interface KSPermissionsStatusCallback {
    void onPermissionStatusUpdate(boolean isAllPermissionGranted, List<KSPermission> deniedPermissions);
}
