/*
 * Gson model for the Data object of an add-NFC-card reply: one cardholder record, a list of card
 * records and a company block left untyped. It holds values only. KSAddNfcCardNetworkResponse
 * wraps it, and callers read it through the getters after parsing.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSAddNfcCardNetworkData
{
    /**
     * Typed as Object, so Gson fills it with generic values, such as a map for a JSON object, and
     * callers must cast what they get.
     */
    @SerializedName("CompanyDetails")
    private Object companyDetails;

    @SerializedName("CardholderDetails")
    private KSCardholderDetailsNetworkData cardholderDetails;

    @SerializedName("CardDetailsList")
    private List<KSCardDetailsNetworkData> cardDetailsList;

    public List<KSCardDetailsNetworkData> getCardDetailsList()
    {
        return cardDetailsList;
    }

    public KSCardholderDetailsNetworkData getCardholderDetails()
    {
        return cardholderDetails;
    }

    public Object getCompanyDetails()
    {
        return companyDetails;
    }

    public void setCardDetailsList(List<KSCardDetailsNetworkData> cardDetailsList)
    {
        this.cardDetailsList = cardDetailsList;
    }

    public void setCardholderDetails(KSCardholderDetailsNetworkData cardholderDetails)
    {
        this.cardholderDetails = cardholderDetails;
    }

    public void setCompanyDetails(Object companyDetails)
    {
        this.companyDetails = companyDetails;
    }
}
