/*
 * Converts booleans, ints, longs and strings to and from byte arrays. Int and long conversion is
 * left to ErrorFactory, strings use UTF-8, and booleans use a single byte. Every method turns any
 * exception into a SerializationException carrying a GENERAL_ERROR ErrorInfo with the message
 * "Serialization error".
 */
package com.telmerex.mobile.sdk.core2;

import com.telmerex.mobile.sdk.api.ErrorInfo;
import com.telmerex.mobile.sdk.common.ErrorCode;
import com.telmerex.mobile.sdk.common.ErrorFactory;

public final class ValueCodec {
    /**
     * A null array gives false. An empty one throws because index 0 is out of range, and this is
     * reported as a SerializationException. Only a first byte of exactly 1 is true, so {2} gives
     * false, while {1, 0} gives true because bytes after the first are ignored.
     */
    public static boolean decodeBoolean(byte[] bArr) throws SerializationException {
        boolean z = false;
        if (bArr == null) {
            return false;
        }
        try {
            if (bArr[0] == 1) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.createError(ErrorCode.GENERAL_ERROR, "Serialization error", e);
            throw new SerializationException(errorInfo);
        }
    }

    public static int decodeInt(byte[] bArr) throws SerializationException {
        try {
            return ErrorFactory.bytesToInt(bArr);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.createError(ErrorCode.GENERAL_ERROR, "Serialization error", e);
            throw new SerializationException(errorInfo);
        }
    }

    public static long decodeLong(byte[] bArr) throws SerializationException {
        try {
            return ErrorFactory.bytesToLong(bArr);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.createError(ErrorCode.GENERAL_ERROR, "Serialization error", e);
            throw new SerializationException(errorInfo);
        }
    }

    /**
     * Decodes as UTF-8; a null array raises an exception inside the try and so comes back as a
     * SerializationException.
     */
    public static String decodeString(byte[] bArr) throws SerializationException {
        try {
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.createError(ErrorCode.GENERAL_ERROR, "Serialization error", e);
            throw new SerializationException(errorInfo);
        }
    }

    /**
     * Writes true as the single byte 1 and false as 0, the two values decodeBoolean reads back.
     */
    public static byte[] encodeBoolean(boolean z) throws SerializationException {
        try {
            return z ? new byte[]{1} : new byte[]{0};
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.createError(ErrorCode.GENERAL_ERROR, "Serialization error", e);
            throw new SerializationException(errorInfo);
        }
    }

    public static byte[] encodeInt(int i) throws SerializationException {
        try {
            return ErrorFactory.intToBytes(i);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.createError(ErrorCode.GENERAL_ERROR, "Serialization error", e);
            throw new SerializationException(errorInfo);
        }
    }

    public static byte[] encodeLong(long j) throws SerializationException {
        try {
            return ErrorFactory.longToBytes(j);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.createError(ErrorCode.GENERAL_ERROR, "Serialization error", e);
            throw new SerializationException(errorInfo);
        }
    }

    /**
     * Encodes as UTF-8, the charset decodeString uses, so the two round-trip; a null string is
     * reported as a SerializationException.
     */
    public static byte[] encodeString(String str) throws SerializationException {
        try {
            return str.getBytes("UTF-8");
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.createError(ErrorCode.GENERAL_ERROR, "Serialization error", e);
            throw new SerializationException(errorInfo);
        }
    }
}
