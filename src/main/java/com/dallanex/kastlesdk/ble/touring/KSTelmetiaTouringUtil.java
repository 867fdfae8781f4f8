/*
 * Decides from the user flag in KSAppPreference and a reader's type whether touring is required,
 * and keeps touring state in preferences: the toured reader ids, pending acknowledgement requests
 * as JSON strings, and the last credential sync time. fetchTouringDataFromServer runs
 * KSTelmetiaTourCredentialAPI on a new thread. saveCredentialDataInDB stores the credentials and
 * stamps the sync time. isValidTouringDataExists compares that time by calendar day, so
 * scheduleTourDataService schedules a fetch only when no sync happened today. A saved
 * acknowledgement makes isTouringAcknowledgementPending true, which
 * scheduleAcknowledgementDataService checks before starting its job. The toured-id methods share
 * the class lock.
 */
package com.dallanex.kastlesdk.ble.touring;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.enums.TelmetiaLockStatus;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.KSTelmetiaOfflineTourCredentialAPI;
import com.dallanex.kastlesdk.services.api.KSTelmetiaTourCredentialAPI;
import com.dallanex.kastlesdk.services.api.KSTelmetiaTourDataService;
import com.dallanex.kastlesdk.services.api.KSTelmetiaTouringAcknowledgementAPI;
import com.dallanex.kastlesdk.services.api.KSTelmetiaTouringAcknowledgementDataService;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSTempUnlocked;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaLockTourModel;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaTourAcknowledgementModel;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialsData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Helpers for Telmetia lock touring and acknowledgements. They keep their state in
 * KSAppPreference, and the synchronized methods share the class lock.
 */
public class KSTelmetiaTouringUtil {
    public final static String TAG = KSTelmetiaTouringUtil.class.toString();

    /**
     * User flags 2 and 3 both count as property manager; flag 4 is a prospect lease holder and
     * flag 1 a residential holder.
     */
    public static boolean isPropertyManager() {
        int userFlag = KSAppPreference.getUserFlag();
        return userFlag == 2 || userFlag == 3;
    }

    public static boolean isProspectLeaseHolder() {
        return KSAppPreference.getUserFlag() == 4;
    }

    public static boolean isResidentialHolder() {
        return KSAppPreference.getUserFlag() == 1;
    }

    /**
     * A prospect lease holder needs touring on any offline lock, while a residential holder needs
     * it only when the reader is both virtual and offline; for example flag 1 with an offline,
     * non-virtual reader gives false.
     */
    public static boolean isTouringRequired(boolean isVirtualReader, boolean isLockOffline) {
        return ((isProspectLeaseHolder() && isLockOffline) || (isResidentialHolder() && isVirtualReader && isLockOffline));
    }

    /**
     * Null reader data gives false. The apartment-reader check is what gets passed as the virtual
     * flag, and the offline flag comes from KSBLEServiceHelper.
     */
    public static synchronized boolean shouldStartTouringProcess(KSReaderNetworkData readerData) {
        boolean touringRequired = false;
        if (readerData != null) {
            DallanexLogger.i(TAG, "shouldStartTouringProcess :PL User : " + isProspectLeaseHolder() + " - Residential User : " + isResidentialHolder());
            DallanexLogger.i(TAG, "shouldStartTouringProcess :is Apartment Reader : " + KSBLEServiceHelper.isApartmentReader(readerData) + " - is Offline Reader : " + readerData.isOfflineTypeLock());
            touringRequired = isTouringRequired(KSBLEServiceHelper.isApartmentReader(readerData), KSBLEServiceHelper.isOfflineTypeLock(readerData));
        }
        return touringRequired;
    }

    /**
     * The stored virtual card must be UUID text, or UUID.fromString throws
     * IllegalArgumentException. The result is the 32 lowercase hex digits with the dashes removed,
     * e.g. "123e4567-e89b-12d3-a456-426614174000" becomes "123e4567e89b12d3a456426614174000".
     */
    public static String getVirtualCardId(){
        String vc = KSAppPreference.getVirtualCard();
        if (vc != null) {
            UUID uuid = UUID.fromString(vc);
            return uuid.toString().replace("-", "");
        }
        return null;
    }

    /**
     * Server-command unlock is chosen only when Telmetia 2 locks are unsupported and server
     * commands are supported.
     */
    public static boolean shouldUnlockWithServerCommand() {
        return !KSAppPreference.isTelmetia2LocksSupported() && KSAppPreference.isTelmetiaServerCommandSupport();
    }

    public static void fetchTouringDataFromServer(KSTelmetiaLockTourModel telmetiaTourModel, KSServiceCallback callback){
        DallanexLogger.i(TAG,"start fetch Touring Data From Server");
        // The API runs on its own thread, so this method returns before the request finishes and
        // results arrive only through the callback.
        new Thread(() -> {
            new KSTelmetiaTourCredentialAPI(telmetiaTourModel, callback).execute();
        }).start();

    }

    /**
     * Valid means the last sync fell on the same local calendar day as now, not within the last 24
     * hours; a sync just before midnight stops counting right after midnight.
     */
    public static boolean isValidTouringDataExists() {
        Date lastSyncingTime = new Date(KSAppPreference.getLastTouringSyncingTime());
        Date date = new Date();
        // Formatting both instants as yyyyMMdd in the default time zone drops the time of day, so
        // equal strings mean the same local date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        String lastSyncingDate = formatter.format(lastSyncingTime);
        String currentDate = formatter.format(date);
        return lastSyncingDate.equals(currentDate);
    }

    public static void scheduleTourDataService() {
        if (!KSTelmetiaTouringUtil.isValidTouringDataExists()) {
            DallanexLogger.i(TAG,"Valid Tour data does not fetched for today");
            // With a network the fetch job is scheduled directly; otherwise the job is scheduled
            // to run once a network becomes available.
            if (Utils.isNetworkAvailable()) {
                KSTelmetiaTourDataService.scheduleGetTouringDataJob();
            } else {
                KSTelmetiaTourDataService.scheduleGetTouringDataJobOnNetworkAvailable();
            }
        }else{
            DallanexLogger.i(TAG,"Valid Tour already fetched for today.");
        }
    }

    public static boolean isTouringAcknowledgementPending(){
        // Pending means at least one serialized acknowledgement request is still stored in
        // preferences.
        return KSAppPreference.getTouringAcknowledgementRequestParams().size() > 0;
    }

    public static void getTourDataFromDatabase(int readerId, KSServiceCallback callback) {
        KSTelmetiaOfflineTourCredentialAPI telmetiaTouringAPI = new KSTelmetiaOfflineTourCredentialAPI(callback, readerId);
        telmetiaTouringAPI.execute();
    }

    /**
     * Adding always records the id. Removal happens only when the reader's entry in the unlocked
     * list has FAILURE status, and that entry is then set to SUCCESS. In every other case the set
     * is saved back unchanged.
     */
    synchronized public static void addOrRemoveTouringCompletedReaderIds(String readerID,boolean shouldAdd){
        DallanexLogger.i("addOrRemoveTouringCompletedReaderIds", "ReaderId : " + readerID + "Save - Touring Completed : " +shouldAdd);
        Set<String> readerIds = KSAppPreference.getTouredReaderIds();
        if (readerIds==null){
            readerIds = new HashSet<>();
        }
        if (shouldAdd){
            readerIds.add(readerID);
            DallanexLogger.i("addOrRemoveTouringCompletedReaderIds", "Saving Toured ReaderId : " + readerID);
        }else{
            KSTempUnlocked tempUnlocked =   new KSTempUnlocked();
            // On the removal path readerID must be decimal digits, or Integer.parseInt throws
            // NumberFormatException.
            tempUnlocked.setReaderId(Integer.parseInt(readerID));
            ArrayList<KSTempUnlocked> tempUnlockedArrayList = KSBLEServiceDataModel.getInstance().getUnlockedList();
            // The probe carries only the reader id, so this lookup depends on KSTempUnlocked
            // equality comparing reader ids.
            int index = tempUnlockedArrayList.indexOf(tempUnlocked);
            if(index != -1){
                if(tempUnlockedArrayList.get(index).getStatus() == TelmetiaLockStatus.FAILURE){
                    readerIds.remove(readerID);
                    KSBLEServiceDataModel.getInstance().updateTempList(Integer.parseInt(readerID),TelmetiaLockStatus.SUCCESS);
                }
            }
            DallanexLogger.i("addOrRemoveTouringCompletedReaderIds", "Removing Toured ReaderId : " + readerID);
        }

        KSAppPreference.saveTouredReaderIds(readerIds);
    }

    /**
     * The work runs on a new thread and is skipped without an app context. The int becomes decimal
     * text, e.g. 42 becomes "42", which is the form isTouringCompletedForReader looks up.
     */
    public static void updateTouringStatusForReader(final int readerId, final boolean isTouringCompleted) {
        new Thread(() ->
        {
            if (DallanexManager.getInstance().getAppContext() != null) {
                addOrRemoveTouringCompletedReaderIds(readerId+"", isTouringCompleted);
            }
        }
        ).start();
    }

    /**
     * Returns an empty set rather than null when nothing is stored.
     */
    synchronized public static Set<String> getTouringReadersIds(){
        Set<String> readerIds = KSAppPreference.getTouredReaderIds();
        if (readerIds==null){
            readerIds = new HashSet<>();
        }
        return readerIds;
    }

    /**
     * Returns false when no set has been stored yet.
     */
    synchronized public static boolean isTouringCompletedForReader(String readerId){
        Set<String> readerIds = KSAppPreference.getTouredReaderIds();
        if (readerIds != null){
            return readerIds.contains(readerId);
        }
        return false;
    }

    /**
     * Duplicates are detected by exact JSON text. A model that serializes identically is stored
     * once, while a model differing in any field becomes a separate entry.
     */
    public static void saveTouringAcknowledgementData(KSTelmetiaTourAcknowledgementModel acknowledgementModel){
        Gson gson = new Gson();
        String jsonString  = gson.toJson(acknowledgementModel);

        Set<String> touringAcknowledgementRequestParams = KSAppPreference.getTouringAcknowledgementRequestParams();
        if (touringAcknowledgementRequestParams == null){
            touringAcknowledgementRequestParams = new HashSet<>();
        }
        // Preferences are rewritten only when a new entry was added.
        if(!touringAcknowledgementRequestParams.contains(jsonString)){
            touringAcknowledgementRequestParams.add(jsonString);
            DallanexLogger.i(TAG, "Saved Touring Acknowledgement data in preference : " + jsonString);
            KSAppPreference.setTouringAcknowledgementRequestParams(touringAcknowledgementRequestParams);
        }
    }

    public static void scheduleAcknowledgementDataService() {
        if (isTouringAcknowledgementPending()) {
            DallanexLogger.i(TAG,"There are pending touring acknowledgement requests - scheduling service.");
            KSTelmetiaTouringAcknowledgementDataService.startTouringAcknowledgementDataJob();
        }
    }


    public static void invokeTouringAcknowledgementAPI(KSTelmetiaTourAcknowledgementModel telmetiaTouringModel, KSServiceCallback callback) {
        new KSTelmetiaTouringAcknowledgementAPI(telmetiaTouringModel, callback).executeRequest();
    }

    /**
     * A stored credential is usable when it has touring commands and security tokens (what
     * KSDatabaseUtil.insertTouringCredentials requires to store them) and its first command has
     * not expired. Expiries are yyyyMMddHHmmss digits, as KSTelmetiaTourCredentialAPI writes them;
     * a missing or unreadable expiry is not checked.
     */
    public static boolean validateDbCredentialResult(KSTelmetiaCredentialData credentialData) {
        if (credentialData.getTouringCommand() == null || credentialData.getTouringCommand().isEmpty()
                || credentialData.getSecurityTokenDataList() == null || credentialData.getSecurityTokenDataList().isEmpty()) {
            return false;
        }
        // Only the first touring command's expiry is checked; the expiries of later commands don't
        // affect the result.
        String expiry = credentialData.getTouringCommand().get(0).getExpDtTm();
        if (expiry == null) {
            return true;
        }
        try {
            Date expiryDate = new SimpleDateFormat("yyyyMMddHHmmss").parse(expiry);
            // An expiry equal to or earlier than the current time makes the credential unusable.
            return expiryDate.after(new Date());
        } catch (ParseException e) {
            DallanexLogger.i(TAG, "validateDbCredentialResult : expiry not readable : " + expiry);
            return true;
        }
    }

    /**
     * Stores the touring credentials from the server and records the sync time, which
     * isValidTouringDataExists reads.
     */
    public static void saveCredentialDataInDB(KSTelmetiaTourCredentialsData credentialsData) {
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        KSDatabaseUtil.insertTouringCredentials(database, credentialsData.getCredentialData());
        // The database instance opened above is closed before the sync time is stamped, and the
        // stamp is written only after the insert call returns.
        KSDatabaseUtil.closeDatabase(database);
        KSAppPreference.saveLastTouringSyncingTime(System.currentTimeMillis());
        DallanexLogger.i(TAG, "saved touring data in database");
    }
}
