/*
 * Deprecated Gson model of one lock tour entry. It maps short JSON keys such as ActDtTm, UsrID and
 * CrSch onto fields with the same names. The two times and the user id are ints, the credential
 * schedule is a list of integers, and the other values are strings.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class KSTelmetiaLockTour {


    /**
     * Stored as an int. getActDtTm and getExpDtTm widen the value to long, but their setters still
     * take int, so values outside the int range cannot be held.
     */
    @SerializedName("ActDtTm")
    private int ActDtTm;
    @SerializedName("AdaEn")
    private String AdaEn;
    /**
     * The list is stored and returned as given and is null when the key is absent from the JSON.
     */
    @SerializedName("CrSch")
    private List<Integer> CrSch;
    @SerializedName("ExpDtTm")
    private int ExpDtTm;
    @SerializedName("Fnctn")
    private String Fnctn;
    @SerializedName("PrCrTyp")
    private String PrCrTyp;
    @SerializedName("PrimeCr")
    private String PrimeCr;
    @SerializedName("ScndCr")
    private String ScndCr;
    @SerializedName("ScndCrTyp")
    private String ScndCrTyp;
    /**
     * Defaults to 0 when the UsrID key is absent.
     */
    @SerializedName("UsrID")
    private int UsrID;

    public long getActDtTm() {
        return ActDtTm;
    }

    public String getAdaEn() {
        return AdaEn;
    }

    public List<Integer> getCrSch() {
        return CrSch;
    }

    public long getExpDtTm() {
        return ExpDtTm;
    }

    public String getFnctn() {
        return Fnctn;
    }

    public String getPrCrTyp() {
        return PrCrTyp;
    }

    public String getPrimeCr() {
        return PrimeCr;
    }

    public String getScndCr() {
        return ScndCr;
    }

    public String getScndCrTyp() {
        return ScndCrTyp;
    }

    public int getUsrID() {
        return UsrID;
    }

    public void setActDtTm(int actDtTm) {
        ActDtTm = actDtTm;
    }

    public void setAdaEn(String adaEn) {
        AdaEn = adaEn;
    }

    public void setCrSch(List<Integer> crSch) {
        CrSch = crSch;
    }

    public void setExpDtTm(int expDtTm) {
        ExpDtTm = expDtTm;
    }

    public void setFnctn(String fnctn) {
        Fnctn = fnctn;
    }

    public void setPrCrTyp(String prCrTyp) {
        PrCrTyp = prCrTyp;
    }

    public void setPrimeCr(String primeCr) {
        PrimeCr = primeCr;
    }

    public void setScndCr(String scndCr) {
        ScndCr = scndCr;
    }

    public void setScndCrTyp(String scndCrTyp) {
        ScndCrTyp = scndCrTyp;
    }

    public void setUsrID(int usrID) {
        UsrID = usrID;
    }
}
