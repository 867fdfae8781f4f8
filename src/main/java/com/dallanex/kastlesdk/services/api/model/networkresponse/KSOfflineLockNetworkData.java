/*
 * Carries the string values returned for an offline lock operation, each bound by Gson from a JSON
 * key spelled exactly like its field. It extends KSBaseNetworkResponse, so any fields declared
 * there are read from the same JSON object as these. Every field is a plain String kept as
 * received; the class does no parsing, validation or decoding.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSOfflineLockNetworkData extends KSBaseNetworkResponse {

    @SerializedName("TelmetiaSecurityToken")
    private String TelmetiaSecurityToken;
    @SerializedName("Duid")
    private String Duid;
    @SerializedName("ResetServerCommand")
    private String ResetServerCommand;
    @SerializedName("TempKey")
    private String TempKey;
    /**
     * UnlockServerCommand and UnlockServerCommandSeq0 are separate keys and separate fields; a
     * reply may fill either, both or neither, and each stays null when absent.
     */
    @SerializedName("UnlockServerCommand")
    private String UnlockServerCommand;
    @SerializedName("UnlockServerCommandSeq0")
    private String UnlockServerCommandSeq0;

    public String getTelmetiaSecurityToken() {
        return TelmetiaSecurityToken;
    }

    public String getDuid() {
        return Duid;
    }

    public String getResetServerCommand() {
        return ResetServerCommand;
    }

    public String getTempKey() {
        return TempKey;
    }

    public String getUnlockServerCommand() {
        return UnlockServerCommand;
    }

    public String getUnlockServerCommandSeq0() {
        return UnlockServerCommandSeq0;
    }

    public void setTelmetiaSecurityToken(String TelmetiaSecurityToken) {
        this.TelmetiaSecurityToken = TelmetiaSecurityToken;
    }

    public void setDuid(String Duid) {
        this.Duid = Duid;
    }

    public void setResetServerCommand(String ResetServerCommand) {
        this.ResetServerCommand = ResetServerCommand;
    }

    public void setTempKey(String TempKey) {
        this.TempKey = TempKey;
    }

    public void setUnlockServerCommand(String UnlockServerCommand) {
        this.UnlockServerCommand = UnlockServerCommand;
    }

    public void setUnlockServerCommandSeq0(String UnlockServerCommandSeq0) {
        this.UnlockServerCommandSeq0 = UnlockServerCommandSeq0;
    }
}
