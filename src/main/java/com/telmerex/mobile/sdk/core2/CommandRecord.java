/*
 * Data block identified either by a long id or by a name, holding a payload and extra bytes that
 * are copied whenever they enter or leave.
 */
package com.telmerex.mobile.sdk.core2;

import com.telmerex.mobile.sdk.api.DataBlock;
import com.telmerex.mobile.sdk.common.ErrorFactory;

public class CommandRecord implements DataBlock {

    public final long id;

    public final byte[] extraData;

    public final String name;

    public byte[] data;

    /**
     * Id form: the name is left empty and both arrays are cloned.
     */
    public CommandRecord(long j, byte[] bArr, byte[] bArr2) {
        this.name = "";
        this.id = j;
        this.data = (byte[]) bArr.clone();
        this.extraData = (byte[]) bArr2.clone();
    }

    /**
     * Name form: the id is 0 and the extra data is empty.
     */
    public CommandRecord(String str, byte[] bArr) {
        this.id = 0L;
        this.data = (byte[]) bArr.clone();
        this.extraData = new byte[0];
        this.name = str;
    }

    @Override
    public String getName() {
        return this.name;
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

    /**
     * The key depends only on the id, so every name-form record, whose id is 0, gets the same key;
     * a failure gives an empty array.
     */
    @Override
    public byte[] getKey() {
        try {
            return ErrorFactory.idToBytes(this.id);
        } catch (Exception unused) {
            return new byte[0];
        }
    }

    @Override
    public byte[] getData() {
        return (byte[]) this.data.clone();
    }
}
