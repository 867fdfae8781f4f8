/*
 * Wraps the server's REST interface for the SDK: a Retrofit client is built once from the
 * environment, login stores the returned UserData, and every other network call puts its access
 * token in a Bearer header. Each method returns its own response object instead of throwing. No
 * stored login gives LOGIN_EXPIRED, a status outside 2xx goes to Utility.getSDKError with the HTTP
 * code, and any exception inside the try becomes TIMEOUT carrying the exception message. login
 * must therefore succeed before the other calls, and clearCache undoes it. Card and firmware lists
 * are also written to local databases, and firmware downloads are hash-checked and saved under the
 * app's files directory.
 */
package com.tordafen.BluIDSDK.api

import android.content.Context
import android.net.Uri
import android.util.Log
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.models.AddMobileDeviceResponse
import com.tordafen.BluIDSDK.models.AuthorizeDeviceResponse
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.BluPOINTChallengeAdvance
import com.tordafen.BluIDSDK.models.CredentialType
import com.tordafen.BluIDSDK.models.DeviceAccessEvent
import com.tordafen.BluIDSDK.models.DeviceAccessEventResponse
import com.tordafen.BluIDSDK.models.DownloadFirmwareResponse
import com.tordafen.BluIDSDK.models.EditMobileDeviceResponse
import com.tordafen.BluIDSDK.models.FirmwareInfoResponse
import com.tordafen.BluIDSDK.models.GenerateAccessCodeRequest
import com.tordafen.BluIDSDK.models.GenerateAccessCodeResponse
import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.MobileDeviceInfo
import com.tordafen.BluIDSDK.models.PersonCardDetails
import com.tordafen.BluIDSDK.models.ReportDeviceFirmwareVersionResponse
import com.tordafen.BluIDSDK.models.UserCardsResponse
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.models.UserData
import com.tordafen.BluIDSDK.utils.Utility
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.HashMap

internal class BluSKYAPI(environment: BluIDSDK_Environment, private val m_context: Context) {
    private val TAG = "BluSKYAPI"

    /**
     * Retrofit-generated implementation of I_BluSKYAPI, built once in init, so the base URL cannot
     * change for the life of this object.
     */
    private val m_apiClient: I_BluSKYAPI

    /**
     * Set only by a successful login and reset by clearCache; every token-using method checks it
     * first and returns LOGIN_EXPIRED while it is null.
     */
    private var m_userData: UserData? = null

    init {
        val baseUrl: String
        // The when covers every environment, so baseUrl is always assigned; the three QA variants
        // share one host.
        when (environment) {
            BluIDSDK_Environment.PRODUCTION -> {
                baseUrl = "https://api.service.example/"
            }

            BluIDSDK_Environment.QA, BluIDSDK_Environment.QA_TEST_2, BluIDSDK_Environment.QA_TEST_3 -> {
                baseUrl = "https://qaapi.service.example/"
            }
        }

        // A base_url in the SDK's own preferences points the client elsewhere (a test server).
        val retrofit = Retrofit.Builder()
            .baseUrl(m_context.getSharedPreferences("BluIDSDK_db", Context.MODE_PRIVATE).getString("base_url", null) ?: baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        m_apiClient = retrofit.create(I_BluSKYAPI::class.java)
    }

    /**
     * Sends the challenge to the server, using its keySetId as the path or query value, and
     * returns the body on a 2xx status.
     */
    suspend fun authorizeDevice(challenge: BluPOINTChallengeAdvance): AuthorizeDeviceResponse {
        if (m_userData == null)
            return AuthorizeDeviceResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED), null)

        val bearerToken = "Bearer ${m_userData!!.accessToken}"
        try {
            val response = m_apiClient.authorizeDevice(challenge.keySetId, bearerToken, challenge)

            if (!response.isSuccessful) {
                return AuthorizeDeviceResponse(Utility.getSDKError(response.code()), null)
            }

            return AuthorizeDeviceResponse(null, response.body())

        } catch (e: Exception) {
            return AuthorizeDeviceResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null)
        }
    }

    /**
     * After this, every call except login returns LOGIN_EXPIRED until login succeeds again.
     */
    fun clearCache() {
        m_userData = null
    }

    suspend fun downloadFirmware(
        fileUrl: String,
        sha256Hash: String
    ): DownloadFirmwareResponse {

        if (m_userData == null)
            return DownloadFirmwareResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED), null, null)

        val bearerToken = "Bearer ${m_userData!!.accessToken}"
        try {

            // fileUrl is taken as relative and joined under "api/v1/" on the client's base URL, so
            // it must not start with a slash or host.
            val response = m_apiClient.download("api/v1/${fileUrl}", bearerToken)
            if (!response.isSuccessful) {
                Log.d(
                    TAG,
                    "Firmware download from server success ${response.message()} Code: ${response.code()}"
                )
                return DownloadFirmwareResponse(Utility.getSDKError(response.code()), null, null)
            }

            // bytes() reads the whole body into memory, which the hash check below needs anyway; a
            // null body counts as a failed save.
            val fileData = response.body()?.bytes()
            if (fileData == null) {
                Log.d(TAG, "downloadFirmware failed ${fileUrl}")
                return DownloadFirmwareResponse(
                    BluIDSDKError(BluIDSDKErrorType.DOWNLOAD_FAILED, "Failed to save file"),
                    null, null
                )
            }

            val fileHashDL = Utility.sha256(fileData)
            // Both hashes are uppercased first, so the comparison ignores letter case; any other
            // difference means the bytes were cut short or altered, and nothing is written.
            if (sha256Hash.uppercase() != fileHashDL.uppercase()) {
                Log.d(TAG, "DownloadFirmware failed | Download incomplete ${fileUrl}")
                return DownloadFirmwareResponse(
                    BluIDSDKError(BluIDSDKErrorType.DOWNLOAD_FAILED, "Download incomplete"),
                    null, null
                )
            }

            // Get File Name
            val filename = Uri.parse(fileUrl).getQueryParameter("fileName")

            // Save the file into the firmware directory
            val fwDownloadFile = File(m_context.filesDir, "fw")
            // Creates the "fw" folder under filesDir on first use; mkdir makes one level only,
            // which is enough because filesDir already exists.
            if (!fwDownloadFile.exists())
                fwDownloadFile.mkdir()

            var fwDownloadLocation = fwDownloadFile.absolutePath + File.separator
            // Rebuilding the path through File drops the trailing separator just added, so
            // fwDownloadLocation equals the folder's absolute path.
            fwDownloadLocation = File(fwDownloadLocation).path

            // The containment check runs only when a file name was found, and a name that would
            // land outside the "fw" folder stops the save.
            if (filename != null && !isInsideDirectory(fwDownloadFile, filename)) {
                Log.d(
                    TAG,
                    "downloadFirmware Failed ${fwDownloadLocation} ${filename}"
                )

                return DownloadFirmwareResponse(
                    BluIDSDKError(
                        BluIDSDKErrorType.DOWNLOAD_FAILED,
                        "Failed to save file"
                    ), null, null
                )
            }

            // Writes the verified bytes under the folder with the given name; a false result
            // becomes DOWNLOAD_FAILED.
            val downloaded = Utility.writeResponseBodyToDisk(fileData, fwDownloadLocation, filename)
            if (!downloaded) {
                Log.d(
                    TAG,
                    "downloadFirmware Failed ${fwDownloadLocation} ${filename}"
                )

                return DownloadFirmwareResponse(
                    BluIDSDKError(
                        BluIDSDKErrorType.DOWNLOAD_FAILED,
                        "Failed to save file"
                    ), null, null
                )
            }

            Log.d(
                TAG,
                "downloadFirmware Success ${fwDownloadLocation} ${filename}"
            )

            // The folder path and file name are returned separately, not joined, so the caller
            // combines them.
            return DownloadFirmwareResponse(null, fwDownloadFile.path, filename)

        } catch (e: Exception) {
            return DownloadFirmwareResponse(
                BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message),
                null, null
            )
        }
    }

    /**
     * Canonical paths resolve "." and ".." parts and links before comparing. With dir
     * ".../files/fw", name "a.bin" gives ".../files/fw/a.bin" and passes, while "../a.bin" gives
     * ".../files/a.bin" and fails. The appended separator also stops a sibling such as
     * ".../files/fw2" from matching.
     */
    private fun isInsideDirectory(dir: File, name: String): Boolean {
        val base = dir.canonicalFile
        val target = File(base, name).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    /**
     * Sends only the OS id and the new push token; mobileDeviceID is not put in the request.
     */
    suspend fun editMobileDevice(mobileDeviceID: String, firebaseToken: String): EditMobileDeviceResponse {
        if (m_userData == null)
            return EditMobileDeviceResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED))

        val bearerToken = "Bearer ${m_userData!!.accessToken}"
        val request = HashMap<String, String>()
        // The same fixed sMobileOSId value is sent here and in registerUserDevice.
        request["sMobileOSId"] = "69DD56D3-911A-4A39-8AFC-4A9859ACAC66"
        request["PushNotificationToken"] = firebaseToken

        try {
            val response = m_apiClient.editMobileDevice(bearerToken, request)
            if (!response.isSuccessful) {
                return EditMobileDeviceResponse(Utility.getSDKError(response.code()))
            }

            return EditMobileDeviceResponse(null)

        } catch (e: Exception) {
            return EditMobileDeviceResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message))
        }
    }

    suspend fun getFirmwareList(): FirmwareInfoResponse {
        if (m_userData == null)
            return FirmwareInfoResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED), null)

        val bearerToken = "Bearer ${m_userData!!.accessToken}"
        try {
            val response = m_apiClient.getFirmwareList(bearerToken)
            if (!response.isSuccessful) {
                return FirmwareInfoResponse(Utility.getSDKError(response.code()), null)
            }

            val firmwareList = response.body()

            // Each firmware entry is handed to its own Firmware helper for storage before the list
            // is returned; a null body stores nothing and returns null.
            firmwareList?.forEach { firmware ->
                val db = Firmware(m_context)
                db.addFirmwareDetails(firmware)
            }

            return FirmwareInfoResponse(null, firmwareList)

        } catch (e: Exception) {
            return FirmwareInfoResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null)
        }
    }

    suspend fun getUserCards(): UserCardsResponse {
        if (m_userData == null)
            return UserCardsResponse(
                BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED, "Login Required"),
                null
            )

        val bearerToken = "Bearer ${m_userData!!.accessToken}"
        try {
            val response = m_apiClient.userCards(bearerToken)

            if (!response.isSuccessful)
                return UserCardsResponse(Utility.getSDKError(response.code()), null)

            val responseBody = response.body()

            // Store to db
            val db = PersonCardDB(m_context)
            val cards = ArrayList<PersonCardDetails>()
            // The stored cards are cleared before the new ones are added, so the store matches
            // this response; if the body or its card list is null the store is left empty and an
            // empty list is returned.
            db.clearAllPersonCards()
            responseBody?.cards?.forEach { card ->
                cards.add(PersonCardDetails(card))
                db.addPersonCardDetails(card)
            }

            // The caller gets PersonCardDetails built from each card, while the database gets the
            // raw card object.
            return UserCardsResponse(null, cards)

        } catch (e: Exception) {
            return UserCardsResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null)
        }
    }

    suspend fun getUserCardsByID(userID: String, filter: CredentialType?): UserCardsResponse {
        if (m_userData == null)
            return UserCardsResponse(
                BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED, "Login Required"),
                null
            )

        val bearerToken = "Bearer ${m_userData!!.accessToken}"
        try {
            val response = m_apiClient.userCardsByID(bearerToken, userID)
            if (!response.isSuccessful) {
                return UserCardsResponse(Utility.getSDKError(response.code()), null)
            }

            val responseBody = response.body()

            // Store to db
            val db = PersonCardDB(m_context)
            val allCards = ArrayList<PersonCardDetails>()
            // As in getUserCards, the whole store is replaced with this user's cards before any
            // filtering.
            db.clearAllPersonCards()
            responseBody?.cards?.forEach { card ->
                allCards.add(PersonCardDetails(card))
                db.addPersonCardDetails(card)
            }

            // Filter based off param
            if (filter != null) {
                val filteredCreds = ArrayList(allCards.filter { cred -> cred.credentialType == filter })
                return UserCardsResponse(null, filteredCreds)
            }
            else
                return UserCardsResponse(null, allCards)

        } catch (e: Exception) {
            return UserCardsResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null)
        }
    }

    /**
     * Needs no stored token; login is the only method that sets m_userData.
     */
    suspend fun login(credentials: UserCredentials): LoginResponse {
        try {
            val response = m_apiClient.login(
                credentials.username,
                credentials.password,
                accessPassword = credentials.accessPassword
            )
            // A failed login returns before the assignment, so any earlier login stays in place.
            if (!response.isSuccessful) {
                return LoginResponse(Utility.getSDKError(response.code()), null)
            }

            // A 2xx reply with a null body stores null, so later calls report LOGIN_EXPIRED.
            m_userData = response.body()

            return LoginResponse(null, m_userData)

        } catch (e: Exception) {
            return LoginResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null)
        }
    }

    /**
     * Registers this phone with its model, OS version and push token, and returns the server's
     * reply body.
     */
    suspend fun registerUserDevice(mobileInfo: MobileDeviceInfo): AddMobileDeviceResponse {
        if (m_userData == null)
            return AddMobileDeviceResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED), null)

        val bearerToken = "Bearer ${m_userData!!.accessToken}"

        val request = HashMap<String, String>()
        request["DeviceModel"] = mobileInfo.deviceModel
        request["OSVersion"] = mobileInfo.osVersion
        request["sMobileOSId"] = "69DD56D3-911A-4A39-8AFC-4A9859ACAC66"
        request["PushNotificationToken"] = mobileInfo.firebaseToken

        try {
            val response = m_apiClient.addMobileDevice(bearerToken, request)
            if (!response.isSuccessful) {
                return AddMobileDeviceResponse(Utility.getSDKError(response.code()), null)
            }

            return AddMobileDeviceResponse(null, response.body())

        } catch (e: Exception) {
            return AddMobileDeviceResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null)
        }
    }

    /**
     * Passes the request object through unchanged as the request body and returns the generated
     * codes from the reply.
     */
    suspend fun generateAccessCodes(request: GenerateAccessCodeRequest): GenerateAccessCodeResponse {
        if (m_userData == null)
            return GenerateAccessCodeResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED), null)
        try {
            val response = m_apiClient.generateAccessCodes("Bearer ${m_userData!!.accessToken}", request)
            if (!response.isSuccessful) {
                return GenerateAccessCodeResponse(Utility.getSDKError(response.code()), null)
            }
            return GenerateAccessCodeResponse(null, response.body())
        } catch (e: Exception) {
            return GenerateAccessCodeResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null)
        }
    }

    /**
     * Reports one access event; a 2xx status is success and any body is ignored.
     */
    suspend fun sendDeviceAccessEvent(event: DeviceAccessEvent): DeviceAccessEventResponse {
        if (m_userData == null)
            return DeviceAccessEventResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED))
        try {
            val response = m_apiClient.sendDeviceAccessEvent("Bearer ${m_userData!!.accessToken}", event)
            if (!response.isSuccessful) {
                return DeviceAccessEventResponse(Utility.getSDKError(response.code()))
            }
            return DeviceAccessEventResponse(null)
        } catch (e: Exception) {
            return DeviceAccessEventResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message))
        }
    }

    /**
     * Reports which firmware version a device runs, keyed by its Bluetooth MAC address; success
     * carries no data, only the absence of an error.
     */
    suspend fun reportDeviceFirmwareVersion(
        versionID: String,
        macBLE: String
    ): ReportDeviceFirmwareVersionResponse {

        if (m_userData == null)
            return ReportDeviceFirmwareVersionResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED))

        val bearerToken = "Bearer ${m_userData!!.accessToken}"
        val request = HashMap<String, String>()
        request["sBluPointFirmwareVersionId"] = versionID
        request["BluetoothMACAddress"] = macBLE

        try {
            val response = m_apiClient.reportDeviceFirmwareVersion(bearerToken, request)
            if (!response.isSuccessful) {
                return ReportDeviceFirmwareVersionResponse(Utility.getSDKError(response.code()))
            }

            return ReportDeviceFirmwareVersionResponse(null)

        } catch (e: Exception) {
            return ReportDeviceFirmwareVersionResponse(
                BluIDSDKError(
                    BluIDSDKErrorType.TIMEOUT,
                    e.message
                )
            )
        }
    }
}
