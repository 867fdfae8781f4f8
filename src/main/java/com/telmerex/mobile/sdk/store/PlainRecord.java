/*
 * Holds a data block keyed either by a label or by a numeric record id, with a payload and a
 * secret. The constructors, getSecret, getPayload and setPayload all clone the byte arrays, so
 * arrays passed in or handed out through them are copies, and a null array throws
 * NullPointerException.
 */
package com.telmerex.mobile.sdk.store;

import com.telmerex.mobile.sdk.model.DataBlock;
import com.telmerex.mobile.sdk.util.BinaryUtils;

public class PlainRecord implements DataBlock {
    public final String label;
    public byte[] payload;
    public final long recordId;
    public final byte[] secret;

    /**
     * Every record built this way has recordId 0, so serialize gives identical bytes for all of
     * them.
     */
    public PlainRecord(String label, byte[] payload) {
        this.recordId = 0;
        this.payload = (byte[]) payload.clone();
        this.secret = new byte[0];
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public long getRecordId() {
        return this.recordId;
    }

    @Override
    public byte[] getSecret() {
        return (byte[]) this.secret.clone();
    }

    @Override
    public byte[] serialize() {
        try {
            return BinaryUtils.longToBytes(this.recordId);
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

    public PlainRecord(long recordId, byte[] payload, byte[] secret) {
        this.recordId = recordId;
        this.payload = (byte[]) payload.clone();
        this.secret = (byte[]) secret.clone();
        this.label = "";
    }
}
