/*
 * Keeps one process-wide, in-memory copy of cardholder records, their configurations, app info,
 * user preferences and card details, plus a flag for an IPK sync. Lookups build a throwaway model
 * that holds only the cardholder ID and find the cached entry through List.contains or indexOf, so
 * whether an entry matches depends on how each model class defines equals. sync reloads four of
 * the lists from the database on a background thread and swaps them in under the instance lock.
 * invalidate clears four lists, which stay null until sync or an add or set method creates them
 * again. Some methods lock the instance and others do not, and all fields are public.
 */
package com.dallanex.kastlesdk.services.api.model;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderAppInfo;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderConfigurationData;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.database.model.KSUserPreferenceDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 *  This will keep the data for Server Side Configration/Settings and UserPreferences
 * */
public class KSAPIServiceDataModel {
    /**
     * Created lazily by getInstance. The class lock is taken only while the instance is still
     * null, and the second check inside the lock stops two racing threads from each building one.
     */
    public static KSAPIServiceDataModel mInstance;
    /**
     * The lists below are public, so code outside the class can read or replace them without
     * taking the instance lock.
     */
    public List<KSCardHolderData> cardHolderDataList;
    public List<KSUserPreferenceDataModel> userPreferenceModels;
    public List<KSCardDetailsNetworkData> cardDetailsList;
    public List<KSCardHolderConfigurationData> cardHolderConfigurationDataList;
    public List<KSCardHolderAppInfo> cardHolderAppInfoList;
    /**
     * Written by setIPKSyncInProgress and read by isIPKSyncInProgress, neither of them under a
     * lock; invalidate leaves it unchanged.
     */
    public boolean mIPKSyncInProgress;

    public static KSAPIServiceDataModel getInstance() {
        if(mInstance == null) {
            synchronized (KSAPIServiceDataModel.class) {
                if(mInstance == null) {
                    mInstance = new KSAPIServiceDataModel();
                }
            }
        }
        return mInstance;
    }

    /**
     * Creates the list on first use even when the argument is null, then appends non-null entries.
     * It does not check for an entry with the same cardholder ID, so adding the same cardholder
     * twice keeps both and lookups return the earlier one.
     */
    public synchronized void addCardHolderInList(KSCardHolderData cardHolderData) {
        if(cardHolderDataList == null)
            cardHolderDataList = new ArrayList<>();
        if(cardHolderData != null) {
            cardHolderDataList.add(cardHolderData);
        }
    }

    public KSCardHolderConfigurationData getCardHolderConfigurationByCardHolderId(String cardHolderId) {
        // Reads the field once into a local, so a concurrent invalidate that nulls it cannot make
        // the null check and indexOf see different lists. This method takes no lock.
        List<KSCardHolderConfigurationData> list = cardHolderConfigurationDataList;
        KSCardHolderConfigurationData cardHolderConfigurationData = null;
        // A null or empty ID returns null without searching, unlike
        // getCardHolderConfigurationData(String).
        if(!TextUtils.isEmpty(cardHolderId)){
            KSCardHolderConfigurationData tmpData = new KSCardHolderConfigurationData();
            tmpData.setCardholderID(cardHolderId);
            if(list != null && list.size() > 0) {
                int index = list.indexOf(tmpData);
                if (index != -1)
                    cardHolderConfigurationData = list.get(index);
            }
        }
        return cardHolderConfigurationData;
    }

    public List<KSCardHolderConfigurationData> getCardHolderConfigurationData() {
        return cardHolderConfigurationDataList;
    }

    /**
     * contains and indexOf each scan the list with equals on the probe. The index cannot be -1
     * here because contains just succeeded under the same lock. Returns null when the list is
     * unset or nothing matches.
     */
    public synchronized KSCardHolderData getCardHolderData(String cardholderID) {
        KSCardHolderData cardHolderData = new KSCardHolderData();
        cardHolderData.setCardholderID(cardholderID);
        KSCardHolderData responseToBeReturned = null;
        if(cardHolderDataList != null && cardHolderDataList.contains(cardHolderData)) {
            int index = cardHolderDataList.indexOf(cardHolderData);
            responseToBeReturned = cardHolderDataList.get(index);
        }
        return responseToBeReturned;
    }

    /**
     * Uses the same probe-and-search as getCardHolderData, over the preference list. Returns null
     * when no preference has been stored for that ID.
     */
    public synchronized KSUserPreferenceDataModel getUserPreferenceDataForCardHolder(String cardHolderId) {
        KSUserPreferenceDataModel mUserPreferenceDataModel = new KSUserPreferenceDataModel();
        mUserPreferenceDataModel.setCardholderID(cardHolderId);
        KSUserPreferenceDataModel tmp = null;
        if(userPreferenceModels != null && userPreferenceModels.contains(mUserPreferenceDataModel)) {
            int index = userPreferenceModels.indexOf(mUserPreferenceDataModel);
            tmp = userPreferenceModels.get(index);
        }
        return tmp;
    }

    /**
     * Keeps the cardholder's preference in the cached list, replacing an earlier entry for the
     * same cardholder.
     */
    public synchronized void setUserPreferenceDataForCardHolder(String cardHolderId, KSUserPreferenceDataModel preferenceDataModel) {
        if (preferenceDataModel == null) {
            return;
        }
        // The passed model itself is changed to carry cardHolderId, so the caller's object and the
        // cached entry are the same instance.
        preferenceDataModel.setCardholderID(cardHolderId);
        if (userPreferenceModels == null)
            userPreferenceModels = new ArrayList<>();
        // remove drops the first element equal to the model and add then appends it, so a replaced
        // cardholder moves to the end of the list. With no earlier match, remove does nothing.
        userPreferenceModels.remove(preferenceDataModel);
        userPreferenceModels.add(preferenceDataModel);
    }

    public List<KSUserPreferenceDataModel> getUserPreferenceModels() {
        return userPreferenceModels;
    }

    /**
     * cardHolderAppInfoList and mIPKSyncInProgress are left as they are. Readers of the cleared
     * lists get null, not empty lists.
     */
    public synchronized void invalidate() {
        cardHolderDataList = null;
        cardDetailsList = null;
        cardHolderConfigurationDataList = null;
        userPreferenceModels = null;
    }

    public boolean isIPKSyncInProgress() {
        return mIPKSyncInProgress;
    }

    public synchronized boolean isPKOCCardExistsForCardHolder(String cardholderId) {
        // A null or empty card list means no card is known, so the result is false.
        if(cardDetailsList == null || cardDetailsList.isEmpty())
            return  false;
        // Checks each card in order and returns true at the first one that matches both the
        // cardholder ID and the format ID below; otherwise returns false.
        for (KSCardDetailsNetworkData mData : cardDetailsList) {
            // 53 is the PKOC card format id
            if(mData.getCardholderID().equals(cardholderId) &&  mData.getCardFormatId().intValue() == 53)
                return true;
        }
        return false;
    }

    public void setIPKSyncInProgress(boolean IPKSyncInProgress) {
        mIPKSyncInProgress = IPKSyncInProgress;
    }

    public void setUserPreferenceModels(List<KSUserPreferenceDataModel> userPreferenceModels) {
        this.userPreferenceModels = userPreferenceModels;
    }

    /**
     * The lock covers only starting the thread. Each call starts a new thread, and the database
     * read runs after this method returns, so the cache is not yet updated when the call returns.
     */
    public synchronized void sync() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Reloads the cached lists from what the callers just saved to the database.
                KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                if (database == null) {
                    return;
                }
                // The four reads run outside the lock, so readers are not blocked during database
                // access. The cache keeps its old lists until the swap below.
                List<KSCardHolderData> cardHolders = KSDatabaseUtil.getCardholdersData(database);
                List<KSCardHolderConfigurationData> configurations = KSDatabaseUtil.getCardholdersConfigurationData(database);
                List<KSCardHolderAppInfo> appInfos = KSDatabaseUtil.getCardholderAppInfo(database);
                List<KSCardDetailsNetworkData> cardDetails = KSDatabaseUtil.getCardDetailsList(database);
                // Swapping all four under the lock the synchronized methods use means those
                // methods see either all old or all new lists. The cardholder list is copied into
                // a new ArrayList so that addCardHolderInList appends to the cache's own list
                // rather than the one the database helper returned; the other three are stored as
                // returned.
                synchronized (KSAPIServiceDataModel.this) {
                    cardHolderDataList = cardHolders == null ? null : new ArrayList<>(cardHolders);
                    cardHolderConfigurationDataList = configurations;
                    cardHolderAppInfoList = appInfos;
                    cardDetailsList = cardDetails;
                }
                // Closed only after the lists are taken. If the database was null, the thread
                // returned earlier and the cache is unchanged.
                KSDatabaseUtil.closeDatabase(database);
            }
        }).start();
    }

    /**
     * Locked counterpart of getCardHolderConfigurationByCardHolderId without the empty-ID check,
     * so a null or empty ID is still searched for.
     */
    public synchronized KSCardHolderConfigurationData getCardHolderConfigurationData(String cardHolderId) {
        KSCardHolderConfigurationData cardData  = new KSCardHolderConfigurationData();
        cardData.setCardholderID(cardHolderId);

        KSCardHolderConfigurationData cardholderData = null;
        if(cardHolderConfigurationDataList != null && cardHolderConfigurationDataList.contains(cardData)) {
            int index = cardHolderConfigurationDataList.indexOf(cardData);
            cardholderData = cardHolderConfigurationDataList.get(index);
        }
        return cardholderData;
    }
}
