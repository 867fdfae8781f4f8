/*
 * Checks runtime permissions with logging, and registers broadcast receivers with the export flag
 * that newer Android versions accept.
 */
package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * helps with permissions
 */
public final class PermissionHelper implements PermissionProvider {
    public final boolean isPermissionGranted(Context context, String permissionType){
        // Calls Context.checkSelfPermission directly, and that method exists only from API 23.
        boolean isGranted = context.checkSelfPermission(permissionType) == PackageManager.PERMISSION_GRANTED;

        OpenpathLogging.d("[permission] = " + permissionType + " for [build version] = " + Build.VERSION.SDK_INT + " [isGranted] = " + isGranted);
        return isGranted;
    }

    public final boolean hasBluetoothPermission(Context context){
        OpenpathLogging.v("checking Bluetooth permission");
        // From Android 12 (API 31), Bluetooth scanning has its own BLUETOOTH_SCAN permission;
        // earlier versions tie scanning to fine location, so that permission is checked instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            return isPermissionGranted(context, Manifest.permission.BLUETOOTH_SCAN);
        }
        return isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public final void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter)
    {

        // From API 34 the receiver is registered as not exported through ApiCompatHelper; older
        // versions use the plain two-argument call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ApiCompatHelper.registerReceiver(context, receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
