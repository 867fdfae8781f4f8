package iot.security

import android.content.Context
import java.io.File
import java.security.SecureRandom

/**
 * Keeps the database password in a file of the app's private storage: the first call creates 32
 * random bytes, later calls read the same bytes back.
 */
object EncryptionKeyManager {

    private const val PASSWORD_LENGTH = 32

    fun loadOrCreatePassword(context: Context, fileName: String): ByteArray {
        val file = File(context.filesDir, fileName)
        if (file.exists() && file.length() == PASSWORD_LENGTH.toLong()) {
            return file.readBytes()
        }
        val password = ByteArray(PASSWORD_LENGTH).also { SecureRandom().nextBytes(it) }
        file.writeBytes(password)
        return password
    }
}
