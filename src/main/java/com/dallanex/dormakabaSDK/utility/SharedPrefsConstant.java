/*
 * Names the shared-preference keys and default values for stored user, enterprise, card and token
 * data. Each key string is the name a value is saved under, so editing one strands values already
 * saved under the old string. Two constants with the same string would overwrite each other's
 * entry; all keys here are distinct.
 */
package com.dallanex.dormakabaSDK.utility;

import org.jetbrains.annotations.NotNull;

/**
 * This class is used to configure constant string which use for shared preference
 */
public final class SharedPrefsConstant {
    /**
     * Defaults, including DEFAULT_VALUE_INT further down, are values rather than keys.
     */
    public static final @NotNull String DEFAULT_VALUE_STRING = "";
    public static final boolean DEFAULT_VALUE_BOOLEAN = false;

    public static final @NotNull String FIRST_NAME_KEY = "first_name_key";
    public static final @NotNull String LAST_NAME_KEY = "last_name_key";
    public static final @NotNull String EMAIL_ID_KEY = "email_id_key";
    public static final @NotNull String COUNTRY_ID_KEY = "country_id_key";
    /**
     * Constant name and stored string differ, so look this entry up by the constant, not by
     * guessing from its name.
     */
    public static final @NotNull String UNIQUE_USER_ID = "dormakaba_hex_key"; // card holder hex Id
    public static final @NotNull String ENTERPRISE_NAME_KEY = "enterprise_name_key"; // enterprise name
    public static final @NotNull String ENTERPRISE_ID_KEY = "enterprise_id_key"; // enterprise id
    public static final @NotNull String REGISTER_DORMAKABA_TOKEN_TIME_KEY = "register_dormakaba_token_time_key";
    public static final @NotNull String IS_IMS_ENABLE_KEY = "is_ims_enable_key";
    public static final @NotNull String IS_CARD_CREATED_KEY = "is_card_created_key";
    public static final @NotNull String KEY_ID = "dormakaba_key_id_key";
    public static final @NotNull String DORMA_TOKEN = "dormakaba_token_key";
    /**
     * Stored string carries a primary prefix that the constant name lacks.
     */
    public static final @NotNull String SECURITY_TOKEN_KEY = "primary_security_token_key";
    public static final @NotNull String PRIMARY_USER_CARD_HOLDER_ID = "primary_user_card_holder_id";
    public static final @NotNull String NO_DORMAKABA_ACCESS_FLAG = "no_dormakaba_access_flag";
    public static final @NotNull String NEON_FILE_STATE_KEY = "neon_file_state_key";
    public static final @NotNull String DEPLOYED_TOKEN_KEY = "deployed_token_key";
    public static final @NotNull String ENVIRONMENT = "environment_url";
    public static final @NotNull String CARD_CREATION_TIME_KEY = "card_creation_time_key";
    public static final @NotNull String CARD_CREATION_COUNT = "card_creation_count";
    public static final int DEFAULT_VALUE_INT = 0;
    public static final @NotNull String IS_ENTERPRISE_TYPE_RESIDENTIAL_KEY = "is_enterprise_type_residential_key";
    public static final @NotNull SharedPrefsConstant INSTANCE = new SharedPrefsConstant();
}
