/*
 * Decides whether a tapped device can be used as a Telmetia lock, returning it or null. Only a
 * Telmetia device with an authorized reader qualifies; when Telmetia 2 lock support is off it is
 * returned without further checks, otherwise it also needs a non-null AlDevice. Every path clears
 * the scanning device mapping before returning.
 */
package com.dallanex.kastlesdk.telmetia;

import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.KSBLEDeviceTappedBuilder;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/*
 * This class checks the tapped device and returns it when it can be used as an Telmetia lock
 */
public class KSBLETelmetiaTappedBuilder implements KSBLEDeviceTappedBuilder {
    @Override
    public KSBLEDevice buildTappedDeviceInstance(KSBLEDevice bleDevice) {
        KSBLEDevice telmetiaDevice = null;
        if (bleDevice instanceof KSBLETelmetiaDevice && bleDevice.getAuthorizeReader() != null) {
            KSBLETelmetiaDevice dallanexTappedDevice = (KSBLETelmetiaDevice)bleDevice;
            // This early return skips the AlDevice check entirely, so the mapping is cleared here
            // as well.
            if(!KSAppPreference.isTelmetia2LocksSupported()){
                KSBLEServiceDataModel.getInstance().clearScanningDeviceMapping();
                return bleDevice;
            }
            if (dallanexTappedDevice.getAlDevice() != null) {
                telmetiaDevice = bleDevice;
                DallanexLogger.i("KSBLETelmetiaTappedBuilder", "Connect to Telmetia Lock");
            }
        }
        KSBLEServiceDataModel.getInstance().clearScanningDeviceMapping();
        return telmetiaDevice;
    }
}
