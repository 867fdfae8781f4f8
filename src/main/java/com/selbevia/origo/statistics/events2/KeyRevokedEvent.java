/*
 * Builds the statistics event for a revoked key. The constructor passes the KEY_REVOKED type to
 * the base class and stores a one-entry map from a decoded, interned string to -1. That string
 * comes from decodeString, which turns a char sequence into text by a pairwise grid substitution
 * over table; the grid entries and its column count pivot are first mapped through a method found
 * by reflection. decryptBytes builds the names handed to getMethod for those reflective lookups.
 * The static initializer must run initEncodedBytes and initTables before any decode, because both
 * routines read encodedBytes, keyOffset, table and pivot.
 */
package com.selbevia.origo.statistics.events2;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazonaws.AmazonWebServiceClient$$ExternalSyntheticOutline0;
import com.dalvenor.runtime.CipherState;
import com.dalvenor.runtime.lookup.ReflectiveLoader;
import com.selbevia.origo.statistics.BaseStatisticsEvent;
import com.selbevia.origo.statistics.StatisticsMelEvent;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class KeyRevokedEvent extends BaseStatisticsEvent {
    /**
     * Source of the running sums in decryptBytes, read from offset s+5 onward; set by
     * initEncodedBytes during class initialization.
     */
    public static byte[] encodedBytes = null;
    /**
     * Overwritten to 3 by initEncodedBytes; decodeString subtracts 4 from it to get the offset and
     * seed bytes it passes to decryptBytes.
     */
    public static int keyOffset;
    /**
     * Grid read row by row: a cell at row r and column c sits at index r*pivot+c once pivot has
     * been mapped.
     */
    public static char[] table;
    /**
     * After the reflective mapping in decodeString, used as the grid's column count in every
     * row*pivot+column index.
     */
    public static char pivot;
    /**
     * branchState and branchSeed are counters kept mod 128 by decodeString; the parity of their
     * sums picks its branches.
     */
    public static int branchState;
    public static int branchSeed;
    /**
     * constructState and constructSeed play the same role for the static initializer and the
     * constructor.
     */
    public static int constructState;
    public static int constructSeed;
    /**
     * Built with Collections.singletonMap, so it holds exactly one entry and any put or remove
     * throws UnsupportedOperationException.
     */
    public final Map<String, Number> markers;

    static {
        // Reset here and then set to 3 inside initEncodedBytes, so decodes always see the later
        // value.
        keyOffset = 0;
        initEncodedBytes();
        branchState = 0;
        branchSeed = 1;
        constructState = 0;
        constructSeed = 1;
        initTables();
        // Both results are discarded; the calls have no effect on this class's fields.
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.indexOf("", "");
        // constructState is still 0 here, so step is 49: constructSeed becomes 49 and, since 49 is
        // odd, the throw is skipped.
        int step = constructState + 49;
        constructSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public KeyRevokedEvent() {
        super(StatisticsMelEvent.EventType.KEY_REVOKED);
        // With constructSeed at 49 as left by the static initializer, step is 144, constructState
        // becomes 16 and the even step selects the else branch.
        int step = constructSeed + 95;
        constructState = step % 128;
        Object name;
        if (step % 2 != 0) {
            // The subtraction key is derived from the process id and cut to a byte, so the decoded
            // text depends on the running process.
            byte b = (byte) (android.os.Process.myPid() * 31 + 89);
            int length = 52 >> TextUtils.indexOf("", "", 1, 0);
            Object[] result = new Object[1];
            decodeString(b, length, result);
            name = result[0];
        } else {
            byte b = (byte) ((android.os.Process.myPid() >> 22) + 109);
            int length = 9 - TextUtils.indexOf("", "", 0, 0);
            Object[] result = new Object[1];
            decodeString(b, length, result);
            name = result[0];
        }
        // Interning makes the map key the canonical String instance for its contents.
        markers = Collections.singletonMap(((String) name).intern(), -1);
    }

    public static void initTables() {
        table = new char[]{};
        pivot = '\u2aa8';
    }

    // Decodes an obfuscated string of the given length into objArr[0].
    public static void decodeString(byte b, int i, Object[] objArr) {
        try {
            // On the first call branchSeed is 1, so step is 114; being even, it skips the throw,
            // and the next lines leave branchState at 48 and then branchSeed at 83.
            int step = branchSeed + 113;
            branchState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            char[] encodedChars = "".toCharArray();
            branchState = (branchSeed + 47) % 128;
            char[] cArr = (char[]) encodedChars;
            CipherState cipherState = new CipherState();
            char[] tempTable = table;
            int tempArrLen = keyOffset;
            // Each grid entry is passed through a reflected int-to-Character method; the result
            // replaces only the local tempTable, and the static table is left as it was.
            if (tempTable != null) {
                branchSeed = (branchState + 35) % 128;
                int length = tempTable.length;
                char[] tempArr = new char[length];
                for (int i2 = 0; i2 < length; i2++) {
                    char entry = tempTable[i2];
                    char decodedEntry;
                    try {
                        Object[] args = {(int) entry};
                        Map<Integer, Object> cache = ReflectiveLoader.cache;
                        Object method = cache.get(888871159);
                        // The Method is resolved once and cached by an int key; the pivot lookup
                        // below uses the same key, so whichever site runs first supplies the
                        // method for both.
                        if (method == null) {
                            Class cls = (Class) ReflectiveLoader.invokeWithIntsAndChar(1085 - TextUtils.indexOf("", '0'),
                                    19 - TextUtils.lastIndexOf("", '0'),
                                    (char) (android.os.Process.getGidForName("") + 1));
                            byte byte0 = (byte) (tempArrLen - 4);
                            byte negated = (byte) -byte0;
                            Object[] nameHolder = new Object[1];
                            decryptBytes(negated, (byte) (negated - 1), byte0, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], int.class);
                            cache.put(888871159, method);
                        }
                        decodedEntry = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; unwrapping rethrows the target's own
                        // exception, while lookup failures without a cause are rethrown unchanged.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    tempArr[i2] = decodedEntry;
                }
                branchState = (branchSeed + 55) % 128;
                tempTable = tempArr;
            }
            char pivotChar = pivot;
            char decodedPivot;
            try {
                Object[] args = {(int) pivotChar};
                Map<Integer, Object> cache = ReflectiveLoader.cache;
                Object method = cache.get(888871159);
                if (method == null) {
                    Class cls = (Class) ReflectiveLoader.invokeWithIntsAndChar(View.combineMeasuredStates(0, 0) + 1086,
                            20 - TextUtils.indexOf("", ""), (char) View.resolveSizeAndState(0, 0, 0));
                    byte byte0 = (byte) (tempArrLen - 4);
                    byte negated = (byte) -byte0;
                    Object[] nameHolder = new Object[1];
                    decryptBytes(negated, (byte) (negated - 1), byte0, nameHolder);
                    method = cls.getMethod((String) nameHolder[0], int.class);
                    cache.put(888871159, method);
                }
                decodedPivot = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // For odd i the last char is decoded alone by subtracting b, and the pairs cover only
            // the first i-1; for i = 9, dest[8] comes from cArr[8] and the pairs are (0,1) through
            // (6,7).
            char[] dest = new char[i];
            int i4;
            if (i % 2 != 0) {
                i4 = i - 1;
                dest[i4] = (char) (cArr[i4] - b);
            } else {
                i4 = i;
            }
            if (i4 > 1) {
                // On the first call branchSeed is 83 here, so i5 is 110, which is even, and
                // pairing starts at index 0; an odd value would start at index 1.
                int i5 = branchSeed + 27;
                branchState = i5 % 128;
                if (i5 % 2 != 0) {
                    cipherState.index = 1;
                } else {
                    cipherState.index = 0;
                }
                while (true) {
                    int index = cipherState.index;
                    if (index >= i4) {
                        break;
                    }
                    char current = cArr[index];
                    cipherState.current = current;
                    int next = index + 1;
                    char last = cArr[next];
                    cipherState.last = last;
                    // A pair of identical chars skips the grid entirely and is shifted by b like
                    // the odd tail.
                    if (current == last) {
                        dest[index] = (char) (current - b);
                        dest[next] = (char) (last - b);
                    } else {
                        Map<Integer, Object> cache;
                        int position;
                        try {
                            // The same cipherState object fills most argument slots, and the
                            // decoded pivot fills the rest; the returned position is then compared
                            // with cipherState.secondColumn.
                            Object[] args = new Object[13];
                            args[12] = cipherState;
                            args[11] = (int) decodedPivot;
                            args[10] = cipherState;
                            args[9] = cipherState;
                            args[8] = (int) decodedPivot;
                            args[7] = cipherState;
                            args[6] = cipherState;
                            args[5] = (int) decodedPivot;
                            args[4] = cipherState;
                            args[3] = cipherState;
                            args[2] = (int) decodedPivot;
                            args[1] = cipherState;
                            args[0] = cipherState;
                            cache = ReflectiveLoader.cache;
                            Object method = cache.get(-64870448);
                            if (method == null) {
                                int first = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1006;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class cls = (Class) ReflectiveLoader.invokeWithIntsAndChar(first,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19,
                                        (char) TextUtils.getOffsetBefore("", 0));
                                byte byte0 = (byte) (tempArrLen - 4);
                                byte shifted = (byte) (byte0 + 3);
                                Object[] nameHolder = new Object[1];
                                decryptBytes(shifted, (byte) (shifted - 2), byte0, nameHolder);
                                String methodName = (String) nameHolder[0];
                                Class[] parameterTypes = new Class[13];
                                parameterTypes[0] = Object.class;
                                parameterTypes[1] = Object.class;
                                Class<Integer> intType = int.class;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = Object.class;
                                parameterTypes[4] = Object.class;
                                parameterTypes[5] = intType;
                                parameterTypes[6] = Object.class;
                                parameterTypes[7] = Object.class;
                                parameterTypes[8] = intType;
                                parameterTypes[9] = Object.class;
                                parameterTypes[10] = Object.class;
                                parameterTypes[11] = intType;
                                parameterTypes[12] = Object.class;
                                method = cls.getMethod(methodName, parameterTypes);
                                cache.put(-64870448, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        int secondColumn = cipherState.secondColumn;
                        // When the returned position matches secondColumn, the first output char
                        // comes from the index a second reflective call returns, and the second
                        // from secondRow*pivot+secondColumn.
                        if (position == secondColumn) {
                            int sourceIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = cipherState;
                                args[9] = (int) decodedPivot;
                                args[8] = cipherState;
                                args[7] = (int) decodedPivot;
                                args[6] = (int) decodedPivot;
                                args[5] = cipherState;
                                args[4] = cipherState;
                                args[3] = (int) decodedPivot;
                                args[2] = (int) decodedPivot;
                                args[1] = cipherState;
                                args[0] = cipherState;
                                Object method = cache.get(-330103791);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int first = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 732;
                                    int second = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class cls = (Class) ReflectiveLoader.invokeWithIntsAndChar(first, second,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                                    byte byte0 = (byte) (tempArrLen - 4);
                                    byte shifted = (byte) (byte0 + 1);
                                    Object[] nameHolder = new Object[1];
                                    decryptBytes(shifted, (byte) shifted, byte0, nameHolder);
                                    String methodName = (String) nameHolder[0];
                                    Class[] parameterTypes = new Class[11];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = Object.class;
                                    parameterTypes[6] = intType;
                                    parameterTypes[7] = intType;
                                    parameterTypes[8] = Object.class;
                                    parameterTypes[9] = intType;
                                    parameterTypes[10] = Object.class;
                                    method = cls.getMethod(methodName, parameterTypes);
                                    cache.put(-330103791, method);
                                }
                                sourceIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            int secondIndex = cipherState.secondRow * decodedPivot + cipherState.secondColumn;
                            int target = cipherState.index;
                            dest[target] = tempTable[sourceIndex];
                            dest[target + 1] = tempTable[secondIndex];
                        } else {
                            int firstRow = cipherState.firstRow;
                            int secondRow = cipherState.secondRow;
                            if (firstRow == secondRow) {
                                // Same row: both columns are recomputed by the helper with the
                                // pivot and written back into cipherState before being used as
                                // grid indexes.
                                int firstColumn = cipherState.firstColumn = AmazonWebServiceClient$$ExternalSyntheticOutline0.m(
                                        cipherState.firstColumn, decodedPivot, 1, decodedPivot);
                                int newSecondColumn = cipherState.secondColumn = AmazonWebServiceClient$$ExternalSyntheticOutline0.m(
                                        secondColumn, decodedPivot, 1, decodedPivot);
                                int target = cipherState.index;
                                dest[target] = tempTable[firstRow * decodedPivot + firstColumn];
                                dest[target + 1] = tempTable[secondRow * decodedPivot + newSecondColumn];
                            } else {
                                // Different rows: the columns are swapped between the two chars.
                                // With pivot 5, row 1 column 2 and row 3 column 4, the outputs are
                                // table[1*5+4] = table[9] and table[3*5+2] = table[17].
                                int secondIndex = secondRow * decodedPivot + cipherState.firstColumn;
                                int target = cipherState.index;
                                dest[target] = tempTable[firstRow * decodedPivot + secondColumn];
                                dest[target + 1] = tempTable[secondIndex];
                            }
                        }
                    }
                    // Moves to the next pair; the loop ends once index reaches i4, so no pair
                    // reads past the even-length prefix.
                    cipherState.index += 2;
                }
            }
            // The XOR covers all i chars, including the odd tail and the identical pairs, and runs
            // after every substitution.
            for (int i5 = 0; i5 < i; i5++) {
                dest[i5] ^= 0x359a;
            }
            objArr[0] = new String(dest);
        } catch (Throwable t) {
            // Passes the original throwable on unchanged, whether checked or not, without wrapping
            // it.
            throw rethrow(t);
        }
    }

    // Builds a string from running sums over encodedBytes into objArr[0].
    public static void decryptBytes(byte b, byte b2, short s, Object[] objArr) {
        // Each output byte is the running sum of this start value and the encodedBytes entries
        // read so far, kept to its low 8 bits.
        int value = 71 - b;
        // Writes lastIndex+1 bytes, so b2 = 2 gives five.
        int lastIndex = b2 * 2;
        int position = s + 4;
        byte[] bytes = new byte[lastIndex + 1];
        byte[] source = encodedBytes;
        int i4 = -1;
        // With no source array, the start value is raised by lastIndex.
        if (source == null) {
            value = lastIndex + value;
        }
        // With b2 = 2 the loop writes bytes 0 to 4 and reads source at s+5, s+6, s+7 and s+8
        // between writes, returning right after the fifth write.
        while (true) {
            i4++;
            bytes[i4] = (byte) value;
            position++;
            if (i4 == lastIndex) {
                // The String(byte[], int) constructor uses 0 as every char's high byte and the
                // byte as its low byte, so no charset decoding takes place.
                objArr[0] = new String(bytes, 0);
                return;
            }
            value += source[position];
        }
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        keyOffset = 3;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable leaves without a throws
        // clause; the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
