/*
 * Bundles an NFC credential action: a flag asking for a credential to be created, a credential
 * string, and two lists of GUIDs for cards and cardholders to delete. Nothing here keeps the
 * create flag and the delete lists apart, so both can be set in one body.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSNfcCredentialDataRequest {

    /**
     * A primitive boolean, so CreateNFCCredential is always written, as false when never set,
     * unlike the lists, which a default Gson omits while they are null.
     */
    @SerializedName("CreateNFCCredential")
    private boolean createNFCCredential;

    @SerializedName("NFCPKOCCredential")
    private String nfcPKOCCredential;

    @SerializedName("DeleteCardGUIDs")
    private List<String> deleteCardGUIDs;

    @SerializedName("DeleteCardHolderGUIDs")
    private List<String> deleteCardHolderGUIDs;

    public List<String> getDeleteCardGUIDs() {
        return deleteCardGUIDs;
    }

    public List<String> getDeleteCardHolderGUIDs() {
        return deleteCardHolderGUIDs;
    }

    public String getNfcPKOCCredential() {
        return nfcPKOCCredential;
    }

    /**
     * The boolean getter uses the is prefix while the string getter is getNfcPKOCCredential;
     * neither name affects the JSON keys.
     */
    public boolean isCreateNFCCredential() {
        return createNFCCredential;
    }

    public void setCreateNFCCredential(boolean createNFCCredential) {
        this.createNFCCredential = createNFCCredential;
    }

    public void setDeleteCardGUIDs(List<String> deleteCardGUIDs) {
        this.deleteCardGUIDs = deleteCardGUIDs;
    }

    public void setDeleteCardHolderGUIDs(List<String> deleteCardHolderGUIDs) {
        this.deleteCardHolderGUIDs = deleteCardHolderGUIDs;
    }

    public void setNfcPKOCCredential(String nfcPKOCCredential) {
        this.nfcPKOCCredential = nfcPKOCCredential;
    }
}
