/*
 * Reports the result of refreshing readers: a success flag and message plus two subscription
 * lists, one for institutions and one for enterprises. Each setter keeps the given list reference.
 * Subscriptions compare by module id alone, so contains or remove on these lists match entries by
 * module id and ignore their other fields.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

import java.util.List;

@Keep
public class KSRefreshReadersResponse extends KSServiceResponse {

    private boolean isSuccess;
    private String successMessage;
    private List<KSSubscription> mInstitutionSubscriptions;
    private List<KSSubscription> mEnterpriseSubscriptions;

    public String getSuccessMessage() {
        return successMessage;
    }

    public List<KSSubscription> getmEnterpriseSubscriptions() {
        return mEnterpriseSubscriptions;
    }

    public List<KSSubscription> getmInstitutionSubscriptions() {
        return mInstitutionSubscriptions;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public void setmEnterpriseSubscriptions(List<KSSubscription> mEnterpriseSubscriptions) {
        this.mEnterpriseSubscriptions = mEnterpriseSubscriptions;
    }

    public void setmInstitutionSubscriptions(List<KSSubscription> mInstitutionSubscriptions) {
        this.mInstitutionSubscriptions = mInstitutionSubscriptions;
    }
}
