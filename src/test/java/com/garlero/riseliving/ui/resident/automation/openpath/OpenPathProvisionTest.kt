package com.garlero.riseliving.ui.resident.automation.openpath

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.norvevik.mobileaccesscore.CredentialStore
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * OpenPath: a resident of a property with OpenPath registers there from the keys screen's
 * OpenPath card through the app's backend (which may refuse: the card says why and offers the step
 * again), whose setup token the OpenPath SDK takes to its cloud (validate, then use with the
 * phone's CSR); the provisioned user's session starts (switchUser) and lists the doors of their org.
 */
@RunWith(RobolectricTestRunner::class)
class OpenPathProvisionTest {

    @Test
    fun registeredResidentIsProvisionedAndStartsASession() {
        val server = HostLogin.logIn()
        try {
            val helper = OpenPathJobs.start(server)
            // The keys screen's OpenPath card offers the register step to a resident not yet registered.
            val app = RuntimeEnvironment.getApplication()
            val keys = Robolectric.buildActivity(MkaListActivity::class.java, Intent(app, MkaListActivity::class.java)).setup().get()
            val list = keys.findViewById<RecyclerView>(R.id.rvData)
            val register = { HostLogin.await { HostLogin.layOut(list); list.findViewById<TextView>(R.id.tvShowHideDoor)?.takeIf { it.tag == "register" && it.isShown } } }
            // While the property's managers have OpenPath off, the backend refuses the registration.
            server.enableIntegration("is_open_path_property", "false", null)
            register().performClick()
            HostLogin.waitFor { "OpenPath is not set up at this property." in HostLogin.shownTexts(keys.window.decorView) }
            server.enableIntegration("is_open_path_property", "true", null)
            register().performClick()
            OpenPathJobs.awaitSession(helper)
            assertEquals(server.openPath.opalOf(App.dataManager.userId), OpenpathMobileAccessCore.getInstance().userOpal)
            assertEquals(true, App.dataManager.isOpenPathProvisionSet())
            // The session brings the doors of the resident's org (its ACU's phone config and their
            // permission tokens), newest first as the helper lists them.
            val doors = HostLogin.await { helper.openPathDoorList.map { it.name }.takeIf { it.isNotEmpty() } }
            assertEquals(listOf("Pool Gate", "Main Entrance"), doors)
        } finally {
            server.stop()
        }
    }

    @Test
    fun storedCredentialFilesShowNoRepeatedText() {
        val server = HostLogin.logIn()
        try {
            // The store the SDK's service keeps a provisioned user's files in.
            val store = CredentialStore(RuntimeEnvironment.getApplication())
            val path = RuntimeEnvironment.getApplication().filesDir.toString() + "op-aws-credentials"
            // Two equal 16-byte blocks of text give no two equal blocks in the file, and read back.
            val text = "user-1,AKIA01234".repeat(2)
            store.writeEncrypted(text, path)
            val bytes = File(path).readBytes()
            assertNotEquals(bytes.copyOfRange(0, 16).toList(), bytes.copyOfRange(16, 32).toList())
            assertEquals(text, store.readDecryptedFile(path))
            // A file the store wrote before, in AES/ECB, still reads.
            val key = SecretKeySpec(store.getOrCreatePassword().toByteArray().copyOf(16), "AES")
            File(path).writeBytes(Cipher.getInstance("AES/ECB/PKCS7Padding").apply { init(Cipher.ENCRYPT_MODE, key) }.doFinal(text.toByteArray()))
            assertEquals(text, store.readDecryptedFile(path))
        } finally {
            server.stop()
        }
    }
}
