/*
 * Registers a mobile user without a PIN by POSTing cardholder, device and PKOC key details to the
 * RegisterSdkMobileUserWithoutPin endpoint. The constructor fills in default phone fields.
 * executeRequest validates network, email, GUID and phone, then on a worker thread clears stored
 * user data, generates a PKOC key pair and builds and sends the request. onResponse saves the
 * returned identity, card, BLE, CMS and enterprise details into KSAppPreference.
 * prepareAndSendResponse maps the result into a KSRegisterUserResponse for the callback and, on
 * success, schedules KSPreferenceService.
 */
package com.dallanex.kastlesdk.services.api;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.KSTokenManager;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRegisterUserWithOutPinRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithOutPin;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class KSRegisterUserWithOutPinApi extends KSVolleyBaseNetworkAPI {
    /**
     * Receives every outcome, success or failure, through prepareAndSendResponse.
     */
    public final KSServiceCallback mCallback;
    /**
     * Holds the same object the caller passed in; the constructor may change its phone fields, and
     * its values are read again when the request is built and after a successful reply.
     */
    public final KSRegisterUserWithOutPin mRegisterUserWithOutPin;
    public KSGsonRequest<KSRegisterUserNetworkResponse, KSRegisterUserWithOutPinRequest> mGsonRequest;

    public KSRegisterUserWithOutPinApi(KSRegisterUserWithOutPin inputData, KSServiceCallback callback) {
        super(false);
        this.mCallback = callback;
        this.mRegisterUserWithOutPin = inputData;

        String mobileNumber = inputData.getMobileNumber();
        String countryCode = inputData.getCountryCode();

        // Example: both fields empty gives 555-555-5555 with +1, and the number 555-555-5555 with
        // an empty code gets +1. Any other number with an empty code, or an empty number with a
        // code, is left unchanged for validation to judge.
        if (TextUtils.isEmpty(mobileNumber) && TextUtils.isEmpty(countryCode)) {
            inputData.setMobileNumber("555-555-5555");
            inputData.setCountryCode("+1");
        } else if ("555-555-5555".equals(mobileNumber) && TextUtils.isEmpty(countryCode)) {
            inputData.setCountryCode("+1");
        }
    }

    public static boolean isResidentialModeSupported(int enterpriseFlag) {
        // Tests bit 0x40 of the flag. Example: 69 (0x45) & 64 = 64, so true; 63 (0x3F) & 64 = 0,
        // so false.
        return (enterpriseFlag & 0x40) == 64;
    }

    @Override
    public void createRequestInstance() {
        KSRequestProvider<KSRegisterUserWithOutPinRequest> userWithOutPinRequestKSRequestProvider = new KSRequestProvider<>();
        userWithOutPinRequestKSRequestProvider.setUrl(KSNetworkConfig.BASE_URL + "RegisterSdkMobileUserWithoutPin");

        String enterpriseType = KSBLEUtil.getAppConfiguredEnterpriseType();
        // When no enterprise type is configured, no headers are set on the request at all.
        if (enterpriseType != null) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("EnterpriseType", enterpriseType);
            userWithOutPinRequestKSRequestProvider.setHeaders(headers);
        }

        KSRegisterUserWithOutPin inputData = mRegisterUserWithOutPin;
        // The country id is written to preferences first and then read back into the request, so
        // the stored value and the sent value match.
        KSAppPreference.setCountryID(inputData.getCountryId());

        KSRegisterUserWithOutPinRequest mRequest = new KSRegisterUserWithOutPinRequest();
        mRequest.setEmailId(inputData.getEmailId());
        mRequest.setMobileNumber(inputData.getMobileNumber());
        mRequest.setCountryCode(inputData.getCountryCode());
        mRequest.setCountryId(KSAppPreference.getCountryID());
        mRequest.setDeviceRegistrationID(KSAppPreference.getFCMToken());
        mRequest.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
        mRequest.setWebApiVersion("14.3");
        mRequest.setDeviceManufacturer(Build.MANUFACTURER);
        mRequest.setDeviceOS(Build.VERSION.RELEASE);
        // Both the OS field and the build id field carry the Android release string.
        mRequest.setDeviceBuildId(Build.VERSION.RELEASE);
        mRequest.setDeviceModel(Build.BRAND + "-" + Build.MODEL);
        mRequest.setUserIdentityGuid(inputData.getUserIdentityGUID());
        mRequest.setSdkVersion("4.1.3");
        // This is read after executeRequest has tried to generate the PKOC key pair, so the
        // request carries the key as it stands after that step.
        mRequest.setPKOCHexString(Utils.getPKOCPublicKeyHexString());
        mRequest.setApplicationName(KSBLEUtil.getApplicationName(DallanexManager.getInstance().getAppContext()));
        mRequest.setDeviceTime(Utils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));

        userWithOutPinRequestKSRequestProvider.setBody(mRequest);
        userWithOutPinRequestKSRequestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        userWithOutPinRequestKSRequestProvider.setResponseClass(KSRegisterUserNetworkResponse.class);

        // This object is passed as both listener arguments, so replies arrive at onResponse or
        // onError.
        mGsonRequest = new KSGsonRequest<>(userWithOutPinRequestKSRequestProvider, this, this);
    }

    public void executeRequest() {
        Context context = DallanexManager.getInstance().getAppContext();
        // Checks run in the order network, email, GUID, phone, and only the first failure is
        // reported; each failure reaches the callback with no request sent and stored user data
        // left in place.
        if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        } else {
            if (!Utils.isEmailIdValid(mRegisterUserWithOutPin.getEmailId())) {
                prepareAndSendResponse(Utils.prepareError(9004, context.getString(R.string.error_validation_email_id_invalid)), null);
            } else if (TextUtils.isEmpty(mRegisterUserWithOutPin.getUserIdentityGUID()) || !isValidUUID(mRegisterUserWithOutPin.getUserIdentityGUID())) {
                prepareAndSendResponse(Utils.prepareError(9004, context.getString(R.string.error_validation_guid_invalid)), null);
            } else if (!Utils.isMobileNumberValid(mRegisterUserWithOutPin.getMobileNumber(), mRegisterUserWithOutPin.getCountryCode())) {
                prepareAndSendResponse(Utils.prepareError(9004, context.getString(R.string.error_validation_mobile_number_country_code_invalid)), null);
            } else {
                // Clearing data, generating the key and building the request all run off the
                // calling thread, so executeRequest returns before any of it happens.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Existing user data is cleared before the request is sent, so it is gone
                        // even if registration later fails.
                        KSBLEUtil.clearUserData();

                        if (Utils.generatePKOCKeyPair()) {
                            DallanexLogger.i("KSRegisterUserWithOutPinApi", "New Key Pair generated successfully during registration related to PKOC");

                            // Marks the new key as needing sync; onResponse clears the mark after
                            // a successful registration, so the mark stays set when this
                            // registration does not succeed.
                            KSAppPreference.setPKOCKeySyncingPending(true);
                        } else {
                            DallanexLogger.i("KSRegisterUserWithOutPinApi", "New Key Pair not generated successfully during registration related to PKOC");
                        }

                        createRequestInstance();
                        if (mGsonRequest != null) {
                            mGsonRequest.execute();
                        }
                    }
                }).start();
            }
        }
    }

    // Checks that the GUID parses as a UUID, logging the parse failure
    private static boolean isValidUUID(String guid) {
        try {
            return UUID.fromString(guid) != null;
        } catch (IllegalArgumentException e) {
            DallanexLogger.e("KSRegisterUserWithOutPinApi", null, e);
            return false;
        }
    }

    public final void prepareAndSendResponse(KSError error, KSRegisterUserNetworkData networkData) {
        KSRegisterUserResponse mResponse = new KSRegisterUserResponse();
        KSRegisterUserData data = new KSRegisterUserData();

        // onResponse only passes data whose cardholder details are non-null, and these calls rely
        // on that.
        if (networkData != null) {
            data.setFirstName(networkData.getCardholderDetails().getFirstName());
            data.setLastName(networkData.getCardholderDetails().getLastName());
            data.setProfileImageUrl(networkData.getCardholderDetails().getProfileImageUrl());
            data.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.register_user_without_pin_success_msg));

            /*
             *   Update Enterprise and Institute Subscriptions
             */
            data.setEnterpriseSubscriptions(Utils.getEnterpriseSubscriptionsList(networkData.getEnterpriseSubscriptions()));
            data.setInstitutionSubscriptions(Utils.getInstitutionSubscriptionsList(networkData.getReaderInstSubscriptions()));

            // Schedule the preference update job
            Context appContext = DallanexManager.getInstance().getAppContext();
            if (appContext != null) {
                // jobscheduler is the standard name of the system JobScheduler service.
                JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService("jobscheduler");
                if (jobScheduler != null) {
                    // Job 1004 runs KSPreferenceService; a minimum latency and an override
                    // deadline of 1 ms make it eligible to run almost at once.
                    jobScheduler.schedule(new JobInfo.Builder(1004,
                            new ComponentName(appContext, KSPreferenceService.class)).setMinimumLatency(1L)
                            .setOverrideDeadline(1L).build());
                }
            }
        } else {
            // On failure the callback gets null data together with the error.
            data = null;
        }

        mResponse.setData(data);
        mResponse.setError(error);
        mCallback.onResponse(mResponse);
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        KSRegisterUserNetworkResponse mResponse = (KSRegisterUserNetworkResponse) response;

        // Success needs the success flag, a data payload and cardholder details; anything else
        // goes to the error branch below.
        if (mResponse.isSuccess() && mResponse.getData() != null && mResponse.getData().getCardholderDetails() != null) {
            KSRegisterUserNetworkData data = mResponse.getData();

            // The security token and profile fields are stored before the callback runs, so code
            // reacting to the callback can already read them.
            KSAppPreference.setPrimaryUserSecurityToken(data.getSecurityToken());
            KSAppPreference.setVirtualCard(data.getVirtualCard());
            KSAppPreference.setFirstName(data.getCardholderDetails().getFirstName());
            // Email and phone come from the submitted input, not from the reply, including any
            // defaults the constructor filled in.
            KSAppPreference.setEmailId(mRegisterUserWithOutPin.getEmailId());
            KSAppPreference.setMobileNumber(mRegisterUserWithOutPin.getMobileNumber());
            KSAppPreference.setCountryCode(mRegisterUserWithOutPin.getCountryCode());
            KSAppPreference.setLastName(data.getCardholderDetails().getLastName());
            KSAppPreference.setBuildingNumber(data.getCardholderDetails().getBuildingNumber());
            KSAppPreference.setProfileImageUrl(data.getCardholderDetails().getProfileImageUrl());
            KSAppPreference.setInstId(data.getCardholderDetails().getCardholderInstId());
            KSAppPreference.setCardId(data.getCardDetails().getCardID());
            KSAppPreference.setExternalNumber(data.getCardDetails().getExternalNumber());

            if (data.getCardholderDetails() != null && data.getCardholderDetails().getBleEnabledInst() != null) {
                KSAppPreference.setIsBLEEnabled(data.getCardholderDetails().getBleEnabledInst());
            } else {
                // BLE is stored as disabled when the reply has no BLE flag.
                KSAppPreference.setIsBLEEnabled(false);
            }

            KSTelmetiaCMSData telmetiaCmsData = data.getTelmetiaCms();
            // Telmetia credentials are saved only when present. The two-lock flag is always saved.
            if (telmetiaCmsData != null) {
                KSAppPreference.saveTelmetiaCredentialsID(telmetiaCmsData.getCredentialId());
                KSAppPreference.saveTelmetiaIntegrationID(telmetiaCmsData.getIntegrationId());
                KSAppPreference.saveTelmetiaSubscriptionKey(telmetiaCmsData.getSubscriptionKey());
                KSAppPreference.saveTelmetiaAccessToken(telmetiaCmsData.getTelmetiaAccessToken());
                KSAppPreference.saveTelmetiaIdToken(telmetiaCmsData.getTelmetiaIdToken());
            }
            KSAppPreference.saveTelmetia2LockSupported(data.isTelmetia2Locks());

            // With no flag in the reply, both enterprise values keep whatever was stored before;
            // otherwise the residential type is derived from bit 0x40.
            if (data.getEnterpriseFlag() != null) {
                KSAppPreference.saveUserEnterpriseFlag(data.getEnterpriseFlag());
                KSAppPreference.setEnterpriseType(isResidentialModeSupported(data.getEnterpriseFlag()));
            }

            KSAppPreference.setRegisteredUser(true);
            KSAppPreference.setPinStatus(true);

            // Telmetia enrollment, rights and payload flags are reset so they are fetched again
            // for this user.
            KSAppPreference.setTelmetiaEnrollmentFlag(false);
            KSAppPreference.setTelmetiaRightsFetched(false);
            KSAppPreference.setTelmetiaPayloadFetched(false);

            KSOfflineUserPreferenceManager.clearPreferenceDirtyState();

            KSAppPreference.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
            KSAppPreference.setDeviceOsVersion(Build.VERSION.RELEASE);
            KSAppPreference.setSDKVersion("4.1.3");

            // The PKOC key went out in the request, so the pending-sync mark set in executeRequest
            // is cleared.
            KSAppPreference.setPKOCKeySyncingPending(false);
            KSAppPreference.saveDeviceRegistrationTime(System.currentTimeMillis());
            try {
                String fcmToken = KSTokenManager.getToken();
                // A token is saved only when it is non-null and differs from the stored one; a
                // null or unchanged token is only logged, and any exception from the lookup is
                // logged without stopping registration.
                if (fcmToken == null || fcmToken.equals(KSAppPreference.getFCMToken())) {
                    DallanexLogger.e("KSRegisterUserWithOutPinApi", "FirebaseTokenException");
                } else {
                    KSAppPreference.setFCMToken(fcmToken);
                }
            } catch (Exception e) {
                DallanexLogger.e("FirebaseTokenException", null, e);
            }

            KSBLEServiceDataModel.getInstance().setRegistrationIsInProgress(true);

            prepareAndSendResponse(null, mResponse.getData());
        } else {
            if (!TextUtils.isEmpty(mResponse.getMessage())) {
                String errorMessage = mResponse.getMessage();
                // Messages that KSBLEUtil recognises here are replaced with a fixed text for the
                // callback, while the log still records the server's original message.
                if (KSBLEUtil.isDallanexPresenceEnabledErrorMessage(errorMessage)) {
                    errorMessage = "You are not enabled for Dallanex services.";
                    prepareAndSendResponse(Utils.prepareError(9002, errorMessage), null);
                    DallanexLogger.i("KSRegisterUserWithOutPinApi", mResponse.getMessage());
                } else {
                    prepareAndSendResponse(Utils.prepareError(9002, mResponse.getMessage()), null);
                    DallanexLogger.i("KSRegisterUserWithOutPinApi", mResponse.getMessage());
                }

            } else {
                // With no server message, a 9002 error without custom text is sent.
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }
}
