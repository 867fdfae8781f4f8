/*
 * Gson parses each entry of the TelmetiaLockTourList array of KSTelmetiaCredentialNetworkData into
 * one of these lock tour entries, or code fills one through the setters. It carries active and
 * expiry times in both text and Long form, the PrimeCr and ScndCr strings with PrCrTyp and
 * ScndCrTyp, Fnctn, AdaEn, the CrSch integers and UsrID. Accessors pass values through without
 * conversion or checks.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one Telmetia lock tour entry. The short field names mirror the JSON keys one to
 * one.
 */
@Keep
public class KSTelmetiaTourNetworkData
{
    /**
     * Text form of the active and expiry times. The Long fields ActDtTm and ExpDtTm below come
     * from separate keys, and nothing here derives one form from the other or keeps them
     * consistent.
     */
    @SerializedName("ActiveDtTM")
    private String ActiveDtTM;

    @SerializedName("ExpiryDtTM")
    private String ExpiryDtTM;

    /**
     * A primitive int, so a missing AdaEn key reads as 0; UsrID behaves the same way.
     */
    @SerializedName("AdaEn")
    private int AdaEn;

    @SerializedName("Fnctn")
    private String Fnctn;

    @SerializedName("PrCrTyp")
    private String PrCrTyp;

    @SerializedName("PrimeCr")
    private String PrimeCr;

    @SerializedName("ScndCrTyp")
    private String ScndCrTyp;

    @SerializedName("ScndCr")
    private String ScndCr;

    /**
     * Boxed Long, so these stay null when their keys are absent, unlike the int fields, which fall
     * to 0.
     */
    @SerializedName("ActDtTm")
    private Long ActDtTm;

    @SerializedName("ExpDtTm")
    private Long ExpDtTm;

    /**
     * Null when CrSch is missing; a JSON null inside the array becomes a null Integer entry.
     */
    @SerializedName("CrSch")
    private List<Integer> CrSch;

    @SerializedName("UsrID")
    private int UsrID;

    public Long getActDtTm()
    {
        return ActDtTm;
    }

    public String getActiveDtTM()
    {
        return ActiveDtTM;
    }

    public int getAdaEn()
    {
        return AdaEn;
    }

    public List<Integer> getCrSch()
    {
        return CrSch;
    }

    public Long getExpDtTm()
    {
        return ExpDtTm;
    }

    public String getExpiryDtTM()
    {
        return ExpiryDtTM;
    }

    public String getFnctn()
    {
        return Fnctn;
    }

    public String getPrCrTyp()
    {
        return PrCrTyp;
    }

    public String getPrimeCr()
    {
        return PrimeCr;
    }

    public String getScndCr()
    {
        return ScndCr;
    }

    public String getScndCrTyp()
    {
        return ScndCrTyp;
    }

    public int getUsrID()
    {
        return UsrID;
    }

    public void setActDtTm(Long ActDtTm)
    {
        this.ActDtTm = ActDtTm;
    }

    public void setActiveDtTM(String ActiveDtTM)
    {
        this.ActiveDtTM = ActiveDtTM;
    }

    public void setAdaEn(int AdaEn)
    {
        this.AdaEn = AdaEn;
    }

    public void setCrSch(List<Integer> CrSch)
    {
        this.CrSch = CrSch;
    }

    public void setExpDtTm(Long ExpDtTm)
    {
        this.ExpDtTm = ExpDtTm;
    }

    public void setExpiryDtTM(String ExpiryDtTM)
    {
        this.ExpiryDtTM = ExpiryDtTM;
    }

    public void setFnctn(String Fnctn)
    {
        this.Fnctn = Fnctn;
    }

    public void setPrCrTyp(String PrCrTyp)
    {
        this.PrCrTyp = PrCrTyp;
    }

    public void setPrimeCr(String PrimeCr)
    {
        this.PrimeCr = PrimeCr;
    }

    public void setScndCr(String ScndCr)
    {
        this.ScndCr = ScndCr;
    }

    public void setScndCrTyp(String ScndCrTyp)
    {
        this.ScndCrTyp = ScndCrTyp;
    }

    public void setUsrID(int UsrID)
    {
        this.UsrID = UsrID;
    }
}
