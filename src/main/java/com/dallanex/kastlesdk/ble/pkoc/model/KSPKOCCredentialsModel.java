/*
 * Holds one cardholder's key material as a plain mutable bean: an identifier, the public key as
 * raw bytes, a PrivateKey and a loaded flag. Its getters and setters read and write the public
 * fields directly, with no checks and no copying of the byte array.
 */
package com.dallanex.kastlesdk.ble.pkoc.model;

import java.security.PrivateKey;

public class KSPKOCCredentialsModel {
    public String mCardholderId;
    public byte[] mPublicKeyBytes;
    public PrivateKey mPrivateKey;
    /**
     * Changed only by setKeyLoaded or by direct field access; nothing here ties it to whether the
     * key fields are set.
     */
    public boolean mIsKeyLoaded;

    public String getCardholderId() {
        return mCardholderId;
    }

    public PrivateKey getPrivateKey() {
        return mPrivateKey;
    }

    public byte[] getPublicKeyBytes() {
        return mPublicKeyBytes;
    }

    public boolean isKeyLoaded() {
        return mIsKeyLoaded;
    }

    public void setCardholderId(String cardholderId) {
        this.mCardholderId = cardholderId;
    }

    public void setKeyLoaded(boolean keyLoaded) {
        this.mIsKeyLoaded = keyLoaded;
    }

    public void setPrivateKey(PrivateKey mPrivateKey) {
        this.mPrivateKey = mPrivateKey;
    }

    public void setPublicKeyBytes(byte[] publicKeyBytes) {
        this.mPublicKeyBytes = publicKeyBytes;
    }
}
