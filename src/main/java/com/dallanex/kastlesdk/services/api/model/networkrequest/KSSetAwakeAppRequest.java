/*
 * Pairs one KSCardDetails with one KSCardholderDetails, so Gson writes them as two nested JSON
 * objects, "CardDetails" and "CardholderDetails".
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSCardDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;

@Keep
public class KSSetAwakeAppRequest {

    @SerializedName("CardDetails")
    private KSCardDetails mcardDetails;

    @SerializedName("CardholderDetails")
    private KSCardholderDetails mCardholderDetails;

    public KSCardDetails getCardDetails() {
        return mcardDetails;
    }

    public KSCardholderDetails getCardholderDetails() {
        return mCardholderDetails;
    }

    /**
     * Stores the reference it is given. Nothing here copies or validates the card details.
     */
    public void setCardDetails(KSCardDetails cardDetail) {
        mcardDetails = cardDetail;
    }

    public void setCardholderDetails(KSCardholderDetails cardholderDetails) {
        mCardholderDetails = cardholderDetails;
    }
}
