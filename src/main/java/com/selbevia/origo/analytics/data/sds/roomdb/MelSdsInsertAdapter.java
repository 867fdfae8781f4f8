/*
 * Binds MelSdsEntity rows into Room insert statements and supplies the statement text. bind()
 * casts each entity, and bindEntity() fills the four placeholders in order: custom id, event
 * properties, trigger timestamp and sdsType, with SQL NULL for absent strings. createQuery()
 * assembles the text character by character from the static table seedDc. It does so through
 * static helper methods that are resolved by reflection and cached in ReflectiveLoader.methodCache
 * under fixed integer keys, with their names produced by decodeInto() from decodeKey. The static
 * block must set decodeKey before createQuery() first resolves a helper.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvenor.runtime.DecodeState;
import com.dalvenor.runtime.lookup.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.Map;

@SuppressWarnings("ALL")
public final class MelSdsInsertAdapter extends EntityInsertionAdapter {
    /**
     * Delta table read by decodeInto(): each output byte after the first is the previous byte plus
     * the next entry.
     */
    public static byte[] decodeKey;
    public static int decodeCounterA;
    public static int decodeCounterB;
    // State counters that only steer the parity checks below
    public static int stateA;
    public static int stateE;
    /**
     * Passed as lengthKey to the length helper and folded into the table-driven length.
     */
    public static final int seedOne;
    /**
     * Passed as indexKey to the index helper and added into the start index.
     */
    public static final int seedTwo;
    /**
     * Table the statement characters are read from, walking backwards.
     */
    public static final byte[] seedDc;
    /**
     * The int handed to the helper that yields the first character.
     */
    public static final int seedEvent;

    static {
        // Runs first so decodeKey exists before any decodeInto() call.
        initDecodeKey();
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateA = 0;
        stateE = 1;
        seedOne = 773219508;
        seedTwo = 1039606163;
        seedDc = new byte[]{};
        seedEvent = -1657593123;
    }

    /**
     * Placeholder indexes are 1-based, and this order must match the placeholders in the text
     * createQuery() builds.
     */
    public static void bindEntity(SupportSQLiteStatement statement, MelSdsEntity entity) {
        int seed = stateA + 13;
        stateE = seed % 128;
        if (seed % 2 == 0) {
            entity.getCustomId();
            throw null;
        }
        // Absent strings are bound as SQL NULL rather than skipped, so every placeholder receives
        // a value for each row.
        if (entity.getCustomId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getCustomId());
        }
        if (entity.getEventProperties() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getEventProperties());
        }
        // The timestamp is bound as a long with no null branch.
        statement.bindLong(3, entity.getTriggerTimestamp());
        if (entity.getSdsType() == null) {
            // Returns right after binding NULL, so only the non-null path updates stateA at the
            // end.
            stateE = (stateA + 57) % 128;
            statement.bindNull(4);
            return;
        }
        statement.bindString(4, entity.getSdsType());
        stateA = (stateE + 71) % 128;
    }

    /**
     * Produces a string of 1 - 2*seedByte characters in outputRefHolder[0]. The first byte is
     * obscureShort + 109, and each later byte adds decodeKey[srcOffset], starting at 4 -
     * 3*sizeAdjust. For seedByte -1, obscureShort 0 and sizeAdjust 0, it writes three bytes: 109,
     * then 109 + key[4], then that sum plus key[5].
     */
    public static void decodeInto(byte seedByte, short obscureShort, short sizeAdjust,
                                  Object[] outputRefHolder) {
        int workingByte = obscureShort + 109;
        int srcOffset = 4 - sizeAdjust * 3;
        int doubledSeed = seedByte * 2;
        byte[] decodedBytes = new byte[1 - doubledSeed];
        int lastIndex = 0 - doubledSeed;
        byte[] key = decodeKey;
        int idx;
        if (key == null) {
            int startOffset = srcOffset;
            idx = 0;
            srcOffset++;
            workingByte = startOffset + lastIndex;
        } else {
            idx = 0;
        }
        while (true) {
            decodedBytes[idx] = (byte) workingByte;
            if (idx == lastIndex) {
                // String(byte[], int hibyte) uses 0 as each char's high byte and the stored byte
                // as its low byte, so every char lies from 0 to 255.
                outputRefHolder[0] = new String(decodedBytes, 0);
                return;
            }
            byte keyByte = key[srcOffset];
            idx++;
            srcOffset++;
            workingByte += keyByte;
        }
    }

    public static void initDecodeKey() {
        decodeKey = new byte[]{};
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        int seed = stateE + 69;
        stateA = seed % 128;
        int parity = seed % 2;
        bindEntity(statement, (MelSdsEntity) entity);
        if (parity != 0) {
            throw null;
        }
        int next = stateE + 119;
        stateA = next % 128;
        if (next % 2 != 0) {
            int i = 47 / 0;
        }
    }

    // Builds the statement text from the encoded table through reflectively resolved helpers
    @Override
    public final String createQuery() {
        try {
            stateE = (stateA + 75) % 128;
            // Each seed here is a fixed constant shifted by a platform call on empty or zero
            // input, so these values are the same on every call.
            int appendSeed = 1289402941 - ExpandableListView.getPackedPositionChild(0L);
            short charOffset = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 73);
            int indexSeed = Color.alpha(0) - 333530437;
            int lengthSeed = 20 - TextUtils.getTrimmedLength("");
            byte xorMask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
            int lengthKey = seedOne;
            DecodeState decodeState = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthSeed;
                // Helpers are looked up by integer key first. On a miss, the class is loaded, the
                // method name comes from decodeInto() and the Method is stored, so later calls
                // skip the lookup. The length and index sites share key -1118461677 and the same
                // two-int signature, so either one may fill the cache for the other.
                Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                Object method = cache.get(-1118461677);
                if (method == null) {
                    int classSeed = 1166 - View.MeasureSpec.getMode(0);
                    float minVolume = AudioTrack.getMinVolume();
                    Class loaderClass = (Class) ReflectiveLoader.loadClass(classSeed,
                            18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) TextUtils.indexOf("", "", 0, 0));
                    byte zero = (byte) 0;
                    byte nameSeed = (byte) zero;
                    Object[] nameHolder = new Object[1];
                    decodeInto(nameSeed, zero, (byte) nameSeed, nameHolder);
                    String methodName = (String) nameHolder[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = loaderClass.getMethod(methodName, parameterTypes);
                    cache.put(-1118461677, method);
                }
                // Static invocation with (lengthSeed, lengthKey); a result of -1 selects the
                // table-driven length below.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause lets the helper's own exception reach the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int flipped;
            // flipped records the -1 case; it later also moves the start index one entry further.
            if (length == -1) {
                decodeCounterB = (decodeCounterA + 109) % 128;
                flipped = 1;
            } else {
                flipped = 0;
            }
            int indexKey = seedTwo;
            byte[] encoded = seedDc;
            if (flipped != 0) {
                byte[] converted;
                if (encoded != null) {
                    int count = encoded.length;
                    converted = new byte[count];
                    // Each table byte goes through the one-int helper keyed -297201932, in table
                    // order.
                    for (int pos = 0; pos < count; pos++) {
                        byte raw = encoded[pos];
                        byte byteValue;
                        try {
                            Object[] args = {(int) raw};
                            Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(-297201932);
                            if (method == null) {
                                Class loaderClass = (Class) ReflectiveLoader.loadClass(View.MeasureSpec.getSize(0) + 1046,
                                        (android.os.Process.myTid() >> 22) + 20,
                                        (char) (Drawable.resolveOpacity(0, 0) + 1684));
                                byte three = (byte) 3;
                                byte nameSeed = (byte) (three - 3);
                                Object[] nameHolder = new Object[1];
                                decodeInto(nameSeed, three, (byte) nameSeed, nameHolder);
                                method = loaderClass.getMethod((String) nameHolder[0], int.class);
                                cache.put(-297201932, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[pos] = byteValue;
                    }
                } else {
                    converted = encoded;
                }
                int index;
                try {
                    Object[] args = new Object[2];
                    args[1] = indexKey;
                    args[0] = indexSeed;
                    Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                    Object method = cache.get(-1118461677);
                    if (method == null) {
                        int classSeed = android.os.Process.getGidForName("") + 1167;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class loaderClass = (Class) ReflectiveLoader.loadClass(classSeed,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                        byte zero = (byte) 0;
                        byte nameSeed = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        decodeInto(nameSeed, zero, (byte) nameSeed, nameHolder);
                        String methodName = (String) nameHolder[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = loaderClass.getMethod(methodName, parameterTypes);
                        cache.put(-1118461677, method);
                    }
                    // index picks the table entry that sets the length.
                    index = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the low 8 bits survive. The length is the table byte XORed with the
                // constant plus the key XORed with it, wrapped into -128 to 127, so 100 + 50
                // becomes -106.
                length = (byte) ((byte) (int) (encoded[index] ^ 0x81efa1212e1664d6L) + (int) (lengthKey ^ 0x81efa1212e1664d6L));
            }
            // A zero or negative length skips all decoding, so nothing is appended to builder.
            if (length > 0) {
                // Decoding starts at this index and walks backwards through the table, one entry
                // per character after the first.
                int start = indexSeed + length - 2 + (int) (indexKey ^ 0x81efa1212e1664d6L);
                int extra;
                if (flipped != 0) {
                    decodeCounterA = (decodeCounterB + 71) % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                decodeState.index = start + extra;
                int eventKey = seedEvent;
                Object result;
                try {
                    Object[] args = new Object[4];
                    // The four-argument helper receives decodeState and builder; its result is
                    // cast to StringBuilder and gets decodeState.current as the first character.
                    args[3] = builder;
                    args[2] = eventKey;
                    args[1] = appendSeed;
                    args[0] = decodeState;
                    Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                    Object method = cache.get(-26226656);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class loaderClass = (Class) ReflectiveLoader.loadClass(947
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9441));
                        byte zero = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeInto(zero, (byte) 7, (byte) zero, nameHolder);
                        String methodName = (String) nameHolder[0];
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        parameterTypes[3] = Object.class;
                        method = loaderClass.getMethod(methodName, parameterTypes);
                        cache.put(-26226656, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(decodeState.current);
                // previous seeds the running sum that the loop continues.
                decodeState.previous = decodeState.current;
                byte[] decoded;
                if (encoded != null) {
                    int count = encoded.length;
                    decoded = new byte[count];
                    for (int pos = 0; pos < count; pos++) {
                        // The XOR is done on long values, but the byte cast keeps only the low 8
                        // bits.
                        decoded[pos] = (byte) (int) (encoded[pos] ^ 0x81efa1212e1664d6L);
                    }
                } else {
                    decoded = encoded;
                }
                int hasDecoded;
                if (decoded != null) {
                    hasDecoded = 1;
                } else {
                    decodeCounterB = (decodeCounterA + 93) % 128;
                    hasDecoded = 0;
                }
                // counter starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more.
                decodeState.counter = 1;
                while (decodeState.counter < length) {
                    int step = decodeCounterB + 67;
                    decodeCounterA = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    if (hasDecoded == 0) {
                        decodeState.index--;
                        throw null;
                    }
                    // The index is post-decremented, so each step reads the current entry and then
                    // moves one back.
                    byte value = (byte) (int) (encoded[decodeState.index--] ^ 0x81efa1212e1664d6L);
                    // Each char is the previous char plus (value + charOffset), cut to a byte and
                    // XORed with xorMask, so one wrong entry shifts every later char. For previous
                    // 65, value 3, charOffset 10 and xorMask 0, the char is 78.
                    builder.append(decodeState.current = (char) (decodeState.previous + ((byte) (value + charOffset) ^ xorMask)));
                    decodeState.previous = decodeState.current;
                    decodeState.counter++;
                }
            }
            // intern() returns one shared instance for equal text, so repeated calls give the same
            // String object.
            String query = ((String) (new Object[]{builder.toString()})[0]).intern();
            stateE = (stateA + 53) % 128;
            return query;
        } catch (Throwable undeclared) {
            // Checked throwables from the reflective calls leave unchanged, though createQuery
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Room uses this database to compile and reuse the insert statement built from createQuery().
     */
    public MelSdsInsertAdapter(RoomDatabase database) {
        super(database);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so javac accepts the throw without a throws clause.
        // The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
