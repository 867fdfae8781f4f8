/*
 * Maps a reader's capability record from JSON and stores it in the Room table readerCapabilities,
 * keyed by the pair of readerId and cardholderId. The five fields with SerializedName come from
 * the reply; readerId and cardholderId have no annotation key, so under Gson's default naming they
 * bind only to keys spelled like the field and stay null unless such keys exist or a setter fills
 * them.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@Keep
@Entity(tableName = "readerCapabilities", primaryKeys = {"readerId", "cardholderId"})
public class KSReaderCapabilitiesNetworkModel {
    @Expose
    @SerializedName("Capabilities")
    private int capabilities;
    @Expose
    @NotNull
    private String cardholderId;
    @Expose
    @SerializedName("CommsType")
    private int commsType;
    // readerId is a boxed Integer while the other numbers are primitive int, so only it can hold
    // null; the primitive fields read 0 when their keys are absent.
    @Expose
    @NotNull
    private Integer readerId;
    @Expose
    @SerializedName("ReaderModelDesc")
    private String readerModelDesc;
    @Expose
    @SerializedName("ReaderModelId")
    private int readerModelId;
    @Expose
    @SerializedName("ReaderPlatformId")
    private int readerPlatformId;

    public int getCapabilities() {
        return capabilities;
    }

    public String getCardholderId() {
        return cardholderId;
    }

    public int getCommsType() {
        return commsType;
    }

    public Integer getReaderId() {
        return readerId;
    }

    public String getReaderModelDesc() {
        return readerModelDesc;
    }

    public int getReaderModelId() {
        return readerModelId;
    }

    public int getReaderPlatformId() {
        return readerPlatformId;
    }


    public void setCapabilities(int capabilities) {
        this.capabilities = capabilities;
    }

    public void setCardholderId(String cardholderId) {
        this.cardholderId = cardholderId;
    }

    public void setCommsType(int commsType) {
        this.commsType = commsType;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }

    public void setReaderModelDesc(String readerModelDesc) {
        this.readerModelDesc = readerModelDesc;
    }

    public void setReaderModelId(int readerModelId) {
        this.readerModelId = readerModelId;
    }

    public void setReaderPlatformId(int readerPlatformId) {
        this.readerPlatformId = readerPlatformId;
    }
}
