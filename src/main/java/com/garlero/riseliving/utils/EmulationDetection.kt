/*
 * Decides whether the app runs on an emulator by reading Build fields and the "ro.kernel.qemu"
 * property. These values are logged and then matched against known emulator patterns. The check
 * runs again on every access to the property, and any exception during it is logged and treated as
 * a real device.
 */
package com.garlero.riseliving.utils

import android.os.Build
import timber.log.Timber

class EmulationDetection {

    companion object {

        /**
         * A custom getter with no backing field, so nothing is cached between reads.
         */
        val isEmulatedDevice: Boolean
            get() = try {
                val manufacturer = Build.MANUFACTURER
                val brand = Build.BRAND
                val fingerprint = Build.FINGERPRINT
                val product = Build.PRODUCT
                val model = Build.MODEL
                val mBoard = Build.BOARD
                val mHost = Build.HOST
                val mDevice = Build.DEVICE

                Timber.d("EmulationDetection - checkForEmulator - MANUFACTURER: $manufacturer,BRAND: $brand, FINGERPRINT: $fingerprint, PRODUCT: $product,MODEL: $model, BOARD: $mBoard, HOST: $mHost, DEVICE: $mDevice,SYSTEM PROPERTY: ${SystemProperties.getProp("ro.kernel.qemu")}")
                // The first branch matches Google SDK phone images, such as fingerprint
                // "google/sdk_gphone64_..." ending ":userdebug/dev-keys" with product and model
                // starting "sdk_gphone64_". The second branch is a list of generic hints. Because
                // && binds tighter than ||, the board test pairs with the non-Xiaomi test, and
                // brand "generic" pairs with device "generic".
                val isEmulator = if (manufacturer == "Google" && brand == "google" && (fingerprint.startsWith("google/sdk_gphone_") && fingerprint.endsWith(":user/release-keys") && product.startsWith("sdk_gphone_") && model.startsWith("sdk_gphone_") || fingerprint.startsWith(
                        "google/sdk_gphone64_") && (fingerprint.endsWith(":userdebug/dev-keys") || fingerprint.endsWith(":user/release-keys")) && product.startsWith("sdk_gphone64_") && model.startsWith("sdk_gphone64_"))) true else if (fingerprint.startsWith("generic")
                    || fingerprint.startsWith("unknown")
                    || model.contains("google_sdk")
                    || model.contains("Emulator")
                    || model.contains("Android SDK built for x86")
                    || "QC_Reference_Phone" == mBoard && !manufacturer.equals(
                        "Xiaomi",
                        ignoreCase = true
                    ) || manufacturer.contains("Genymotion")
                    || mHost.startsWith("Build") || brand.startsWith("generic") && mDevice.startsWith(
                        "generic"
                    ) ||
                    "google_sdk" == product || (SystemProperties.getProp("ro.kernel.qemu") == "1")
                ) true else false
                if (!isEmulator) {
                    false
                } else {
                    Timber.d("EmulationDetection - isEmulatedDevice - App Running on Emulator")
                    true
                }
            } catch (e: Exception) {
                // Returning false here means a failed check lets the app behave as on a physical
                // device.
                Timber.e("EmulationDetection - checkForEmulator - errMessage: " + e.message)
                false
            }
    }
}
