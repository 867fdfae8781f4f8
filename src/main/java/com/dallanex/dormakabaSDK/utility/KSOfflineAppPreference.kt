/*
 * Gives the SDK named accessors for persisted values such as tokens, key ids, card-creation timing
 * and counts, and access flags. Each accessor maps to one fixed key in
 * KSOfflineSharedPreferenceUtils. Every get and set goes straight to storage with no in-memory
 * copy, so a save and its matching get must use the same key string. Times are kept as strings,
 * and writes made while no application context exists are silently dropped.
 */
package com.dallanex.dormakabaSDK.utility

internal object KSOfflineAppPreference {

    fun saveRegisterDormakabaTokenTime(value : String) {
        KSOfflineSharedPreferenceUtils.putString("register_dormakaba_token_time_key", value)
    }

    /**
     * The elvis turns a null read into an empty string, so this returns a non-null String. An
     * empty result covers both "never saved" and "no context".
     */
    fun getRegisterDormakabaTokenLastCallingTime(): String {
       return KSOfflineSharedPreferenceUtils.getString("register_dormakaba_token_time_key", "") ?: ""
    }

    fun saveCardCreationTime(value: String) {
        KSOfflineSharedPreferenceUtils.putString("card_creation_time_key", value)
    }

    /**
     * The count sits under its own key, apart from the time key, so the count and the time are
     * saved by separate calls.
     */
    fun saveCardCreationApiCallCount(apiCallCount: Int) {
        KSOfflineSharedPreferenceUtils.putInt("card_creation_count", apiCallCount)
    }

    fun getCardCreationApiCallCount(): Int {
        // Returns 0 when nothing is stored or when no context exists.
        return KSOfflineSharedPreferenceUtils.getInt("card_creation_count", 0)
    }

    fun getCardCreationLastCallingTime(): String {
       return KSOfflineSharedPreferenceUtils.getString("card_creation_time_key", "") ?: ""
    }

    fun saveSecurityToken(value: String) {
        KSOfflineSharedPreferenceUtils.putString("primary_security_token_key", value)
    }

    fun saveToken(value: String) {
        KSOfflineSharedPreferenceUtils.putString("dormakaba_token_key", value)
    }

    fun saveKeyId(value: String) {
        KSOfflineSharedPreferenceUtils.putString("dormakaba_key_id_key", value)
    }

    fun saveUniqueUserId(value: String) {
        // Uses the same key that getUniqueUserId reads, so the two must change together.
        KSOfflineSharedPreferenceUtils.putString("dormakaba_hex_key", value)
    }

    fun saveEnterpriseResidential(isEnterpriseTypeResidential: Boolean) {
        KSOfflineSharedPreferenceUtils.putBoolean("is_enterprise_type_residential_key", isEnterpriseTypeResidential)
    }

    /**
     * Every read and write goes to storage directly; the flag reads false until it is first set.
     */
    var noDormakabaAccessFlag : Boolean
        get() = KSOfflineSharedPreferenceUtils.getBoolean("no_dormakaba_access_flag", false)
        set(value) {
            KSOfflineSharedPreferenceUtils.putBoolean("no_dormakaba_access_flag", value)
        }

    var isCardCreated : Boolean
        get() = KSOfflineSharedPreferenceUtils.getBoolean("is_card_created_key", false)
        set(value) {
            KSOfflineSharedPreferenceUtils.putBoolean("is_card_created_key", value)
        }

    fun saveLastNeonFileState(value: String) {
        KSOfflineSharedPreferenceUtils.putString("neon_file_state_key", value)
    }

    /**
     * Unlike the time getters, the String? getters from here on pass the utility's result through
     * without an empty-string fallback, though their default is still an empty string.
     */
    fun getLastNeonFileState(): String?{
        return KSOfflineSharedPreferenceUtils.getString("neon_file_state_key", "")
    }

    fun saveDeployedKeyStatus(value: String) {
        KSOfflineSharedPreferenceUtils.putString("deployed_token_key", value)
    }

    fun getDeployedKeyStatus(): String?{
        return KSOfflineSharedPreferenceUtils.getString("deployed_token_key", "")
    }

    fun getKeyId(): String? {
        return KSOfflineSharedPreferenceUtils.getString("dormakaba_key_id_key", "")
    }

    /**
     * Reads the separate config preference file rather than the one the save methods write to, so
     * nothing in this object sets this value.
     */
    fun getConfigUrl(): String? {
        return KSOfflineSharedPreferenceUtils.getConfigString("environment_url", "")
    }

    fun getUniqueUserId(): String? {
        return KSOfflineSharedPreferenceUtils.getString("dormakaba_hex_key", "")
    }

    fun getToken(): String? {
        return KSOfflineSharedPreferenceUtils.getString("dormakaba_token_key", "")
    }

    fun getSecurityToken(): String? {
        return KSOfflineSharedPreferenceUtils.getString("primary_security_token_key", "")
    }

    fun isEnterpriseResidential(): Boolean {
        return KSOfflineSharedPreferenceUtils.getBoolean("is_enterprise_type_residential_key", false)
    }
}
