/*
 * Static helpers shared by the SDK's API classes. Errors are KSError objects built from a code and
 * a text, and a nonzero server code can override the SDK code. Network checks read the active
 * network's capabilities through the app context from DallanexManager. Key helpers pass cardholder
 * ids to KSPKOCCredentialsManager and keep the IPK as hex in the encrypted preferences, with flags
 * in KSAppPreference. Subscription helpers match module ids and write the resulting flags to
 * preferences or to a configuration model. The save helpers open the database, write, and close
 * it, some of them on a new thread for each call.
 */
package com.dallanex.kastlesdk.services.api.common;

import android.app.AlarmManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;

import com.dallanex.kastlesdk.BuildConfig;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.DallanexConstants;
import com.dallanex.kastlesdk.ble.pkoc.KSEncryptedPreferenceManager;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.KSFetchBeaconDescriptionAPI;
import com.dallanex.kastlesdk.services.api.KSPrepareDarkProvisionApi;
import com.dallanex.kastlesdk.services.api.KSReportOfflineAccessApi;
import com.dallanex.kastlesdk.services.api.KSTelmetiaMonitorApi;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaMonitorRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSReportOfflineAccessData;
import com.dallanex.kastlesdk.services.api.model.response.KSDigitalKey;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSSubscription;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseHandler;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderAppInfo;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderConfigurationData;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.database.model.KSCardholderLocalData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers shared by the SDK's service calls: errors, network and token checks, keys (PKOC and
 * IPK), subscriptions, and saving server data.
 */
public class Utils {

    private static final String TAG = "Utils";
    /**
     * Preference key for the IPK hex string: generateIPK writes it and getIPKHexString reads it.
     */
    private static final String KEY_IPK = "key_ipk";

    /** Enterprise flag bit of residential enterprises. */
    private static final int RESIDENTIAL_FLAG = 0x40;
    /** Module ids of subscriptions. */
    private static final int MODULE_TOUCHLESS_ELEVATOR = 73;
    /**
     * Matched against the moduleId of enterprise subscriptions in both setEnterpriseSubscriptions
     * and createCardHolderConfigurationModel.
     */
    private static final int MODULE_REMOTE_UNLOCK_WITH_GEOFENCE = 57;
    private static final int MODULE_REMOTE_UNLOCK_WITHOUT_GEOFENCE = 59;

    //region errors
    public static KSError prepareError(int code) {
        // The text comes from getErrorDescription, so a code without a case gets "Unknown error.".
        return prepareError(code, getErrorDescription(code));
    }

    /**
     * Used directly when the caller has its own text, such as a server message; whatever is passed
     * is stored, null included.
     */
    public static KSError prepareError(int code, String description) {
        KSError error = new KSError();
        error.setCode(code);
        error.setDescription(description);
        return error;
    }

    /**
     * Only the ten listed codes have their own text. For example, 9002 gives the generic retry
     * text, while 9005 falls through to the default.
     */
    private static String getErrorDescription(int code) {
        switch (code) {
            case 9000:
                return "No internet connection.";
            case 9002:
                return "Something went wrong. Please try again.";
            case 9003:
                return "User is not authorized.";
            case 9004:
                return "Invalid request data.";
            case 9007:
                return "Bluetooth is not available.";
            case 9009:
                return "Session expired. Please register again.";
            case 9013:
                return "SDK is not initialized.";
            case 9014:
                return "Request already in progress.";
            case 9016:
                return "Data not found.";
            case 9017:
                return "Feature not subscribed.";
            default:
                return "Unknown error.";
        }
    }

    /**
     * A server error code, when the reply has one, replaces the SDK's code on the error.
     */
    public static void setAPIErrorCode(KSError error, Integer errorCode) {
        // Zero and null both count as no server code. For example, a 9002 error keeps 9002 when
        // the server code is 0 or null, and becomes 1205 when the server code is 1205.
        if (error != null && errorCode != null && errorCode != 0) {
            error.setCode(errorCode);
        }
    }

    /**
     * No network gives 9000, no security token 9003; otherwise null.
     */
    public static KSError networkAndAuthCheck(String securityToken) {
        // The network is checked before the token, so being offline with an empty token gives
        // 9000, not 9003.
        if (!isNetworkAvailable()) {
            return prepareError(9000);
        }
        // Null and an empty string both count as a missing token.
        if (TextUtils.isEmpty(securityToken)) {
            return prepareError(9003);
        }
        return null;
    }
    //endregion

    //region network
    public static boolean isNetworkAvailable() {
        // Without an app context the answer is false.
        Context context = DallanexManager.getInstance().getAppContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        // No active network means offline.
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        // An active network whose capabilities cannot be read counts as available; otherwise the
        // network needs the internet capability.
        return capabilities == null || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Shared by the Wi-Fi and cellular checks. Any missing piece (context, manager, active network
     * or capabilities) gives false, so here, unlike in isNetworkAvailable, unreadable capabilities
     * count as no transport.
     */
    private static boolean hasTransport(Context context, int transport) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager != null ? manager.getActiveNetwork() : null;
        NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
        return capabilities != null && capabilities.hasTransport(transport);
    }

    public static boolean isWifiNetworkAvailable(Context context) {
        return hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isMobileNetworkAvailable(Context context) {
        return hasTransport(context, NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * Returns an empty string, not null, when the context or the telephony service is missing.
     */
    public static String getNetworkOperatorName(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null ? manager.getNetworkOperatorName() : "";
    }

    /**
     * Accepts every certificate the platform accepts; the SDK's calls keep the default SSL handling.
     */
    public static void handleSSLHandshake() {
        DallanexLogger.i(TAG, "handleSSLHandshake : using platform trust managers");
    }
    //endregion

    //region validation and formatting
    public static boolean isEmailIdValid(String emailId) {
        // Null or empty addresses fail before the platform email pattern is applied.
        return !TextUtils.isEmpty(emailId) && Patterns.EMAIL_ADDRESS.matcher(emailId).matches();
    }

    /**
     * The number, without separators, must have 6 to 15 digits, and the country code must be a
     * "+" followed by 1 to 4 digits.
     */
    public static boolean isMobileNumberValid(String mobileNumber, String countryCode) {
        if (TextUtils.isEmpty(mobileNumber) || TextUtils.isEmpty(countryCode)) {
            return false;
        }
        // Spaces, parentheses and hyphens are removed first. For example, "(555) 123-4567" becomes
        // "5551234567", ten digits, and passes with country code "+1"; a country code of "1" or
        // "+12345" fails, and dots or letters in the number fail too.
        String digits = mobileNumber.replaceAll("[\\s()-]", "");
        return digits.matches("\\d{6,15}") && countryCode.matches("\\+\\d{1,4}");
    }

    public static String formatDate(long timeInMillis, String pattern) {
        // A new SimpleDateFormat is made for each call because the class is not thread-safe. The
        // English locale keeps month and day names the same on every device, and the device time
        // zone applies.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(timeInMillis));
    }

    public static String getAppVersion() {
        return KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext());
    }

    /**
     * True when the app's version differs from the one saved with the primary cardholder.
     */
    public static boolean isAppUpdated() {
        // The database is opened for one read and closed before the comparison runs.
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        KSCardHolderAppInfo appInfo = KSDatabaseUtil.getCardholderAppInfo(database, KSAppPreference.getPrimaryUserCardHolderId());
        KSDatabaseUtil.closeDatabase(database);
        return isAppUpdated(appInfo);
    }

    public static boolean isAppUpdated(KSCardHolderAppInfo appInfo) {
        if (appInfo == null) {
            // A missing record counts as updated.
            return true;
        }
        // A difference in any one of three fields (app version, Android release or SDK version)
        // counts; for example, an OS upgrade alone returns true while the app version is
        // unchanged.
        return !TextUtils.equals(appInfo.getAppVersion(), getAppVersion())
                || !TextUtils.equals(appInfo.getDeviceOSVersion(), Build.VERSION.RELEASE)
                || !TextUtils.equals(appInfo.getSdkVersion(), BuildConfig.VERSION_NAME);
    }

    public static AlarmManager getAlarmManager() {
        Context context = DallanexManager.getInstance().getAppContext();
        // Returns null without an app context, so callers must check the result.
        return context != null ? (AlarmManager) context.getSystemService(Context.ALARM_SERVICE) : null;
    }

    public static void showLocalNotification(String message) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null && !TextUtils.isEmpty(message)) {
            // The id is the current time in milliseconds modulo Integer.MAX_VALUE, which fits in
            // an int and is never negative. Calls made in different milliseconds therefore get
            // different ids and post separate notifications instead of replacing one.
            KSBLEUtil.sendNotificationOnDrawer(context, message, (int) (System.currentTimeMillis() % Integer.MAX_VALUE));
        }
    }
    //endregion

    //region tokens and keys
    public static String getSecurityTokenFromPreference() {
        String token = KSAppPreference.getPrimaryUserSecurityToken();
        // Null becomes an empty string, which networkAndAuthCheck treats as missing just like
        // null.
        return token == null ? "" : token;
    }

    /**
     * The no-argument forms act for the primary user, whose id is read from KSAppPreference at
     * call time.
     */
    public static boolean generatePKOCKeyPair() {
        return generatePKOCKeyPair(KSAppPreference.getPrimaryUserCardHolderId());
    }

    public static boolean generatePKOCKeyPair(String cardHolderId) {
        // This method itself does not check for an existing pair; generatePKOCKeyPairIfNotExists
        // does.
        boolean generated = KSPKOCCredentialsManager.getInstance().generatePKOCKeyPair(cardHolderId);
        DallanexLogger.i(TAG, "generatePKOCKeyPair : " + generated);
        return generated;
    }

    public static boolean generatePKOCKeyPairIfNotExists(String cardHolderId) {
        // An existing key returns true and is left untouched; only otherwise is a pair generated,
        // and that result is returned.
        if (KSPKOCCredentialsManager.getInstance().isKeyExists(cardHolderId)) {
            return true;
        }
        return generatePKOCKeyPair(cardHolderId);
    }

    /**
     * Makes the PKOC key pair the registration sends: the cardholder's, or the primary user's when
     * the cardholder has no id yet.
     */
    public static void generatePublicKey(KSCardHolderData cardHolderData) {
        // Null cardholder data or an empty id falls back to the primary user's id.
        String cardHolderId = cardHolderData != null && !TextUtils.isEmpty(cardHolderData.getCardholderID())
                ? cardHolderData.getCardholderID() : KSAppPreference.getPrimaryUserCardHolderId();
        // The generation result is dropped here, so a failure shows only in generatePKOCKeyPair's
        // log line.
        generatePKOCKeyPairIfNotExists(cardHolderId);
    }

    public static String getPKOCPublicKeyHexString() {
        return getPKOCPublicKeyHexString(KSAppPreference.getPrimaryUserCardHolderId());
    }

    public static String getPKOCPublicKeyHexString(String cardHolderId) {
        String hex = KSPKOCCredentialsManager.getInstance().getPublicKeyHexString(cardHolderId);
        // Returns an empty string when the manager has no key for the id.
        return hex == null ? "" : hex;
    }

    /**
     * Makes a new 32-byte IPK (the key the server encrypts the site keys with) and marks it for sync.
     */
    public static void generateIPK() {
        // The 32 random bytes become a 64-character hex string.
        byte[] ipk = new byte[32];
        new SecureRandom().nextBytes(ipk);
        // commit writes synchronously, so the key is stored before the two flags below are set.
        KSEncryptedPreferenceManager.getInstance().sharedPreferences.edit()
                .putString(KEY_IPK, KSPKOCCredentialsManager.bytesToHex(ipk)).commit();
        KSAppPreference.setIPKExist(true);
        KSAppPreference.setIPKSyncingPendingStatus(true);
    }

    public static void generateUserIPKIfNotExists() {
        // A missing key reads as an empty string and triggers generation; an existing key is kept.
        if (TextUtils.isEmpty(getIPKHexString())) {
            generateIPK();
        }
    }

    public static String getIPKHexString() {
        return KSEncryptedPreferenceManager.getInstance().sharedPreferences.getString(KEY_IPK, "");
    }

    /**
     * The facility key decrypting the site keys is the user's IPK; null when there is none.
     */
    public static String getFacilityHexString() {
        String ipk = getIPKHexString();
        // An empty key becomes null here, unlike in getIPKHexString.
        return TextUtils.isEmpty(ipk) ? null : ipk;
    }
    //endregion

    //region subscriptions
    public static boolean isResidentialModeSupported(int enterpriseFlag) {
        // A single-bit test: 0x41 & 0x40 = 0x40 gives true, and 0x3F & 0x40 = 0 gives false; other
        // bits make no difference.
        return (enterpriseFlag & RESIDENTIAL_FLAG) == RESIDENTIAL_FLAG;
    }

    /**
     * Keeps the server's order and any duplicates; a null list gives an empty list.
     */
    public static List<KSSubscription> getEnterpriseSubscriptionsList(List<KSEnterpriseSubscriptionNetworkData> subscriptions) {
        List<KSSubscription> list = new ArrayList<>();
        if (subscriptions != null) {
            for (KSEnterpriseSubscriptionNetworkData data : subscriptions) {
                list.add(createSubscription(data.getModuleId(), data.getModuleName(), data.getModuleFlag(), data.getDisplayText()));
            }
        }
        return list;
    }

    public static List<KSSubscription> getInstitutionSubscriptionsList(List<KSReaderInstSubscriptionNetworkData> subscriptions) {
        List<KSSubscription> list = new ArrayList<>();
        if (subscriptions != null) {
            for (KSReaderInstSubscriptionNetworkData data : subscriptions) {
                KSSubscription subscription = createSubscription(data.getModuleId(), data.getModuleName(), data.getModuleFlag(), data.getDisplayText());
                // Unlike the enterprise list, duplicates are skipped here, as far as
                // KSSubscription.equals counts them equal.
                if (!list.contains(subscription)) {
                    list.add(subscription);
                }
            }
        }
        return list;
    }

    /**
     * Copies the four values as given; nulls pass through unchanged.
     */
    private static KSSubscription createSubscription(Integer moduleId, String moduleName, Integer moduleFlag, String displayText) {
        KSSubscription subscription = new KSSubscription();
        subscription.setModuleId(moduleId);
        subscription.setModuleName(moduleName);
        subscription.setModuleFlag(moduleFlag);
        subscription.setDisplayText(displayText);
        return subscription;
    }

    public static boolean checkSubscriptionForInstitution(List<KSSubscription> subscriptions, int moduleId) {
        if (subscriptions != null) {
            for (KSSubscription subscription : subscriptions) {
                // The null check comes first because getModuleId returns an Integer that is
                // unboxed for the comparison with the int, and a null would throw there.
                if (subscription.getModuleId() != null && subscription.getModuleId() == moduleId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The same match as checkSubscriptionForInstitution, applied to the raw network list.
     */
    public static boolean checkSubscriptionForReaderInstitution(List<KSReaderInstSubscriptionNetworkData> subscriptions, int moduleId) {
        if (subscriptions != null) {
            for (KSReaderInstSubscriptionNetworkData subscription : subscriptions) {
                if (subscription.getModuleId() != null && subscription.getModuleId() == moduleId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Remote unlock (with or without geofence) from the enterprise subscriptions goes to preferences.
     */
    public static void setEnterpriseSubscriptions(List<KSEnterpriseSubscriptionNetworkData> subscriptions) {
        // Both flags start false and are always written, so a null or empty list switches both
        // remote-unlock modes off.
        boolean withGeofence = false;
        boolean withoutGeofence = false;
        if (subscriptions != null) {
            for (KSEnterpriseSubscriptionNetworkData subscription : subscriptions) {
                if (subscription.getModuleId() == null) {
                    continue;
                }
                // Once nulls are skipped, the Integer can be unboxed for these comparisons.
                if (subscription.getModuleId() == MODULE_REMOTE_UNLOCK_WITH_GEOFENCE) {
                    withGeofence = true;
                } else if (subscription.getModuleId() == MODULE_REMOTE_UNLOCK_WITHOUT_GEOFENCE) {
                    withoutGeofence = true;
                }
            }
        }
        KSAppPreference.setRemoteUnlockWithGeofenceEnabled(withGeofence);
        KSAppPreference.setRemoteUnlockWithoutGeofenceEnabled(withoutGeofence);
    }

    public static void setTouchlessElevatorSubscription(List<KSReaderInstSubscriptionNetworkData> subscriptions) {
        // Written as false when the list is null or has no touchless elevator module.
        KSAppPreference.setTouchlessElevatorSubscriptionEnabled(checkSubscriptionForReaderInstitution(subscriptions, MODULE_TOUCHLESS_ELEVATOR));
    }

    public static boolean isRemoteUnlockEnabled(KSCardHolderConfigurationData configurationData) {
        // Either mode is enough; null data gives false.
        return configurationData != null && (configurationData.isRemoteUnlockWithGeofenceSupported()
                || configurationData.isRemoteUnlockWithoutGeofenceSupported());
    }
    //endregion

    //region cardholder data
    public static KSCardHolderConfigurationData createCardHolderConfigurationModel(KSCardHolderData cardHolderData, KSRegisterUserNetworkData networkData) {
        // Builds a new configuration from the stored cardholder and the registration reply;
        // neither argument may be null.
        KSCardHolderConfigurationData configurationData = new KSCardHolderConfigurationData();
        configurationData.setCardholderID(cardHolderData.getCardholderID());
        configurationData.setInstAlertEnabled(cardHolderData.isInstAlertEnabled());
        Integer enterpriseFlag = networkData.getEnterpriseFlag();
        // A null enterprise flag means not residential; otherwise the residential bit decides.
        configurationData.setEnterpriseTypeResidential(enterpriseFlag != null && isResidentialModeSupported(enterpriseFlag));
        configurationData.setTelmetia2LocksSupported(networkData.isTelmetia2Locks());
        configurationData.setTouchLessElevatorSubscriptionExists(checkSubscriptionForReaderInstitution(networkData.getReaderInstSubscriptions(), MODULE_TOUCHLESS_ELEVATOR));
        List<KSEnterpriseSubscriptionNetworkData> subscriptions = networkData.getEnterpriseSubscriptions();
        // The same module matching as setEnterpriseSubscriptions, but the result goes to the
        // model. Flags are only ever set to true here, so unmatched modes keep the model's
        // defaults.
        if (subscriptions != null) {
            for (KSEnterpriseSubscriptionNetworkData subscription : subscriptions) {
                if (subscription.getModuleId() == null) {
                    continue;
                }
                if (subscription.getModuleId() == MODULE_REMOTE_UNLOCK_WITH_GEOFENCE) {
                    configurationData.setRemoteUnlockWithGeofenceSupported(true);
                } else if (subscription.getModuleId() == MODULE_REMOTE_UNLOCK_WITHOUT_GEOFENCE) {
                    configurationData.setRemoteUnlockWithoutGeofenceSupported(true);
                }
            }
        }
        return configurationData;
    }

    /**
     * A snapshot of the current versions, which isAppUpdated later compares against.
     */
    public static KSCardHolderAppInfo createCardHolderAppInfoInstance(KSCardHolderData cardHolderData) {
        KSCardHolderAppInfo appInfo = new KSCardHolderAppInfo();
        appInfo.setCardholderID(cardHolderData.getCardholderID());
        appInfo.setAppVersion(getAppVersion());
        appInfo.setDeviceOSVersion(Build.VERSION.RELEASE);
        appInfo.setSdkVersion(BuildConfig.VERSION_NAME);
        return appInfo;
    }

    public static KSCardholderLocalData createCardHolderLocalData(KSCardHolderData cardHolderData) {
        KSCardholderLocalData localData = new KSCardholderLocalData();
        localData.setCardholderID(cardHolderData.getCardholderID());
        localData.setLastReaderRefreshTime(System.currentTimeMillis());
        localData.setLastTourSyncingTime(0L);
        return localData;
    }

    /**
     * Loads the saved cardholders and their configuration into KSAPIServiceDataModel.
     */
    public static void initialiseAPIDataModel() {
        // BASE_URL is read again before the context check, so it is refreshed even when there is
        // no context.
        KSNetworkConfig.BASE_URL = KSBLEUtil.getBaseUrl();
        if (DallanexManager.getInstance().getAppContext() == null) {
            return;
        }
        // The cached lists come from the database, as after each write.
        KSAPIServiceDataModel.getInstance().sync();
    }

    /**
     * Saves a reader refresh for each cardholder the reply names (the primary user when it names
     * none) and stamps the refresh time.
     */
    public static void saveReadersDataInDataBase(KSFetchReaderDataResponse response) {
        // With no reply or no authorized-reader data, nothing is saved and the refresh time is not
        // stamped.
        if (response == null || response.getData() == null) {
            return;
        }
        KSAuthorizedReadersNetworkData data = response.getData().getData();
        List<String> cardHolderIds = new ArrayList<>();
        // Ids come from cardholderDetails; empty ids are skipped.
        if (data != null && data.getCardholderDetails() != null) {
            for (KSCardholderDetailsNetworkData details : data.getCardholderDetails()) {
                if (!TextUtils.isEmpty(details.getCardholderId())) {
                    cardHolderIds.add(details.getCardholderId());
                }
            }
        }
        // For example, a reply with no details, or with only empty ids, is saved for the primary
        // user.
        if (cardHolderIds.isEmpty()) {
            cardHolderIds.add(KSAppPreference.getPrimaryUserCardHolderId());
        }
        for (String cardHolderId : cardHolderIds) {
            // Only cardholders already cached in KSAPIServiceDataModel are saved; any others are
            // logged and skipped.
            KSCardHolderData cardHolderData = KSAPIServiceDataModel.getInstance().getCardHolderData(cardHolderId);
            if (cardHolderData == null) {
                DallanexLogger.i(TAG, "saveReadersDataInDataBase : no cardholder " + cardHolderId);
                continue;
            }
            // Each cardholder gets a new handler, and every handler receives the same
            // authorized-reader and non-BLE replies.
            KSReadersDatabaseHandler handler = new KSReadersDatabaseHandler();
            handler.setCardHolder(cardHolderData);
            handler.setAuthorizedReaderResponse(response.getData());
            handler.setNonBLEReaderResponse(response.getNonBLEReaderResponse());
            handler.process();
        }
        // Stamped once after the loop, even when every cardholder was skipped.
        KSAppPreference.setReaderRefreshTime();
    }

    /**
     * Each call starts its own thread and returns at once. The caller is not told when the write
     * ends, and two calls can run at the same time.
     */
    public static void saveCardDetailsAsync(List<KSCardDetailsNetworkData> cardDetailsList) {
        new Thread(() -> {
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
            KSDatabaseUtil.insertCardDetails(database, cardDetailsList);
            KSDatabaseUtil.closeDatabase(database);
        }).start();
    }

    public static void saveCardDetailAsync(KSCardDetailsNetworkData cardDetails) {
        new Thread(() -> {
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
            KSDatabaseUtil.insertCardDetail(database, cardDetails);
            KSDatabaseUtil.closeDatabase(database);
        }).start();
    }

    public static void saveBeaconItemsAsync(List<KSBeaconNetworkData> beacons) {
        new Thread(() -> {
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
            // Beacons are replaced: the old rows are deleted before the new ones are inserted,
            // both on the same database instance.
            KSDatabaseUtil.deleteBeaconsData(database);
            KSDatabaseUtil.insertBeaconItems(database, beacons);
            KSDatabaseUtil.closeDatabase(database);
        }).start();
    }

    /**
     * The digital keys: each saved card with its building address.
     */
    public static ArrayList<KSDigitalKey> getDigitalKeys() {
        ArrayList<KSDigitalKey> keys = new ArrayList<>();
        // The card list is read and the database closed before the keys are built from the
        // in-memory list.
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        List<KSCardDetailsNetworkData> cards = KSDatabaseUtil.getCardDetailsList(database);
        KSDatabaseUtil.closeDatabase(database);
        if (cards != null) {
            for (KSCardDetailsNetworkData card : cards) {
                KSDigitalKey key = new KSDigitalKey();
                key.setCardGuid(card.getSourceGuid());
                key.setAddress(card.getBuildingAddress());
                key.setCardFormatType(card.getCardFormatId());
                // Every key is marked active; overlay is true only when the card has a hex
                // credential.
                key.setActive(true);
                key.setOverlay(!TextUtils.isEmpty(card.getHexCredential()));
                keys.add(key);
            }
        }
        return keys;
    }
    //endregion

    //region calls
    public static void fetchBeacons() {
        // Nothing is returned to the caller; the result is only logged, as its error code or
        // "none".
        new KSFetchBeaconDescriptionAPI(response ->
                DallanexLogger.i(TAG, "fetchBeacons : error " + (response.getError() != null ? response.getError().getCode() : "none"))
        ).executeRequest();
    }

    public static void updatePrepareDarkProvision(KSServiceCallback callback) {
        new KSPrepareDarkProvisionApi(callback).executeRequest();
    }

    public static void invokeReportOfflineAccessAPI(KSReportOfflineAccessData data) {
        // Nothing is returned to the caller; only the error code, or "none", is logged.
        new KSReportOfflineAccessApi(response ->
                DallanexLogger.i(TAG, "invokeReportOfflineAccessAPI : error " + (response.getError() != null ? response.getError().getCode() : "none")),
                data).executeRequest();
    }

    /**
     * Reports a Telmetia (offline lock) step to the server's monitoring.
     */
    public static void callTelmetiaMonitorApi(String action, String status, String message) {
        // The fields are set directly on the request, and the call's result is only logged
        // together with the action name.
        KSTelmetiaMonitorRequest request = new KSTelmetiaMonitorRequest();
        request.action = action;
        request.status = status;
        request.message = message;
        new KSTelmetiaMonitorApi(request, response ->
                DallanexLogger.i(TAG, "callTelmetiaMonitorApi : " + action + " error " + (response.getError() != null ? response.getError().getCode() : "none"))
        ).executeRequest();
    }
    //endregion
}
