package com.dalvenor.runtime;

public final class DecodeState5 {
    public int index;
    public int offset;

    public static native char[] decode(long key, char[] input, int flag);
}
