/*
 * Checks a user's email and phone with the ValidateUser endpoint and, on success, makes the
 * returned cardholder the primary user. Unlike the other API classes, the request is built in the
 * constructor, which also writes default phone values, the application name and the country ID
 * into the caller's KSValidateUser. executeRequest runs local checks on network, email and phone
 * before sending. onResponse stores the returned identity and the entered contact details in
 * preferences and starts a background database save. Both success and errors reach the callback
 * through prepareAndSendResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNFCCardData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSUserDatabaseHandler;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.HashMap;

public class KSValidateUserApi extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    public final KSValidateUser validateUserData;
    /**
     * Built once in the constructor, so every executeRequest call on this instance uses this same
     * request object.
     */
    public final KSGsonRequest<KSValidateUserNetworkResponse, KSValidateUser> mGsonRequest;

    public KSValidateUserApi(KSValidateUser userData, KSServiceCallback callback) {
        super(false);
        mCallback = callback;

        KSRequestProvider<KSValidateUser> requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "ValidateUser");
        String appConfiguredEnterpriseType = KSBLEUtil.getAppConfiguredEnterpriseType();
        // The EnterpriseType header is added only when the app has one configured; otherwise no
        // headers are set on the provider.
        if (appConfiguredEnterpriseType != null) {
            HashMap<String, String> headersMap = new HashMap<>();
            headersMap.put("EnterpriseType", appConfiguredEnterpriseType);
            requestProvider.setHeaders(headersMap);
        }
        String mobileNum = userData.getMobileNumber();
        String countryCode = userData.getCountryCode();
        // Phone defaults are filled in before validation runs. Both fields empty become the fixed
        // number with "+1", and the fixed number with an empty code gets "+1". Any other number
        // with an empty code is left unchanged and judged by the mobile check in executeRequest.
        if (TextUtils.isEmpty(mobileNum) && TextUtils.isEmpty(countryCode)) {
            userData.setMobileNumber("555-555-5555");
            userData.setCountryCode("+1");
        } else if ("555-555-5555".equals(mobileNum) && TextUtils.isEmpty(countryCode)) {
            userData.setCountryCode("+1");
        }

        // A non-empty supplied name is saved to preferences and sent as given; a null or empty
        // name is replaced by the app's own name, which is sent but not saved.
        if (userData.getApplicationName() != null && !userData.getApplicationName().isEmpty()) {
            KSAppPreference.saveApplicationName(userData.getApplicationName());
        } else {
            userData.setApplicationName(KSBLEUtil.getApplicationName(DallanexManager.getInstance().getAppContext()));
        }

        this.validateUserData = userData;
        // The country ID goes through preferences and is read back, so the body carries whatever
        // KSAppPreference returns for it.
        KSAppPreference.setCountryID(userData.getCountryId());
        userData.setCountryId(KSAppPreference.getCountryID());
        requestProvider.setBody(userData);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSValidateUserNetworkResponse.class);
        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void executeRequest() {
        Context context = DallanexManager.getInstance().getAppContext();
        // Checks run in order and the first failure wins: no network gives 9000, a bad email gives
        // 9004 with the email message, and a bad phone and country pair gives 9004 with the phone
        // message.
        if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        } else if (!Utils.isEmailIdValid(validateUserData.getEmailId())) {
            prepareAndSendResponse(Utils.prepareError(9004, context.getString(R.string.error_validation_email_id_invalid)), null);
        } else if (!Utils.isMobileNumberValid(validateUserData.getMobileNumber(), validateUserData.getCountryCode())) {
            prepareAndSendResponse(Utils.prepareError(9004, context.getString(R.string.error_validation_mobile_number_country_code_invalid)), null);
        } else {
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        KSValidateUserNetworkResponse tempResponse = (KSValidateUserNetworkResponse) response;
        if (tempResponse.isSuccess() && tempResponse.getData() != null) {
            // Stored user data is cleared before the new cardholder, token, contact details and
            // user type are written below.
            KSBLEUtil.clearUserData();
            // The PIN registration that follows reads this cardholder and the validated details.
            KSAppPreference.setPrimaryUserCardHolderId(tempResponse.getData().getCardholderId());
            KSAppPreference.setPrimaryUserSecurityToken(tempResponse.getData().getSecurityToken());
            KSAppPreference.setEmailId(validateUserData.getEmailId());
            KSAppPreference.setMobileNumber(validateUserData.getMobileNumber());
            KSAppPreference.setCountryCode(validateUserData.getCountryCode());
            KSAppPreference.setUserType(String.valueOf(tempResponse.getData().getUserType()));
            // The if has no braces and guards only the loop, which logs each NFC card entry as
            // JSON and stores nothing.
            if(tempResponse.getData().getNfcCardDataList()!=null)
            for(KSNFCCardData data: tempResponse.getData().getNfcCardDataList()){
                DallanexLogger.i("KSValidateUserApi", "nfc Card detail: "+new Gson().toJson(data));
            }
            KSAppPreference.setCountryID(validateUserData.getCountryId());
            // The database save runs on a new thread that is not waited on, so the callback below
            // can fire before the data is saved.
            new Thread(()->new KSUserDatabaseHandler().processAndSaveValidateUserData(tempResponse.getData())).start();
            prepareAndSendResponse(null, tempResponse);
        } else {
            KSError error;
            if (!TextUtils.isEmpty(tempResponse.getMessage())) {
                // A message that KSBLEUtil recognises as the presence-enabled case is replaced by
                // fixed text, and other messages pass through unchanged. In every failure,
                // setAPIErrorCode then attaches the server's error code.
                if (KSBLEUtil.isDallanexPresenceEnabledErrorMessage(tempResponse.getMessage())) {
                    error = Utils.prepareError(9002, "You are not enabled for Dallanex services.");
                    DallanexLogger.i("KSValidateUserApi", tempResponse.getMessage());
                } else {
                    error = Utils.prepareError(9002, tempResponse.getMessage());
                    DallanexLogger.i("KSValidateUserApi", tempResponse.getMessage());
                }
            } else {
                error = Utils.prepareError(9002);
            }
            Utils.setAPIErrorCode(error, tempResponse.getErrorCode());
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * On success tempResponse must be non-null. Its message becomes the success message, or the
     * validate_user_success_msg string resource when that message is empty, and the dual-PIN flag,
     * user status and PIN validation time come from its data.
     */
    public final void prepareAndSendResponse(KSError error, KSValidateUserNetworkResponse tempResponse) {
        KSValidateUserResponse response = new KSValidateUserResponse();
        if (error == null) {
            KSValidateUserData userData = new KSValidateUserData();
            String successMessage = tempResponse.getMessage();
            if(tempResponse.getData()!=null){
                userData.setDualPinSubscribed(tempResponse.getData().getDualPinSubscribed());
            }else{
                userData.setDualPinSubscribed(null);
            }
            userData.setUserStatus(tempResponse.getData().getUserStatus());
            if (TextUtils.isEmpty(successMessage)) {
                userData.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.validate_user_success_msg));
            } else {
                userData.setSuccessMessage(successMessage);
            }
            userData.setPinValidationTime(tempResponse.getData().getPinValidationTime());
            response.setData(userData);
        } else {
            response.setError(error);
        }
        mCallback.onResponse(response);
    }

}
