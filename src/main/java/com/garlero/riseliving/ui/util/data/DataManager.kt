/*
 * Keeps the app's persisted state as typed values under fixed string keys in one injected
 * SharedPreferences, through getter and setter functions and, at the end, Kotlin properties that
 * wrap them. Byte arrays such as tokens, cookies and their cipher IVs are stored as Base64 text
 * and decoded on read; nothing here encrypts. Every setter puts into the single editor made in
 * init and commits at once, so each call is a synchronous write. Compound methods such as
 * clearAllData and updateAuthTokenInfo chain setters with removals. Without preferences, getters
 * return their defaults or null and setters do nothing.
 */
package com.garlero.riseliving.ui.util.data

import android.content.SharedPreferences
import android.util.Base64
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.utils.LocaleHelper
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

@Module
@InstallIn(SingletonComponent::class)
open class DataManager @Inject constructor(val loginSharedPreferences: SharedPreferences?) {
    /**
     * All setters share this one editor. commit() writes synchronously on the calling thread.
     * Because edits build up on this shared object, a put that is not followed by its own commit
     * is written by the next commit from any method.
     */
    var editor: SharedPreferences.Editor? = null

    /**
     * This block runs after the field initializer, so editor is always null at this point. It
     * becomes the preferences' editor, or stays null when no SharedPreferences was injected, and
     * in that case every setter does nothing.
     */
    init {
        if (editor == null) {
            editor = loginSharedPreferences?.edit()
        }
    }
    /**
     * Decodes the Base64 text written by the ByteArray overload of setAuthBearerToken or by
     * updateAuthTokenInfo. An absent key gives null, and text that is not valid Base64 makes
     * Base64.decode throw IllegalArgumentException.
     */
    fun getAuthBearerToken(): ByteArray? {
        val base64Encoded = loginSharedPreferences?.getString("AUTH_BEARER_TOKEN", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    /**
     * Base64.DEFAULT breaks the encoded text into lines of 76 characters, and the DEFAULT decode
     * in the getter skips those breaks, so the bytes come back unchanged. This overload writes
     * AUTH_BEARER_TOKEN, while the String overload further down writes auth_token, so the argument
     * type decides which key changes.
     */
    fun setAuthBearerToken(authToken : ByteArray){
        editor?.putString("AUTH_BEARER_TOKEN", Base64.encodeToString(authToken, Base64.DEFAULT))
        editor?.commit()
    }

    /**
     * The IV has its own key. updateAuthTokenInfo rewrites or removes the token but never this IV,
     * so the two change independently. This getter is spelled Chiper, and setAuthCipherIV writes
     * the same key.
     */
    fun getAuthChiperIV(): ByteArray? {
        val base64Encoded =
            loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_AUTH", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    fun setAuthCipherIV(iv: ByteArray) {
        editor?.putString("KEY_INITIALIZATION_VECTOR_AUTH", Base64.encodeToString(iv, Base64.DEFAULT))
        editor?.commit()
    }

    /**
     * An absent key and a stored 0 both read as 0. The result is also 0 when no preferences exist.
     */
    fun getAuthBearerTokenExpirationTime(): Long {
        return loginSharedPreferences?.getLong("AUTH_BEARER_TOKEN_EXPIRATION_TIME", 0) ?: 0L
    }

    /**
     * Writes only the expiry. updateAuthTokenInfo writes it together with the three token keys in
     * a single commit.
     */
    fun setAuthBearerTokenExpirationTime(time: Long) {
        editor?.putLong("AUTH_BEARER_TOKEN_EXPIRATION_TIME", time)
        editor?.commit()
    }

    /**
     * Uses the same decode path as getAuthBearerToken. updateAuthTokenInfo removes this key when
     * it is given a null refresh token.
     */
    fun getRefreshToken(): ByteArray? {
        val base64Encoded =
            loginSharedPreferences?.getString("REFRESH_TOKEN_AUTH", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    fun setRefreshToken(refreshToken: ByteArray) {
        editor?.putString("REFRESH_TOKEN_AUTH", Base64.encodeToString(refreshToken, Base64.DEFAULT))
        editor?.commit()
    }

    /**
     * Pairs with setRefreshCipherIV, which writes the same key under the Cipher spelling. The
     * refreshChiperIV and refreshCipherIV properties both read it.
     */
    fun getRefreshChiperIV(): ByteArray? {
        val base64Encoded =
            loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_REFRESH", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    fun setRefreshCipherIV(iv: ByteArray) {
        editor?.putString("KEY_INITIALIZATION_VECTOR_REFRESH", Base64.encodeToString(iv, Base64.DEFAULT))
        editor?.commit()
    }

    /**
     * Despite the parameter name, this writes XSRF_TOKEN, not COOKIES. It needs a non-null array,
     * so the key is removed through remove("XSRF_TOKEN") or clearAllData.
     */
    fun setXSRFToken(cookies: ByteArray) {
        editor?.putString("XSRF_TOKEN", Base64.encodeToString(cookies, Base64.DEFAULT))
        editor?.commit()
    }

    fun setXSRFTokenCipherIV(iv: ByteArray) {
        editor?.putString("KEY_INITIALIZATION_VECTOR_XSRF_TOKEN", Base64.encodeToString(iv, Base64.DEFAULT))
        editor?.commit()
    }

    fun getXSRFToken(): ByteArray? {
        val base64Encoded = loginSharedPreferences?.getString("XSRF_TOKEN", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    fun getXSRFTokenChiperIV(): ByteArray? {
        val base64Encoded =
            loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_XSRF_TOKEN", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    /**
     * Unlike most byte setters, this one accepts null. putString with a null value removes
     * COOKIES, so getCookies then returns null rather than an empty array. The cookies property
     * assigns through here, so it also clears the key on null.
     */
    fun setCookies(cookies: ByteArray?) {
        if (cookies != null) {
            editor?.putString("COOKIES", Base64.encodeToString(cookies, Base64.DEFAULT))
        } else {
            editor?.putString("COOKIES", null)
        }
        editor?.commit()
    }

    /**
     * Follows the same null rule as setCookies: a null IV removes
     * KEY_INITIALIZATION_VECTOR_COOKIES instead of storing an empty value.
     */
    fun setCookiesCipherIV(iv: ByteArray?) {
        if (iv != null) {
            editor?.putString(
                "KEY_INITIALIZATION_VECTOR_COOKIES",
                Base64.encodeToString(iv, Base64.DEFAULT)
            )
        } else {
            editor?.putString("KEY_INITIALIZATION_VECTOR_COOKIES", null)
        }
        editor?.commit()
    }

    fun getCookies(): ByteArray? {
        val base64Encoded = loginSharedPreferences?.getString("COOKIES", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    fun getCookiesChiperIV(): ByteArray? {
        val base64Encoded =
            loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_COOKIES", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    /**
     * Reads the lower-camel key encodedQRCode. The decode throws IllegalArgumentException if the
     * stored text is not Base64.
     */
    fun getQrCodeValue(): ByteArray? {
        val base64Encoded = loginSharedPreferences?.getString("encodedQRCode", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    /**
     * A null argument makes the let yield null, and putString then removes encodedQRCode, so one
     * call both stores and clears. A non-null array is Base64-encoded first.
     */
    fun setQrCodeValue(qrCodeValue: ByteArray?) {
        editor?.putString("encodedQRCode", qrCodeValue?.let { Base64.encodeToString(it, Base64.DEFAULT) })
        editor?.commit()
    }

    fun getQRCodeCipherIV(): ByteArray? {
        val base64Encoded =
            loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_QR_CODE", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    fun setQRCodeCipherIV(iv: ByteArray) {
        editor?.putString("KEY_INITIALIZATION_VECTOR_QR_CODE", Base64.encodeToString(iv, Base64.DEFAULT))
        editor?.commit()
    }

    fun getPackagePinCodeValue(): ByteArray? {
        val base64Encoded = loginSharedPreferences?.getString("encodedPackagePinCode", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    /**
     * Works like setQrCodeValue: null removes encodedPackagePinCode, and any other array is stored
     * as Base64 text.
     */
    fun setPackagePinCodeValue(packagePinCodeValue: ByteArray?) {
        editor?.putString("encodedPackagePinCode", packagePinCodeValue?.let { Base64.encodeToString(it, Base64.DEFAULT) })
        editor?.commit()
    }

    /**
     * The IV setter below takes only non-null arrays, so this key is cleared through remove or
     * clearAllData, not by passing null.
     */
    fun getPackagePinCodeCipherIV(): ByteArray? {
        val base64Encoded =
            loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_PACKAGE_PIN_CODE", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    fun setPackagePinCodeCipherIV(iv: ByteArray) {
        editor?.putString("KEY_INITIALIZATION_VECTOR_PACKAGE_PIN_CODE", Base64.encodeToString(iv, Base64.DEFAULT))
        editor?.commit()
    }

    /**
     * Decodes SALTO_SVN_MKEY_DATA. Once resetSaltoSvnMkeyData removes that key, this returns null.
     */
    fun getSaltoSvnMKeyData(): ByteArray? {
        val base64Encoded = loginSharedPreferences?.getString("SALTO_SVN_MKEY_DATA", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    /**
     * Returns the text exactly as setSaltoSvnMkeySavedDate stored it, with no parsing.
     * resetSaltoSvn stores "", which reads the same as an absent key or missing preferences.
     */
    fun getSaltoSvnMkeySavedDate(): String {
        return loginSharedPreferences?.getString("SALTO_SVN_MKEY_DATA_SAVE_DATE", "") ?: ""
    }

    /**
     * setSaltoSvnMkeyExpiration(null) stores 0. A cleared expiry, an absent key and missing
     * preferences therefore all read 0.
     */
    fun getSaltoSvnMkeyExpiration(): Long {
        return loginSharedPreferences?.getLong("SALTO_SVN_MKEY_DATA_EXPIRATION", 0) ?: 0L
    }

    fun getSaltoSvnMkeyCipherIV(): ByteArray? {
        val base64Encoded =
            loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_SALTO_SVN_MKEY", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    /**
     * Uses a different IV key from KEY_INITIALIZATION_VECTOR_SALTO_SVN_MKEY above.
     * resetSaltoMkeyData and resetSaltoSvnMkeyData remove only their data keys, so both IVs stay
     * stored.
     */
    fun getMkeyCipherIV(): ByteArray? {
        val base64Encoded =
            loginSharedPreferences?.getString("KEY_INITIALIZATION_VECTOR_SALTO_MKEY", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    fun setMkeyCipherIV(iv: ByteArray) {
        editor?.putString("KEY_INITIALIZATION_VECTOR_SALTO_MKEY", Base64.encodeToString(iv, Base64.DEFAULT))
        editor?.commit()
    }

    /**
     * Stores whatever text the caller has formatted. resetSaltoSvn passes "" to blank it.
     */
    fun setSaltoSvnMkeySavedDate(saltoSvnMkeySavedDate: String) {
        editor?.putString("SALTO_SVN_MKEY_DATA_SAVE_DATE", saltoSvnMkeySavedDate)
        editor?.commit()
    }

    /**
     * A null expiry is stored as 0, which is the same value the getter returns for an absent key.
     */
    fun setSaltoSvnMkeyExpiration(expirationTime: Long?) {
        editor?.putLong("SALTO_SVN_MKEY_DATA_EXPIRATION", expirationTime ?: 0L)
        editor?.commit()
    }

    fun setSaltoSvnMkeyCipherIV(iv: ByteArray) {
        editor?.putString("KEY_INITIALIZATION_VECTOR_SALTO_SVN_MKEY", Base64.encodeToString(iv, Base64.DEFAULT))
        editor?.commit()
    }

    fun setSaltoSvnMKeyData(mKey: ByteArray) {
        editor?.putString("SALTO_SVN_MKEY_DATA", Base64.encodeToString(mKey, Base64.DEFAULT))
        editor?.commit()
    }

    /**
     * Decodes SALTO_MKEY_DATA. resetSalto removes that key through resetSaltoMkeyData, and after
     * that this returns null.
     */
    fun getSaltoMKeyData(): ByteArray? {
        val base64Encoded = loginSharedPreferences?.getString("SALTO_MKEY_DATA", null)
        return base64Encoded?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    fun setSaltoMKeyData(mKey: ByteArray) {
        editor?.putString("SALTO_MKEY_DATA", Base64.encodeToString(mKey, Base64.DEFAULT))
        editor?.commit()
    }

    /**
     * The default is "", so null comes back only when there are no preferences. Passing null to
     * the setter removes the key, and the next read gives "" again. Most String getters below
     * follow this pattern.
     */
    fun getValetAssignmentCategoryId(): String? {
        return loginSharedPreferences?.getString("valet_assignment_category_id", "")
    }

    fun setValetAssignmentCategoryId(valetAssignmentCategoryId: String?) {
        editor?.putString("valet_assignment_category_id", valetAssignmentCategoryId)
        editor?.commit()
    }

    fun getResidentRoleId(): String? {
        return loginSharedPreferences?.getString("resident_roles_id", "")
    }

    fun setResidentRoleId(residentRoleId: String?) {
        editor?.putString("resident_roles_id", residentRoleId)
        editor?.commit()
    }

    fun getStaffRoleId(): String? {
        return loginSharedPreferences?.getString("staff_roles_id", "")
    }

    fun setStaffRoleId(staffRoleId: String?) {
        editor?.putString("staff_roles_id", staffRoleId)
        editor?.commit()
    }

    /**
     * clearAllData keeps this key and calls resetSalto, which sets it to true. After a full clear
     * this therefore reads true, while most other flags fall back to their defaults.
     */
    fun isSaltoLoginRequired(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_SALTO_LOGIN_REQUIRED", false) ?: false
    }

    fun setSaltoLoginRequired(isSaltoLoginRequired: Boolean) {
        editor?.putBoolean("IS_SALTO_LOGIN_REQUIRED", isSaltoLoginRequired)
        editor?.commit()
    }

    /**
     * resetSalto sets this flag to false.
     */
    fun isSaltoUserLoggedIn(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_SALTO_USER_LOGGED_IN", false) ?: false
    }

    fun setSaltoUserLoggedIn(isSaltoUserLoggedIn: Boolean) {
        editor?.putBoolean("IS_SALTO_USER_LOGGED_IN", isSaltoUserLoggedIn)
        editor?.commit()
    }

    fun getSaltoUserEmailId(): String? {
        return loginSharedPreferences?.getString("SALTO_USER_EMAIL", "")
    }

    fun setSaltoUserEmailId(saltoUserEmailId: String?) {
        editor?.putString("SALTO_USER_EMAIL", saltoUserEmailId)
        editor?.commit()
    }

    /**
     * resetSalto passes null, which removes the key, so this then reads "".
     */
    fun getSaltoSdkApiKey(): String? {
        return loginSharedPreferences?.getString("SALTO_SDK_API_KEY", "")
    }

    fun setSaltoSdkApiKey(saltoSdkApiKey: String?) {
        editor?.putString("SALTO_SDK_API_KEY", saltoSdkApiKey)
        editor?.commit()
    }

    /**
     * Reads IS_SALTO_USER, which setSaltoUserRegistered writes. The isSaltoUser and
     * saltoUserRegistered properties both map to this key.
     */
    fun isSaltoUser(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_SALTO_USER", false) ?: false
    }

    fun setSaltoUserRegistered(isSaltoUser: Boolean) {
        editor?.putBoolean("IS_SALTO_USER", isSaltoUser)
        editor?.commit()
    }

    /**
     * Reads email_already_exist, which setSaltoUserEmailExist writes. resetSalto sets it to false.
     */
    fun isSaltoEmailExist(): Boolean {
        return loginSharedPreferences?.getBoolean("email_already_exist", false) ?: false
    }

    fun setSaltoUserEmailExist(isSaltoUser: Boolean) {
        editor?.putBoolean("email_already_exist", isSaltoUser)
        editor?.commit()
    }

    fun isSaltoSvnUser(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_SALTO_SVN_USER", false) ?: false
    }

    fun setSaltoSvnUser(isSaltoSvnUser: Boolean) {
        editor?.putBoolean("IS_SALTO_SVN_USER", isSaltoSvnUser)
        editor?.commit()
    }

    /**
     * Defaults to true. Until setSaltoSvnSwipeDoorDemoShow stores false, an absent key and missing
     * preferences both read true.
     */
    fun isShowSaltoSvnSwipeDoorDemo(): Boolean {
        return loginSharedPreferences?.getBoolean("SHOW_SALTO_SVN_DOOR_SWIPE_DEMO", true) ?: true
    }

    /**
     * isShowSaltoSvnSwipeDoorDemo returns the stored value, so passing false is what turns that
     * reported flag off.
     */
    fun setSaltoSvnSwipeDoorDemoShow(isSaltoSwipeDemoShown: Boolean) {
        editor?.putBoolean("SHOW_SALTO_SVN_DOOR_SWIPE_DEMO", isSaltoSwipeDemoShown)
        editor?.commit()
    }

    /**
     * resetHidData stores "", which reads the same as an absent key.
     */
    fun getHidInvitationCode(): String? = loginSharedPreferences?.getString("hidInvitationCode", "")

    fun setHIDInvitationCode(hidInvitationCode: String) {
        editor?.putString("hidInvitationCode", hidInvitationCode)
        editor?.commit()
    }

    fun isHidCardCodeExist(): Boolean {
        return loginSharedPreferences?.getBoolean("HID_CARD_EXIST", false) ?: false
    }

    fun setHidCardCodeExist(isHidCardCodeExist: Boolean) {
        editor?.putBoolean("HID_CARD_EXIST", isHidCardCodeExist)
        editor?.commit()
    }

    /**
     * setHidDataFromOldSetup sets this to true and resetHidData clears it. clearAllData also
     * restores the value it read before its wipe when mobile access was wanted.
     */
    fun isHidEndPointSetup(): Boolean = loginSharedPreferences?.getBoolean("HID_END_POINT_SETUP", false) ?: false

    fun setHidEndPointSetup(isHidEndPointSetup: Boolean) {
        editor?.putBoolean("HID_END_POINT_SETUP", isHidEndPointSetup)
        editor?.commit()
    }

    /**
     * Changes by the same three paths as isHidEndPointSetup: set by setHidDataFromOldSetup,
     * cleared by resetHidData, and restored by clearAllData.
     */
    fun isHidCardSaved(): Boolean = loginSharedPreferences?.getBoolean("HID_CARD_SAVED", false) ?: false

    fun setHidCardSaved(isHidCardSaved: Boolean) {
        editor?.putBoolean("HID_CARD_SAVED", isHidCardSaved)
        editor?.commit()
    }

    /**
     * resetHidData sets this flag to false.
     */
    fun isHidCardRevoked(): Boolean = loginSharedPreferences?.getBoolean("IS_HID_CARD_REVOKED", false) ?: false

    fun setHidCardRevoked(isHidCardRevoked: Boolean) {
        editor?.putBoolean("IS_HID_CARD_REVOKED", isHidCardRevoked)
        editor?.commit()
    }

    fun isNeedToShowHidKeyRevokedMsg(): Boolean = loginSharedPreferences?.getBoolean("SHOW_HID_KEY_REVOKED_MESSAGE", false) ?: false

    fun setNeedToShowHidKeyRevokedMsg(isNeedToShowHidKeyRevokedMsg: Boolean) {
        editor?.putBoolean("SHOW_HID_KEY_REVOKED_MESSAGE", isNeedToShowHidKeyRevokedMsg)
        editor?.commit()
    }

    fun isBluboxCredentialReceived(): Boolean = loginSharedPreferences?.getBoolean("IS_BLUBOX_CREDENTIAL_RECEIVED", false) ?: false

    fun setBluboxCredentialReceived(isBluboxCredentialReceived: Boolean) {
        editor?.putBoolean("IS_BLUBOX_CREDENTIAL_RECEIVED", isBluboxCredentialReceived)
        editor?.commit()
    }

    /**
     * Reads 0 when the key is absent or there are no preferences. Otherwise it returns whatever
     * setBluboxTokenTime last stored, with no conversion here.
     */
    fun getBluboxTokenTime(): Long {
        return loginSharedPreferences?.getLong("BLUBOX_BOX_TOKEN_TIME", 0) ?: 0L
    }

    fun setBluboxTokenTime(bluboxTokenTime: Long) {
        editor?.putLong("BLUBOX_BOX_TOKEN_TIME", bluboxTokenTime)
        editor?.commit()
    }

    fun getBluBoxIssuedBy(): String = loginSharedPreferences?.getString("ISSUED_BY", "") ?: ""

    fun setBluBoxIssuedBy(issuedBy: String) {
        editor?.putString("ISSUED_BY", issuedBy)
        editor?.commit()
    }

    fun isBluboxUser(): Boolean = loginSharedPreferences?.getBoolean("IS_BLUBOX_USER", false) ?: false

    fun setBluboxUser(isBluboxUser: Boolean) {
        editor?.putBoolean("IS_BLUBOX_USER", isBluboxUser)
        editor?.commit()
    }

    /**
     * clearAllData keeps this key only when App.dbHelper.isBluBoxUserAndProperty() returns true.
     * Otherwise the wipe deletes it and this reads false.
     */
    fun isBluboxUserLoggedIn(): Boolean = loginSharedPreferences?.getBoolean("IS_BLUBOX_USER_LOGGED_IN", false) ?: false

    fun setBluboxUserLoggedIn(isBluboxUserLoggedIn: Boolean) {
        editor?.putBoolean("IS_BLUBOX_USER_LOGGED_IN", isBluboxUserLoggedIn)
        editor?.commit()
    }

    fun getBluBoxCardNumber(): String = loginSharedPreferences?.getString("EXTERNAL_CARD_NUMBER", "") ?: ""
    fun setBluBoxCardNumber(externalCardNumber: String) {
        editor?.putString("EXTERNAL_CARD_NUMBER", externalCardNumber)
        editor?.commit()
    }

    /**
     * resetVingCardData stores "", which reads the same as an absent key.
     */
    fun getVingCardInvitationCode(): String? {
        return loginSharedPreferences?.getString("vingCardInvitationCode", "")
    }

    fun setVingCardInvitationCode(vingCardInvitationCode: String) {
        editor?.putString("vingCardInvitationCode", vingCardInvitationCode)
        editor?.commit()
    }

    /**
     * setVingCardDataFromOldSetup sets this to true, and resetVingCardData sets it to false.
     */
    fun isVingCardCredentialsSaved(): Boolean {
        return loginSharedPreferences?.getBoolean("VINGCARD_CARD_SAVED", false) ?: false
    }

    fun setVingCardCredentialsSaved(isVingCardCredentialsSaved: Boolean) {
        editor?.putBoolean("VINGCARD_CARD_SAVED", isVingCardCredentialsSaved)
        editor?.commit()
    }

    /**
     * Has the same writers as isVingCardCredentialsSaved: setVingCardDataFromOldSetup sets true,
     * and resetVingCardData sets false.
     */
    fun isVingCardEndPointSetup(): Boolean {
        return loginSharedPreferences?.getBoolean("VINGCARD_END_POINT_SETUP", false) ?: false
    }

    fun setVingCardEndPointSetup(isVingCardEndPointSetup: Boolean) {
        editor?.putBoolean("VINGCARD_END_POINT_SETUP", isVingCardEndPointSetup)
        editor?.commit()
    }

    /**
     * endPointID is one of the keys clearAllData keeps, so it survives a full clear.
     */
    fun getEndPointID(): String? = loginSharedPreferences?.getString("endPointID", "")

    fun setEndPointID(endPointID: String?) {
        editor?.putString("endPointID", endPointID)
        editor?.commit()
    }

    /**
     * Declared nullable, but null appears only when there are no preferences. An absent key reads
     * false. The active and isActive properties both wrap this.
     */
    fun isActive(): Boolean? = loginSharedPreferences?.getBoolean("isActive", false)

    /**
     * A null argument skips the put but still commits. The stored value stays as it was, and any
     * edit pending on the shared editor is written.
     */
    fun setActive(isActive: Boolean?) {
        isActive?.let { editor?.putBoolean("isActive", it) }
        editor?.commit()
    }

    /**
     * Defaults to null, unlike most String getters here, so an unset id can be told apart from an
     * empty one.
     */
    fun getSollarixClientId(): String? = loginSharedPreferences?.getString("SOLLARIX_CLIENT_ID", null)

    /**
     * Null writes nothing, so this setter cannot clear the key. Removing it takes
     * remove("SOLLARIX_CLIENT_ID") or clearAllData.
     */
    fun setSollarixClientId(sollarixClientId: String?) {
        sollarixClientId?.let { editor?.putString("SOLLARIX_CLIENT_ID", it) }
        editor?.commit()
    }

    fun getSollarixClientSecret(): String? = loginSharedPreferences?.getString("SOLLARIX_CLIENT_SECRET", null)

    fun setSollarixClientSecret(sollarixClientSecret: String?) {
        sollarixClientSecret?.let { editor?.putString("SOLLARIX_CLIENT_SECRET", it) }
        editor?.commit()
    }

    /**
     * base_url is one of the keys clearAllData always keeps.
     */
    fun getBaseUrl(): String? = loginSharedPreferences?.getString("base_url", "")


    /**
     * Takes a non-null String. The baseUrl property skips null assignments instead of clearing the
     * key.
     */
    fun setBaseUrl(url: String) {
        editor?.putString("base_url", url)
        editor?.commit()
    }

    fun getPaymentUrl(): String? = loginSharedPreferences?.getString("payment_url", "")

    fun setPaymentUrl(paymentUrl: String?) {
        editor?.putString("payment_url", paymentUrl)
        editor?.commit()
    }

    fun getPincode(): String? = loginSharedPreferences?.getString("pinCode", "")

    fun setPinCode(pinCode: String) {
        editor?.putString("pinCode", pinCode)
        editor?.commit()
    }


    /**
     * Reads fcm_token_string, which updateFcmToken and the fcmToken property write.
     */
    fun getFirebaseToken(): String? = loginSharedPreferences?.getString("fcm_token_string", "")

    fun updateFcmToken(fcmToken: String) {
        editor?.putString("fcm_token_string", fcmToken)
        editor?.commit()
    }

    fun getAppType(): String? = loginSharedPreferences?.getString("app_type_string", "")

    fun setAppType(appType: String?) {
        editor?.putString("app_type_string", appType)
        editor?.commit()
    }

    /**
     * uuid is not among the keys clearAllData keeps, so a full clear deletes it and this then
     * reads "".
     */
    fun getDeviceUUID(): String? = loginSharedPreferences?.getString("uuid", "")

    fun setDeviceUUID(uuid: String) {
        editor?.putString("uuid", uuid)
        editor?.commit()
    }

    /**
     * Reads auth_token, the plain text written by the String overload of setAuthBearerToken. It is
     * a different key from the Base64 bytes in AUTH_BEARER_TOKEN.
     */
    fun getAuthToken(): String? = loginSharedPreferences?.getString("auth_token", "")

    /**
     * This overload is chosen for a String argument. It stores the text as-is under auth_token and
     * leaves AUTH_BEARER_TOKEN untouched.
     */
    fun setAuthBearerToken(bearerToken: String) {
        editor?.putString("auth_token", bearerToken)
        editor?.commit()
    }

    /**
     * Defaults to true, so an absent key reads as having the profile.
     */
    fun getHasDallanexAccessProfile(): Boolean? =
        loginSharedPreferences?.getBoolean("HAS_DALLANEX_ACCESS_PROFILE", true)

    /**
     * A null argument leaves the stored flag unchanged; only true or false is ever written.
     */
    fun setHasDallanexAccessProfile(hasDallanexAccessProfile: Boolean?) {
        hasDallanexAccessProfile?.let { editor?.putBoolean("HAS_DALLANEX_ACCESS_PROFILE", it) }
        editor?.commit()
    }

    /**
     * Reads SCHLAGE_USER_GUID, which setSchlageUserGUID writes either directly or through
     * setGetSchlageUserGuid.
     */
    fun getGetSchlageUserGUID(): String? = loginSharedPreferences?.getString("SCHLAGE_USER_GUID", "")

    /**
     * The Schlage door-list switch: "false" keeps the door list collapsed.
     */
    fun checkValue(): String? = loginSharedPreferences?.getString("SCHLAGE_CHECK_VALUE", "")

    // The setters paired with the getGet... getters, under the names the Schlage helper calls.
    fun setGetSchlageUserGuid(guid: String) = setSchlageUserGUID(guid)

    fun setGetSchlageAccessToken(accessToken: String) = setSchlageAccessToken(accessToken)

    fun setGetSchlageIdToken(idToken: String) = setSchlageIdToken(idToken)

    /**
     * Both this method and setGetSchlageUserGuid end in this one write, so changing the key here
     * changes it for both names.
     */
    fun setSchlageUserGUID(guid: String) {
        editor?.putString("SCHLAGE_USER_GUID", guid)
        editor?.commit()
    }

    fun getGetSchlageAccessToken(): String? = loginSharedPreferences?.getString("SCHLAGE_ACCESS_TOKEN", "")

    fun setSchlageAccessToken(accessToken: String) {
        editor?.putString("SCHLAGE_ACCESS_TOKEN", accessToken)
        editor?.commit()
    }

    fun getGetSchlageIdToken(): String? = loginSharedPreferences?.getString("SCHLAGE_ID_TOKEN", "")

    fun setSchlageIdToken(idToken: String) {
        editor?.putString("SCHLAGE_ID_TOKEN", idToken)
        editor?.commit()
    }

    fun getGetSchlageIntegrationID(): String? =
        loginSharedPreferences?.getString("SCHLAGE_INTEGRATION_ID", "")

    fun setSchlageIntegrationId(integrationId: String) {
        editor?.putString("SCHLAGE_INTEGRATION_ID", integrationId)
        editor?.commit()
    }

    fun getGetSchlageSubscriptionKey(): String? =
        loginSharedPreferences?.getString("SCHLAGE_SUBSCRIPTION_KEY", "")

    fun setSchlageSubscriptionKey(subscriptionKey: String) {
        editor?.putString("SCHLAGE_SUBSCRIPTION_KEY", subscriptionKey)
        editor?.commit()
    }

    /**
     * Reads the camel-case key schlageCredentialsExpiryTime. It is 0 when the key is absent or
     * there are no preferences.
     */
    fun getGetSchlageCredentialsExpiryTime(): Long {
        return loginSharedPreferences?.getLong("schlageCredentialsExpiryTime", 0)
            ?: 0L
    }

    fun setSchlageCredentialsExpiryTime(expiryTime: Long) {
        editor?.putLong("schlageCredentialsExpiryTime", expiryTime)
        editor?.commit()
    }

    fun isUserRegisteredOnSchlage(): Boolean =
        loginSharedPreferences?.getBoolean("IS_SCHLAGE_REGISTERED", false) ?: false

    fun setSchlageUserRegistered(isUserRegister: Boolean) {
        editor?.putBoolean("IS_SCHLAGE_REGISTERED", isUserRegister)
        editor?.commit()
    }

    /**
     * The return is nullable, but null appears only without preferences; an absent key gives
     * false.
     */
    fun isShowSchlageCredentialsRevokedMessage(): Boolean? =
        loginSharedPreferences?.getBoolean("showSchlageCredentialsRevokedMessage", false)

    fun setShowSchlageCredentialsRevokedMessage(showSchlageCredentialsRevokedMessage: Boolean) {
        editor?.putBoolean(
            "showSchlageCredentialsRevokedMessage",
            showSchlageCredentialsRevokedMessage
        )
        editor?.commit()
    }

    fun isSchlageCredentialsRevoked(): Boolean? =
        loginSharedPreferences?.getBoolean("isSchlageCredentialsRevoked", false)

    fun setIsSchlageCredentialsRevoked(isSchlageCredentialsRevoked: Boolean) {
        editor?.putBoolean("isSchlageCredentialsRevoked", isSchlageCredentialsRevoked)
        editor?.commit()
    }

    /**
     * This and the other disclosure flags below default to false, so an absent key reads false.
     */
    fun isLocationDisclosureShown(): Boolean = loginSharedPreferences?.getBoolean("IS_LOCATION_DISCLOSURE_SHOWN", false) ?: false

    fun setLocationDisclosureShown(isLocationDisclosureShown: Boolean) {
        editor?.putBoolean("IS_LOCATION_DISCLOSURE_SHOWN", isLocationDisclosureShown)
        editor?.commit()
    }

    fun isBgLocationDisclosureShown(): Boolean = loginSharedPreferences?.getBoolean("IS_BG_LOCATION_DISCLOSURE_SHOWN", false) ?: false

    fun setBgLocationDisclosureShown(isBgLocationDisclosureShown: Boolean) {
        editor?.putBoolean("IS_BG_LOCATION_DISCLOSURE_SHOWN", isBgLocationDisclosureShown)
        editor?.commit()
    }

    fun isBeaconLocationPermissionShown(): Boolean = loginSharedPreferences?.getBoolean("IS_BEACON_LOCATION_PERMISSION_SHOWN", false) ?: false

    fun setBeaconLocationPermissionShown(isBeaconLocationPermissionShown: Boolean) {
        editor?.putBoolean("IS_BEACON_LOCATION_PERMISSION_SHOWN", isBeaconLocationPermissionShown)
        editor?.commit()
    }

    /**
     * Unlike the neighbouring permission flags, this defaults to true, so an absent key and
     * missing preferences both read true.
     */
    fun isBeaconBackGroundPermissionGranted(): Boolean {
        return loginSharedPreferences?.getBoolean(
            "IS_BEACON_BG_RUN_PERMISSION_GRANTED",
            true
        ) ?: true
    }

    fun setBeaconBackGroundPermissionGranted(isBeaconBackGroundPermissionGranted: Boolean) {
        editor?.putBoolean(
            "IS_BEACON_BG_RUN_PERMISSION_GRANTED",
            isBeaconBackGroundPermissionGranted
        )
        editor?.commit()
    }

    fun isPhysicalActivityDisclosureShown(): Boolean = loginSharedPreferences?.getBoolean("IS_PHYSICAL_ACTIVITY_DISCLOSURE_SHOWN", false) ?: false

    fun setPhysicalActivityDisclosureShown(isPhysicalActivityDisclosureShown: Boolean) {
        editor?.putBoolean("IS_PHYSICAL_ACTIVITY_DISCLOSURE_SHOWN", isPhysicalActivityDisclosureShown)
        editor?.commit()
    }

    fun isPhoneStateDisclosureShown(): Boolean = loginSharedPreferences?.getBoolean("IS_PHONE_STATE_DISCLOSURE_SHOWN", false) ?: false

    fun setPhoneStateDisclosureShown(isPhoneStateDisclosureShown: Boolean) {
        editor?.putBoolean("IS_PHONE_STATE_DISCLOSURE_SHOWN", isPhoneStateDisclosureShown)
        editor?.commit()
    }

    fun isScheduleAlarmDisclosureShown(): Boolean = loginSharedPreferences?.getBoolean("IS_SCHEDULE_ALARM_DISCLOSURE_SHOWN", false) ?: false

    fun setScheduleAlarmDisclosureShown(isScheduleAlarmDisclosureShown: Boolean) {
        editor?.putBoolean("IS_SCHEDULE_ALARM_DISCLOSURE_SHOWN", isScheduleAlarmDisclosureShown)
        editor?.commit()
    }

    fun isLocationBackgroundPermissionAsked(): Boolean = loginSharedPreferences?.getBoolean("IS_ASKED_BG_PERMISSION", false) ?: false

    fun setLocationBackgroundPermissionAsked(isLocationBackgroundPermissionAsked: Boolean) {
        editor?.putBoolean("IS_ASKED_BG_PERMISSION", isLocationBackgroundPermissionAsked)
        editor?.commit()
    }

    /**
     * Defaults to null. clearAppUpgradePreferences removes this key.
     */
    fun getAppUpdateMessage(): String? = loginSharedPreferences?.getString("APP_UPDATE_MESSAGE", null)

    fun setAppUpdateMessage(appUpgradeMessage: String?) {
        editor?.putString("APP_UPDATE_MESSAGE", appUpgradeMessage)
        editor?.commit()
    }

    fun getPlayStoreUrl(): String? = loginSharedPreferences?.getString("PLAY_STORE_URL", null)

    fun setPlayStoreUrl(playStoreUrl: String?) {
        editor?.putString("PLAY_STORE_URL", playStoreUrl)
        editor?.commit()
    }

    /**
     * Reads false after clearAppUpgradePreferences, because that method removes the key.
     */
    fun isForceUpgrade(): Boolean? = loginSharedPreferences?.getBoolean("IS_FORCE_UPGRADE", false)

    fun setForceUpgrade(isForceUpgrade: Boolean) {
        editor?.putBoolean("IS_FORCE_UPGRADE", isForceUpgrade)
        editor?.commit()
    }

    /**
     * putString with null removes a key whatever type it holds, so the boolean IS_FORCE_UPGRADE is
     * removed along with the two strings. All three removals reach disk in one commit.
     */
    fun clearAppUpgradePreferences() {
        editor?.putString("IS_FORCE_UPGRADE", null)
        editor?.putString("PLAY_STORE_URL", null)
        editor?.putString("APP_UPDATE_MESSAGE", null)
        editor?.commit()
    }

    fun setUnitListLoaded(isUnitListLoaded: Boolean) {
        editor?.putBoolean("IS_UNIT_LIST_LOADED", isUnitListLoaded)
        editor?.commit()
    }

    fun isUnitListLoaded(): Boolean = loginSharedPreferences?.getBoolean("IS_UNIT_LIST_LOADED", false) ?: false

    fun setUnitListLoading(isUnitListLoading: Boolean) {
        editor?.putBoolean("IS_UNIT_LIST_LOADING", isUnitListLoading)
        editor?.commit()
    }

    fun isUnitListLoading(): Boolean = loginSharedPreferences?.getBoolean("IS_UNIT_LIST_LOADING", false) ?: false

    /**
     * Pairs with getCurrentUnitListPage, which returns 1 when the key is absent.
     */
    fun setCurrentUnitListPage(currentUnitListPage: Int) {
        editor?.putInt("CURRENT_PAGE_UNIT_LIST", currentUnitListPage)
        editor?.commit()
    }

    fun getCurrentUnitListPage() : Int  = loginSharedPreferences?.getInt("CURRENT_PAGE_UNIT_LIST", 1) ?: 1

    /**
     * The caller's string is used directly as the preference key, in the same namespace as every
     * fixed key here. For example, passing "CURRENT_PAGE_RESIDENT" writes the same slot that
     * setResidentLoadingCurrentPage uses.
     */
    fun setCurrentLoadedPage(currentPage: Int, currentPageType: String) {
        editor?.putInt(currentPageType, currentPage)
        editor?.commit()
    }

    /**
     * Returns 1 for a key that was never written. If the key already holds a value that is not an
     * Int, getInt throws ClassCastException.
     */
    fun getCurrentLoadedPage(currentPageType: String) : Int  = loginSharedPreferences?.getInt(currentPageType, 1) ?: 1

    /**
     * Defaults to null, so an absent timestamp can be told apart from an empty one.
     */
    fun getUnitListApiTimeStamp(): String? {
        return loginSharedPreferences?.getString("UNIT_API_TIMESTAMP", null)
    }

    fun setUnitListApiTimeStamp(unitListApiTimeStamp: String?) {
        editor?.putString("UNIT_API_TIMESTAMP", unitListApiTimeStamp)
        editor?.commit()
    }


    /**
     * getResidentLoadingCurrentPage reads this back and returns 1 when the key is absent.
     */
    fun setResidentLoadingCurrentPage(pageNumber: Int) {
        editor?.putInt("CURRENT_PAGE_RESIDENT", pageNumber)
        editor?.commit()
    }

    fun getResidentLoadingCurrentPage() : Int  = loginSharedPreferences?.getInt("CURRENT_PAGE_RESIDENT", 1) ?: 1


    fun setStaffLoadingCurrentPage(pageNumber: Int) {
        editor?.putInt("CURRENT_PAGE_STAFF", pageNumber)
        editor?.commit()
    }

    fun getStaffLoadingCurrentPage() : Int  = loginSharedPreferences?.getInt("CURRENT_PAGE_STAFF", 1) ?: 1

    /**
     * Writes CURRENT_PAGE_WO_STAFF. getWOSStaffLoadingCurrentPage reads it back, as do the
     * wOSStaffLoadingCurrentPage and wosStaffLoadingCurrentPage properties.
     */
    fun setWOStaffLoadingCurrentPage(pageNumber: Int) {
        editor?.putInt("CURRENT_PAGE_WO_STAFF", pageNumber)
        editor?.commit()
    }

    fun getWOSStaffLoadingCurrentPage() : Int  = loginSharedPreferences?.getInt("CURRENT_PAGE_WO_STAFF", 1) ?: 1

    fun setResidentUsersLoaded(value:Boolean) {
        editor?.putBoolean("IS_RESIDENT_LOADED", value)
        editor?.commit()
    }

    fun isResidentUsersLoaded()  = loginSharedPreferences?.getBoolean("IS_RESIDENT_LOADED", false) ?: false

    fun setResidentUsersLoading(value:Boolean) {
        editor?.putBoolean("IS_RESIDENT_LOADING", value)
        editor?.commit()
    }

    fun isResidentUsersLoading() = loginSharedPreferences?.getBoolean("IS_RESIDENT_LOADING", false) ?: false

    fun setStaffUsersLoaded(value: Boolean) {
        editor?.putBoolean("IS_STAFF_LOADED", value)
        editor?.commit()
    }

    fun isStaffUsersLoaded() = loginSharedPreferences?.getBoolean("IS_STAFF_LOADED", false) ?: false

    fun setStaffUsersLoading(value: Boolean) {
        editor?.putBoolean("IS_STAFF_LOADING", value)
        editor?.commit()
    }

    fun isStaffUsersLoading() = loginSharedPreferences?.getBoolean("IS_STAFF_LOADING", false) ?: false
    fun setWOStaffUsersLoaded(value: Boolean) {
        editor?.putBoolean("IS_WO_STAFF_LOADED", value)
        editor?.commit()
    }

    fun isWOStaffUsersLoaded() = loginSharedPreferences?.getBoolean("IS_WO_STAFF_LOADED", false) ?: false

    fun setWOStaffUsersLoading(value: Boolean) {
        editor?.putBoolean("IS_WO_STAFF_LOADING", value)
        editor?.commit()
    }

    fun isWOStaffUsersLoading() = loginSharedPreferences?.getBoolean("IS_WO_STAFF_LOADING", false) ?: false


    /**
     * Defaults to "". userIdEqualsCurrentUser compares against this value.
     */
    fun getUserId(): String? = loginSharedPreferences?.getString("users_id", "")
    fun setUserId(userId: String?) {
        editor?.putString("users_id", userId)
        editor?.commit()
    }

    /**
     * Compares with ==. With no user stored, getUserId gives "", so an id of "" returns true and
     * "42" returns false. A null id matches only when there are no preferences.
     */
    fun userIdEqualsCurrentUser(id: String?): Boolean {
        return getUserId() == id
    }

    /**
     * Removes one fixed key and commits; no other key is touched.
     */
    fun resetData() {
        editor?.remove("public_key_stripe")
        editor?.commit()
    }

    /**
     * Each of the six setters commits on its own, so this makes six writes. The final null put for
     * password removes that key only when a later commit on the shared editor runs.
     */
    fun resetDataLoadUsers() {
        setResidentUsersLoaded(false)
        setStaffUsersLoaded(false)
        setWOStaffUsersLoaded(false)
        setResidentUsersLoading(false)
        setStaffUsersLoading(false)
        setWOStaffUsersLoading(false)
        editor?.putString("password", null)
    }

    /**
     * Returns -1 when nothing is stored or there are no preferences. The selectedThemeMode and
     * getSelectedThemeMode properties both read this.
     */
    fun getGetSelectedThemeMode(): Int = loginSharedPreferences?.getInt("theme_mode", -1) ?: -1

    fun setSelectedThemeMode(themeMode: Int) {
        editor?.putInt("theme_mode", themeMode)
        editor?.commit()
    }

    fun getDwollaCustomerId(): String? {
        return loginSharedPreferences?.getString("dwollaCustomerId", "")
    }

    fun setDwollaCustomerId(dwollaCustomerId: String) {
        editor?.putString("dwollaCustomerId", dwollaCustomerId)
        editor?.commit()
    }

    fun getConciergeHeaderText(): String? {
        return loginSharedPreferences?.getString("conciergeHeaderText", "")
    }

    fun getHomeScreenLinkSectionTitle(): String? {
        return loginSharedPreferences?.getString("homeScreenLinkSectionTitle", "")
    }

    fun getManagementOfficeLink(): String? {
        return loginSharedPreferences?.getString("management_office_link", "")
    }

    fun getEmailManagementOffice(): String? {
        return loginSharedPreferences?.getString("email_management_office", "")
    }

    fun getUserEmail(): String? {
        return loginSharedPreferences?.getString("email", "")
    }

    fun setUserEmail(userEmail: String?) {
        editor?.putString("email", userEmail)
        editor?.commit()
    }

    /**
     * Defaults to "". getUserName and getSymbolName build their results from this value.
     */
    fun getFirstName(): String? {
        return loginSharedPreferences?.getString("firstname", "")
    }

    fun setFirstName(firstName: String?) {
        editor?.putString("firstname", firstName)
        editor?.commit()
    }

    fun getLastName(): String? {
        return loginSharedPreferences?.getString("lastname", "")
    }

    fun setLastName(lastName: String?) {
        editor?.putString("lastname", lastName)
        editor?.commit()
    }

    /**
     * Stores the type as a String. isResident reads the same user_type_id key and converts it with
     * toInt.
     */
    fun getUserType(): String? {
        return loginSharedPreferences?.getString("user_type_id", "")
    }

    fun setUserType(userType: String?) {
        editor?.putString("user_type_id", userType)
        editor?.commit()
    }

    /**
     * clearAllData keeps PREVIOUS_USER_ID, so it survives a full clear.
     */
    fun getPreviousUserId(): String? {
        return loginSharedPreferences?.getString("PREVIOUS_USER_ID", "")
    }

    /**
     * Null or empty input returns before any write, so the last non-empty id stays. For example,
     * setPreviousUserId("7") followed by setPreviousUserId("") still reads "7".
     */
    fun setPreviousUserId(previousUserId: String?) {
        if (previousUserId == null || previousUserId.isEmpty()) {
            return
        }
        editor?.putString("PREVIOUS_USER_ID", previousUserId)
        editor?.commit()
    }

    /**
     * previous_user is a different key from PREVIOUS_USER_ID and, unlike it, clearAllData deletes
     * it.
     */
    fun getPreviousUser(): String? {
        return loginSharedPreferences?.getString("previous_user", "")
    }

    fun setPreviousUser(previousUser: String?) {
        editor?.putString("previous_user", previousUser)
        editor?.commit()
    }

    fun getUserPhone(): String? {
        return loginSharedPreferences?.getString("phone_no", "")
    }

    fun setUserPhone(userPhone: String?) {
        editor?.putString("phone_no", userPhone)
        editor?.commit()
    }

    /**
     * Adds one space and the last name only when the last name is non-empty. First "First" with
     * last "Last" gives "First Last", and an empty last name gives just "First". getLastName is
     * read twice.
     */
    fun getUserName(): String {
        return getFirstName() + if (getLastName()?.isNotEmpty() == true) " " + getLastName() else {
            ""
        }
    }

    /**
     * A null argument leaves available_for_chat unchanged, whereas setAvailableForGroupChat stores
     * false for null.
     */
    fun setAvailableForChat(availableForChat: Boolean?) {
        availableForChat?.let { editor?.putBoolean("available_for_chat", it) }
        editor?.commit()
    }

    fun getAvatar(): String? {
        return loginSharedPreferences?.getString("profile_img", "")
    }

    fun setAvatar(avatar: String?) {
        editor?.putString("profile_img", avatar)
        editor?.commit()
    }

    /**
     * Null appears only without preferences; an absent key reads false.
     */
    fun isUserIntegratedProperty(): Boolean? =
        loginSharedPreferences?.getBoolean("is_user_integrated_property", false)

    /**
     * The == true comparison stores null as false, so this setter always writes a value.
     */
    fun setUserIntegratedProperty(isUserIntegratedProperty: Boolean?) {
        editor?.putBoolean("is_user_integrated_property", isUserIntegratedProperty == true)
        editor?.commit()
    }

    fun getPropertyName(): String? = loginSharedPreferences?.getString("property_name", "")

    fun setPropertyName(propertyName: String?) {
        editor?.putString("property_name", propertyName)
        editor?.commit()
    }

    fun setPropertyTimezone(propertyTimezone: String?) {
        editor?.putString("property_timezone", propertyTimezone)
        editor?.commit()
    }

    fun getPropertyTimezone(): String? =
        loginSharedPreferences?.getString("property_timezone", "")

    fun setPropertyId(propertyId: String?) {
        editor?.putString("property_id", propertyId)
        editor?.commit()
    }

    fun getPropertyId(): String? = loginSharedPreferences?.getString("property_id", "")

    fun setUnitsId(unitsId: String?) {
        editor?.putString("units_id", unitsId)
        editor?.commit()
    }

    fun getUnitsId(): String? = loginSharedPreferences?.getString("units_id", "")

    fun setUnitNumber(unitNumber: String?) {
        editor?.putString("unit_number", unitNumber)
        editor?.commit()
    }

    fun getUnitNumber(): String? = loginSharedPreferences?.getString("unit_number", "")

    /**
     * The property's settings as last stored from the server, null before any were stored.
     */
    fun getAllPropertiesChartSettings(): PropertyData? = App.dbHelper.getValidateSettingPropertyData()

    /**
     * The isPaymentTermsAndConditionsAccepted property also reads this. The default is false.
     */
    fun isPaymentTermsAndConditionsAccepted(): Boolean? =
        loginSharedPreferences?.getBoolean("isPaymentTermsAndConditionsAccepted", false)

    /**
     * This alias and setIsPaymentTermsAndConditionsAccepted both write the one key
     * isPaymentTermsAndConditionsAccepted.
     */
    fun setPaymentTermsAndConditionsAccepted(accepted: Boolean) = setIsPaymentTermsAndConditionsAccepted(accepted)

    fun setIsPaymentTermsAndConditionsAccepted(isPaymentTermsAndConditionsAccepted: Boolean) {
        editor?.putBoolean(
            "isPaymentTermsAndConditionsAccepted",
            isPaymentTermsAndConditionsAccepted
        )
        editor?.commit()
    }

    /**
     * Defaults to null, like the other Locale.Helper keys below, so an absent locale is distinct
     * from "".
     */
    fun getUserLocale(): String? =
        loginSharedPreferences?.getString("Locale.Helper.User.Locale", null)

    fun setUserLocale(language: String?) {
        editor?.putString("Locale.Helper.User.Locale", language)
        editor?.commit()
    }

    fun getDeviceLanguage(): String? =
        loginSharedPreferences?.getString("Locale.Helper.Device.Locale", null)

    fun setDeviceLanguage(language: String?) {
        editor?.putString("Locale.Helper.Device.Locale", language)
        editor?.commit()
    }

    fun getPropertyManagerLocale(): String? =
        loginSharedPreferences?.getString("Locale.Helper.Property.Manager.Locale", null)

    fun setPropertyManagerLocale(language: String?) {
        editor?.putString("Locale.Helper.Property.Manager.Locale", language)
        editor?.commit()
    }

    /**
     * Kotlin evaluates arguments first, so the fallback LocaleHelper.getAppLocale().language is
     * computed on every call, even when a language is stored. "en-US" is returned only when there
     * are no preferences.
     */
    fun getAppLanguage(): String = loginSharedPreferences?.getString(
        "Locale.Helper.Selected.Language",
        LocaleHelper.getAppLocale().language
    ) ?: "en-US"

    /**
     * Writes the key getAppLanguage reads. selected_locale, which getRequestHeaderLocale reads, is
     * a separate key.
     */
    fun setAppLanguage(language: String) {
        editor?.putString("Locale.Helper.Selected.Language", language)
        editor?.commit()
    }

    /**
     * The key is spelled isLedgerBalaceVisible, and the setter uses the same spelling, so reads
     * and writes match.
     */
    fun isLedgerBalanceVisible(): Boolean? = loginSharedPreferences?.getBoolean("isLedgerBalaceVisible", false)

    /**
     * Null is stored as false.
     */
    fun setLedgerBalanceVisible(isLedgerBalanceVisible: Boolean?) {
        editor?.putBoolean("isLedgerBalaceVisible", isLedgerBalanceVisible == true)
        editor?.commit()
    }

    fun isDefaultUnit(): Boolean? = loginSharedPreferences?.getBoolean("isDefaultUnit", false)

    /**
     * Null is stored as false, so every call writes a value.
     */
    fun setDefaultUnit(isDefaultUnit: Boolean?) {
        editor?.putBoolean("isDefaultUnit", isDefaultUnit == true)
        editor?.commit()
    }

    fun isPermissionToEnterVisitor(): Boolean? =
        loginSharedPreferences?.getBoolean("isPermissionToEnterVisitor", false)

    /**
     * Null is stored as false. The isPermissionToEnterVisitor and permissionToEnterVisitor
     * properties both assign through here.
     */
    fun setPermissionToEnterVisitor(isPermissionToEnterVisitor: Boolean?) {
        editor?.putBoolean("isPermissionToEnterVisitor", isPermissionToEnterVisitor == true)
        editor?.commit()
    }

    /**
     * Reads isLiftEnabled, which defaults to false.
     */
    fun isLiftEnableSetting(): Boolean? =
        loginSharedPreferences?.getBoolean("isLiftEnabled", false)

    fun isInUnitPackageEnable(): Boolean? =
        loginSharedPreferences?.getBoolean("isInUnitPackageEnable", false)

    /**
     * Writes isCompleteWorkOrderEnabled, the key that isCompleteWorkOrderEnable reads. Null is
     * stored as false.
     */
    fun setCompleteWorkOrderEnable(isCompleteWorkOrderEnable: Boolean?) {
        editor?.putBoolean("isCompleteWorkOrderEnabled", isCompleteWorkOrderEnable == true)
        editor?.commit()
    }

    /**
     * Null is stored as false. isEnableAssignmentValetAssociation reads this key.
     */
    fun setEnableAssignmentValetAssociation(isEnableAssignmentValetAssociation: Boolean?) {
        editor?.putBoolean(
            "enable_assignment_valet_association",
            isEnableAssignmentValetAssociation == true
        )
        editor?.commit()
    }

    fun isEnableAssignmentValetAssociation(): Boolean? =
        loginSharedPreferences?.getBoolean("enable_assignment_valet_association", false)

    fun isRiseRecivePropertySetting(): Boolean? =
        loginSharedPreferences?.getBoolean("isReceiveProperty", false)

    fun isAssignmentApiCalled(): Boolean =
        loginSharedPreferences?.getBoolean("is_assignment_api_called", false) ?: false

    fun setAssignmentApiCalled(isAssignmentApiCalled: Boolean) {
        editor?.putBoolean("is_assignment_api_called", isAssignmentApiCalled)
        editor?.commit()
    }

    /**
     * getGetCartProductCount reads this back and returns 0 when the key is absent.
     */
    fun updateCartProductCount(count: Int) {
        editor?.putInt("cart_product_count", count)
        editor?.commit()
    }

    fun isUserEnableCallForVisitorPhone(): Boolean? =
        loginSharedPreferences?.getBoolean("user_enable_call_for_visitor_phone", false)

    /**
     * This setter and the three call-flag setters below skip the put on null, keeping the old
     * value, but still commit.
     */
    fun setUserEnableCallForVisitorPhone(isUserEnableCallForVisitorPhone: Boolean?) {
        isUserEnableCallForVisitorPhone?.let {
            editor?.putBoolean(
                "user_enable_call_for_visitor_phone",
                it
            )
        }
        editor?.commit()
    }

    fun isUserEnableCallForVisitorVideo(): Boolean? =
        loginSharedPreferences?.getBoolean("user_enable_call_for_visitor_video", false)

    fun setUserEnableCallForVisitorVideo(isUserEnableCallForVisitorVideo: Boolean?) {
        isUserEnableCallForVisitorVideo?.let {
            editor?.putBoolean(
                "user_enable_call_for_visitor_video",
                it
            )
        }
        editor?.commit()
    }

    fun isPropertyEnableCallForVisitorPhone(): Boolean? =
        loginSharedPreferences?.getBoolean("property_enable_call_for_visitor_phone", false)

    fun setPropertyEnableCallForVisitorPhone(isPropertyEnableCallForVisitorPhone: Boolean?) {
        isPropertyEnableCallForVisitorPhone?.let {
            editor?.putBoolean(
                "property_enable_call_for_visitor_phone",
                it
            )
        }
        editor?.commit()
    }

    fun isPropertyEnableCallForVisitorVideo(): Boolean? =
        loginSharedPreferences?.getBoolean("property_enable_call_for_visitor_video", false)

    fun setPropertyEnableCallForVisitorVideo(isPropertyEnableCallForVisitorVideo: Boolean?) {
        isPropertyEnableCallForVisitorVideo?.let {
            editor?.putBoolean(
                "property_enable_call_for_visitor_video",
                it
            )
        }
        editor?.commit()
    }

    /**
     * Defaults to true, so it reads true until showSwipeEffectDemo(false) is stored.
     */
    fun isShowSwipeEffectDemo(): Boolean? =
        loginSharedPreferences?.getBoolean("isSwipeEffectDemoShown", true)

    fun showSwipeEffectDemo(value: Boolean) {
        editor?.putBoolean("isSwipeEffectDemoShown", value)
        editor?.commit()
    }

    fun saveAppVersion(versionCode: Int) {
        editor?.putInt("androidAppVersion", versionCode)
        editor?.commit()
    }

    /**
     * Null removes CALL_NOTIFICATION_ROOM. The getter below defaults to null, so a removed key
     * reads null.
     */
    fun setCallNotificationRoom(roomId: String?) {
        editor?.putString("CALL_NOTIFICATION_ROOM", roomId)
        editor?.commit()
    }

    fun getCallNotificationRoom(): String? =
        loginSharedPreferences?.getString("CALL_NOTIFICATION_ROOM", null)

    /**
     * The parameter is named roomId, but the value goes to CALL_NOTIFICATION_GUEST_ID.
     */
    fun setCallNotificationGuestId(roomId: String?) {
        editor?.putString("CALL_NOTIFICATION_GUEST_ID", roomId)
        editor?.commit()
    }

    fun getCallNotificationGuestId(): String? =
        loginSharedPreferences?.getString("CALL_NOTIFICATION_GUEST_ID", null)

    fun setCallNotificationKioskId(roomId: String?) {
        editor?.putString("CALL_NOTIFICATION_KIOSK_ID", roomId)
        editor?.commit()
    }

    fun getCallNotificationKioskId(): String? =
        loginSharedPreferences?.getString("CALL_NOTIFICATION_KIOSK_ID", null)

    fun setCallNotificationServiceId(roomId: String?) {
        editor?.putString("CALL_NOTIFICATION_SERVICE_ID", roomId)
        editor?.commit()
    }

    /**
     * Passes null to four setters, which removes the four call keys. Each setter commits, so this
     * makes four writes, and all four getters then read null.
     */
    fun clearCallNotificationPref() {
        setCallNotificationRoom(null)
        setCallNotificationGuestId(null)
        setCallNotificationKioskId(null)
        setCallNotificationServiceId(null)
    }

    fun getCallNotificationServiceId(): String? =
        loginSharedPreferences?.getString("CALL_NOTIFICATION_SERVICE_ID", null)

    /**
     * Null is stored as false, so this always writes a value.
     */
    fun setBeaconEnable(isBeaconEnable: Boolean?) {
        editor?.putBoolean("IS_BEACON_ENABLED", isBeaconEnable == true)
        editor?.commit()
    }

    fun isBeaconEnable(): Boolean? = loginSharedPreferences?.getBoolean(
        "IS_BEACON_ENABLED",
        false
    )

    fun setAllowedInKiosk(isAllowedInKiosk: Boolean) {
        editor?.putBoolean(
            "IS_RESIDENT_ALLOWED_IN_KIOSK",
            isAllowedInKiosk
        )
        editor?.commit()
    }

    fun isAllowedInKiosk(): Boolean = loginSharedPreferences?.getBoolean(
        "IS_RESIDENT_ALLOWED_IN_KIOSK",
        false
    ) ?: false

    /**
     * True only when isResident() is true and IS_BEACON_ENABLED is stored as true. Null and false
     * both give false.
     */
    fun isBeaconAutomationEnabled(): Boolean {
        return isResident() && isBeaconEnable() != null && isBeaconEnable() == true
    }

    fun getReservationTitle(): String? {
        return loginSharedPreferences?.getString("RESERVATION_TITLE", null)
    }

    fun setReservationTitle(reservationTitle: String?) {
        editor?.putString("RESERVATION_TITLE", reservationTitle)
        editor?.commit()
    }

    fun getGetCartProductCount(): Int {
        return loginSharedPreferences?.getInt("cart_product_count", 0) ?: 0
    }

    /**
     * The return is nullable: null only without preferences, and 0 when the key is absent.
     */
    fun getTotalUnreadNotificationsCount(): Int? {
        return loginSharedPreferences?.getInt("user_notification_count", 0)
    }

    fun setTotalUnreadNotificationsCount(count: Int) {
        editor?.putInt("user_notification_count", count)
        editor?.commit()
    }

    fun setCustomPaymentUrl(isCustomPaymentUrl: Boolean?) {
        editor?.putBoolean("is_custom_payment_url", isCustomPaymentUrl == true)
        editor?.commit()
    }

    fun isCustomPaymentUrl(): Boolean? = loginSharedPreferences?.getBoolean(
        "is_custom_payment_url",
        false
    )

    fun getMarketplaceKeepalive(): Int? = loginSharedPreferences?.getInt(
        "marketplace_keepalive",
        0
    )

    /**
     * Null leaves the stored value unchanged.
     */
    fun setMarketplaceKeepalive(marketplaceKeepalive: Int?) {
        marketplaceKeepalive?.let { editor?.putInt("marketplace_keepalive", it) }
        editor?.commit()
    }

    /**
     * Three separate keys hold the mobile-access choices. clearAllData keeps the first two only
     * when App.dbHelper.isVingCardProperty() is true. A stored true in this one also makes it
     * restore them after the wipe.
     */
    fun isUserWantsUseMobileAccess(): Boolean? = loginSharedPreferences?.getBoolean(
        "user_wants_use_mobile_access",
        false
    )

    fun setUserWantsUseMobileAcess(value: Boolean) {
        editor?.putBoolean("user_wants_use_mobile_access", value)
        editor?.commit()
    }

    fun isUserDoNotWantsUseMobileAccess(): Boolean? = loginSharedPreferences?.getBoolean(
        "user_do_not_wants_use_mobile_access",
        false
    )

    fun setDoNotUserWantsUseMobileAcess(value: Boolean) {
        editor?.putBoolean("user_do_not_wants_use_mobile_access", value)
        editor?.commit()
    }

    /**
     * clearAllData sets this to true after its wipe when the user wanted mobile access.
     */
    fun isUserAllowedMobileAccess(): Boolean? = loginSharedPreferences?.getBoolean(
        "user_allows_mobile_access",
        false
    )

    fun setUserAllowsMobileAccess(value: Boolean) {
        editor?.putBoolean("user_allows_mobile_access", value)
        editor?.commit()
    }

    /**
     * The return is nullable: null only without preferences, and 0 when the key is absent.
     * clearAllData stores 0 here.
     */
    fun getOpenPathUserId(): Int? = loginSharedPreferences?.getInt(
        "OPEN_PATH_USER_ID",
        0
    )

    /**
     * Returns true when the id is non-zero or when there are no preferences (null). A stored 1234
     * gives true, while a stored 0 or an absent key gives false.
     */
    fun isOpenPathUserIdExist(): Boolean {
        val openPathUserId = getOpenPathUserId()
        return openPathUserId == null || openPathUserId != 0
    }

    fun setOpenPathUserId(openPathUserId: Int) {
        editor?.putInt("OPEN_PATH_USER_ID", openPathUserId)
        editor?.commit()
    }

    fun getOpenPathMobileAccessToken(): String? = loginSharedPreferences?.getString(
        "OPEN_PATH_MOBILE_ACCESS_TOKEN",
        ""
    )

    /**
     * Null removes the key. clearAllData passes null, after which the getter reads "".
     */
    fun setOpenPathMobileAccessToken(openPathMobileAccessToken: String?) {
        editor?.putString("OPEN_PATH_MOBILE_ACCESS_TOKEN", openPathMobileAccessToken)
        editor?.commit()
    }

    fun getOpenPathTokenCreatedTime(): Long {
        return loginSharedPreferences?.getLong("OPEN_PATH_TOKEN_TIME", 0) ?: 0L
    }

    fun setOpenPathTokenCreatedTime(time: Long) {
        editor?.putLong("OPEN_PATH_TOKEN_TIME", time)
        editor?.commit()
    }

    fun isOpenPathUserRegistered(): Boolean? {
        return loginSharedPreferences?.getBoolean("IS_OPEN_PATH_USER_REGISTERED", false)
    }

    fun setOpenPathUserRegister(isOpenUserRegister: Boolean) {
        editor?.putBoolean("IS_OPEN_PATH_USER_REGISTERED", isOpenUserRegister)
        editor?.commit()
    }

    /**
     * clearAllData stores false here.
     */
    fun setOpenPathProvision(isOpenPathProvisionSet: Boolean) {
        editor?.putBoolean("isOpenPathProvisionSet", isOpenPathProvisionSet)
        editor?.commit()
    }

    fun isOpenPathProvisionSet(): Boolean? =
        loginSharedPreferences?.getBoolean("isOpenPathProvisionSet", false)

    fun showOpenPathSwipeEffectDemo(value: Boolean) {
        editor?.putBoolean("isOpenPathSwipeEffectDemoShown", value)
        editor?.commit()
    }

    /**
     * Defaults to true, like the other swipe-demo flags.
     */
    fun isShowOpenPathSwipeEffectDemo(): Boolean? =
        loginSharedPreferences?.getBoolean("isOpenPathSwipeEffectDemoShown", true)

    fun showSchlageSwipeEffectDemo(value: Boolean) {
        editor?.putBoolean("isSchlageSwipeEffectDemoShown", value)
        editor?.commit()
    }

    fun isShowSchlageSwipeEffectDemo(): Boolean? =
        loginSharedPreferences?.getBoolean("isSchlageSwipeEffectDemoShown", true)

    /**
     * The paymentProcessing property treats a non-zero value here, or in achPaymentSource, as set.
     */
    fun setCardPaymentSource(cardPaymentSource: Int) {
        editor?.putInt("cardPaymentSource", cardPaymentSource)
        editor?.commit()
    }

    /**
     * Null appears only without preferences; an absent key gives 0.
     */
    fun getCardPaymentSource(): Int? {
        return loginSharedPreferences?.getInt("cardPaymentSource", 0)
    }

    fun setAchPaymentSource(achPaymentSource: Int) {
        editor?.putInt("achPaymentSource", achPaymentSource)
        editor?.commit()
    }

    fun getAchPaymentSource(): Int? {
        return loginSharedPreferences?.getInt("achPaymentSource", 0)
    }

    /**
     * Null removes APP_PROPERTY_LOGO.
     */
    fun setPropertyLogo(logo: String?) {
        editor?.putString("APP_PROPERTY_LOGO", logo)
        editor?.commit()
    }

    /**
     * The parameter is named type, but the value goes to APP_PROPERTY_COVER. Null removes that
     * key.
     */
    fun setPropertyCover(type: String?) {
        editor?.putString("APP_PROPERTY_COVER", type)
        editor?.commit()
    }

    fun setHeaderLogo(logo: String) {
        editor?.putString("APP_HEADER_LOGO", logo)
        editor?.commit()
    }

    fun setHeaderLogoType(type: String) {
        editor?.putString("APP_HEADER_LOGO_TYPE", type)
        editor?.commit()
    }

    fun setHeaderLogoPosition(position: String) {
        editor?.putString("APP_HEADER_LOGO_POSITION", position)
        editor?.commit()
    }

    fun isShowVingCardKeyRevokedMessage(): Boolean? {
        return loginSharedPreferences?.getBoolean("SHOW_VINGCARD_KEY_REVOKED_MESSAGE", false)
    }

    fun setShowVingCardKeyRevokedMessage(value: Boolean) {
        editor?.putBoolean("SHOW_VINGCARD_KEY_REVOKED_MESSAGE", value)
        editor?.commit()
    }

    fun isVingCardKeyWasRevoked(): Boolean? {
        return loginSharedPreferences?.getBoolean("isVingCardKeyWasRevoked", false)
    }

    /**
     * resetVingCardData sets this flag to false.
     */
    fun setIsVingCardKeyWasRevoked(isVingCardKeyWasRevoked: Boolean) {
        editor?.putBoolean("isVingCardKeyWasRevoked", isVingCardKeyWasRevoked)
        editor?.commit()
    }

    fun getColour(): String? {
        return loginSharedPreferences?.getString("colour", "")
    }

    fun setColour(colour: String?) {
        editor?.putString("colour", colour)
        editor?.commit()
    }

    fun getCustomPaymentUrl(): String? {
        return loginSharedPreferences?.getString("customPaymentUrl", "")
    }

    fun isCustomPaymentEnable(): Boolean? {
        return loginSharedPreferences?.getBoolean("isCustomPaymentEnable", false)
    }

    fun isCompleteWorkOrderEnable(): Boolean? {
        return loginSharedPreferences?.getBoolean("isCompleteWorkOrderEnabled", false)
    }

    /**
     * Defaults to null. clearAllData keeps validateApiLastTimeStamp.
     */
    fun getValidateSettingLastValidateTimeStamp(): String? {
        return loginSharedPreferences?.getString("validateApiLastTimeStamp", null)
    }

    fun setValidateSettingLastValidateTimeStamp(lastTimeStamp: String) {
        editor?.putString("validateApiLastTimeStamp", lastTimeStamp)
        editor?.commit()
    }

    /**
     * Defaults to null, as do the staff, work-order staff and pm timestamps below.
     */
    fun getResidentAPITimestamp(): String? {
        return loginSharedPreferences?.getString("residentApiTimestamp", null)
    }

    fun setResidentAPITimestamp(lastTimestamp: String?) {
        editor?.putString("residentApiTimestamp", lastTimestamp)
        editor?.commit()
    }

    fun getStaffAPITimestamp(): String? {
        return loginSharedPreferences?.getString("staffApiTimestamp", null)
    }

    fun setStaffAPITimestamp(lastTimestamp: String?) {
        editor?.putString("staffApiTimestamp", lastTimestamp)
        editor?.commit()
    }

    fun getWOStaffAPITimestamp(): String? {
        return loginSharedPreferences?.getString("woStaffApiTimestamp", null)
    }

    fun setWOStaffAPITimestamp(lastTimestamp: String?) {
        editor?.putString("woStaffApiTimestamp", lastTimestamp)
        editor?.commit()
    }

    fun setPmAPITimestamp(lastTimestamp: String?) {
        editor?.putString("pmApiTimestamp", lastTimestamp)
        editor?.commit()
    }

    fun getPmApiTimestamp(): String? {
        return loginSharedPreferences?.getString("pmApiTimestamp", null)
    }

    /**
     * Writes the same login_lifestart key as setLoginLifeStart, so either spelling has the same
     * effect.
     */
    fun setLoginLifestart(login: String) {
        editor?.putString("login_lifestart", login)
        editor?.commit()
    }

    fun getLoginLifeStart(): String? = loginSharedPreferences?.getString(
        "login_lifestart",
        ""
    )

    fun getLifeStartCustomTitle(): String? = loginSharedPreferences?.getString(
        "lifestartCustomTitle",
        ""
    )

    /**
     * Defaults to true when the key is absent.
     */
    fun isUpdateAllowed(): Boolean? {
        return loginSharedPreferences?.getBoolean("isUpdateAllowed", true)
    }

    fun setLoginLifeStart(email: String) {
        editor?.putString("login_lifestart", email)
        editor?.commit()
    }

    fun isReservationListCloseNeeded(): Boolean {
        return loginSharedPreferences?.getBoolean("is_reservation_close_needed", false) ?: false
    }

    fun setReservationListCloseNeeded(isReservationListCloseNeeded: Boolean) {
        editor?.putBoolean("is_reservation_close_needed", isReservationListCloseNeeded)
        editor?.commit()
    }

    fun isReservationListUpdateNeeded(): Boolean {
        return loginSharedPreferences?.getBoolean("is_reservation_update_needed", false) ?: false
    }

    fun setReservationListUpdateNeeded(isReservationListUpdateNeeded: Boolean) {
        editor?.putBoolean("is_reservation_update_needed", isReservationListUpdateNeeded)
        editor?.commit()
    }

    fun isFeatureListUpdateNeeded(): Boolean {
        return loginSharedPreferences?.getBoolean("is_features_list_update_needed", false) ?: false
    }

    fun setFeatureListUpdateNeeded(isFeatureListUpdateNeeded: Boolean) {
        editor?.putBoolean("is_features_list_update_needed", isFeatureListUpdateNeeded)
        editor?.commit()
    }

    /**
     * clearAllData keeps super_staff_type, so this survives a full clear.
     */
    fun isSuperStaff(): Boolean? {
        return loginSharedPreferences?.getBoolean("super_staff_type", false)
    }

    fun setAuth0Audience(auth0Audience: String) {
        editor?.putString("auth0_audience", auth0Audience)
        editor?.commit()
    }

    fun getAuth0Audience(): String = loginSharedPreferences?.getString("auth0_audience", "") ?: ""

    fun setAuth0Domain(auth0Domain: String) {
        editor?.putString("auth0_domain", auth0Domain)
        editor?.commit()
    }

    /**
     * This is the only auth0 getter here with a non-empty fallback. The same literal is returned
     * for an absent key and for missing preferences.
     */
    fun getAuth0Domain(): String = loginSharedPreferences?.getString(
        "auth0_domain",
        "identity.example"
    ) ?: "identity.example"

    fun setAuth0ClientId(auth0ClientId: String) {
        editor?.putString("auth0_client_id", auth0ClientId)
        editor?.commit()
    }

    fun getAuth0ClientId(): String = loginSharedPreferences?.getString("auth0_client_id", "") ?: ""

    /**
     * Defaults to true, so it reads true until false is stored.
     */
    fun isLoggedInViaAuth0(): Boolean =
        loginSharedPreferences?.getBoolean("is_logged_in_via_auth0", true) ?: true

    fun setLoggedInViaAuth0(value: Boolean) {
        editor?.putBoolean("is_logged_in_via_auth0", value)
        editor?.commit()
    }

    /**
     * A one-time step. When isEndpointVingCardUpdated is true, it sets the endpoint-setup and
     * credentials-saved flags to true and then clears the marker, so a second call changes
     * nothing. It makes three setter calls and three commits.
     */
    fun setVingCardDataFromOldSetup() {
        if (isEndpointVingCardUpdated() == true) {
            setVingCardEndPointSetup(true)
            setVingCardCredentialsSaved(true)
            setIsEndpointVingCardUpdated(false)
        }
    }

    /**
     * Defaults to false. Unlike isEndpointHIDUpdated, clearAllData does not keep this key.
     */
    fun isEndpointVingCardUpdated(): Boolean? {
        return loginSharedPreferences?.getBoolean("isEndpointVingCardUpdated", false)
    }

    fun setIsEndpointVingCardUpdated(isEndpointVingCardUpdated: Boolean) {
        editor?.putBoolean("isEndpointVingCardUpdated", isEndpointVingCardUpdated)
        editor?.commit()
    }

    /**
     * Follows the same one-time pattern as setVingCardDataFromOldSetup, applied to
     * isHidEndPointSetup and isHidCardSaved, and clears its marker through
     * setIsEndpointHIDUpdated(false).
     */
    fun setHidDataFromOldSetup() {
        if (isEndpointHIDUpdated() == true) {
            setHidEndPointSetup(true)
            setHidCardSaved(true)
            setIsEndpointHIDUpdated(false)
        }
    }

    /**
     * clearAllData keeps isEndpointHIDUpdated, so the marker survives a full clear.
     */
    fun isEndpointHIDUpdated(): Boolean? {
        return loginSharedPreferences?.getBoolean("isEndpointHIDUpdated", false)
    }

    fun setIsEndpointHIDUpdated(isEndpointHIDUpdated: Boolean) {
        editor?.putBoolean("isEndpointHIDUpdated", isEndpointHIDUpdated)
        editor?.commit()
    }

    /**
     * Wipes most keys in this order: snapshot every entry, drop from the snapshot the keys to
     * keep, run the reset setters, delete every key still in the snapshot, then restore
     * mobile-access state if it was wanted. Apart from the kept login-required flag, the reset
     * setters write only default-equal values or removals, so those keys read the same whether or
     * not the loop deletes them.
     */
    fun clearAllData() {
        // This local is the SharedPreferences, not the editor field it shadows. The delete loop
        // below reaches the field through this.editor.
        val editor = loginSharedPreferences
        // getAll lists every stored entry. Only its keys are used below, and taking a key out of
        // this map is how a key is kept.
        val shareAllValues = editor?.all
        // These three values are read before anything is deleted, because the restore block at the
        // end needs them after the wipe.
        val isWantsUseMobileAccess = isUserWantsUseMobileAccess()
        val isHidEndPointSetup = isHidEndPointSetup()
        val isHidCardSaved = isHidCardSaved()

        // Keys taken out of this copy are kept; every key still in it is deleted below
        shareAllValues?.remove("base_url")
        shareAllValues?.remove("super_staff_type")
        shareAllValues?.remove("PREVIOUS_USER_ID")
        // The mobile-access choices are kept only when this check returns true; otherwise they are
        // deleted with the rest.
        if(App.dbHelper.isVingCardProperty()) {
            shareAllValues?.remove("user_wants_use_mobile_access")
            shareAllValues?.remove("user_do_not_wants_use_mobile_access")
        }
        // The key behind isBluboxUserLoggedIn is kept only when this check returns true.
        if(App.dbHelper.isBluBoxUserAndProperty()) {
            shareAllValues?.remove("IS_BLUBOX_USER_LOGGED_IN")
        }
        // Four more keys are kept: isEndpointHIDUpdated, endPointID, validateApiLastTimeStamp and
        // IS_SALTO_LOGIN_REQUIRED, which resetSalto sets next.
        shareAllValues?.remove("isEndpointHIDUpdated")
        shareAllValues?.remove("endPointID")
        shareAllValues?.remove("validateApiLastTimeStamp")
        shareAllValues?.remove("IS_SALTO_LOGIN_REQUIRED")
        // Runs before the deletions. IS_SALTO_LOGIN_REQUIRED stays true because it is out of the
        // snapshot. The other keys resetSalto touches end at false or removed, which matches their
        // defaults either way.
        resetSalto()
        // getOpenPathUserId reads 0 afterwards whether or not the loop deletes this key, because a
        // stored 0 and an absent key both give 0.
        setOpenPathUserId(0)
        setOpenPathMobileAccessToken(null)
        setOpenPathProvision(false)
        // The GUID and the registered flag end up reading "" and false either way: written here if
        // new, or deleted by the loop if they already existed.
        setDallanexUserGUID("")
        setDallanexUserRegistered(false)
        // Removes the three upgrade keys in its own commit, before the loop runs.
        clearAppUpgradePreferences()

        // Deletes the remaining keys one at a time with a commit for each, so a large store means
        // many synchronous writes.
        shareAllValues?.entries?.forEach {
            this.editor?.remove(it.key)?.commit()
        }
        // Only a stored true restores access. The three choice keys are set, and the two HID flags
        // get back the values read before the wipe, so a saved card stays saved.
        if (isWantsUseMobileAccess == true) {
            setUserAllowsMobileAccess(true)
            setUserWantsUseMobileAcess(true)
            setDoNotUserWantsUseMobileAcess(false)
            setHidEndPointSetup(isHidEndPointSetup)
            setHidCardSaved(isHidCardSaved)
        }
    }

    /**
     * Makes four setter calls plus resetSaltoMkeyData, each committing. It sets the login-required
     * flag to true, clears the logged-in and email-exists flags, removes the API key and the mkey
     * data, and leaves the IVs stored.
     */
    fun resetSalto() {
        setSaltoLoginRequired(true)
        setSaltoUserLoggedIn(false)
        setSaltoUserEmailExist(false)
        setSaltoSdkApiKey(null)
        resetSaltoMkeyData()
    }

    /**
     * Blanks the saved date, stores 0 as the expiry and removes SALTO_SVN_MKEY_DATA. clearAllData
     * calls resetSalto, not this method.
     */
    fun resetSaltoSvn() {
        setSaltoSvnMkeySavedDate("")
        setSaltoSvnMkeyExpiration(null)
        resetSaltoSvnMkeyData()
    }

    /**
     * putString with null removes SALTO_MKEY_DATA, so getSaltoMKeyData returns null afterwards.
     */
    fun resetSaltoMkeyData() {
        editor?.putString("SALTO_MKEY_DATA", null)
        editor?.commit()
    }

    fun resetSaltoSvnMkeyData() {
        editor?.putString("SALTO_SVN_MKEY_DATA", null)
        editor?.commit()
    }

    /**
     * Makes four setter calls and four commits. It blanks the invitation code and sets the
     * endpoint, saved and revoked flags to false.
     */
    fun resetVingCardData() {
        setVingCardInvitationCode("")
        setVingCardEndPointSetup(false)
        setVingCardCredentialsSaved(false)
        setIsVingCardKeyWasRevoked(false)
    }

    /**
     * Makes five setter calls and five commits. It blanks the invitation code and sets the four
     * flags that follow it to false.
     */
    fun resetHidData() {
        setHIDInvitationCode("")
        setHidEndPointSetup(false)
        setHidCardSaved(false)
        setHidCardRevoked(false)
        setNeedToShowHidKeyRevokedMsg(false)
    }

    fun isYardiLeaseProperty(): Boolean? = loginSharedPreferences?.getBoolean(
        "is_yardi_lease_property",
        false
    )

    fun setAskedAboutLocation(value: Boolean) {
        editor?.putBoolean("is_asked_about_location", value)
        editor?.commit()
    }

    /**
     * The return is nullable; null appears only without preferences.
     */
    fun getAskedAboutLocation(): Boolean? {
        return loginSharedPreferences?.getBoolean("is_asked_about_location", false)

    }

    fun setAskedAboutBluetooth(value: Boolean) {
        editor?.putBoolean("is_asked_about_bluetooth", value)
        editor?.commit()
    }

    fun getAskedAboutBluetooth(): Boolean? {
        return loginSharedPreferences?.getBoolean("is_asked_about_bluetooth", false)

    }

    /**
     * Declared nullable, but the elvis makes it non-null. It is true when the key is absent or
     * there are no preferences.
     */
    fun getCanAskNotificationPermission(): Boolean? {
        return loginSharedPreferences?.getBoolean("canAskNotificationPermission", true) ?: true
    }

    /**
     * Null leaves the stored flag unchanged.
     */
    fun setCanAskNotificationPermission(canAskNotificationPermission: Boolean?) {
        canAskNotificationPermission?.let { editor?.putBoolean("canAskNotificationPermission", it) }
        editor?.commit()
    }

    fun isHelloScreenRestarted(): Boolean {
        return loginSharedPreferences?.getBoolean("helloScreenRestarted", false) ?: false
    }

    fun setHelloScreenRestarted(isHelloScreenRestarted: Boolean) {
        editor?.putBoolean("helloScreenRestarted", isHelloScreenRestarted)
        editor?.commit()
    }

    /**
     * clearAllData stores "" here, which reads the same as an absent key.
     */
    fun getDallanexUserGUID(): String? {
        return loginSharedPreferences?.getString("DALLANEX_USER_GUID", "")
    }

    fun setDallanexUserGUID(dallanexUserGUID: String) {
        editor?.putString("DALLANEX_USER_GUID", dallanexUserGUID)
        editor?.commit()
    }

    fun isUserRegisteredOnDallanex(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_DALLANEX_REGISTERED", false) ?: false
    }

    fun setDallanexUserRegistered(isUserRegister: Boolean) {
        editor?.putBoolean("IS_DALLANEX_REGISTERED", isUserRegister)
        editor?.commit()
    }

    /**
     * Defaults to null. The timestamp is stored as text in whatever format the caller passes.
     */
    fun getDallanexOtpGeneratedTime(): String? {
        return loginSharedPreferences?.getString("DALLANEX_PIN_GENERATE_TIME", null)
    }

    fun setDallanexOtpGeneratedTime(timeStamp: String?) {
        editor?.putString("DALLANEX_PIN_GENERATE_TIME", timeStamp)
        editor?.commit()
    }

    fun isUserAuthorizedOnSollarix(): Boolean? {
        return loginSharedPreferences?.getBoolean("SOLLARIX_USER_LOGGED_IN", false)
    }

    fun setUserAuthorizedOnSollarix(isUserAuthorizedOnSollarix: Boolean?) {
        isUserAuthorizedOnSollarix?.let { editor?.putBoolean("SOLLARIX_USER_LOGGED_IN", it) }
        editor?.commit()
    }

    /**
     * The defaults differ by case. An absent key reads true, but with no preferences at all the
     * elvis gives false.
     */
    fun getShowBluboxDoorDemo(): Boolean {
        return loginSharedPreferences?.getBoolean("SHOW_BLUBOX_DOOR_SWIPE_DEMO", true) ?: false
    }

    fun setShowBluboxDoorDemo(showBluboxDoorDemo: Boolean) {
        editor?.putBoolean("SHOW_BLUBOX_DOOR_SWIPE_DEMO", showBluboxDoorDemo)
        editor?.commit()
    }

    /**
     * Returns true only when user_type_id is non-empty and parses to 4. The stored text must be
     * numeric, because toInt throws NumberFormatException otherwise. An empty value short-circuits
     * to false before the parse.
     */
    fun isResident(): Boolean {
        if (loginSharedPreferences?.getString("user_type_id", "")?.isNotEmpty() == true
            && loginSharedPreferences?.getString("user_type_id", "")?.toInt() == 4
        ) {
            return true
        }

        return false
    }

    fun isTenantAdmin(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_TENANT_ADMIN", false) ?: false
    }

    fun setTenantAdmin(isTenantAdmin: Boolean) {
        editor?.putBoolean("IS_TENANT_ADMIN", isTenantAdmin)
        editor?.commit()
    }

    fun getAvailableForGroupChat(): Boolean? {
        return loginSharedPreferences?.getBoolean("available_for_group_chat", false)
    }

    /**
     * Null is stored as false, unlike setAvailableForChat, which leaves the key unchanged on null.
     */
    fun setAvailableForGroupChat(availableForGroupChat: Boolean?) {
        editor?.putBoolean("available_for_group_chat", availableForGroupChat == true)
        editor?.commit()
    }

    fun getAvailableForChat(): Boolean? {
        return loginSharedPreferences?.getBoolean("available_for_chat", false)
    }

    /**
     * Defaults to "en-US" both when the key is absent and when there are no preferences. It is a
     * separate key from the one behind getAppLanguage.
     */
    fun getRequestHeaderLocale(): String {
        return loginSharedPreferences?.getString("selected_locale", "en-US") ?: "en-US"
    }

    fun setRequestHeaderLocale(locale: String) {
        editor?.putString("selected_locale", locale)
        editor?.commit()
    }

    fun getMindbodyUserId(): String {
        return loginSharedPreferences?.getString("mindbody_user_id", "") ?: ""
    }

    fun setMindbodyUserId(value: String) {
        editor?.putString("mindbody_user_id", value)
        editor?.commit()
    }

    /**
     * Takes the first character of the first name and, if the last name is non-empty, the first
     * character of the last name. "First" and "Last" give "FL", and an empty last name gives "F".
     */
    fun getSymbolName(): String {
        val firstSymbol = getFirstName()?.take(1)
        var sndSymbol = ""
        if (getLastName()?.isNotEmpty() == true) {
            sndSymbol = getLastName()?.take(1).toString()
        }
        return "$firstSymbol$sndSymbol"
    }

    /**
     * A generic String read by key, with "" as the fallback. getString throws ClassCastException
     * when the key holds a value that is not a String, such as a boolean flag.
     */
    fun getPreferenceValueByKey(key: String): String? {
        return loginSharedPreferences?.getString(key, "")
    }

    // A boolean preference by key; a missing key gives false.
    fun getApBoolean(key: String): Boolean = loginSharedPreferences?.getBoolean(key, false) ?: false

    /**
     * Removes one key and commits at once. The commit also writes any edit left pending on the
     * shared editor.
     */
    fun remove(key: String) {
        editor?.remove(key)
        editor?.commit()
    }

    /**
     * Defaults to true. clearAllData does not keep this key, so it reads true again after a full
     * clear.
     */
    fun isFirstTimeLaunch(): Boolean? {
        return loginSharedPreferences?.getBoolean("IsFirstTimeLaunch", true)
    }

    fun setFirstTimeLaunch(isFirstTime: Boolean) {
        editor?.putBoolean("IsFirstTimeLaunch", isFirstTime)
        editor?.commit()
    }

    /**
     * Reads LEADGER_BALANCE_PRES, the key that setLadgerBalance and the ladgerBalance property
     * write.
     */
    fun getLeadgerBalance(): String? {
        return loginSharedPreferences?.getString("LEADGER_BALANCE_PRES", "")
    }

    fun setLadgerBalance(ledgerBalance: String) {
        editor?.putString("LEADGER_BALANCE_PRES", ledgerBalance)
        editor?.commit()
    }

    fun setCountError500(count: Int) {
        editor?.putInt("count_error_500", count)
        editor?.commit()
    }

    fun getCountError500(): Int? {
        return loginSharedPreferences?.getInt("count_error_500", 0)
    }

    fun setAdyenEnvironment(value: String) {
        editor?.putString("adyen_environment", value)
        editor?.commit()
    }

    /**
     * Returns "" when the key is absent or there are no preferences.
     */
    fun getAdyenEnvironment(): String {
        return loginSharedPreferences?.getString("adyen_environment", "") ?: ""
    }

    fun setAdyenClientKey(value: String) {
        editor?.putString("adyen_client_key", value)
        editor?.commit()
    }

    fun getAdyenClientKey(): String {
        return loginSharedPreferences?.getString("adyen_client_key", "") ?: ""
    }

    /**
     * Stores the session's tokens; a null value removes its key (logout passes nulls and 0).
     */
    fun updateAuthTokenInfo(authToken: ByteArray?, expirationTime: Long, refreshToken: ByteArray?, cookies: ByteArray?) {
        // The three byte keys are handled the same way: a null value removes its key, and any
        // other value is Base64-encoded.
        val values = mapOf("AUTH_BEARER_TOKEN" to authToken, "REFRESH_TOKEN_AUTH" to refreshToken, "COOKIES" to cookies)
        for ((key, value) in values) {
            if (value == null) editor?.remove(key)
            else editor?.putString(key, Base64.encodeToString(value, Base64.DEFAULT))
        }
        // The expiry is always written, whether or not any token is present.
        editor?.putLong("AUTH_BEARER_TOKEN_EXPIRATION_TIME", expirationTime)
        // One commit applies all four changes together. The IV keys are not touched.
        editor?.commit()
    }

    /**
     * Deletes the files the app cached (downloaded documents and images).
     */
    fun removeCachedFile(context: android.content.Context?) {
        // Deletes each entry inside the cache directory but not the directory itself. A null
        // context, or a null result from listFiles as for an unreadable directory, deletes
        // nothing.
        context?.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    // Property forms of the accessors above, for the Kotlin callers that read and assign them as
    // properties. The JVM names keep them apart from the get/set/is functions.

    var achPaymentSource: Int?
        @JvmName("achPaymentSourceProperty") get() = getAchPaymentSource()
        /**
         * A null assignment is ignored, so this property cannot clear the key. The same holds
         * wherever a property setter wraps its call in value?.let.
         */
        @JvmName("achPaymentSourceProperty") set(value) { value?.let { setAchPaymentSource(it) } }

    var active: Boolean?
        @JvmName("activeProperty") get() = isActive()
        /**
         * Passes null through to setActive, which also leaves the stored value unchanged. active
         * and isActive wrap the same key.
         */
        @JvmName("activeProperty") set(value) = setActive(value)

    /**
     * Uses the same key as the isAllowedInKiosk property below.
     */
    var allowedInKiosk: Boolean
        @JvmName("allowedInKioskProperty") get() = isAllowedInKiosk()
        @JvmName("allowedInKioskProperty") set(value) = setAllowedInKiosk(value)

    var appType: String?
        @JvmName("appTypeProperty") get() = getAppType()
        @JvmName("appTypeProperty") set(value) = setAppType(value)

    var askedAboutBluetooth: Boolean?
        @JvmName("askedAboutBluetoothProperty") get() = getAskedAboutBluetooth()
        @JvmName("askedAboutBluetoothProperty") set(value) { value?.let { setAskedAboutBluetooth(it) } }

    var askedAboutLocation: Boolean?
        @JvmName("askedAboutLocationProperty") get() = getAskedAboutLocation()
        @JvmName("askedAboutLocationProperty") set(value) { value?.let { setAskedAboutLocation(it) } }

    var assignmentApiCalled: Boolean
        @JvmName("assignmentApiCalledProperty") get() = isAssignmentApiCalled()
        @JvmName("assignmentApiCalledProperty") set(value) = setAssignmentApiCalled(value)

    var auth0Audience: String
        @JvmName("auth0AudienceProperty") get() = getAuth0Audience()
        @JvmName("auth0AudienceProperty") set(value) = setAuth0Audience(value)

    var auth0ClientId: String
        @JvmName("auth0ClientIdProperty") get() = getAuth0ClientId()
        @JvmName("auth0ClientIdProperty") set(value) = setAuth0ClientId(value)

    var auth0Domain: String
        @JvmName("auth0DomainProperty") get() = getAuth0Domain()
        @JvmName("auth0DomainProperty") set(value) = setAuth0Domain(value)

    var authBearerToken: ByteArray?
        @JvmName("authBearerTokenProperty") get() = getAuthBearerToken()
        /**
         * Calls the ByteArray overload, so an assignment writes AUTH_BEARER_TOKEN, not auth_token.
         * Null is ignored, so removal is left to updateAuthTokenInfo.
         */
        @JvmName("authBearerTokenProperty") set(value) { value?.let { setAuthBearerToken(it) } }

    var authBearerTokenExpirationTime: Long
        @JvmName("authBearerTokenExpirationTimeProperty") get() = getAuthBearerTokenExpirationTime()
        @JvmName("authBearerTokenExpirationTimeProperty") set(value) = setAuthBearerTokenExpirationTime(value)

    /**
     * Uses the same key as authCipherIV further down, which also allows assignment.
     */
    val authChiperIV: ByteArray?
        @JvmName("authChiperIVProperty") get() = getAuthChiperIV()

    val authToken: String?
        @JvmName("authTokenProperty") get() = getAuthToken()

    var availableForChat: Boolean?
        @JvmName("availableForChatProperty") get() = getAvailableForChat()
        /**
         * Null leaves the stored flag unchanged, whereas availableForGroupChat below stores false
         * for null.
         */
        @JvmName("availableForChatProperty") set(value) = setAvailableForChat(value)

    var availableForGroupChat: Boolean?
        @JvmName("availableForGroupChatProperty") get() = getAvailableForGroupChat()
        @JvmName("availableForGroupChatProperty") set(value) = setAvailableForGroupChat(value)

    var avatar: String?
        @JvmName("avatarProperty") get() = getAvatar()
        @JvmName("avatarProperty") set(value) = setAvatar(value)

    var baseUrl: String?
        @JvmName("baseUrlProperty") get() = getBaseUrl()
        /**
         * Null is ignored, so base_url cannot be cleared through this property.
         */
        @JvmName("baseUrlProperty") set(value) { value?.let { setBaseUrl(it) } }

    var bluBoxCardNumber: String
        @JvmName("bluBoxCardNumberProperty") get() = getBluBoxCardNumber()
        @JvmName("bluBoxCardNumberProperty") set(value) = setBluBoxCardNumber(value)

    var bluBoxIssuedBy: String
        @JvmName("bluBoxIssuedByProperty") get() = getBluBoxIssuedBy()
        @JvmName("bluBoxIssuedByProperty") set(value) = setBluBoxIssuedBy(value)

    var bluboxCredentialReceived: Boolean
        @JvmName("bluboxCredentialReceivedProperty") get() = isBluboxCredentialReceived()
        @JvmName("bluboxCredentialReceivedProperty") set(value) = setBluboxCredentialReceived(value)

    var bluboxTokenTime: Long
        @JvmName("bluboxTokenTimeProperty") get() = getBluboxTokenTime()
        @JvmName("bluboxTokenTimeProperty") set(value) = setBluboxTokenTime(value)

    var callNotificationRoom: String?
        @JvmName("callNotificationRoomProperty") get() = getCallNotificationRoom()
        @JvmName("callNotificationRoomProperty") set(value) = setCallNotificationRoom(value)

    var callNotificationGuestId: String?
        @JvmName("callNotificationGuestIdProperty") get() = getCallNotificationGuestId()
        @JvmName("callNotificationGuestIdProperty") set(value) = setCallNotificationGuestId(value)

    var callNotificationKioskId: String?
        @JvmName("callNotificationKioskIdProperty") get() = getCallNotificationKioskId()
        @JvmName("callNotificationKioskIdProperty") set(value) = setCallNotificationKioskId(value)

    var callNotificationServiceId: String?
        @JvmName("callNotificationServiceIdProperty") get() = getCallNotificationServiceId()
        @JvmName("callNotificationServiceIdProperty") set(value) = setCallNotificationServiceId(value)

    var canAskNotificationPermission: Boolean?
        @JvmName("canAskNotificationPermissionProperty") get() = getCanAskNotificationPermission()
        /**
         * Null leaves the stored flag unchanged, and the getter never returns null.
         */
        @JvmName("canAskNotificationPermissionProperty") set(value) = setCanAskNotificationPermission(value)

    var cardPaymentSource: Int?
        @JvmName("cardPaymentSourceProperty") get() = getCardPaymentSource()
        /**
         * Null is ignored. The paymentProcessing property below reads this key together with
         * achPaymentSource.
         */
        @JvmName("cardPaymentSourceProperty") set(value) { value?.let { setCardPaymentSource(it) } }

    /** True when the stored ACH or card payment source is set (0 in both means no payments). */
    val paymentProcessing: Boolean
        get() = (getAchPaymentSource() ?: 0) != 0 || (getCardPaymentSource() ?: 0) != 0

    var colour: String?
        @JvmName("colourProperty") get() = getColour()
        @JvmName("colourProperty") set(value) = setColour(value)

    val conciergeHeaderText: String?
        @JvmName("conciergeHeaderTextProperty") get() = getConciergeHeaderText()

    var cookies: ByteArray?
        @JvmName("cookiesProperty") get() = getCookies()
        /**
         * Null removes COOKIES through setCookies, unlike xsrfToken, which ignores null.
         */
        @JvmName("cookiesProperty") set(value) = setCookies(value)

    val cookiesChiperIV: ByteArray?
        @JvmName("cookiesChiperIVProperty") get() = getCookiesChiperIV()

    var countError500: Int?
        @JvmName("countError500Property") get() = getCountError500()
        /**
         * Null is ignored, so the counter keeps its last value.
         */
        @JvmName("countError500Property") set(value) { value?.let { setCountError500(it) } }

    var dallanexOtpGeneratedTime: String?
        @JvmName("dallanexOtpGeneratedTimeProperty") get() = getDallanexOtpGeneratedTime()
        @JvmName("dallanexOtpGeneratedTimeProperty") set(value) = setDallanexOtpGeneratedTime(value)

    var dallanexUserGUID: String?
        @JvmName("dallanexUserGUIDProperty") get() = getDallanexUserGUID()
        /**
         * Null is ignored, so the GUID keeps its previous value.
         */
        @JvmName("dallanexUserGUIDProperty") set(value) { value?.let { setDallanexUserGUID(it) } }

    var defaultUnit: Boolean?
        @JvmName("defaultUnitProperty") get() = isDefaultUnit()
        /**
         * Null is stored as false through setDefaultUnit.
         */
        @JvmName("defaultUnitProperty") set(value) = setDefaultUnit(value)

    var deviceUUID: String?
        @JvmName("deviceUUIDProperty") get() = getDeviceUUID()
        /**
         * Null is ignored, so uuid keeps its previous value.
         */
        @JvmName("deviceUUIDProperty") set(value) { value?.let { setDeviceUUID(it) } }

    var dwollaCustomerId: String?
        @JvmName("dwollaCustomerIdProperty") get() = getDwollaCustomerId()
        @JvmName("dwollaCustomerIdProperty") set(value) { value?.let { setDwollaCustomerId(it) } }

    val emailManagementOffice: String?
        @JvmName("emailManagementOfficeProperty") get() = getEmailManagementOffice()

    var enableAssignmentValetAssociation: Boolean?
        @JvmName("enableAssignmentValetAssociationProperty") get() = isEnableAssignmentValetAssociation()
        /**
         * Uses the same key as isEnableAssignmentValetAssociation below. Null is stored as false.
         */
        @JvmName("enableAssignmentValetAssociationProperty") set(value) = setEnableAssignmentValetAssociation(value)

    var endPointID: String?
        @JvmName("endPointIDProperty") get() = getEndPointID()
        /**
         * Null removes endPointID.
         */
        @JvmName("endPointIDProperty") set(value) = setEndPointID(value)

    var featureListUpdateNeeded: Boolean
        @JvmName("featureListUpdateNeededProperty") get() = isFeatureListUpdateNeeded()
        @JvmName("featureListUpdateNeededProperty") set(value) = setFeatureListUpdateNeeded(value)

    val firebaseToken: String?
        @JvmName("firebaseTokenProperty") get() = getFirebaseToken()

    var firstName: String?
        @JvmName("firstNameProperty") get() = getFirstName()
        @JvmName("firstNameProperty") set(value) = setFirstName(value)

    /**
     * Reads cart_product_count, which updateCartProductCount writes.
     */
    val getCartProductCount: Int
        @JvmName("getCartProductCountProperty") get() = getGetCartProductCount()

    val getSchlageCredentialsExpiryTime: Long
        @JvmName("getSchlageCredentialsExpiryTimeProperty") get() = getGetSchlageCredentialsExpiryTime()

    /**
     * A read-only twin of selectedThemeMode; both read theme_mode.
     */
    val getSelectedThemeMode: Int
        @JvmName("getSelectedThemeModeProperty") get() = getGetSelectedThemeMode()

    var hasDallanexAccessProfile: Boolean?
        @JvmName("hasDallanexAccessProfileProperty") get() = getHasDallanexAccessProfile()
        /**
         * Null leaves the flag unchanged, and an absent key reads true.
         */
        @JvmName("hasDallanexAccessProfileProperty") set(value) = setHasDallanexAccessProfile(value)

    var hidCardCodeExist: Boolean
        @JvmName("hidCardCodeExistProperty") get() = isHidCardCodeExist()
        @JvmName("hidCardCodeExistProperty") set(value) = setHidCardCodeExist(value)

    val hidInvitationCode: String?
        @JvmName("hidInvitationCodeProperty") get() = getHidInvitationCode()

    val homeScreenLinkSectionTitle: String?
        @JvmName("homeScreenLinkSectionTitleProperty") get() = getHomeScreenLinkSectionTitle()

    /**
     * Uses the same key as the active property above.
     */
    var isActive: Boolean?
        @JvmName("isActiveProperty") get() = isActive()
        @JvmName("isActiveProperty") set(value) = setActive(value)

    var isAllowedInKiosk: Boolean
        @JvmName("isAllowedInKioskProperty") get() = isAllowedInKiosk()
        @JvmName("isAllowedInKioskProperty") set(value) = setAllowedInKiosk(value)

    /**
     * Derived from the resident check and the beacon flag, with no stored value of its own.
     */
    val isBeaconAutomationEnabled: Boolean
        @JvmName("isBeaconAutomationEnabledProperty") get() = isBeaconAutomationEnabled()

    var isBeaconBackGroundPermissionGranted: Boolean
        @JvmName("isBeaconBackGroundPermissionGrantedProperty") get() = isBeaconBackGroundPermissionGranted()
        @JvmName("isBeaconBackGroundPermissionGrantedProperty") set(value) = setBeaconBackGroundPermissionGranted(value)

    var isBeaconEnable: Boolean?
        @JvmName("isBeaconEnableProperty") get() = isBeaconEnable()
        /**
         * Null is stored as false through setBeaconEnable.
         */
        @JvmName("isBeaconEnableProperty") set(value) = setBeaconEnable(value)

    var isBeaconLocationPermissionShown: Boolean
        @JvmName("isBeaconLocationPermissionShownProperty") get() = isBeaconLocationPermissionShown()
        @JvmName("isBeaconLocationPermissionShownProperty") set(value) = setBeaconLocationPermissionShown(value)

    var isBluboxCredentialReceived: Boolean
        @JvmName("isBluboxCredentialReceivedProperty") get() = isBluboxCredentialReceived()
        @JvmName("isBluboxCredentialReceivedProperty") set(value) = setBluboxCredentialReceived(value)

    var isBluboxUserLoggedIn: Boolean
        @JvmName("isBluboxUserLoggedInProperty") get() = isBluboxUserLoggedIn()
        @JvmName("isBluboxUserLoggedInProperty") set(value) = setBluboxUserLoggedIn(value)

    var isCompleteWorkOrderEnable: Boolean?
        @JvmName("isCompleteWorkOrderEnableProperty") get() = isCompleteWorkOrderEnable()
        @JvmName("isCompleteWorkOrderEnableProperty") set(value) = setCompleteWorkOrderEnable(value)

    val isCustomPaymentEnable: Boolean?
        @JvmName("isCustomPaymentEnableProperty") get() = isCustomPaymentEnable()

    /**
     * Uses the same key as enableAssignmentValetAssociation above.
     */
    var isEnableAssignmentValetAssociation: Boolean?
        @JvmName("isEnableAssignmentValetAssociationProperty") get() = isEnableAssignmentValetAssociation()
        @JvmName("isEnableAssignmentValetAssociationProperty") set(value) = setEnableAssignmentValetAssociation(value)

    /**
     * Uses the same key as featureListUpdateNeeded above.
     */
    var isFeatureListUpdateNeeded: Boolean
        @JvmName("isFeatureListUpdateNeededProperty") get() = isFeatureListUpdateNeeded()
        @JvmName("isFeatureListUpdateNeededProperty") set(value) = setFeatureListUpdateNeeded(value)

    var isHelloScreenRestarted: Boolean
        @JvmName("isHelloScreenRestartedProperty") get() = isHelloScreenRestarted()
        @JvmName("isHelloScreenRestartedProperty") set(value) = setHelloScreenRestarted(value)

    var isHidCardRevoked: Boolean
        @JvmName("isHidCardRevokedProperty") get() = isHidCardRevoked()
        @JvmName("isHidCardRevokedProperty") set(value) = setHidCardRevoked(value)

    var isHidCardSaved: Boolean
        @JvmName("isHidCardSavedProperty") get() = isHidCardSaved()
        @JvmName("isHidCardSavedProperty") set(value) = setHidCardSaved(value)

    var isHidEndPointSetup: Boolean
        @JvmName("isHidEndPointSetupProperty") get() = isHidEndPointSetup()
        @JvmName("isHidEndPointSetupProperty") set(value) = setHidEndPointSetup(value)

    val isInUnitPackageEnable: Boolean?
        @JvmName("isInUnitPackageEnableProperty") get() = isInUnitPackageEnable()

    var isLocationBackgroundPermissionAsked: Boolean
        @JvmName("isLocationBackgroundPermissionAskedProperty") get() = isLocationBackgroundPermissionAsked()
        @JvmName("isLocationBackgroundPermissionAskedProperty") set(value) = setLocationBackgroundPermissionAsked(value)

    val isOpenPathProvisionSet: Boolean?
        @JvmName("isOpenPathProvisionSetProperty") get() = isOpenPathProvisionSet()

    var isOpenPathUserRegistered: Boolean?
        @JvmName("isOpenPathUserRegisteredProperty") get() = isOpenPathUserRegistered()
        /**
         * Null is ignored.
         */
        @JvmName("isOpenPathUserRegisteredProperty") set(value) { value?.let { setOpenPathUserRegister(it) } }

    var isPaymentTermsAndConditionsAccepted: Boolean?
        @JvmName("isPaymentTermsAndConditionsAcceptedProperty") get() = isPaymentTermsAndConditionsAccepted()
        /**
         * Null is ignored, so the stored acceptance stays.
         */
        @JvmName("isPaymentTermsAndConditionsAcceptedProperty") set(value) { value?.let { setIsPaymentTermsAndConditionsAccepted(it) } }

    var isPermissionToEnterVisitor: Boolean?
        @JvmName("isPermissionToEnterVisitorProperty") get() = isPermissionToEnterVisitor()
        @JvmName("isPermissionToEnterVisitorProperty") set(value) = setPermissionToEnterVisitor(value)

    var isReservationListCloseNeeded: Boolean
        @JvmName("isReservationListCloseNeededProperty") get() = isReservationListCloseNeeded()
        @JvmName("isReservationListCloseNeededProperty") set(value) = setReservationListCloseNeeded(value)

    var isReservationListUpdateNeeded: Boolean
        @JvmName("isReservationListUpdateNeededProperty") get() = isReservationListUpdateNeeded()
        @JvmName("isReservationListUpdateNeededProperty") set(value) = setReservationListUpdateNeeded(value)

    /**
     * Converts user_type_id with toInt on every read, so a non-numeric stored type throws here
     * just as in isResident.
     */
    val isResident: Boolean
        @JvmName("isResidentProperty") get() = isResident()

    var isResidentUsersLoaded: Boolean
        @JvmName("isResidentUsersLoadedProperty") get() = isResidentUsersLoaded()
        @JvmName("isResidentUsersLoadedProperty") set(value) = setResidentUsersLoaded(value)

    var isResidentUsersLoading: Boolean
        @JvmName("isResidentUsersLoadingProperty") get() = isResidentUsersLoading()
        @JvmName("isResidentUsersLoadingProperty") set(value) = setResidentUsersLoading(value)

    val isRiseRecivePropertySetting: Boolean?
        @JvmName("isRiseRecivePropertySettingProperty") get() = isRiseRecivePropertySetting()

    /**
     * Uses the same key as the saltoSvnUser property below.
     */
    var isSaltoSvnUser: Boolean
        @JvmName("isSaltoSvnUserProperty") get() = isSaltoSvnUser()
        @JvmName("isSaltoSvnUserProperty") set(value) = setSaltoSvnUser(value)

    val isSaltoUser: Boolean
        @JvmName("isSaltoUserProperty") get() = isSaltoUser()

    var isSchlageCredentialsRevoked: Boolean?
        @JvmName("isSchlageCredentialsRevokedProperty") get() = isSchlageCredentialsRevoked()
        /**
         * Null is ignored.
         */
        @JvmName("isSchlageCredentialsRevokedProperty") set(value) { value?.let { setIsSchlageCredentialsRevoked(it) } }

    val isShowOpenPathSwipeEffectDemo: Boolean?
        @JvmName("isShowOpenPathSwipeEffectDemoProperty") get() = isShowOpenPathSwipeEffectDemo()

    /**
     * A read-only twin of saltoSvnSwipeDoorDemoShow.
     */
    val isShowSaltoSvnSwipeDoorDemo: Boolean
        @JvmName("isShowSaltoSvnSwipeDoorDemoProperty") get() = isShowSaltoSvnSwipeDoorDemo()

    var isStaffUsersLoaded: Boolean
        @JvmName("isStaffUsersLoadedProperty") get() = isStaffUsersLoaded()
        @JvmName("isStaffUsersLoadedProperty") set(value) = setStaffUsersLoaded(value)

    var isStaffUsersLoading: Boolean
        @JvmName("isStaffUsersLoadingProperty") get() = isStaffUsersLoading()
        @JvmName("isStaffUsersLoadingProperty") set(value) = setStaffUsersLoading(value)

    val isSuperStaff: Boolean?
        @JvmName("isSuperStaffProperty") get() = isSuperStaff()

    var isTenantAdmin: Boolean
        @JvmName("isTenantAdminProperty") get() = isTenantAdmin()
        @JvmName("isTenantAdminProperty") set(value) = setTenantAdmin(value)

    var isUnitListLoaded: Boolean
        @JvmName("isUnitListLoadedProperty") get() = isUnitListLoaded()
        @JvmName("isUnitListLoadedProperty") set(value) = setUnitListLoaded(value)

    var isUnitListLoading: Boolean
        @JvmName("isUnitListLoadingProperty") get() = isUnitListLoading()
        @JvmName("isUnitListLoadingProperty") set(value) = setUnitListLoading(value)

    var isUserAuthorizedOnSollarix: Boolean?
        @JvmName("isUserAuthorizedOnSollarixProperty") get() = isUserAuthorizedOnSollarix()
        @JvmName("isUserAuthorizedOnSollarixProperty") set(value) = setUserAuthorizedOnSollarix(value)

    val isUserDoNotWantsUseMobileAccess: Boolean?
        @JvmName("isUserDoNotWantsUseMobileAccessProperty") get() = isUserDoNotWantsUseMobileAccess()

    var isUserEnableCallForVisitorPhone: Boolean?
        @JvmName("isUserEnableCallForVisitorPhoneProperty") get() = isUserEnableCallForVisitorPhone()
        @JvmName("isUserEnableCallForVisitorPhoneProperty") set(value) = setUserEnableCallForVisitorPhone(value)

    var isUserEnableCallForVisitorVideo: Boolean?
        @JvmName("isUserEnableCallForVisitorVideoProperty") get() = isUserEnableCallForVisitorVideo()
        @JvmName("isUserEnableCallForVisitorVideoProperty") set(value) = setUserEnableCallForVisitorVideo(value)

    val isUserRegisteredOnDallanex: Boolean
        @JvmName("isUserRegisteredOnDallanexProperty") get() = isUserRegisteredOnDallanex()

    val isUserWantsUseMobileAccess: Boolean?
        @JvmName("isUserWantsUseMobileAccessProperty") get() = isUserWantsUseMobileAccess()

    var isVingCardCredentialsSaved: Boolean
        @JvmName("isVingCardCredentialsSavedProperty") get() = isVingCardCredentialsSaved()
        @JvmName("isVingCardCredentialsSavedProperty") set(value) = setVingCardCredentialsSaved(value)

    var isVingCardKeyWasRevoked: Boolean?
        @JvmName("isVingCardKeyWasRevokedProperty") get() = isVingCardKeyWasRevoked()
        /**
         * Null is ignored.
         */
        @JvmName("isVingCardKeyWasRevokedProperty") set(value) { value?.let { setIsVingCardKeyWasRevoked(it) } }

    var isWOStaffUsersLoaded: Boolean
        @JvmName("isWOStaffUsersLoadedProperty") get() = isWOStaffUsersLoaded()
        @JvmName("isWOStaffUsersLoadedProperty") set(value) = setWOStaffUsersLoaded(value)

    var isWOStaffUsersLoading: Boolean
        @JvmName("isWOStaffUsersLoadingProperty") get() = isWOStaffUsersLoading()
        @JvmName("isWOStaffUsersLoadingProperty") set(value) = setWOStaffUsersLoading(value)

    val isYardiLeaseProperty: Boolean?
        @JvmName("isYardiLeasePropertyProperty") get() = isYardiLeaseProperty()

    var lastName: String?
        @JvmName("lastNameProperty") get() = getLastName()
        @JvmName("lastNameProperty") set(value) = setLastName(value)

    var ledgerBalanceVisible: Boolean?
        @JvmName("ledgerBalanceVisibleProperty") get() = isLedgerBalanceVisible()
        @JvmName("ledgerBalanceVisibleProperty") set(value) = setLedgerBalanceVisible(value)

    val lifeStartCustomTitle: String?
        @JvmName("lifeStartCustomTitleProperty") get() = getLifeStartCustomTitle()

    var loginLifeStart: String?
        @JvmName("loginLifeStartProperty") get() = getLoginLifeStart()
        /**
         * Null is ignored. Both setLoginLifestart and setLoginLifeStart write this key.
         */
        @JvmName("loginLifeStartProperty") set(value) { value?.let { setLoginLifeStart(it) } }

    var marketplaceKeepalive: Int?
        @JvmName("marketplaceKeepaliveProperty") get() = getMarketplaceKeepalive()
        /**
         * Null leaves the value unchanged.
         */
        @JvmName("marketplaceKeepaliveProperty") set(value) = setMarketplaceKeepalive(value)

    var mindbodyUserId: String
        @JvmName("mindbodyUserIdProperty") get() = getMindbodyUserId()
        @JvmName("mindbodyUserIdProperty") set(value) = setMindbodyUserId(value)

    var mkeyCipherIV: ByteArray?
        @JvmName("mkeyCipherIVProperty") get() = getMkeyCipherIV()
        @JvmName("mkeyCipherIVProperty") set(value) { value?.let { setMkeyCipherIV(it) } }

    var openPathMobileAccessToken: String?
        @JvmName("openPathMobileAccessTokenProperty") get() = getOpenPathMobileAccessToken()
        @JvmName("openPathMobileAccessTokenProperty") set(value) = setOpenPathMobileAccessToken(value)

    var openPathTokenCreatedTime: Long
        @JvmName("openPathTokenCreatedTimeProperty") get() = getOpenPathTokenCreatedTime()
        @JvmName("openPathTokenCreatedTimeProperty") set(value) = setOpenPathTokenCreatedTime(value)

    var openPathUserId: Int?
        @JvmName("openPathUserIdProperty") get() = getOpenPathUserId()
        /**
         * Null is ignored, and the getter returns null only without preferences.
         */
        @JvmName("openPathUserIdProperty") set(value) { value?.let { setOpenPathUserId(it) } }

    var packagePinCodeCipherIV: ByteArray?
        @JvmName("packagePinCodeCipherIVProperty") get() = getPackagePinCodeCipherIV()
        @JvmName("packagePinCodeCipherIVProperty") set(value) { value?.let { setPackagePinCodeCipherIV(it) } }

    var packagePinCodeValue: ByteArray?
        @JvmName("packagePinCodeValueProperty") get() = getPackagePinCodeValue()
        /**
         * Null removes encodedPackagePinCode through setPackagePinCodeValue.
         */
        @JvmName("packagePinCodeValueProperty") set(value) = setPackagePinCodeValue(value)

    /**
     * Uses the same key as isPermissionToEnterVisitor above.
     */
    var permissionToEnterVisitor: Boolean?
        @JvmName("permissionToEnterVisitorProperty") get() = isPermissionToEnterVisitor()
        @JvmName("permissionToEnterVisitorProperty") set(value) = setPermissionToEnterVisitor(value)

    val pmApiTimestamp: String?
        @JvmName("pmApiTimestampProperty") get() = getPmApiTimestamp()

    var previousUser: String?
        @JvmName("previousUserProperty") get() = getPreviousUser()
        @JvmName("previousUserProperty") set(value) = setPreviousUser(value)

    var previousUserId: String?
        @JvmName("previousUserIdProperty") get() = getPreviousUserId()
        /**
         * setPreviousUserId ignores null or "".
         */
        @JvmName("previousUserIdProperty") set(value) = setPreviousUserId(value)

    var propertyEnableCallForVisitorPhone: Boolean?
        @JvmName("propertyEnableCallForVisitorPhoneProperty") get() = isPropertyEnableCallForVisitorPhone()
        @JvmName("propertyEnableCallForVisitorPhoneProperty") set(value) = setPropertyEnableCallForVisitorPhone(value)

    var propertyEnableCallForVisitorVideo: Boolean?
        @JvmName("propertyEnableCallForVisitorVideoProperty") get() = isPropertyEnableCallForVisitorVideo()
        @JvmName("propertyEnableCallForVisitorVideoProperty") set(value) = setPropertyEnableCallForVisitorVideo(value)

    var propertyId: String?
        @JvmName("propertyIdProperty") get() = getPropertyId()
        @JvmName("propertyIdProperty") set(value) = setPropertyId(value)

    var propertyManagerLocale: String?
        @JvmName("propertyManagerLocaleProperty") get() = getPropertyManagerLocale()
        @JvmName("propertyManagerLocaleProperty") set(value) = setPropertyManagerLocale(value)

    var propertyName: String?
        @JvmName("propertyNameProperty") get() = getPropertyName()
        @JvmName("propertyNameProperty") set(value) = setPropertyName(value)

    var propertyTimezone: String?
        @JvmName("propertyTimezoneProperty") get() = getPropertyTimezone()
        @JvmName("propertyTimezoneProperty") set(value) = setPropertyTimezone(value)

    var qrCodeValue: ByteArray?
        @JvmName("qrCodeValueProperty") get() = getQrCodeValue()
        /**
         * Null removes encodedQRCode.
         */
        @JvmName("qrCodeValueProperty") set(value) = setQrCodeValue(value)

    val refreshChiperIV: ByteArray?
        @JvmName("refreshChiperIVProperty") get() = getRefreshChiperIV()

    var refreshToken: ByteArray?
        @JvmName("refreshTokenProperty") get() = getRefreshToken()
        /**
         * Null is ignored, so the refresh token is removed only through updateAuthTokenInfo,
         * remove or clearAllData.
         */
        @JvmName("refreshTokenProperty") set(value) { value?.let { setRefreshToken(it) } }

    /**
     * Uses the same key as isReservationListCloseNeeded above.
     */
    var reservationListCloseNeeded: Boolean
        @JvmName("reservationListCloseNeededProperty") get() = isReservationListCloseNeeded()
        @JvmName("reservationListCloseNeededProperty") set(value) = setReservationListCloseNeeded(value)

    var reservationTitle: String?
        @JvmName("reservationTitleProperty") get() = getReservationTitle()
        @JvmName("reservationTitleProperty") set(value) = setReservationTitle(value)

    var residentAPITimestamp: String?
        @JvmName("residentAPITimestampProperty") get() = getResidentAPITimestamp()
        @JvmName("residentAPITimestampProperty") set(value) = setResidentAPITimestamp(value)

    var residentLoadingCurrentPage: Int
        @JvmName("residentLoadingCurrentPageProperty") get() = getResidentLoadingCurrentPage()
        @JvmName("residentLoadingCurrentPageProperty") set(value) = setResidentLoadingCurrentPage(value)

    var residentRoleId: String?
        @JvmName("residentRoleIdProperty") get() = getResidentRoleId()
        @JvmName("residentRoleIdProperty") set(value) = setResidentRoleId(value)

    var saltoLoginRequired: Boolean
        @JvmName("saltoLoginRequiredProperty") get() = isSaltoLoginRequired()
        @JvmName("saltoLoginRequiredProperty") set(value) = setSaltoLoginRequired(value)

    var saltoMKeyData: ByteArray?
        @JvmName("saltoMKeyDataProperty") get() = getSaltoMKeyData()
        @JvmName("saltoMKeyDataProperty") set(value) { value?.let { setSaltoMKeyData(it) } }

    var saltoSvnMKeyData: ByteArray?
        @JvmName("saltoSvnMKeyDataProperty") get() = getSaltoSvnMKeyData()
        @JvmName("saltoSvnMKeyDataProperty") set(value) { value?.let { setSaltoSvnMKeyData(it) } }

    var saltoSvnMkeyCipherIV: ByteArray?
        @JvmName("saltoSvnMkeyCipherIVProperty") get() = getSaltoSvnMkeyCipherIV()
        @JvmName("saltoSvnMkeyCipherIVProperty") set(value) { value?.let { setSaltoSvnMkeyCipherIV(it) } }

    var saltoSvnMkeyExpiration: Long
        @JvmName("saltoSvnMkeyExpirationProperty") get() = getSaltoSvnMkeyExpiration()
        /**
         * A non-null Long goes to the Long? setter, so this path never takes the null-to-0 branch.
         * The getter still reads 0 when the key is absent.
         */
        @JvmName("saltoSvnMkeyExpirationProperty") set(value) = setSaltoSvnMkeyExpiration(value)

    var saltoSvnMkeySavedDate: String
        @JvmName("saltoSvnMkeySavedDateProperty") get() = getSaltoSvnMkeySavedDate()
        @JvmName("saltoSvnMkeySavedDateProperty") set(value) = setSaltoSvnMkeySavedDate(value)

    /**
     * Uses the same key as isSaltoSvnUser above.
     */
    var saltoSvnUser: Boolean
        @JvmName("saltoSvnUserProperty") get() = isSaltoSvnUser()
        @JvmName("saltoSvnUserProperty") set(value) = setSaltoSvnUser(value)

    var saltoUserEmailId: String?
        @JvmName("saltoUserEmailIdProperty") get() = getSaltoUserEmailId()
        @JvmName("saltoUserEmailIdProperty") set(value) = setSaltoUserEmailId(value)

    /**
     * Uses the same key as the read-only getSelectedThemeMode property.
     */
    var selectedThemeMode: Int
        @JvmName("selectedThemeModeProperty") get() = getGetSelectedThemeMode()
        @JvmName("selectedThemeModeProperty") set(value) = setSelectedThemeMode(value)

    /**
     * Inherits the getter's split defaults: true when the key is absent, false without
     * preferences.
     */
    var showBluboxDoorDemo: Boolean
        @JvmName("showBluboxDoorDemoProperty") get() = getShowBluboxDoorDemo()
        @JvmName("showBluboxDoorDemoProperty") set(value) = setShowBluboxDoorDemo(value)

    var showSchlageCredentialsRevokedMessage: Boolean?
        @JvmName("showSchlageCredentialsRevokedMessageProperty") get() = isShowSchlageCredentialsRevokedMessage()
        @JvmName("showSchlageCredentialsRevokedMessageProperty") set(value) { value?.let { setShowSchlageCredentialsRevokedMessage(it) } }

    var sollarixClientId: String?
        @JvmName("sollarixClientIdProperty") get() = getSollarixClientId()
        /**
         * setSollarixClientId ignores null.
         */
        @JvmName("sollarixClientIdProperty") set(value) = setSollarixClientId(value)

    var sollarixClientSecret: String?
        @JvmName("sollarixClientSecretProperty") get() = getSollarixClientSecret()
        @JvmName("sollarixClientSecretProperty") set(value) = setSollarixClientSecret(value)

    var staffAPITimestamp: String?
        @JvmName("staffAPITimestampProperty") get() = getStaffAPITimestamp()
        @JvmName("staffAPITimestampProperty") set(value) = setStaffAPITimestamp(value)

    var staffLoadingCurrentPage: Int
        @JvmName("staffLoadingCurrentPageProperty") get() = getStaffLoadingCurrentPage()
        @JvmName("staffLoadingCurrentPageProperty") set(value) = setStaffLoadingCurrentPage(value)

    var staffRoleId: String?
        @JvmName("staffRoleIdProperty") get() = getStaffRoleId()
        @JvmName("staffRoleIdProperty") set(value) = setStaffRoleId(value)

    /**
     * Recomputed from the first and last name on every read.
     */
    val symbolName: String
        @JvmName("symbolNameProperty") get() = getSymbolName()

    var totalUnreadNotificationsCount: Int?
        @JvmName("totalUnreadNotificationsCountProperty") get() = getTotalUnreadNotificationsCount()
        /**
         * Null is ignored.
         */
        @JvmName("totalUnreadNotificationsCountProperty") set(value) { value?.let { setTotalUnreadNotificationsCount(it) } }

    var unitNumber: String?
        @JvmName("unitNumberProperty") get() = getUnitNumber()
        @JvmName("unitNumberProperty") set(value) = setUnitNumber(value)

    var unitsId: String?
        @JvmName("unitsIdProperty") get() = getUnitsId()
        @JvmName("unitsIdProperty") set(value) = setUnitsId(value)

    var userEmail: String?
        @JvmName("userEmailProperty") get() = getUserEmail()
        @JvmName("userEmailProperty") set(value) = setUserEmail(value)

    var userEnableCallForVisitorPhone: Boolean?
        @JvmName("userEnableCallForVisitorPhoneProperty") get() = isUserEnableCallForVisitorPhone()
        @JvmName("userEnableCallForVisitorPhoneProperty") set(value) = setUserEnableCallForVisitorPhone(value)

    var userEnableCallForVisitorVideo: Boolean?
        @JvmName("userEnableCallForVisitorVideoProperty") get() = isUserEnableCallForVisitorVideo()
        @JvmName("userEnableCallForVisitorVideoProperty") set(value) = setUserEnableCallForVisitorVideo(value)

    var userId: String?
        @JvmName("userIdProperty") get() = getUserId()
        @JvmName("userIdProperty") set(value) = setUserId(value)

    var userIntegratedProperty: Boolean?
        @JvmName("userIntegratedPropertyProperty") get() = isUserIntegratedProperty()
        @JvmName("userIntegratedPropertyProperty") set(value) = setUserIntegratedProperty(value)

    var userLocale: String?
        @JvmName("userLocaleProperty") get() = getUserLocale()
        @JvmName("userLocaleProperty") set(value) = setUserLocale(value)

    /**
     * Recomputed on every read through getUserName.
     */
    val userName: String
        @JvmName("userNameProperty") get() = getUserName()

    var userPhone: String?
        @JvmName("userPhoneProperty") get() = getUserPhone()
        @JvmName("userPhoneProperty") set(value) = setUserPhone(value)

    var userType: String?
        @JvmName("userTypeProperty") get() = getUserType()
        @JvmName("userTypeProperty") set(value) = setUserType(value)

    var valetAssignmentCategoryId: String?
        @JvmName("valetAssignmentCategoryIdProperty") get() = getValetAssignmentCategoryId()
        @JvmName("valetAssignmentCategoryIdProperty") set(value) = setValetAssignmentCategoryId(value)

    var validateSettingLastValidateTimeStamp: String?
        @JvmName("validateSettingLastValidateTimeStampProperty") get() = getValidateSettingLastValidateTimeStamp()
        /**
         * Null is ignored. clearAllData keeps this key.
         */
        @JvmName("validateSettingLastValidateTimeStampProperty") set(value) { value?.let { setValidateSettingLastValidateTimeStamp(it) } }

    /**
     * This and wosStaffLoadingCurrentPage both read CURRENT_PAGE_WO_STAFF.
     */
    val wOSStaffLoadingCurrentPage: Int
        @JvmName("wOSStaffLoadingCurrentPageProperty") get() = getWOSStaffLoadingCurrentPage()

    /**
     * Uses the same key as the read-only authChiperIV property. Null assignments are ignored.
     */
    var authCipherIV: ByteArray?
        @JvmName("authCipherIVProperty") get() = getAuthChiperIV()
        @JvmName("authCipherIVProperty") set(value) { value?.let { setAuthCipherIV(it) } }

    /**
     * Uses the same key as the read-only refreshChiperIV property. Null assignments are ignored.
     */
    var refreshCipherIV: ByteArray?
        @JvmName("refreshCipherIVProperty") get() = getRefreshChiperIV()
        @JvmName("refreshCipherIVProperty") set(value) { value?.let { setRefreshCipherIV(it) } }

    /**
     * Null is ignored, so XSRF_TOKEN stays until remove or clearAllData.
     */
    var xsrfToken: ByteArray?
        @JvmName("xsrfTokenProperty") get() = getXSRFToken()
        @JvmName("xsrfTokenProperty") set(value) { value?.let { setXSRFToken(it) } }

    var xsrfTokenCipherIV: ByteArray?
        @JvmName("xsrfTokenCipherIVProperty") get() = getXSRFTokenChiperIV()
        @JvmName("xsrfTokenCipherIVProperty") set(value) { value?.let { setXSRFTokenCipherIV(it) } }

    /**
     * A read-only twin of xsrfTokenCipherIV.
     */
    val xsrfTokenChiperIV: ByteArray?
        @JvmName("xsrfTokenChiperIVProperty") get() = getXSRFTokenChiperIV()

    /**
     * Null removes the IV key through setCookiesCipherIV.
     */
    var cookiesCipherIV: ByteArray?
        @JvmName("cookiesCipherIVProperty") get() = getCookiesChiperIV()
        @JvmName("cookiesCipherIVProperty") set(value) = setCookiesCipherIV(value)

    var qrCodeCipherIV: ByteArray?
        @JvmName("qrCodeCipherIVProperty") get() = getQRCodeCipherIV()
        /**
         * Null is ignored.
         */
        @JvmName("qrCodeCipherIVProperty") set(value) { value?.let { setQRCodeCipherIV(it) } }

    var fcmToken: String?
        @JvmName("fcmTokenProperty") get() = getFirebaseToken()
        /**
         * orEmpty turns null into "", so assigning null stores an empty token instead of removing
         * the key. getFirebaseToken reads "" in both cases.
         */
        @JvmName("fcmTokenProperty") set(value) = updateFcmToken(value.orEmpty())

    /**
     * Uses the same key as isUserRegisteredOnDallanex.
     */
    var dallanexUserRegistered: Boolean
        @JvmName("dallanexUserRegisteredProperty") get() = isUserRegisteredOnDallanex()
        @JvmName("dallanexUserRegisteredProperty") set(value) = setDallanexUserRegistered(value)

    var userWantsUseMobileAcess: Boolean?
        @JvmName("userWantsUseMobileAcessProperty") get() = isUserWantsUseMobileAccess()
        /**
         * Null is ignored. This uses the same key as the read-only isUserWantsUseMobileAccess.
         */
        @JvmName("userWantsUseMobileAcessProperty") set(value) { value?.let { setUserWantsUseMobileAcess(it) } }

    var doNotUserWantsUseMobileAcess: Boolean?
        @JvmName("doNotUserWantsUseMobileAcessProperty") get() = isUserDoNotWantsUseMobileAccess()
        /**
         * Null is ignored. This uses the same key as isUserDoNotWantsUseMobileAccess.
         */
        @JvmName("doNotUserWantsUseMobileAcessProperty") set(value) { value?.let { setDoNotUserWantsUseMobileAcess(it) } }

    var userAllowsMobileAccess: Boolean?
        @JvmName("userAllowsMobileAccessProperty") get() = isUserAllowedMobileAccess()
        /**
         * Null is ignored. clearAllData sets this key to true when it restores mobile access.
         */
        @JvmName("userAllowsMobileAccessProperty") set(value) { value?.let { setUserAllowsMobileAccess(it) } }

    /**
     * Uses the same key as isShowSaltoSvnSwipeDoorDemo.
     */
    var saltoSvnSwipeDoorDemoShow: Boolean
        @JvmName("saltoSvnSwipeDoorDemoShowProperty") get() = isShowSaltoSvnSwipeDoorDemo()
        @JvmName("saltoSvnSwipeDoorDemoShowProperty") set(value) = setSaltoSvnSwipeDoorDemoShow(value)

    /**
     * Reads and writes IS_SALTO_USER, the key behind isSaltoUser.
     */
    var saltoUserRegistered: Boolean
        @JvmName("saltoUserRegisteredProperty") get() = isSaltoUser()
        @JvmName("saltoUserRegisteredProperty") set(value) = setSaltoUserRegistered(value)

    var openPathProvision: Boolean?
        @JvmName("openPathProvisionProperty") get() = isOpenPathProvisionSet()
        /**
         * Null is ignored. This uses the same key as isOpenPathProvisionSet.
         */
        @JvmName("openPathProvisionProperty") set(value) { value?.let { setOpenPathProvision(it) } }

    var openPathUserRegister: Boolean?
        @JvmName("openPathUserRegisterProperty") get() = isOpenPathUserRegistered()
        /**
         * Null is ignored. This uses the same key as isOpenPathUserRegistered.
         */
        @JvmName("openPathUserRegisterProperty") set(value) { value?.let { setOpenPathUserRegister(it) } }

    /**
     * Reads LEADGER_BALANCE_PRES. Null assignments are ignored.
     */
    var ladgerBalance: String?
        @JvmName("ladgerBalanceProperty") get() = getLeadgerBalance()
        @JvmName("ladgerBalanceProperty") set(value) { value?.let { setLadgerBalance(it) } }

    val wosStaffLoadingCurrentPage: Int
        @JvmName("wosStaffLoadingCurrentPageProperty") get() = getWOSStaffLoadingCurrentPage()

    /**
     * Null removes woStaffApiTimestamp.
     */
    var woStaffAPITimestamp: String?
        @JvmName("woStaffAPITimestampProperty") get() = getWOStaffAPITimestamp()
        @JvmName("woStaffAPITimestampProperty") set(value) = setWOStaffAPITimestamp(value)

    /**
     * Saves a guest's edited name, email and phone; param holds them under the
     * Constants.TAG_AUTHORIZED_VISITORS_* keys, with the guest id and an optional schedule id.
     */
    fun editGuestInfo(param: HashMap<String, Any>, callback: OnCallbackListener<AddSingleGuestResponse>) =
        ApiHelper.enqueueWithRetry(App.appResidentComponent.getServerResidentAPI().editGuestInfo(param), callback)

    companion object
}
