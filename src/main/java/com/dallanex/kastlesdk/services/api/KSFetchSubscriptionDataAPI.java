/*
 * Fetches the user's subscription lists and hands them to the callback as a
 * KSSubscriptionListResponse. The constructor builds a POST request once, with the IPK hex string
 * as its body. executeRequest sends that request when the network is up; otherwise it reads
 * institution, enterprise and reader-institution subscriptions from the local database on a new
 * thread. A successful server reply goes to prepareAndSendResponse while its institution
 * subscriptions are saved in the background, and a failed reply becomes a 9002 KSError. The
 * online, offline and error paths each end in a single mCallback.onResponse call made by
 * prepareAndSendResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSFetchSubscriptionListRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSFetchSubscripitonListNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSFetchSubscriptionListNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSInstitutionSubscriptionsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSSubscription;
import com.dallanex.kastlesdk.services.api.model.response.KSSubscriptionListResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import java.util.ArrayList;
import java.util.List;


public class KSFetchSubscriptionDataAPI extends KSVolleyBaseNetworkAPI {

    /**
     * Built once in the constructor and reused on every executeRequest call, so the IPK in its
     * body is the one read when this object was constructed.
     */
    public final KSGsonRequest<KSFetchSubscripitonListNetworkResponse, KSFetchSubscriptionListRequest> mGsonRequest;
    public final KSServiceCallback mCallback;

    public KSFetchSubscriptionDataAPI(KSServiceCallback callback) {
        super(true);
        this.mCallback = callback;
        KSRequestProvider<KSFetchSubscriptionListRequest> requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "SubscriptionsList");
        requestProvider.setHeaders(getHeaders());
        KSFetchSubscriptionListRequest fetchSubscriptionListRequest = new KSFetchSubscriptionListRequest();
        fetchSubscriptionListRequest.setIPK(Utils.getIPKHexString());
        requestProvider.setBody(fetchSubscriptionListRequest);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSFetchSubscripitonListNetworkResponse.class);

        // This object is passed as both handler arguments, so the outcome comes back through the
        // onResponse and onError overrides below.
        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void executeRequest() {
        // The network check picks the source: online, the server is asked; offline, the database
        // answers, and no error is reported.
        if (Utils.isNetworkAvailable()) {
            // make an API call and get data from server
            DallanexLogger.i("executeRequest", "Subscription Fetching from server");
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }

        } else {
            DallanexLogger.i("executeRequest", "Subscription Fetching from server");
            Runnable runnable = () -> {
                // Offline, the saved subscriptions are answered: the institution ones from the last
                // successful fetch, the enterprise and reader-institution ones from the last reader
                // fetch.
                KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                // The saved lists are packed into the same network data type a server reply uses,
                // so prepareAndSendResponse converts both sources the same way.
                KSFetchSubscriptionListNetworkData savedData = new KSFetchSubscriptionListNetworkData();
                savedData.setInstitutionSubscriptions(KSDatabaseUtil.getInstitutionSubscriptions(database));
                savedData.setEnterpriseSubscriptions(KSDatabaseUtil.getEnterPriseSubscriptions(database));
                savedData.setReaderInstSubscription(KSDatabaseUtil.getReaderInstSubscriptions(database));
                // The database is closed before the callback runs, and the callback runs on this
                // background thread, not on the thread that called executeRequest.
                KSDatabaseUtil.closeDatabase(database);
                prepareAndSendResponse(null, savedData);
            };
            new Thread(runnable).start();
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        KSFetchSubscripitonListNetworkResponse tempResponse = (KSFetchSubscripitonListNetworkResponse) response;

        // Both the success flag and non-null data are required; a success flag with no data is
        // treated as an error.
        if (tempResponse.isSuccess() && tempResponse.getData() != null) {
            KSFetchSubscriptionListNetworkData data = tempResponse.getData();
            // Only the institution subscriptions are written to the database here; the enterprise
            // and reader-institution lists in the reply are passed on but not saved.
            Runnable runnable = () -> {
                KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                KSDatabaseUtil.saveInstitutionSubscription(database, data.getInstitutionSubscriptions());
                KSDatabaseUtil.closeDatabase(database);
            };
            new Thread(runnable).start();
            // The callback does not wait for the save thread, so a database read made right after
            // it may not yet see the new institution subscriptions.
            prepareAndSendResponse(null, tempResponse.getData());
        } else {
            KSError error;
            // A message that KSBLEUtil recognises as the presence-enabled error is replaced by
            // fixed text, and any other non-empty message is passed through. In both cases the raw
            // message is logged, and with no message the default 9002 error is used.
            if (tempResponse.getMessage() != null && !TextUtils.isEmpty(tempResponse.getMessage())) {
                if (KSBLEUtil.isDallanexPresenceEnabledErrorMessage(tempResponse.getMessage())) {
                    error = Utils.prepareError(9002, "You are not enabled for Dallanex services.");
                    DallanexLogger.i(KSFetchSubscriptionDataAPI.class.getName(), tempResponse.getMessage());
                } else {
                    error = Utils.prepareError(9002, tempResponse.getMessage());
                    DallanexLogger.i(KSFetchSubscriptionDataAPI.class.getName(), tempResponse.getMessage());
                }
            } else {
                error = Utils.prepareError(9002);
            }
            // The server's own error code is attached in every branch, so callers can tell
            // failures apart beyond the shared 9002.
            Utils.setAPIErrorCode(error, tempResponse.getErrorCode());
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * With an error, only the error is set and the lists stay unset. With no error and non-null
     * data, all three lists are set, and each one is empty rather than null when its source is
     * null or empty. For example, two enterprise entries, a null institution list and an empty
     * reader list give lists of sizes 2, 0 and 0.
     */
    public final void prepareAndSendResponse(KSError error, KSFetchSubscriptionListNetworkData tempResponse) {
        KSSubscriptionListResponse response = new KSSubscriptionListResponse();
        if (error == null) {
            if (tempResponse != null) {
                List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions = tempResponse.getEnterpriseSubscriptions();
                List<KSSubscription> enterprisesubList = new ArrayList<>();
                if (enterpriseSubscriptions != null && !enterpriseSubscriptions.isEmpty()) {
                    for (KSEnterpriseSubscriptionNetworkData e : enterpriseSubscriptions) {
                        // Each of the three loops copies the same four fields (module id, flag,
                        // name and display text) into a fresh KSSubscription, so the three kinds
                        // look alike to callers.
                        KSSubscription subscription = new KSSubscription();
                        subscription.setModuleId(e.getModuleId());
                        subscription.setModuleFlag(e.getModuleFlag());
                        subscription.setModuleName(e.getModuleName());
                        subscription.setDisplayText(e.getDisplayText());
                        enterprisesubList.add(subscription);
                    }
                }
                response.setEnterpriseSubscriptions(enterprisesubList);

                List<KSInstitutionSubscriptionsNetworkData> institutionSubscriptions = tempResponse.getInstitutionSubscriptions();
                List<KSSubscription> institutionsubList = new ArrayList<>();
                if (institutionSubscriptions != null && !institutionSubscriptions.isEmpty()) {
                    for (KSInstitutionSubscriptionsNetworkData i : institutionSubscriptions) {
                        KSSubscription subscription = new KSSubscription();
                        subscription.setModuleId(i.getModuleId());
                        subscription.setModuleFlag(i.getModuleFlag());
                        subscription.setModuleName(i.getModuleName());
                        subscription.setDisplayText(i.getDisplayText());
                        institutionsubList.add(subscription);
                    }
                }
                response.setInstitutionSubscriptions(institutionsubList);

                List<KSReaderInstSubscriptionNetworkData> readerInstSubscription = tempResponse.getReaderInstSubscription();
                List<KSSubscription> readerInstsubList = new ArrayList<>();
                if (readerInstSubscription != null && !readerInstSubscription.isEmpty()) {
                    for (KSReaderInstSubscriptionNetworkData r : readerInstSubscription) {
                        KSSubscription subscription = new KSSubscription();
                        subscription.setModuleId(r.getModuleId());
                        subscription.setModuleFlag(r.getModuleFlag());
                        subscription.setModuleName(r.getModuleName());
                        subscription.setDisplayText(r.getDisplayText());
                        readerInstsubList.add(subscription);
                    }
                }
                response.setReaderInstSubscriptions(readerInstsubList);
            }
        } else {
            response.setError(error);
        }
        // With no error and null data, the response reaches the callback with neither lists nor an
        // error set.
        mCallback.onResponse(response);
    }
}
