/*
 * Data block for a file, identified either by an id plus a two-part key string or by a name, with
 * payload and extra bytes copied on every way in and out.
 */
package com.telmerex.mobile.sdk.core2;

import com.telmerex.mobile.sdk.api.DataBlock;
import com.telmerex.mobile.sdk.common.ErrorFactory;

public class FileRecord implements DataBlock {

    public final long id;

    public final String keyPrefix;

    public final String keySuffix;

    public final byte[] extraData;

    public final String name;

    public byte[] data;

    /**
     * Id form: the name is empty, prefix and suffix are stored as given, and both arrays are
     * cloned.
     */
    public FileRecord(long j, byte[] bArr, String str, String str2, byte[] bArr2) {
        this.name = "";
        this.id = j;
        this.data = (byte[]) bArr.clone();
        this.keyPrefix = str;
        this.keySuffix = str2;
        this.extraData = (byte[]) bArr2.clone();
    }

    /**
     * Name form: the id is 0, and prefix, suffix and extra data are empty.
     */
    public FileRecord(String str, byte[] bArr) {
        this.id = 0L;
        this.data = (byte[]) bArr.clone();
        this.keyPrefix = "";
        this.keySuffix = "";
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

    /** Key made of the id bytes followed by the UTF-8 bytes of prefix and suffix; empty on failure. */
    @Override
    public byte[] getKey() {
        try {
            byte[] idBytes = ErrorFactory.idToBytes(this.id);
            // Prefix and suffix are joined with no separator, so ("ab", "c") and ("a", "bc") with
            // the same id yield identical keys.
            byte[] encodeString = ValueCodec.encodeString(this.keyPrefix + this.keySuffix);
            byte[] bArr = new byte[idBytes.length + encodeString.length];
            System.arraycopy(idBytes, 0, bArr, 0, idBytes.length);
            System.arraycopy(encodeString, 0, bArr, idBytes.length, encodeString.length);
            return bArr;
        } catch (Exception unused) {
            return new byte[0];
        }
    }

    @Override
    public byte[] getData() {
        return (byte[]) this.data.clone();
    }
}
