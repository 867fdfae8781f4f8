/*
 * Builds, at run time, the algorithm names this class passes to the Java security APIs.
 * decodeString turns a slice of the static encodedChars table into a string. It does so through
 * three methods that it loads reflectively and caches in ReflectiveLoader.methodCache, and
 * decodeName supplies those methods' names. encryptWithPublicKey builds an RSA public key from an
 * app asset and returns the Base64 of its encrypted input. generateSecretKey returns the encoded
 * bytes of a new 256-bit key. The static counters lastIndex/nextIndex and
 * charCounter/charCounterNext are rewritten modulo 128 along the way.
 */
package com.selbevia.origo.api.sds;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.support.IndexHolder;
import com.runtime.support.lookup.ReflectiveLoader;
import com.selbevia.origo.logger.OrigoLogger;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

import org.slf4j.ILoggerFactory;

public final class SecureKeyHelper {
    /**
     * decodeName reads this table, and initDecodeKeys fills it during class initialization.
     */
    public static byte[] decodeKey = null;
    public static int decodeSeed;
    /**
     * Passed to the second reflective call in decodeString for every character it decodes.
     */
    public static long mixConstant;
    public static char[] encodedChars;
    public static int charCounter;
    public static int charCounterNext;
    public static int lastIndex;
    public static int nextIndex;

    static {
        decodeSeed = 0;
        // Must run before any decodeString call below, because decodeName reads decodeKey and
        // decodeSeed.
        initDecodeKeys();
        charCounter = 0;
        charCounterNext = 1;
        lastIndex = 0;
        nextIndex = 1;
        // Sets encodedChars and mixConstant, which the decodeString call a few lines down reads.
        initFields();
        ILoggerFactory loggerFactory = OrigoLogger.getLoggerFactory();
        float minVolume = AudioTrack.getMinVolume();
        // The sign comparison yields -1, 0 or 1, so length is 7, 8 or 9 characters.
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
        char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int offset = 25 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decodeString(length, key, offset, result);
        // Requests a logger from the Origo logger factory under the decoded, interned name.
        loggerFactory.getLogger(((String) result[0]).intern());
        // lastIndex is still 0 here, so nextIndex becomes 47.
        nextIndex = (lastIndex + 47) % 128;
    }

    /**
     * Replaces the character table and the mixing constant that decodeString feeds to its
     * reflective calls.
     */
    public static void initFields() {
        encodedChars = new char[]{};
        mixConstant = 8628550100967077405L;
    }

    /**
     * Reads the key material from the app asset "public.key" as two serialized objects and builds
     * an RSA public key from them. It then encrypts the Base64 form of input under a decoded
     * cipher transformation and returns the ciphertext, also Base64-encoded. Any failure in
     * reading, key building or cipher setup propagates as one of the declared checked exceptions.
     */
    public static String encryptWithPublicKey(byte[] input, Context ctx) throws NoSuchPaddingException,
            NoSuchAlgorithmException, IOException, InvalidKeySpecException, ClassNotFoundException,
            InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        lastIndex = (SecureKeyHelper.nextIndex + 31) % 128;
        InputStream fis = ctx.getAssets().open("public.key");
        ObjectInputStream ois = new ObjectInputStream(new BufferedInputStream(fis));
        PublicKey publicKey;
        try {
            // The asset must hold the modulus first and the exponent second; an object of another
            // type fails the cast with ClassCastException.
            BigInteger modulus = (BigInteger) ois.readObject();
            BigInteger exponent = (BigInteger) ois.readObject();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The sign of the CPU time is -1, 0 or 1, so the factory name is 3 to 5 characters
            // long.
            int factoryLength = 4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            char factoryKey = (char) ExpandableListView.getPackedPositionType(0L);
            int factoryOffset = Color.green(0) + 3;
            Object[] factoryName = new Object[1];
            decodeString(factoryLength, factoryKey, factoryOffset, factoryName);
            publicKey = KeyFactory.getInstance(((String) factoryName[0]).intern())
                    .generatePublic(new RSAPublicKeySpec(modulus, exponent));
        } finally {
            // The finally block closes the object stream, and with it the asset stream, even when
            // reading or key creation throws.
            ois.close();
        }
        // Both updates start from the same nextIndex; for example, 47 gives lastIndex 38 after the
        // first step and 70 after the second.
        int counter = SecureKeyHelper.nextIndex;
        int step = counter + 119;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        counter += 23;
        lastIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        int cipherLength = 20 - KeyEvent.keyCodeFromString("");
        char cipherKey = (char) (45008 - (ViewConfiguration.getScrollBarSize() >> 8));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int cipherOffset = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] transformation = new Object[1];
        decodeString(cipherLength, cipherKey, cipherOffset, transformation);
        Cipher cipher = Cipher.getInstance(((String) transformation[0]).intern());
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, publicKey);
        // Flag 2 is Base64.NO_WRAP, so neither encoding inserts line breaks. The input is
        // Base64-encoded before encryption, and the ciphertext is encoded again for the result.
        String encodedData = Base64.encodeToString(cipher.doFinal(Base64.encodeToString(input, 2).getBytes()), 2);
        lastIndex = (SecureKeyHelper.nextIndex + 67) % 128;
        return encodedData;
    }

    /**
     * Generates a new symmetric key of 256 bits with a KeyGenerator for the decoded algorithm name
     * and returns its encoded bytes.
     */
    public static byte[] generateSecretKey() throws NoSuchAlgorithmException {
        lastIndex = (nextIndex + 55) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of the realtime clock is -1, 0 or 1, so the algorithm name is 3 to 5 characters
        // long.
        int length = 4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] algorithm = new Object[1];
        decodeString(length, key, offset, algorithm);
        KeyGenerator keyGen = KeyGenerator.getInstance(((String) algorithm[0]).intern());
        keyGen.init(256);
        byte[] keyBytes = keyGen.generateKey().getEncoded();
        nextIndex = (lastIndex + 105) % 128;
        return keyBytes;
    }

    // Decodes count characters of the encoded table starting at offset and stores the string in result[0].
    public static void decodeString(int count, char ch, int offset, Object[] result) {
        try {
            // The loops below never increment holder.index themselves. The third reflective
            // method, called with holder as both arguments, advances it after each character.
            IndexHolder holder = new IndexHolder();
            // First pass: one long per character, produced from the table character, its position,
            // mixConstant and ch.
            long[] encoded = new long[count];
            holder.index = 0;
            while (true) {
                int position = holder.index;
                if (position < count) {
                    // Reads encodedChars[offset + position], so offset + count must not exceed the
                    // table length, or an ArrayIndexOutOfBoundsException escapes.
                    char encodedChar = SecureKeyHelper.encodedChars[offset + position];
                    Map<Integer, Object> methodCache;
                    Long decodedValue;
                    try {
                        Object[] arguments = {(int) encodedChar};
                        methodCache = ReflectiveLoader.methodCache;
                        // Each reflective Method is looked up once, stored under a fixed integer
                        // key, and reused by later calls from any caller.
                        Object method = methodCache.get(-1596305679);
                        if (method == null) {
                            Class loaded = (Class) ReflectiveLoader.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1027,
                                    Color.argb(0, 0, 0, 0) + 20, (char) (View.combineMeasuredStates(0, 0) + 4204));
                            byte nameFirst = (byte) (decodeSeed & 7);
                            byte nameSecond = (byte) (nameFirst - 2);
                            Object[] methodName = new Object[1];
                            // decodeSeed & 7 is 2 for the seed set in initDecodeKeys, so both name
                            // bytes after the first are 0.
                            decodeName(nameFirst, nameSecond, (byte) nameSecond, methodName);
                            method = loaded.getMethod((String) methodName[0], int.class);
                            methodCache.put(-1596305679, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, arguments);
                        // Dereferences the result, so a null return fails here with a
                        // NullPointerException.
                        decodedValue.getClass();
                    } catch (Throwable thrown) {
                        // A reflective call wraps the target's exception; rethrowing the cause
                        // lets callers see the original exception.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    long index = holder.index;
                    long seed = SecureKeyHelper.mixConstant;
                    long processed;
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) ch;
                        arguments[2] = seed;
                        arguments[1] = index;
                        // The argument order must match the lookup below: the converted value,
                        // position and seed as longs, then ch as an int.
                        arguments[0] = decodedValue;
                        Object method = methodCache.get(-748119529);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class loaded = (Class) ReflectiveLoader.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 713,
                                    TextUtils.getCapsMode("", 0, 0) + 19, (char) (KeyEvent.getDeadChar(0, 0) + 17964));
                            byte nameFirst = (byte) 0;
                            byte nameSecond = (byte) nameFirst;
                            Object[] methodName = new Object[1];
                            decodeName(nameFirst, nameSecond, (byte) nameSecond, methodName);
                            String name = (String) methodName[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = loaded.getMethod(name, parameterTypes);
                            methodCache.put(-748119529, method);
                        }
                        processed = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    encoded[position] = processed;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = holder;
                        arguments[0] = holder;
                        Object method = methodCache.get(-651387255);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class loaded = (Class) ReflectiveLoader.loadClass(86 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18, (char) Color.blue(0));
                            byte nameFirst = (byte) 1;
                            byte nameSecond = (byte) (nameFirst - 1);
                            Object[] methodName = new Object[1];
                            decodeName(nameFirst, nameSecond, (byte) nameSecond, methodName);
                            method = loaded.getMethod((String) methodName[0], Object.class, Object.class);
                            methodCache.put(-651387255, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    charCounterNext = (charCounter + 11) % 128;
                    continue;
                }
                // Second pass: each long is narrowed to its low 16 bits to form one character.
                char[] decodedChars = new char[count];
                holder.index = 0;
                while (true) {
                    int charPosition = holder.index;
                    if (charPosition < count) {
                        int counterStep = charCounterNext + 119;
                        charCounter = counterStep % 128;
                        if (counterStep % 2 != 0) {
                            decodedChars[charPosition] = (char) (int) encoded[charPosition];
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = holder;
                                arguments[0] = holder;
                                Map<Integer, Object> methodCache = ReflectiveLoader.methodCache;
                                Object method = methodCache.get(-651387255);
                                if (method == null) {
                                    Class loaded = (Class) ReflectiveLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 86,
                                            View.MeasureSpec.getMode(0) + 18, (char) (android.os.Process.myPid() >> 22));
                                    byte nameFirst = (byte) 1;
                                    byte nameSecond = (byte) (nameFirst - 1);
                                    Object[] methodName = new Object[1];
                                    decodeName(nameFirst, nameSecond, (byte) nameSecond, methodName);
                                    method = loaded.getMethod((String) methodName[0], Object.class, Object.class);
                                    methodCache.put(-651387255, method);
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            throw null;
                        }
                        // Narrows the long to a char before storing it, keeping only the low 16
                        // bits.
                        decodedChars[charPosition] = (char) (int) encoded[charPosition];
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = holder;
                            arguments[0] = holder;
                            Map<Integer, Object> methodCache = ReflectiveLoader.methodCache;
                            Object method = methodCache.get(-651387255);
                            if (method == null) {
                                Class loaded = (Class) ReflectiveLoader.loadClass(86 - KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18,
                                        (char) TextUtils.getOffsetAfter("", 0));
                                byte nameFirst = (byte) 1;
                                byte nameSecond = (byte) (nameFirst - 1);
                                Object[] methodName = new Object[1];
                                decodeName(nameFirst, nameSecond, (byte) nameSecond, methodName);
                                method = loaded.getMethod((String) methodName[0], Object.class, Object.class);
                                methodCache.put(-651387255, method);
                            }
                            ((Method) method).invoke(null, arguments);
                            // Returns to the top of the loop, where the new holder.index is read.
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // After the second pass, result[0] holds a string of exactly count characters.
                    result[0] = new String(decodedChars);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves this method undeclared through
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a reflective method name from the key bytes and stores it in result[0].
    public static void decodeName(byte first, byte second, short third, Object[] result) {
        int index = 3 - second * 3;
        int doubled = third * 2;
        int value = 110 - first * 2;
        byte[] decoded = new byte[1 - doubled];
        int last = 0 - doubled;
        byte[] keyBytes = decodeKey;
        int pos;
        // With no key table, the starting value is derived from last and index instead.
        if (keyBytes == null) {
            value = last + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            decoded[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so the
                // bytes are read as unsigned values 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            value += -keyBytes[index];
            pos = nextPos;
        }
    }

    public static void initDecodeKeys() {
        // decodeSeed 218 has low three bits equal to 2, which decodeString turns into name bytes
        // 2, 0, 0.
        decodeKey = new byte[]{};
        decodeSeed = 218;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
