/*
 * Registers the mobile user with a temporary PIN by posting device, contact and token details to
 * the server, then keeps the returned cardholder profile. executeRequest checks the stored
 * security token and the network, then on a worker thread generates a public key, builds the POST
 * through createRequestInstance and prepareRequest, and runs it. A successful response is written
 * to preferences at once and to the database on a second thread, which then starts an IPK sync.
 * Results reach the caller through prepareAndSendResponse, whose atomic flag lets only the first
 * result of each run through.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.KSTokenManager;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.KSTelmetiaInitService;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.dormakaba.DormakabaUtil;
import com.dallanex.kastlesdk.dormakaba.model.KeyIdInfo;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRegisterUserWithPinRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserResponseDormakaba;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance keeps its own retry count and one-response flag, so a new instance starts with one
 * retry available.
 */
public class KSRegisterUserWithPinApi extends KSVolleyBaseNetworkAPI {

    /**
     * Caller's input. Only its temporary PIN, auth PIN and optional application name go into the
     * request body.
     */
    public final KSRegisterUserWithPin mRegisterUserWithPin;
    /**
     * Receives one KSRegisterUserResponse per run. Every call here sets either an error or data,
     * never both.
     */
    public final KSServiceCallback mCallback;
    /**
     * Built in the database thread after a successful response. It turns the IPK sync result into
     * the final response and, when Telmetia 2 locks are supported, schedules Telmetia init first.
     */
    public KSServiceCallback ipkUpdateCallback;
    /**
     * Stays null until createRequestInstance builds it, so a first run that fails auth PIN
     * validation executes nothing.
     */
    public KSGsonRequest<KSRegisterUserNetworkResponse, KSRegisterUserWithPinRequest> mGsonRequest;
    /**
     * Counts retries after a generic server error. It is never reset, so an instance retries at
     * most once.
     */
    public int retryCounter;
    /**
     * Reset by executeRequest at the start of each run and set by the first prepareAndSendResponse
     * call of that run.
     */
    private final AtomicBoolean mResponseSent = new AtomicBoolean(false);



    /**
     * Passes false and the primary cardholder id to the base class. The request itself is not
     * built until executeRequest.
     */
    public KSRegisterUserWithPinApi(KSRegisterUserWithPin registerUserWithPin, KSServiceCallback callback) {
        super(false, KSAppPreference.getPrimaryUserCardHolderId());
        this.mCallback = callback;
        this.mRegisterUserWithPin = registerUserWithPin;
    }

    /**
     * Fills the body mostly from stored preferences and device build info. Only the two PINs and
     * the application name come from registerUserWithPin.
     */
    public static KSRegisterUserWithPinRequest prepareRequest(KSRegisterUserWithPin registerUserWithPin) {
        KSRegisterUserWithPinRequest request = new KSRegisterUserWithPinRequest();
        String emailID = KSAppPreference.getEmailId();
        String countryCode = KSAppPreference.getCountryCode();
        Integer countryID = KSAppPreference.getCountryID();
        String mobileNumber = KSAppPreference.getMobileNumber();
        String temporaryPin = registerUserWithPin.getTemporaryPin();

        request.setEmailId(emailID);
        request.setCountryCode(countryCode);
        request.setCountryId(countryID);
        request.setMobileNumber(mobileNumber);
        request.setTemporaryPin(temporaryPin);
        request.setSecondaryTemporaryPin(registerUserWithPin.getAuthPin());
        // The user type is stored as text and parsed here, so a non-numeric value throws
        // NumberFormatException out of prepareRequest.
        request.setUserType(Integer.parseInt(KSAppPreference.getUserType()));

        try {
            // The token refresh is best effort: any exception is logged and ignored, and the
            // request is still built.
            String firebaseToken = KSTokenManager.getToken();
            // The stored FCM token is overwritten only by a non-null token that differs from it.
            // The else branch also runs when the token merely matches the stored one, so its log
            // line does not on its own mean a failure.
            if (firebaseToken != null && !firebaseToken.equals(KSAppPreference.getFCMToken())) {
                KSAppPreference.setFCMToken(firebaseToken);
            }  else {
                //if firebase token is not valid or same as the sent one
                DallanexLogger.e("KSRegisterUserWithPinApi", "FirebaseTokenException");
            }

        } catch (Exception firebaseTokenException) {
            DallanexLogger.e("FirebaseTokenException", null, firebaseTokenException);
        }
        // Always reads the stored token, so a null, unchanged or failed lookup sends the
        // previously saved value.
        request.setDeviceRegistrationID(KSAppPreference.getFCMToken());
        request.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
        request.setWebApiVersion("14.3");
        String manufacturer = Build.MANUFACTURER;
        String deviceOS = Build.VERSION.RELEASE;
        String deviceBuildId = Build.VERSION.RELEASE;
        // Brand and model are joined with a hyphen, e.g. brand B and model M give "B-M".
        String deviceModel = Build.BRAND + '-' + Build.MODEL;
        String sdkVersion = "4.1.3";
        request.setDeviceManufacturer(manufacturer);
        request.setDeviceOS(deviceOS);
        request.setDeviceBuildId(deviceBuildId);
        request.setDeviceModel(deviceModel);
        request.setSdkVersion(sdkVersion);
        // The PKOC public key is looked up by the primary cardholder id, the same id handed to the
        // base class.
        request.setPKOCHexString(Utils.getPKOCPublicKeyHexString(KSAppPreference.getPrimaryUserCardHolderId()));
        String applicationName = registerUserWithPin.getApplicationName();
        // A non-empty name from the caller wins. A null or empty name falls back to the name read
        // from the app context.
        if (applicationName != null && !applicationName.isEmpty()) {
            request.setApplicationName(registerUserWithPin.getApplicationName());
        } else {
            request.setApplicationName(KSBLEUtil.getApplicationName(DallanexManager.getInstance().getAppContext()));
        }
        request.setDeviceTime(Utils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        return request;
    }

    @Override
    public void createRequestInstance() {
        KSRequestProvider<KSRegisterUserWithPinRequest> requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "4.2/RegisterSdkMobileUserWithTempPin");
        requestProvider.setHeaders(getHeaders());

        boolean registerPin = KSAppPreference.isRegisterDualTempPin();
        // With dual temporary PIN registration on, the auth PIN must be non-null and non-empty.
        // With it off, the check always passes. Example: flag on and auth PIN "" make isFieldValid
        // false, and error 9017 is sent.
        boolean isFieldValid = registerPin ? mRegisterUserWithPin.getAuthPin() != null && !mRegisterUserWithPin.getAuthPin().isEmpty() : Boolean.TRUE;

        if (isFieldValid) {
            requestProvider.setBody(prepareRequest(mRegisterUserWithPin));
            DallanexLogger.i("KSRegisterUserWithPinApi", "Register with pin Request created");
        } else {
            prepareAndSendResponse(Utils.prepareError(9017), null);
            return;
        }

        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSRegisterUserNetworkResponse.class);

        // This object is passed as both listeners, so the outcome comes back through onResponse or
        // onError.
        mGsonRequest = new KSGsonRequest<KSRegisterUserNetworkResponse, KSRegisterUserWithPinRequest>(requestProvider, this, this);
    }


    /**
     * Checks run in order: an empty security token first, then network availability. Each one
     * answers synchronously with an error, and only when both pass does the work move to a new
     * thread.
     */
    public void executeRequest() {
        // The flag is reset first so that a retry started from onResponse can still deliver its
        // own callback.
        mResponseSent.set(false);

        // An empty stored token ends the run with error 9003 before the network is checked.
        if (KSAppPreference.getPrimaryUserSecurityToken().equals("")) {

            prepareAndSendResponse(Utils.prepareError(9003), null);
        } else if (!Utils.isNetworkAvailable()) {
            // No internet
            prepareAndSendResponse(Utils.prepareError(9000), null);
        } else {
            // Key generation, request building and execution run off the calling thread in that
            // order, so the request is built only after generatePublicKey returns.
            new Thread(() -> {
                Utils.generatePublicKey(mCardHolderData);
                createRequestInstance();
                // If createRequestInstance returned early on a first run, this is null and the
                // error has already been sent.
                if (mGsonRequest != null) {
                    mGsonRequest.execute();
                }
            }).start();
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {

        KSRegisterUserNetworkResponse registerUserNetworkResponse = (KSRegisterUserNetworkResponse) response;

        if (registerUserNetworkResponse.isSuccess() && registerUserNetworkResponse.getData() != null && registerUserNetworkResponse.getData().getCardholderDetails() != null) {

            // Registration is marked in progress here and again at the end of the database thread.
            KSBLEServiceDataModel.getInstance().setRegistrationIsInProgress(true);
            KSAppPreference.setRegisteredUser(true);
            KSAppPreference.setPinStatus(true);
            KSAppPreference.setPKOCKeySyncingPending(false);
            final KSRegisterUserNetworkData  userNetworkData = registerUserNetworkResponse.getData();
            // Card details are saved through Utils and also cached on the BLE data model,
            // separately from the database write below.
            Utils.saveCardDetailsAsync(userNetworkData.getCardDetailsList());
            KSBLEServiceDataModel.getInstance().setCardDetailsNetworkDataList(userNetworkData.getCardDetailsList());
            KSAppPreference.setVirtualCard(userNetworkData.getVirtualCard());
            KSAppPreference.setFirstName(userNetworkData.getCardholderDetails().getFirstName());
            KSAppPreference.setLastName(userNetworkData.getCardholderDetails().getLastName());
            if (userNetworkData.getCompanyDetails() != null) {
                KSAppPreference.setBuildingNumber(userNetworkData.getCompanyDetails().getBuildingNumber());
            }

            // When the server omits the BLE flag, BLE defaults to enabled.
            if (userNetworkData.getCardholderDetails() != null && userNetworkData.getCardholderDetails().getBleEnabledInst() != null) {
                KSAppPreference.setIsBLEEnabled(userNetworkData.getCardholderDetails().getBleEnabledInst());
            } else {
                KSAppPreference.setIsBLEEnabled(true);
            }
            KSAppPreference.setProfileImageUrl(userNetworkData.getCardholderDetails().getProfileImageUrl());
            KSAppPreference.setInstId(userNetworkData.getCardholderDetails().getCardholderInstId());
            KSAppPreference.setCardId(userNetworkData.getCardDetails().getCardID());
            KSAppPreference.setExternalNumber(userNetworkData.getCardDetails().getExternalNumber());
            Utils.setEnterpriseSubscriptions(userNetworkData.getEnterpriseSubscriptions());
            Utils.setTouchlessElevatorSubscription(userNetworkData.getReaderInstSubscriptions());
            // Telmetia credentials are stored only when the block is present. The 2-lock flag
            // below is saved either way.
            KSTelmetiaCMSData telmetiaCmsData = userNetworkData.getTelmetiaCms();
            if (telmetiaCmsData != null) {
                KSAppPreference.saveTelmetiaCredentialsID(telmetiaCmsData.getCredentialId());
                KSAppPreference.saveTelmetiaIntegrationID(telmetiaCmsData.getIntegrationId());
                KSAppPreference.saveTelmetiaSubscriptionKey(telmetiaCmsData.getSubscriptionKey());
                KSAppPreference.saveTelmetiaAccessToken(telmetiaCmsData.getTelmetiaAccessToken());
                KSAppPreference.saveTelmetiaIdToken(telmetiaCmsData.getTelmetiaIdToken());
                KSAppPreference.saveTelmetiaCredentialRegisteredStatus(telmetiaCmsData.getIsTelmetiaCMSRegisterd());
                DallanexLogger.i("KSRegisterUserWithPinApi", "saveDataInPreference: " + (telmetiaCmsData.getFailureMessage() == null ? "Telmetia Credential Registration Successful." : telmetiaCmsData.getFailureMessage()));
            }
            KSAppPreference.saveTelmetia2LockSupported(userNetworkData.isTelmetia2Locks());
            // Both the raw enterprise flag and the residential mode result derived from it are
            // stored. A missing flag leaves the earlier values in place.
            if (userNetworkData.getEnterpriseFlag() != null) {
                KSAppPreference.saveUserEnterpriseFlag(userNetworkData.getEnterpriseFlag());
                KSAppPreference.setEnterpriseType(Utils.isResidentialModeSupported(userNetworkData.getEnterpriseFlag()));

            }

            KSAppPreference.setRegisteredUser(true);
            KSAppPreference.setPinStatus(true);
            // Telmetia enrollment, rights and payload flags are reset so they are fetched again
            // for this registration.
            KSAppPreference.setTelmetiaEnrollmentFlag(false);
            KSAppPreference.setTelmetiaRightsFetched(false);
            KSAppPreference.setTelmetiaPayloadFetched(false);
            KSOfflineUserPreferenceManager.clearPreferenceDirtyState();

            KSAppPreference.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
            KSAppPreference.setDeviceOsVersion(android.os.Build.VERSION.RELEASE);
            KSAppPreference.setSDKVersion("4.1.3");
            KSAppPreference.setPKOCKeySyncingPending(false);
            // Registration time is recorded as epoch milliseconds from the device clock.
            KSAppPreference.saveDeviceRegistrationTime(System.currentTimeMillis());


            // Database writes and the IPK sync run on their own thread, so onResponse goes on to
            // the monitor and Dormakaba steps without waiting for them.
            new Thread(() -> {
                KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getApplication());
                if (appDatabase != null) {
                    DallanexLogger.i("KSRegisterUserWithPinApi", "saveCardHolderDetailsAsync");
                    // An existing row for the primary cardholder is updated in place. Only a new
                    // row takes its id from the response.
                    KSCardHolderData cardholderData = KSDatabaseUtil.getCardholderData(appDatabase, KSAppPreference.getPrimaryUserCardHolderId());
                    if (cardholderData == null) {
                        cardholderData = new KSCardHolderData();
                        cardholderData.setCardholderID(userNetworkData.getCardholderDetails().getCardHolderId());
                    }

                    //Store Card Holder Data
                    cardholderData.setVirtualCard(userNetworkData.getVirtualCard());
                    cardholderData.setFirstName(userNetworkData.getCardholderDetails().getFirstName());
                    cardholderData.setLastName(userNetworkData.getCardholderDetails().getLastName());
                    cardholderData.setBuildingNumber(userNetworkData.getCardholderDetails().getBuildingNumber());
                    cardholderData.setProfileImageUrl(userNetworkData.getCardholderDetails().getProfileImageUrl());
                    cardholderData.setInstID(userNetworkData.getCardholderDetails().getCardholderInstId());
                    cardholderData.setCardID(userNetworkData.getCardDetails().getCardID());
                    cardholderData.setExternalNumber(userNetworkData.getCardDetails().getExternalNumber());
                    cardholderData.setUserEnterpriseFlag(userNetworkData.getEnterpriseFlag());
                    cardholderData.setRegisteredUser(true);
                    cardholderData.setPinSet(true);
                    cardholderData.setPKOCKeySyncPending(false);
                    cardholderData.setPKOCKeySyncPending(false);
                    KSDatabaseUtil.saveCardholderData(appDatabase, cardholderData);

                    //Store Card Details Data
                    List<KSCardDetailsNetworkData> userCardDetailList = userNetworkData.getCardDetailsList();
                    // Each card detail is stamped with the cardholder id before
                    // deleteAndSaveCardDetailsData replaces that cardholder's card rows.
                    for (int i = 0; i < userCardDetailList.size(); i++) {
                        userCardDetailList.get(i).setCardholderID(cardholderData.getCardholderID());
                    }
                    KSDatabaseUtil.deleteAndSaveCardDetailsData(appDatabase, cardholderData.getCardholderID(), userCardDetailList);

                    //Store Configuration Data
                    KSDatabaseUtil.saveCardholderConfigurationData(appDatabase, Utils.createCardHolderConfigurationModel(cardholderData, userNetworkData));

                    //Store Card Holder App Info data
                    KSDatabaseUtil.saveCardholderAppInfo(appDatabase, Utils.createCardHolderAppInfoInstance(cardholderData));

                    //Store Card Holder Local Data
                    KSDatabaseUtil.saveCardholderLocalData(appDatabase, Utils.createCardHolderLocalData(cardholderData));

                    //Store Telmetia CMS Data
                    KSTelmetiaCMSData telmetiaCMSData = userNetworkData.getTelmetiaCms();
                    if (telmetiaCMSData != null) {
                        // Enrollment is marked not completed, in line with the Telmetia flags
                        // reset in preferences.
                        telmetiaCMSData.setTelmetiaEnrollmentCompleted(false);
                        telmetiaCMSData.setCardholderID(cardholderData.getCardholderID());
                        KSDatabaseUtil.saveTelmetiaCMSData(appDatabase, telmetiaCMSData);
                    }

                    KSAPIServiceDataModel.getInstance().sync();
                }
                // closeDatabase is called whether or not a database instance was obtained.
                KSDatabaseUtil.closeDatabase(appDatabase);

                // The lambda captures this response's userNetworkData. It reports that data when
                // the IPK sync succeeds, or the sync error with no data.
                if (ipkUpdateCallback == null) {
                    //Creating Api Callback for IPK sync
                    ipkUpdateCallback = ipkSyncResponse -> {

                        if (ipkSyncResponse.getError() == null) {
                            if (KSAppPreference.isTelmetia2LocksSupported()) {
                                // Telmetia init is scheduled only after a successful IPK sync and
                                // only when Telmetia 2 locks are supported.
                                KSTelmetiaInitService.scheduleTelmetiaInitService(true);
                            }

                            // This reaches mCallback only if no earlier prepareAndSendResponse
                            // call in the run has set the flag. The synchronous success call at
                            // the end of onResponse also sets it.
                            prepareAndSendResponse(null, userNetworkData);
                        } else {
                            prepareAndSendResponse(ipkSyncResponse.getError(), null);
                        }
                    };
                }
                //Calling IPK Sync Api
                Utils.generateIPK();
                new KSIPKDataSyncForRegistrationApi(ipkUpdateCallback, "REGISTER_IPK").executeRequest();

                KSBLEServiceDataModel.getInstance().setRegistrationIsInProgress(true);
            }).start();

            // Both branches report success to the monitor. Only the message text depends on the
            // Telmetia 2 lock flag.
            if (registerUserNetworkResponse.getData().isTelmetia2Locks()) {
                Utils.callTelmetiaMonitorApi("Registration", "Success", "Registration successful.");
            } else {
                Utils.callTelmetiaMonitorApi("Registration", "Success", "Telmetia2Locks found false.");
            }

            // The subscription check against id 97 is stored before the property manager test, so
            // it is saved for every user.
            boolean isDormakabaSubscribed = Utils.checkSubscriptionForReaderInstitution(registerUserNetworkResponse.getData().getReaderInstSubscriptions(), 97);
            KSAppPreference.setDormakabaInstitutionSubscription(isDormakabaSubscribed);
            DallanexLogger.i("KSRegisterUserWithPinApi", "User has subscription for Dormakaba : " + KSAppPreference.hasDormakabaInstitutionSubscription());
            // Property managers skip all Dormakaba key, token and credential storage.
            if (DormakabaUtil.INSTANCE.isPropertyManager()) {
                DallanexLogger.i("KSRegisterUserWithPinApi", "Property Manager users should not have access to Dormakaba services and functionalities ");
            } else {
                //Dormakaba
                //Getting RegisterUser Response for Dormakaba
                KSRegisterUserResponseDormakaba registerUserResponseDormakaba = registerUserNetworkResponse.getData().getRegisterUserResponseDormakaba();
                // Requires the Dormakaba block with its token-created flag, and then the wallet
                // registration data as well.
                if (registerUserResponseDormakaba != null && registerUserResponseDormakaba.isDormakabaTokenCreated()) {
                    DallanexLogger.i("KSRegisterUserWithPinApi", "initializeDormakaba : Dormakaba Credential Found");
                    //Getting Direct Wallet Credential
                    if (registerUserResponseDormakaba.getPrepareDirectWalletRegistrationResponse() != null) {
                        String dormakabaToken = registerUserResponseDormakaba.getPrepareDirectWalletRegistrationResponse().getToken();
                        String keyId = registerUserResponseDormakaba.getKeyId();
                        if (keyId != null) {
                            // The key id is saved as JSON with the current local time in ISO
                            // format, whether or not the token and credential below are found.
                            KeyIdInfo keyInfo = new KeyIdInfo(keyId, LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
                            KSAppPreference.saveDormakabaKey(new Gson().toJson(keyInfo));
                        }

                        //Unique ID Credential (card format 66)
                        List<KSCardDetailsNetworkData> cardDetails = registerUserNetworkResponse.getData().getCardDetailsList();
                        // Takes the hex credential of the first card with format 66. No match
                        // gives null, which fails the check below.
                        String unqIDCredential = cardDetails.stream().filter(c -> c.getCardFormatId() == 66).findFirst().map(KSCardDetailsNetworkData::getHexCredential).orElse(null);
                        // Token and hex credential are stored only as a pair. If either is null or
                        // empty, neither is saved.
                        if (!TextUtils.isEmpty(dormakabaToken) && !TextUtils.isEmpty(unqIDCredential)) {
                            //Storing Token and Unique ID Credential in Shared preference
                            KSAppPreference.saveDormakabaToken(dormakabaToken);
                            KSAppPreference.saveDormakabaHex(unqIDCredential);
                            DallanexLogger.i("KSRegisterUserWithPinApi", "initializeDormakaba : Token And Unique ID Found");
                        } else {
                            DallanexLogger.i("KSRegisterUserWithPinApi", "initializeDormakaba : Token Or Unique ID not Found.");
                        }
                    }
                }
            }
            // Sends success with the response data right after the thread starts, without waiting
            // for the database write or the IPK sync.
            prepareAndSendResponse(null, registerUserNetworkResponse.getData());
        } else {
            String message = registerUserNetworkResponse.getMessage();
            // Matching is case-insensitive after trimming, e.g. "Some error occurred, try later"
            // uppercases to text containing SOME ERROR OCCURRED. With retryCounter at 0 one retry
            // runs, and a second such failure falls through to the error path.
            if (retryCounter < 1 && message != null && message.toUpperCase().trim().contains("Some Error Occurred".toUpperCase())) {
                DallanexLogger.i("KSRegisterUserWithPinApi", "Retry Registration as error is : " + message);
                // executeRequest resets mResponseSent and sends no callback for the failed
                // attempt. The counter is raised only after the call returns.
                executeRequest();
                retryCounter++;
            } else {
                KSError error;
                if (!TextUtils.isEmpty(registerUserNetworkResponse.getMessage())) {
                    // Messages recognised as Dallanex presence errors are replaced by a fixed text.
                    // Others pass through unchanged under code 9002.
                    if (KSBLEUtil.isDallanexPresenceEnabledErrorMessage(registerUserNetworkResponse.getMessage())) {
                        error = Utils.prepareError(9002, "You are not enabled for Dallanex services.");
                        DallanexLogger.i("KSRegisterUserWithPinApi", registerUserNetworkResponse.getMessage());
                    } else {
                        error = Utils.prepareError(9002, registerUserNetworkResponse.getMessage());
                        DallanexLogger.i("KSRegisterUserWithPinApi", registerUserNetworkResponse.getMessage());
                    }
                } else {
                    // With no message from the server, the default 9002 error is used.
                    error = Utils.prepareError(9002);
                }

                // The server's error code is attached before the description goes to the Telmetia
                // monitor and the callback.
                Utils.setAPIErrorCode(error, registerUserNetworkResponse.getErrorCode());
                Utils.callTelmetiaMonitorApi("Registration", "Fail", error.getDescription());
                prepareAndSendResponse(error, null);
            }
        }
    }

    /**
     * Sends at most one callback per request run. Data is filled only when userNetworkData is non-null,
     * and its cardholder details must then be non-null. That check is made at 165 on the success
     * path.
     */
    public final void prepareAndSendResponse(KSError ksError, KSRegisterUserNetworkData userNetworkData) {
        // compareAndSet checks and sets in one atomic step, so the calling thread and the database
        // thread cannot both get past it.
        if (!mResponseSent.compareAndSet(false, true)) {
            return;
        }

        KSRegisterUserResponse registerUserResponse = new KSRegisterUserResponse();
        KSRegisterUserData registerUserData = null;

        if (userNetworkData != null) {
            registerUserData = new KSRegisterUserData();
            registerUserData.setFirstName(userNetworkData.getCardholderDetails().getFirstName());
            registerUserData.setLastName(userNetworkData.getCardholderDetails().getLastName());
            registerUserData.setProfileImageUrl(userNetworkData.getCardholderDetails().getProfileImageUrl());
            // The success text comes from a string resource read through the app context.
            registerUserData.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.register_user_success_msg));
            registerUserData.setEnterpriseSubscriptions(Utils.getEnterpriseSubscriptionsList(userNetworkData.getEnterpriseSubscriptions()));
            registerUserData.setInstitutionSubscriptions(Utils.getInstitutionSubscriptionsList(userNetworkData.getReaderInstSubscriptions()));
        }

        registerUserResponse.setData(registerUserData);
        registerUserResponse.setError(ksError);
        // The callback runs on whichever thread called this method, which may be one of the worker
        // threads started in this class.
        mCallback.onResponse(registerUserResponse);
    }

}
