package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
@Entity(tableName = "encryption_guid")
public class KSEncryptionCredentialsGUID {
    /**
     * Not mapped from JSON. Room generates it when it is 0 at insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @Expose
    @SerializedName("ObfuscatedGuid")
    @ColumnInfo(name = "obfuscatedGuid")
    private String obfuscatedGuid;
    /**
     * The JSON key is spelled Enterpriseid with a lowercase i, and Gson matches keys
     * case-sensitively.
     */
    @Expose
    @SerializedName("Enterpriseid")
    @ColumnInfo(name = "enterpriseId")
    private Integer enterpriseId;
    @Expose
    @SerializedName("SourceGuid")
    @ColumnInfo(name = "sourceGuid")
    private String sourceGuid;
    /**
     * This JSON key starts lowercase, unlike the CardHolderId key used in the other response
     * types.
     */
    @Expose
    @SerializedName("cardHolderId")
    @ColumnInfo(name = "cardholderID")
    private String cardholderID;

    public int getId() {
        return id;
    }

    public String getObfuscatedGuid() {
        return obfuscatedGuid;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public String getSourceGuid() {
        return sourceGuid;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setObfuscatedGuid(String obfuscatedGuid) {
        this.obfuscatedGuid = obfuscatedGuid;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setSourceGuid(String sourceGuid) {
        this.sourceGuid = sourceGuid;
    }

    public void setCardholderID(String cardHolderID) {
        this.cardholderID = cardHolderID;
    }

    /**
     * Equal when obj is this same instance, or when the argument's sourceGuid and cardholderID are
     * both non-null. sourceGuid is compared ignoring case, and cardholderID exactly. For example,
     * "AB" and "ab" with the same cardholder id compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof KSEncryptionCredentialsGUID) {
            KSEncryptionCredentialsGUID credentialsGUID = (KSEncryptionCredentialsGUID) obj;
            // For another instance, if either field on the argument is null, the result is false.
            if (credentialsGUID.getSourceGuid() != null && credentialsGUID.getCardholderID() != null) {
                return credentialsGUID.getSourceGuid().equalsIgnoreCase(this.sourceGuid) && credentialsGUID.getCardholderID().equals(this.cardholderID);
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // When both fields are set, the hash is the product of the case-insensitive sourceGuid
        // hash and the cardholderID hash, so hashes 3 and 5 give 15; larger products wrap on int
        // overflow. Otherwise it falls back to Object's identity hash.
        if (this.sourceGuid != null && this.cardholderID != null) {
            hashCode = caseInsensitiveHash(this.sourceGuid) * this.cardholderID.hashCode();
        } else {
            hashCode = super.hashCode();
        }
        return hashCode;
    }

    private static int caseInsensitiveHash(String value) {
        int hash = 0;
        for (int i = 0; i < value.length(); i++) {
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(value.charAt(i)));
        }
        return hash;
    }
}
