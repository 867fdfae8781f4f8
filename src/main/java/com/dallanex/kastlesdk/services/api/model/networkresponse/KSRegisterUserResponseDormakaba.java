/*
 * Gson-mapped reply of a user registration call: account and credential strings, two creation
 * flags, a failure message, and a nested registration block that holds a token and a status code
 * with its description. Gson fills the private fields by reflection from the JSON keys in
 * @SerializedName, and callers read them back through the getters. The setters let the same object
 * be built by hand. Both nested types are static, so Gson can create them without an outer
 * instance.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSRegisterUserResponseDormakaba {

    @Expose
    @SerializedName("AppID")
    private String AppID;
    @Expose
    @SerializedName("ApplicationUserName")
    private String ApplicationUserName;
    @Expose
    @SerializedName("ApplicationUserPassword")
    private String ApplicationUserPassword;
    @Expose
    @SerializedName("Credential")
    private String Credential;
    @Expose
    @SerializedName("FailureMessage")
    private String FailureMessage;
    /**
     * Primitive booleans default to false, so a missing key reads the same as an explicit false.
     */
    @Expose
    @SerializedName("IsDormakabaCredentialCreated")
    private boolean IsDormakabaCredentialCreated;
    @Expose
    @SerializedName("IsDormakabaTokenCreated")
    private boolean IsDormakabaTokenCreated;
    @Expose
    @SerializedName("KeyId")
    private String KeyId;
    /**
     * The JSON key differs from the field and type name: the "PrepareCustomRegistrationResponse"
     * object lands in this field. Renaming the key breaks the binding; renaming the field does
     * not.
     */
    @Expose
    @SerializedName("PrepareCustomRegistrationResponse")
    private PrepareDirectWalletRegistrationResponse PrepareDirectWalletRegistrationResponse;

    public String getAppID() {
        return AppID;
    }

    public String getApplicationUserName() {
        return ApplicationUserName;
    }

    public String getApplicationUserPassword() {
        return ApplicationUserPassword;
    }

    public String getFailureMessage() {
        return FailureMessage;
    }

    public String getKeyId() {
        return KeyId;
    }

    public PrepareDirectWalletRegistrationResponse getPrepareDirectWalletRegistrationResponse() {
        return PrepareDirectWalletRegistrationResponse;
    }

    public boolean isDormakabaCredentialCreated() {
        return IsDormakabaCredentialCreated;
    }

    public boolean isDormakabaTokenCreated() {
        return IsDormakabaTokenCreated;
    }

    public void setAppID(String AppID) {
        this.AppID = AppID;
    }

    public void setApplicationUserName(String ApplicationUserName) {
        this.ApplicationUserName = ApplicationUserName;
    }

    public void setApplicationUserPassword(String ApplicationUserPassword) {
        this.ApplicationUserPassword = ApplicationUserPassword;
    }

    public void setDormakabaCredentialCreated(boolean IsDormakabaCredentialCreated) {
        this.IsDormakabaCredentialCreated = IsDormakabaCredentialCreated;
    }

    public void setDormakabaTokenCreated(boolean IsDormakabaTokenCreated) {
        this.IsDormakabaTokenCreated = IsDormakabaTokenCreated;
    }

    public void setFailureMessage(String FailureMessage) {
        this.FailureMessage = FailureMessage;
    }

    public void setKeyId(String KeyId) {
        this.KeyId = KeyId;
    }

    public void setPrepareDirectWalletRegistrationResponse(PrepareDirectWalletRegistrationResponse PrepareDirectWalletRegistrationResponse) {
        this.PrepareDirectWalletRegistrationResponse = PrepareDirectWalletRegistrationResponse;
    }

    /**
     * Either field stays null when its key is absent from the nested object.
     */
    public static class PrepareDirectWalletRegistrationResponse {
        @Expose
        @SerializedName("status")
        private Status Status;
        @Expose
        @SerializedName("token")
        private String Token;

        public KSRegisterUserResponseDormakaba.Status getStatus() {
            return Status;
        }

        public String getToken() {
            return Token;
        }

        public void setStatus(KSRegisterUserResponseDormakaba.Status Status) {
            this.Status = Status;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }

    /**
     * Code is a primitive int, so an absent "Code" reads as 0 and cannot be told apart from a real
     * 0.
     */
    public static class Status {
        @Expose
        @SerializedName("Code")
        private int Code;
        @Expose
        @SerializedName("Description")
        private String Description;

        public int getCode() {
            return Code;
        }

        public String getDescription() {
            return Description;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }
    }
}
