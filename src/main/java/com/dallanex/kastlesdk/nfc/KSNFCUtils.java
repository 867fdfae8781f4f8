package com.dallanex.kastlesdk.nfc;

import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;

import com.dallanex.kastlesdk.DallanexConstants.KSNFCStatus;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSiteConfigurationDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSSiteData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.nfcsdk.KSNfcManager;
import com.dallanex.nfcsdk.models.NFCSiteNetworkData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Utility for NFC related Stuff. Logic for checking NFC support and subscription,
 * storing data in nfc module and other things happen here.
 */
public class KSNFCUtils {

    /**
     * To get nfc feature support based on device type.
     * @param context application context
     * @return true when the device has the NFC feature
     */
    public static Boolean hasNFCFeatureSupport(Context context) {
        // Reports only whether the device declares NFC hardware, not whether NFC is switched on.
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_NFC);
    }

    /**
     * Get the nfc enable/disable status from device
     * @param context application context
     * @return true when an NFC adapter is present and enabled
     */
    public static Boolean isDeviceNFCEnabled(Context context) {
        Boolean bflag = false;
        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        // A null adapter means there is no usable NFC adapter; that case counts as not enabled.
        NfcAdapter adapter = manager.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            bflag = true;
        }
        return bflag;
    }

    /**
     * This is used to check nfc is active or not
     * @param externalMappingFlag external mapping flag of the card, 0 means active
     * @param isRevoked whether the card is revoked
     * @return true when the card is not revoked and its mapping flag is 0
     */
    public static Boolean isNFCCardActive(Integer externalMappingFlag, boolean isRevoked) {
        // A null flag counts as inactive and is tested before unboxing. Examples: (0, false) gives
        // true; (0, true), (1, false) and (null, false) give false.
        return !isRevoked && externalMappingFlag != null && externalMappingFlag == 0;
    }

    /**
     * This method checks NFC subscription, NFC Credential card data and store in NFC module.
     */
    public static void saveDataInNFCModule() {
        DallanexLogger.i("com.dallanex.kastlesdk.nfc.KSNFCUtils : saveDataInNFCModule", "save method invoke");
        // status 0 means NFC is not supported
        if(KSAppPreference.getNFCStatus() != 0){
            DallanexLogger.i("com.dallanex.kastlesdk.nfc.KSNFCUtils : saveDataInNFCModule", "NFC supported");
            // Database work runs on a new background thread, so this method returns before the NFC
            // module receives any data.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    KSAppDatabase mDatabase = KSAppDatabase.getAppDatabaseInstance();

                    //fetch reader data
                    List<KSSiteConfigurationDetailsNetworkData> siteConfigurationData =
                            KSDatabaseUtil.getSiteConfigurationData(mDatabase);

                    List<KSReaderNetworkData> readersData =
                            KSDatabaseUtil.getReadersData(mDatabase);

                    //check card data with card format 59 and external mapping flag 0
                    String provisionCredIdentifier = null;
                    boolean isCredentialFound = false;
                    List<KSCardDetailsNetworkData> carDetailsList = KSDatabaseUtil.getCardDetailsList(mDatabase);
                    // The database is closed after all three reads; everything below uses only the
                    // lists already loaded.
                    KSDatabaseUtil.closeDatabase(mDatabase);
                    if (carDetailsList != null) {
                        for(KSCardDetailsNetworkData cardDetails : carDetailsList) {

                            // isRevoked() may return null, which is treated as not revoked.
                            boolean isCardRevoked = false;
                            if(cardDetails.isRevoked() != null){
                                isCardRevoked = cardDetails.isRevoked();
                            }

                            // The first card that belongs to the primary cardholder, has format
                            // 0x3B (59) and is active wins, and the loop stops there.
                            // Objects.equals keeps a null cardholder ID from throwing.
                            if(Objects.equals(cardDetails.getCardholderID(),KSAppPreference.getPrimaryUserCardHolderId())
                                    && cardDetails.getCardFormatId() == 0x3B && Boolean.TRUE.equals(isNFCCardActive(cardDetails.getExternalMapppingFlag(),isCardRevoked))
                            ) {
                                provisionCredIdentifier = cardDetails.getProvisioningCredentialIdentifier();
                                // If no card matches, provisionCredIdentifier stays null and this
                                // flag is stored as false.
                                isCredentialFound = true;
                                break;
                            }
                        }
                    }

                    KSAppPreference.setNFCCredentialAvailable(isCredentialFound);

                    //All site data add in this
                    List<KSSiteData> siteDataList = new ArrayList<>();

                    //store data of readers
                    if (readersData != null) {
                        for(KSReaderNetworkData currentReader : readersData) {
                            KSSiteData siteData = new KSSiteData();
                            // Every site entry carries the same card identifier, or null when no
                            // card matched.
                            siteData.setCardHex(provisionCredIdentifier);
                            siteData.setPublicKey(currentReader.getReaderPublicKey());
                            // The identifier is the first half of the reader public key. A
                            // 64-character key gives 32 characters, and a 65-character key gives
                            // 32, because integer division rounds down.
                            siteData.setIdentifier(currentReader.getReaderPublicKey().substring(0,currentReader.getReaderPublicKey().length() / 2));
                            siteDataList.add(siteData);
                        }
                    }

                    //store data of site configurations
                    if (siteConfigurationData != null) {
                        for(KSSiteConfigurationDetailsNetworkData currentConfig : siteConfigurationData) {
                            KSSiteData siteData = new KSSiteData();
                            siteData.setCardHex(provisionCredIdentifier);
                            siteData.setPublicKey(currentConfig.getPublicKey());
                            // Site configurations use their own key identifier rather than a slice
                            // of the public key.
                            siteData.setIdentifier(currentConfig.getDallanexKeyIdentifier());
                            siteDataList.add(siteData);
                        }
                    }

                    ArrayList<NFCSiteNetworkData> mArrayListNFCSiteNetworkData = new ArrayList();

                    // With no readers and no configurations, saveSiteData is not called at all. If
                    // every entry is filtered out below, it is called with an empty list.
                    if(!siteDataList.isEmpty()) {
                        DallanexLogger.i("com.dallanex.kastlesdk.nfc.KSNFCUtils : saveDataInNFCModule", "Site data not empty");
                        for (KSSiteData siteData : siteDataList) {
                            // Entries with a null or empty identifier are dropped before they
                            // reach the NFC module.
                            if(siteData.getIdentifier() != null && !siteData.getIdentifier().isEmpty()) {
                                // Hyphens are stripped from the identifier, so "ab-cd" becomes
                                // "abcd".
                                final NFCSiteNetworkData mNFCSiteNetworkData = new NFCSiteNetworkData(siteData.getIdentifier().replace("-",""),siteData.getPublicKey(),siteData.getCardHex(),KSAppPreference.isEnterpriseNFCEnabled());
                                mArrayListNFCSiteNetworkData.add(mNFCSiteNetworkData);
                            }
                        }

                        DallanexLogger.i("com.dallanex.kastlesdk.nfc.KSNFCUtils : saveDataInNFCModule", "NFC sdk save site data ");
                        KSNfcManager.INSTANCE.saveSiteData(mArrayListNFCSiteNetworkData);
                    }else{
                        DallanexLogger.i("com.dallanex.kastlesdk.nfc.KSNFCUtils : saveDataInNFCModule", "No Site Data");
                    }
                }
            }).start();

        }else{
            DallanexLogger.i("com.dallanex.kastlesdk.nfc.KSNFCUtils : saveDataInNFCModule", "NFC Not supported");
            // Unsupported NFC always clears the credential flag, whatever an earlier run stored.
            KSAppPreference.setNFCCredentialAvailable(false);
        }
    }

    /**Saves the NFC status based on these checks:
     * 1. check if NFC is supported i.e. Software or hardware support is not present
     * 2. check NFC is enable in device or not
     * 3. check NFC subscription
     */
    public static void saveNfcStatus(){
        DallanexLogger.i("com.dallanex.kastlesdk.nfc.KSNFCUtils : saveNfcStatus", "check status of nfc");
        Context context = DallanexManager.getInstance().getAppContext();

        // Status codes: 0 not supported, 1 supported but disabled, 2 enabled with subscription, 3
        // enabled without subscription. saveDataInNFCModule treats only 0 as unsupported.
        int nfcStatus = KSNFCStatus.NFC_NOT_SUPPORTED;

        boolean isNFCSupported = hasNFCFeatureSupport(context);
        // Both checks always run, even when the feature is missing.
        boolean isNFCEnabled = isDeviceNFCEnabled(context);

        //This is the case when NFC is not supported.
        if(!isNFCSupported){
            DallanexLogger.i("com.dallanex.kastlesdk.nfc.KSNFCUtils : saveNfcStatus", "NFC not supported.");
        }

        //This is the case when NFC is supported but disabled.
        else if(!isNFCEnabled) {
            DallanexLogger.i("com.dallanex.kastlesdk.nfc.KSNFCUtils : saveNfcStatus", "NFC supported and disabled.");
            nfcStatus = KSNFCStatus.NFC_DISABLED;
        }

        //This is the case when NFC is supported and enabled
        else{
            // The subscription is consulted only when NFC is both supported and enabled.
            boolean userNFCSubscription = KSAppPreference.isEnterpriseNFCEnabled();
            DallanexLogger.i("com.dallanex.kastlesdk.nfc.KSNFCUtils : saveNfcStatus", "NFC supported and Enabled." + "User has NFC subscription : " + userNFCSubscription);

            if (userNFCSubscription) {
                nfcStatus = KSNFCStatus.NFC_SUBSCRIBED;
            } else {
                nfcStatus = KSNFCStatus.NFC_NON_SUBSCRIBED;
            }
        }

        DallanexLogger.i("com.dallanex.kastlesdk.nfc.KSNFCUtils : saveNfcStatus", "NFC status values : " + nfcStatus);
        // saveDataInNFCModule reads this stored value, so this method must run first for it to see
        // the current state.
        KSAppPreference.setNFCStatus(nfcStatus);
    }


}
