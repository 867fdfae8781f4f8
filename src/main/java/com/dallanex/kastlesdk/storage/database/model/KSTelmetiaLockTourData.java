/*
 * Room entity for table telmetia_lock_tour that is also a Gson model. Its @Expose and
 * @SerializedName fields map to short JSON keys, and usrID is the primary key. crSch, a list of
 * integers, is stored through KSCredentialScheduleConverter as a JSON string. readerId, activeDtTM
 * and expiryDtTM are skipped by Gson when exposure filtering is on, but they are still Room
 * columns because they are not marked @Ignore. Equality and hash use readerId, not usrID, so the
 * set identity and the database key of a row differ.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.storage.database.converters.KSCredentialScheduleConverter;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "telmetia_lock_tour")
public class KSTelmetiaLockTourData implements Serializable {
    /**
     * Being the primary key, a second entry with the same user ID refers to the same row even when
     * it belongs to another reader.
     */
    @PrimaryKey
    @Expose
    @SerializedName("usrID")
    private int usrID;

    @Expose
    @SerializedName("prCrTyp")
    private String prCrTyp;

    @Expose
    @SerializedName("primeCr")
    private String primeCr;

    @Expose
    @SerializedName("scndCrTyp")
    private String scndCrTyp;

    @Expose
    @SerializedName("scndCr")
    private String scndCr;

    @Expose
    @SerializedName("adaEn")
    private int adaEn;

    @Expose
    @SerializedName("crSch")
    @TypeConverters(KSCredentialScheduleConverter.class)
    private List<Integer> crSch;

    @Expose
    @SerializedName("actDtTm")
    private String actDtTm;

    @Expose
    @SerializedName("expDtTm")
    private String expDtTm;

    @Expose
    @SerializedName("fnctn")
    private String fnctn;

    /** Reader id, excluded from JSON serialization. */
    @Expose(serialize = false, deserialize = false)
    public int readerId;

    /** Activation time, excluded from JSON serialization. */
    @Expose(serialize = false, deserialize = false)
    public String activeDtTM;

    /** Expiry time, excluded from JSON serialization. */
    @Expose(serialize = false, deserialize = false)
    public String expiryDtTM;

    public String getActiveDtTM() {
        return activeDtTM;
    }

    public int getUsrID() {
        return usrID;
    }

    public String getPrCrTyp() {
        return prCrTyp;
    }

    public String getPrimeCr() {
        return primeCr;
    }

    public String getScndCrTyp() {
        return scndCrTyp;
    }

    public String getScndCr() {
        return scndCr;
    }

    public int getAdaEn() {
        return adaEn;
    }

    public List<Integer> getCrSch() {
        return crSch;
    }

    public String getActDtTm() {
        return actDtTm;
    }

    public String getExpDtTm() {
        return expDtTm;
    }

    public String getFnctn() {
        return fnctn;
    }

    public String getExpiryDtTM() {
        return expiryDtTM;
    }

    public int getReaderId() {
        return readerId;
    }

    public void setUsrID(int usrID) {
        this.usrID = usrID;
    }

    public void setPrCrTyp(String prCrTyp) {
        this.prCrTyp = prCrTyp;
    }

    public void setPrimeCr(String primeCr) {
        this.primeCr = primeCr;
    }

    public void setScndCrTyp(String scndCrTyp) {
        this.scndCrTyp = scndCrTyp;
    }

    public void setScndCr(String scndCr) {
        this.scndCr = scndCr;
    }

    public void setAdaEn(int adaEn) {
        this.adaEn = adaEn;
    }

    public void setCrSch(List<Integer> crSch) {
        this.crSch = crSch;
    }

    public void setActDtTm(String actDtTm) {
        this.actDtTm = actDtTm;
    }

    public void setExpDtTm(String expDtTm) {
        this.expDtTm = expDtTm;
    }

    public void setFnctn(String fnctn) {
        this.fnctn = fnctn;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public void setActiveDtTM(String activeDtTM) {
        this.activeDtTM = activeDtTM;
    }

    public void setExpiryDtTM(String expiryDtTM) {
        this.expiryDtTM = expiryDtTM;
    }

    @Override
    public int hashCode() {
        // The boxed Integer's hash is the value itself, so reader 12 hashes to 12, which matches
        // equals.
        return new Integer(readerId).hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof KSTelmetiaLockTourData) {
            // Entries for different users on the same reader are equal, so a HashSet keeps only
            // one of them per reader, while Room keeps separate rows by usrID.
            return ((KSTelmetiaLockTourData) obj).getReaderId() == this.readerId;
        }
        return false;
    }
}
