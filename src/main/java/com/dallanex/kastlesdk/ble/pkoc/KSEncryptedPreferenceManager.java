package com.dallanex.kastlesdk.ble.pkoc;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** This class handles the Secure Shared Preference needed for the SDK . */
public class KSEncryptedPreferenceManager {

    public static final String KEY_ENCRYPTED_IV = "key_encrypted_iv";
    private static final String PREFERENCE_FILE = "dallanex_encrypt_pref";
    public SharedPreferences sharedPreferences;
    public static volatile KSEncryptedPreferenceManager sInstance = null;

    public KSEncryptedPreferenceManager() {
        try {
            sharedPreferences = openPreferences();
        } catch (GeneralSecurityException | IOException e) {
            DallanexLogger.e("KSEncryptedPreferenceManager", null, e);
            // Keystore keys are not backed up, so a file restored from a backup can't be read any
            // more: it is deleted and made again, empty.
            DallanexManager.getInstance().getAppContext().deleteSharedPreferences(PREFERENCE_FILE);
            try {
                sharedPreferences = openPreferences();
            } catch (GeneralSecurityException | IOException retryError) {
                DallanexLogger.e("KSEncryptedPreferenceManager", null, retryError);
            }
        }
    }

    private static SharedPreferences openPreferences() throws GeneralSecurityException, IOException {
        // Keys are encrypted with AES256-SIV and values with AES256-GCM, under a master key
        // from the Android Keystore; SIV is deterministic, so the same key name always finds
        // the same entry.
        return EncryptedSharedPreferences.create(
                PREFERENCE_FILE,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                DallanexManager.getInstance().getAppContext(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
    }

  /**
   * Get Instance of the KSEncryptedPreferenceManager
   */
    public static KSEncryptedPreferenceManager getInstance() {
        if (sInstance == null) {
            synchronized (KSEncryptedPreferenceManager.class) {
                if (sInstance == null) {
                    sInstance = new KSEncryptedPreferenceManager();
                }
            }
        }
        return sInstance;
    }

  /** Clear the Secure Pref Data */
    public synchronized void clearSecurePreferences() {
        // Removes the IV and every other entry in this file; apply() updates memory at once and
        // writes to disk in the background.
        sharedPreferences.edit().clear().apply();
    }

  /**
   * Get the IV Value for the Secure pref
   */
    public synchronized String getIVValue() {
        // Returns an empty string when no IV has been stored yet.
        return sharedPreferences.getString(KEY_ENCRYPTED_IV, "");
    }

  /**
   * Set the IV Value for the Secure pref
   */
    public synchronized void setIVValue(String ivValue) {
        // A getIVValue() call straight after this sees the new value, even before the disk write
        // ends.
        sharedPreferences.edit().putString(KEY_ENCRYPTED_IV, ivValue).apply();
    }
}
