/*
 * Payload of the PKOC credential update reply, holding one KSCardDetailsNetworkData parsed from
 * the "CardDetail" object. The field stays null when the key is absent or JSON null.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSUpdatePKOCCredentialsNetworkData {

    @Expose
    @SerializedName("CardDetail")
    private KSCardDetailsNetworkData CardDetail;

    public KSCardDetailsNetworkData getCardDetail() {
        return CardDetail;
    }

    public void setCardDetail(KSCardDetailsNetworkData CardDetail) {
        this.CardDetail = CardDetail;
    }
}
