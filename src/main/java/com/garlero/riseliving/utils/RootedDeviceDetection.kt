/*
 * Looks for signs of a rooted device and, if it finds any, only writes a debug log line; nothing
 * is returned to the caller. checkRootedDevice tries su first and tries busybox only when su
 * fails. It queries the package lists only when neither binary could be started, so later checks
 * are skipped once one signal is found. isPackageInstalled does the package lookups against the
 * two name arrays.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import timber.log.Timber
import java.io.IOException

class RootedDeviceDetection {

    companion object{
        @JvmField
        val knownRootPackages: Array<String> = arrayOf(
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su"
        )

        @JvmField
        val knownRootCloakers: Array<String> = arrayOf(
            "com.devadvance.rootcloak",
            "com.devadvance.rootcloakplus",
            "de.robv.android.xposed.installer",
            "com.saurik.substrate",
            "com.zachspong.temprootremovejb",
            "com.amphoras.hidemyroot",
            "com.amphoras.hidemyrootadfree",
            "com.formyhm.hiderootPremium",
            "com.formyhm.hideroot"
        )

        /**
         * Returns true on the first name the package manager resolves, and false for an empty
         * list. A missing package makes getPackageInfo throw, and a null entry throws at the !!
         * assertion; both are caught and the loop moves on.
         */
        fun isPackageInstalled(context: Context, packages: List<String?>): Boolean {
            val packageManager = context.packageManager
            for (packageName in packages) {
                try {
                    // Android 13 and later use the PackageInfoFlags overload; older releases use
                    // the int-flags version.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        packageManager.getPackageInfo(
                            packageName!!,
                            PackageManager.PackageInfoFlags.of(0)
                        )
                    } else {
                        packageManager.getPackageInfo(packageName!!, 0)
                    }
                    return true
                } catch (e: java.lang.Exception) {
                    // Package is not installed
                }
            }
            return false
        }

        fun checkRootedDevice(context: Context) {
            try {
                var isDevicRooted = false
                var hasSUBinary = false
                var hasBusyboxBinary = false
                //      Check for known SU Binary in PATH
                try {
                    // exec either returns a Process or throws, so this is true whenever su could
                    // be started; the process is destroyed at once because only its launch
                    // matters.
                    hasSUBinary = Runtime.getRuntime().exec("su").also { it.destroy() } != null
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                //      Check for known Busybox Binary in PATH
                if (!hasSUBinary) {
                    try {
                        hasBusyboxBinary = Runtime.getRuntime().exec("busybox").also { it.destroy() } != null
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (hasSUBinary || hasBusyboxBinary) {
                    isDevicRooted = true
                } else {
                    //      Check for known Root Management Apps installed on device
                    if (isPackageInstalled(context,knownRootPackages.toList()) ||
                        isPackageInstalled(context,knownRootCloakers.toList())) {
                        isDevicRooted = true
                    }
                }

                if (isDevicRooted){
                    Timber.d("RootedDeviceDetection - checkRootedDevice - App Running on RootedDevice")
                }

            } catch (errRooted: Exception) {
                // The outer catch covers failures other than IOException from exec and anything
                // thrown by the package checks, so exceptions from any check end in a log line
                // instead of reaching the caller.
                errRooted.printStackTrace()
                Timber.d("RootedDeviceDetection - checkRootedDevice - errRooted: ${errRooted.message}")
            }
        }
    }
}
