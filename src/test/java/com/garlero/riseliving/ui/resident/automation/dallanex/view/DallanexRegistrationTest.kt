package com.garlero.riseliving.ui.resident.automation.dallanex.view

import androidx.security.crypto.MasterKey
import com.dallanex.kastlesdk.ble.pkoc.KSEncryptedPreferenceManager
import com.garlero.riseliving.AndroidKeyStoreProvider
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * At a property with Dallanex readers, a resident who agrees to mobile credentials gets the
 * mobile keys screen, whose Dallanex card asks for the PIN the reader service mails (ValidateUser);
 * the PIN typed in registers the phone (RegisterSdkMobileUserWithTempPin) and the card shows the key.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexRegistrationTest {

    @Test
    fun mailedPinRegistersThePhoneAndTheCardShowsTheKey() {
        val server = HostLogin.logIn()
        try {
            DallanexJobs.dallanexProperty(server)
            val keys = DallanexJobs.openMobileKeys(VendorJobs.acceptMobileAccess())

            DallanexJobs.typeMailedPin(keys, server)

            DallanexJobs.shownKey(keys)
            assertNull(server.dallanexRoutes.temporaryPin(HostLogin.RESIDENT))
        } finally {
            server.stop()
        }
    }

    @Test
    fun phoneRestoredWithoutItsKeystoreKeyRegisters() {
        val server = HostLogin.logIn()
        try {
            DallanexJobs.dallanexProperty(server)
            // The phone was restored from a backup: the readers SDK's encrypted preferences came
            // back, the keystore key they were written under did not.
            KSEncryptedPreferenceManager.sInstance = null
            KSEncryptedPreferenceManager.getInstance().setIVValue("00")
            AndroidKeyStoreProvider.keys.remove(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            KSEncryptedPreferenceManager.sInstance = null
            val keys = DallanexJobs.openMobileKeys(VendorJobs.acceptMobileAccess())

            DallanexJobs.typeMailedPin(keys, server)

            DallanexJobs.shownKey(keys)
        } finally {
            server.stop()
        }
    }
}
