/*
 * Holds the parsed lists of a subscription-list reply, on top of whatever KSServiceResponse
 * carries: Gson fills the three fields from the JSON keys named on their annotations, and callers
 * read them back through the getters. Each list is null when its key is absent from the reply, so
 * readers must check before iterating.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

import java.util.List;

@Keep
public class KSFetchSubscriptionListNetworkData extends KSServiceResponse {

    @SerializedName("EnterpriseSubscriptions")
    private List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions;
    @SerializedName("InstitutionSubscriptions")
    private List<KSInstitutionSubscriptionsNetworkData> institutionSubscriptions;
    /**
     * The JSON key is singular while the field holds a list; Gson binds it only if the reply sends
     * an array under that exact key.
     */
    @SerializedName("ReaderInstSubscription")
    private List<KSReaderInstSubscriptionNetworkData> readerInstSubscription;

    public List<KSEnterpriseSubscriptionNetworkData> getEnterpriseSubscriptions() {
        return enterpriseSubscriptions;
    }

    public List<KSInstitutionSubscriptionsNetworkData> getInstitutionSubscriptions() {
        return institutionSubscriptions;
    }

    public List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscription() {
        return readerInstSubscription;
    }

    public void setEnterpriseSubscriptions(List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions) {
        this.enterpriseSubscriptions = enterpriseSubscriptions;
    }

    public void setInstitutionSubscriptions(List<KSInstitutionSubscriptionsNetworkData> institutionSubscriptions) {
        this.institutionSubscriptions = institutionSubscriptions;
    }

    public void setReaderInstSubscription(List<KSReaderInstSubscriptionNetworkData> readerInstSubscription) {
        this.readerInstSubscription = readerInstSubscription;
    }
}
