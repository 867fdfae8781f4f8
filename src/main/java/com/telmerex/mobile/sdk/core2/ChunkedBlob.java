/*
 * Data block identified by a pair of long ids, holding a payload and extra bytes that are copied
 * on every way in and out, so callers never share its arrays; it has no name.
 */
package com.telmerex.mobile.sdk.core2;

import com.telmerex.mobile.sdk.api.DataBlock;
import com.telmerex.mobile.sdk.common.ErrorFactory;

public class ChunkedBlob implements DataBlock {

    public final long id;

    public final long subId;

    public final byte[] extraData;

    public byte[] data;

    /**
     * Clones both arrays, so neither may be null, and later changes to the caller's arrays do not
     * reach this block.
     */
    public ChunkedBlob(long j, long j2, byte[] bArr, byte[] bArr2) {
        this.id = j;
        this.subId = j2;
        this.data = (byte[]) bArr.clone();
        this.extraData = (byte[]) bArr2.clone();
    }

    @Override
    public String getName() {
        // Always the empty string; the block is identified by its ids instead.
        return "";
    }

    @Override
    public void setData(byte[] bArr) {
        this.data = (byte[]) bArr.clone();
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public byte[] getExtraData() {
        return (byte[]) this.extraData.clone();
    }

    /** Key made of the bytes of both ids; empty on failure. */
    @Override
    public byte[] getKey() {
        try {
            byte[] idBytes = ErrorFactory.idToBytes(this.id);
            byte[] subIdBytes = ErrorFactory.idToBytes(this.subId);
            byte[] bArr = new byte[idBytes.length + subIdBytes.length];
            System.arraycopy(idBytes, 0, bArr, 0, idBytes.length);
            System.arraycopy(subIdBytes, 0, bArr, idBytes.length, subIdBytes.length);
            return bArr;
        } catch (Exception unused) {
            return new byte[0];
        }
    }

    @Override
    public byte[] getData() {
        return (byte[]) this.data.clone();
    }

    public long getSubId() {
        return this.subId;
    }
}
