/*
 * Holds a record tied to an owner and a target file name, with a numeric id, a payload and a
 * secret. Byte arrays are cloned on the way in and out, while the FileName objects are kept and
 * returned as given.
 */
package com.telmerex.mobile.sdk.store;

import com.telmerex.mobile.sdk.model.DataBlock;
import com.telmerex.mobile.sdk.model.FileName;
import com.telmerex.mobile.sdk.model.FileNameException;
import com.telmerex.mobile.sdk.util.BinaryUtils;

public class SecureRecord implements DataBlock {
    public final FileName owner;
    public byte[] payload;
    public final long recordId;
    public final byte[] secret;
    public final FileName target;

    /**
     * This form takes the payload last and leaves the secret empty; the other constructor takes
     * the payload second plus a secret, so arguments are easy to swap between them.
     */
    public SecureRecord(long recordId, FileName owner, FileName target, byte[] payload) {
        this.recordId = recordId;
        this.payload = (byte[]) payload.clone();
        this.owner = owner;
        this.target = target;
        this.secret = new byte[0];
    }

    @Override
    public String getLabel() {
        try {
            return this.owner.asString();
        } catch (FileNameException e) {
            return "";
        }
    }

    @Override
    public long getRecordId() {
        return this.recordId;
    }

    @Override
    public byte[] getSecret() {
        return (byte[]) this.secret.clone();
    }

    public FileName getTarget() {
        return this.target;
    }

    @Override
    public byte[] serialize() {
        try {
            byte[] serializingId = BinaryUtils.longToBytes(this.recordId);
            byte[] nameData = this.owner.getBytes();
            byte[] targetData = this.target.getBytes();
            byte[] effectiveSecret = new byte[((serializingId.length + nameData.length) + targetData.length)];
            System.arraycopy(serializingId, 0, effectiveSecret, 0, serializingId.length);
            System.arraycopy(nameData, 0, effectiveSecret, serializingId.length, nameData.length);
            System.arraycopy(targetData, 0, effectiveSecret, serializingId.length + nameData.length, targetData.length);
            return effectiveSecret;
        } catch (Exception e) {
            return new byte[0];
        }
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) this.payload.clone();
    }

    @Override
    public void setPayload(byte[] payload) {
        this.payload = (byte[]) payload.clone();
    }

    public SecureRecord(long recordId, byte[] payload, FileName name, FileName target, byte[] secret) {
        this.recordId = recordId;
        this.payload = (byte[]) payload.clone();
        this.owner = name;
        this.target = target;
        this.secret = (byte[]) secret.clone();
    }
}
