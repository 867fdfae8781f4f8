/*
 * Stores one site key per institution, both as a Room table row and as a Gson-mapped JSON object
 * whose keys are named InstId and SiteKey.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * instId alone is the primary key, so the table can hold only one row for each institution id.
 */
@Entity(tableName = "telmetia_site_key", primaryKeys = {"instId"})
public class KSSiteKey {

    @Expose
    @SerializedName("InstId")
    @NotNull
    private int instId;

    @Expose
    @SerializedName("SiteKey")
    private String siteKey;

    // Getter for InstId
    public int getInstId() {
        return instId;
    }

    // Getter for SiteKey
    public String getSiteKey() {
        return siteKey;
    }

    // Setter for InstId
    public void setInstId(int instId) {
        this.instId = instId;
    }

    // Setter for SiteKey
    public void setSiteKey(String siteKey) {
        this.siteKey = siteKey;
    }

}
