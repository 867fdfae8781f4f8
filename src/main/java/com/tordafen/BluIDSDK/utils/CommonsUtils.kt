/*
 * Stateless helpers for a BLE access SDK: they convert between integers, hex strings, UUIDs and
 * little-endian byte layouts, pack BLE power settings into one byte, parse date text to UTC epoch
 * milliseconds, encrypt and decrypt stored strings with AES-CBC using the key and IV held in
 * GlobalProperties, encrypt credential payloads with AES-CCM in fixed-size chunks, and resolve the
 * local files of a downloaded firmware version. Nearly everything sits in the companion object, so
 * no instance is needed. The crypto helpers register the BouncyCastle provider on every call, and
 * later registrations are ignored by Security.addProvider.
 */
package com.tordafen.BluIDSDK.utils

import android.content.Context
import android.util.Log
import com.tordafen.BluIDSDK.GlobalProperties
import com.tordafen.BluIDSDK.Integrator_Constants
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDKException
import com.tordafen.BluIDSDK.models.FirmwareFile
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import com.tordafen.BluIDSDK.models.GenericBLESettings
import java.io.File
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.Security
import java.security.spec.AlgorithmParameterSpec
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.experimental.and
import kotlin.experimental.or
import org.bouncycastle.jce.provider.BouncyCastleProvider

/**
 * Only getMinutes needs an instance, and it reads nothing from the constructor argument.
 */
class CommonsUtils(context: Context? = null) {
    /** Whole minutes from fromDate (epoch milliseconds) until now. */
    fun getMinutes(fromDate: Long): Long = (System.currentTimeMillis() - fromDate) / 60000

    companion object {
        // Per-device results of a multi-device firmware update: null means no error.
        val successfulErrorValue: BluIDSDKError? = null
        val inProgressErrorValue: BluIDSDKError? = null
        // Devices left after another device failed are not updated and get this error.
        val stopProcessErrorValue: BluIDSDKError? =
            BluIDSDKError(BluIDSDKErrorType.FIRMWARE_UPDATE_FAILED, "Update stopped after another device failed")
        fun byteArrayToInt(bytes: ByteArray): Int {
            var result = 0
            // Little-endian and signed: only the last byte keeps its sign, so a one-byte TX power of
            // 0xFC stays -4, as setBLEPower reads it.
            for (i in bytes.indices) {
                result = result or ((if (i == bytes.lastIndex) bytes[i].toInt() else bytes[i].toInt() and 0xFF) shl i * 8)
            }
            return result
        }

        /**
         * Takes two characters per byte, so "0aff" gives [0x0A, 0xFF] (0xFF is stored as -1).
         * Odd-length input decodes its last single character as a byte of its own, and any non-hex
         * character throws NumberFormatException. Reverses byteArrayToHexString.
         */
        fun decodeHex(data: String): ByteArray {
            return data.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        }

        /**
         * Unsigned little-endian: [0x01, 0x02] gives 0x0201 = 513, and 0xFF stays 255 because of
         * the mask. Results are only meaningful for up to 8 bytes, because longer input shifts
         * bytes past bit 63.
         */
        fun littleEndianConversion(bytes: ByteArray): Long {
            var result: Long = 0
            for (i in bytes.indices) {
                result = result or ((bytes[i].toLong() and 0xFFL) shl i * 8)
            }
            return result
        }

        /**
         * Least significant byte first, so 0x12345678u gives [0x78, 0x56, 0x34, 0x12], the layout
         * littleEndianConversion reads back.
         */
        fun uint32ToBytes(data: UInt): ArrayList<Byte> {
            var byteArray: ArrayList<Byte> = ArrayList()

            val firstByte = (data and 0xFFu).toByte()
            val secondByte = ((data.and(0xFF00u)) shr 8).toByte()
            val thirdByte = (data.and(0xFF0000u)).shr(16).toByte()
            val fourthByte = (data.and(0xFF000000u)).shr(24).toByte()
            byteArray.add(firstByte)
            byteArray.add(secondByte)
            byteArray.add(thirdByte)
            byteArray.add(fourthByte)
            return byteArray
        }


        /**
         * Bit 7 carries the enabled flag and the low bits carry the magnitude of the power. For
         * example, power -8 gives 0x88 when enabled and 0x08 when disabled.
         */
        fun muxBLESettings(bleSettings: GenericBLESettings): Byte {
            PrintLogger.logDebug("muxBleSettings TapValue : ",bleSettings.power.toString())
            // The sign is dropped here, so the receiver must treat the value as a negative level.
            // A magnitude above 127 is truncated by toByte before bit 7 is set or cleared.
            val powerBitsClear = Math.abs(bleSettings.power).toByte()
            PrintLogger.logDebug("muxBleSettings Byte TapValue : ",powerBitsClear.toString())
            val muxBLESettings: Byte = if (bleSettings.enabled) {
                powerBitsClear.or(0x80.toByte())
            } else {
                powerBitsClear.and(0x7F.toByte())
            }
            return muxBLESettings
        }

        // function implemented to remove the footprint of timezone and convert to Long
        @JvmStatic
        fun getEpoch(dateText:String):Long {
            var timeInEpoch : Long = 0
            for(format in GlobalProperties.DATE_FORMATS){
                try{
                    // Reads the text as a wall-clock time at UTC, so the device's time zone plays
                    // no part. A pattern with no time fields cannot produce a LocalDateTime and
                    // throws, which moves the loop on to the next pattern.
                    timeInEpoch = LocalDateTime.parse(dateText, DateTimeFormatter.ofPattern(format)).atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()
                }catch( e : Exception){
                    Log.e("Utils", "Failed to parse date string")
                }
                // Zero marks "not parsed yet", so the first pattern that parses wins. Text that
                // parses to exactly 1970-01-01T00:00 also reads as zero and keeps the loop going.
                // If no pattern fits, the method returns 0.
                if(timeInEpoch != (0).toLong()){
                    break
                }
            }
            return timeInEpoch
        }

        /**
         * Two lowercase hex digits per byte, with negative bytes shown unsigned, so -1 gives "ff".
         */
        fun byteArrayToHexString(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

        /**
         * Expects the Base64 output of encryptAES made with the same GlobalProperties key and IV.
         * A bad Base64 string, wrong padding or wrong key is caught and turns into null rather
         * than an exception.
         */
        fun decryptAES(data: String): String?{
            val ivStr = GlobalProperties.DB_AES_IV
            val keyStr = GlobalProperties.DB_AES_KEY
            try {
                Security.addProvider(BouncyCastleProvider())
                val iv: AlgorithmParameterSpec = IvParameterSpec(ivStr)
                val decipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
                val newKey = SecretKeySpec(keyStr, "AES")
                decipher.init(Cipher.DECRYPT_MODE, newKey, iv)
                val decodedEncrypted: ByteArray = Base64.getDecoder().decode(data)
                val decrypted: ByteArray = decipher.doFinal(decodedEncrypted)
                // Builds the string with the platform default charset, matching encryptAES's
                // toByteArray.
                return String(decrypted)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Encrypts the text with AES-CBC and PKCS5 padding, then Base64-encodes the ciphertext.
         * Any failure is printed and null is returned.
         */
        fun encryptAES(data: String):String?{
            val ivStr = GlobalProperties.DB_AES_IV
            val keyStr = GlobalProperties.DB_AES_KEY
            var encValue: ByteArray? = null
            try {
                Security.addProvider(BouncyCastleProvider())
                val iv: AlgorithmParameterSpec = IvParameterSpec(ivStr)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
                val key: SecretKey = SecretKeySpec(keyStr, "AES")
                cipher?.init(Cipher.ENCRYPT_MODE, key, iv)
                encValue = cipher?.doFinal(data.toByteArray())
                val enc: ByteArray = Base64.getEncoder().encode(encValue)
                return String(enc)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Writes the UUID as 16 big-endian bytes, most significant half first. A malformed string
         * makes UUID.fromString throw, so null is never returned. parseUUID reverses it.
         */
        fun uuidToBytes(uuidString: String): ByteArray? {
            // Create a UUID object from the string
            val uuid = UUID.fromString(uuidString)

            // Create a byte buffer with 16 bytes
            val buffer = ByteBuffer.wrap(ByteArray(16))

            // Put the most significant and least significant bits into the buffer
            buffer.putLong(uuid.mostSignificantBits)
            buffer.putLong(uuid.leastSignificantBits)

            // Return the byte array
            return buffer.array()
        }
        /**
         * Rejects any length other than 16 before reading, so a short array cannot underflow the
         * buffer.
         */
        fun parseUUID(uuidBytes: ByteArray): String {
            if (uuidBytes.size != 16) throw BluIDSDKException(BluIDSDKError(
                BluIDSDKErrorType.INVALID_INPUT,
                "Invalid Input"
            ))
            val bb = ByteBuffer.wrap(uuidBytes)
            val high = bb.long
            val low = bb.long
            return UUID(high, low).toString()
        }

        /**
         * Cuts the credentials into 24-byte chunks and encrypts each with a separate doFinal call,
         * using a 32-bit tag and a fixed 13-byte nonce, then joins the results. If getInstance or
         * init fails, the error is only printed and the cipher stays null or unusable.
         */
        fun encryptCCMCredentials(key: ByteArray, credentials: ByteArray): ByteArray? {
            Security.addProvider(BouncyCastleProvider())
            val chunkSize = 24

            val authTagLengthBits = 32
            val iv = byteArrayOf(-85, 18, 69, 100, -3, -60, 34, -14, -126, -107, 35, 86, 114)

            val spec: AlgorithmParameterSpec = GCMParameterSpec(authTagLengthBits, iv)
            var cipher: Cipher? = null
            try {
                cipher = Cipher.getInstance("AES/CCM/NoPadding")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: NoSuchPaddingException) {
                e.printStackTrace()
            }

            val newKey: Key = SecretKeySpec(key, "AES")
            try {
                cipher?.init(Cipher.ENCRYPT_MODE, newKey, spec)
            } catch (e: InvalidAlgorithmParameterException) {
                e.printStackTrace()
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
            }

            val block = ByteArray(chunkSize)
            for (i in 0 until chunkSize) {
                block[i] = 0
            }
            // A chunk is encrypted only when index i starts the next chunk, so the last chunk is
            // never flushed inside the loop. The block is not cleared between chunks.
            var ccmCredentials = ByteArray(0)
            for (i in credentials.indices) {
                val modIndex = i % chunkSize
                if (modIndex == 0) {
                    if (i != 0) {
                        val encryptedBlock = cipher?.doFinal(block)
                        if (encryptedBlock != null) {
                            ccmCredentials = ccmCredentials.plus(encryptedBlock)
                        }
                    }
                }
                block[modIndex] = credentials[i]
            }
            if (cipher != null) {
                // The last chunk is cut to its first 12 bytes. With 36 credential bytes, one full
                // 24-byte chunk and then 12 bytes are encrypted. With empty credentials, 12 zero
                // bytes are encrypted. If the cipher is null, the result is an empty array.
                ccmCredentials = ccmCredentials.plus(cipher.doFinal(block.copyOfRange(0, 12)))
            }
            return ccmCredentials
        }

        /**
         * Keeps only the true entries, so [true, false, true] gives [true, true]. The result's
         * size is the count of true values.
         */
        fun filterDevices(devices: ArrayList<Boolean>): ArrayList<Boolean> {
            val filteredDevices = ArrayList<Boolean>()
            for (device in devices) {
                if (device) {
                    filteredDevices.add(device)
                }
            }
            return filteredDevices
        }

        /**
         * A null array gives an empty list instead of an error.
         */
        fun byteArrayToWrapperList(byteArray: ByteArray?): ArrayList<Byte> {
            val byteList = ArrayList<Byte>()
            if (byteArray != null) {
                for (b in byteArray) {
                    byteList.add(b)
                }
            }
            return byteList
        }

        /**
         * Returns exactly one of these: an error with an empty list, or a null error with the
         * version's files. An unknown version gives NOT_FOUND, and a version not marked downloaded
         * gives FIRMWARE_UPDATE_FAILED.
         */
        fun getFirmwareFiles(firmwareDB: Firmware, version: String): FirmwareFilesResponse {
            var filesResponse: FirmwareFilesResponse
            firmwareDB.getFirmwareDetails(version)?.let { fwInfo ->
                if (fwInfo.isDownloaded == true) {
                    var files = ArrayList<FirmwareFile>()
                    for (file in fwInfo.files) {

                        val filePath = file.filePath
                        val fileName = file.fileName
                        val firmwareFile = File("$filePath/$fileName")
                        // A single missing file aborts the whole lookup, so callers never receive
                        // a partial list.
                        if(!firmwareFile.exists()) {
                            return FirmwareFilesResponse(BluIDSDKError(BluIDSDKErrorType.FIRMWARE_UPDATE_FAILED, "Firmware file not found"), ArrayList())
                        }
                        //if the current file is the stack firmware type && if there are already elements in files, it is added at the top of the array list.
                        if (file.firmwareType.equals(Integrator_Constants.FIRMWARE_STACK_GUID, ignoreCase = true) && files.isNotEmpty()) {
                            files.add(0, file)
                        } else {
                            files.add(file)
                        }
                    }
                    filesResponse = FirmwareFilesResponse(null, files)

                    return filesResponse
                } else return FirmwareFilesResponse(
                    BluIDSDKError(
                        BluIDSDKErrorType.FIRMWARE_UPDATE_FAILED,
                        "Firmware is not downloaded"
                    ), ArrayList()
                )
            }
            return FirmwareFilesResponse(
                BluIDSDKError(
                    BluIDSDKErrorType.NOT_FOUND,
                    "Provided firmware version is unavailable"
                ), ArrayList()
            )
        }

        /**
         * Returns false both when the file is absent and when the delete fails.
         */
        fun deleteFile(filePath: String, fileName: String): Boolean {
            val path = "$filePath/$fileName"
            val file = File(path)

            if (file.exists()) {
                return file.delete()
            } else {
                return false
            }
        }

        fun isMACFormat(macAddress: String): Boolean {
            // Accepts exactly 12 hex digits with no separators, so "AABBCCDDEEFF" passes and
            // "AA:BB:CC:DD:EE:FF" fails.
            val macRegex = "^[0-9A-Fa-f]{12}$".toRegex()
            return macRegex.matches(macAddress)
        }
    }
}
