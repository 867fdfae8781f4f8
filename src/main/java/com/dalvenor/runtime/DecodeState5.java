/*
 * Holds a mutable cursor of three ints and declares three native transforms, each taking a long
 * key, a char array and an int flag.
 */
package com.dalvenor.runtime;

public final class DecodeState5 {
    public int index;
    public int offset;
    public int position;

    public static native char[] decode(long key, char[] input, int flag);

    public static native char[] prepare(long key, char[] input, int flag);

    public static native char[] expand(long key, char[] input, int flag);
}
