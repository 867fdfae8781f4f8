/*
 * Holds three separate lists of KSSubscription on top of what KSServiceResponse carries:
 * enterprise, institution and reader-institution groups. Each getter returns the stored list
 * reference itself, and each setter replaces it, so nothing is copied or merged.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

import java.util.List;

@Keep
public class KSSubscriptionListResponse extends  KSServiceResponse {
    /**
     * Each list stays null until its setter runs; no empty-list default is applied.
     */
    private List<KSSubscription> enterpriseSubscriptions;
    private List<KSSubscription> institutionSubscriptions;
    private List<KSSubscription> readerInstSubscriptions;

    public List<KSSubscription> getEnterpriseSubscriptions() {
        return enterpriseSubscriptions;
    }

    public List<KSSubscription> getInstitutionSubscriptions() {
        return institutionSubscriptions;
    }

    public List<KSSubscription> getReaderInstSubscriptions() {
        return readerInstSubscriptions;
    }

    public void setEnterpriseSubscriptions(List<KSSubscription> enterpriseSubscriptions) {
        this.enterpriseSubscriptions = enterpriseSubscriptions;
    }

    public void setInstitutionSubscriptions(List<KSSubscription> institutionSubscriptions) {
        this.institutionSubscriptions = institutionSubscriptions;
    }

    public void setReaderInstSubscriptions(List<KSSubscription> readerInstSubscriptions) {
        this.readerInstSubscriptions = readerInstSubscriptions;
    }
}
