/*
 * Holds a tag and its own copy of the value bytes. getValue returns a clone, so callers cannot
 * change the stored bytes.
 */
package com.telmerex.mobile.sdk.command;

public class Tlv {
    public final int tag;
    public final byte[] value;

    public Tlv(int tag, byte[] value) {
        this.tag = tag;
        // The value is copied, so later writes to the caller's array do not reach this object; a
        // null value fails on value.length.
        this.value = new byte[value.length];
        byte[] encoded = new byte[value.length + 2];

        System.arraycopy(value, 0, this.value, 0, value.length);
        encoded[0] = (byte)(tag & 255);
        encoded[1] = (byte)(this.value.length & 255);
        System.arraycopy(value, 0, encoded, 2, value.length);
    }

    public int getTag() {
        return this.tag;
    }

    public byte[] getValue() {
        return this.value.clone();
    }

    public int getLength() {
        return this.value.length;
    }
}
