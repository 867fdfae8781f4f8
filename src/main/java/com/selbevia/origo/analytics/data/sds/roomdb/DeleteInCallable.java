/*
 * Deletes every row whose key is in a list for RoomSdsEntityDao, building the SQL on each call
 * because the number of placeholders depends on the list size. executeDelete decodes a prefix and
 * a suffix with decrypt and puts one placeholder per id between them. It then compiles a new
 * statement on the owner's database, binds each id and runs the delete in a transaction. decrypt
 * runs a 16-round, two-half block scheme over pairs of ints. Its round keys come from cipherKeys
 * through one reflectively invoked method, and each round step comes from another; these methods
 * are cached in ReflectiveLoader.methodCache. decodeString supplies their names from keyBytes.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.volley.VolleyLog$$ExternalSyntheticOutline0;
import com.dalvenor.core.BlockCipher;
import com.dalvenor.core.reflect.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteInCallable implements Callable {
    /**
     * Assigned null here and then replaced by initKeyBytes in the static block, which runs after
     * this line in textual order.
     */
    public static byte[] keyBytes = null;
    public static int decryptState;
    public static int decryptStep;
    public static int phase;
    public static int seed;
    /**
     * Source of the round keys; decrypt reads round keys 0 to 17, so this needs at least 18
     * entries.
     */
    public static final int[] cipherKeys;
    /**
     * Must hold only String or null elements, since executeDelete casts each one; its size fixes
     * the placeholder count.
     */
    public List ids;
    public RoomSdsEntityDao owner;

    static {
        initKeyBytes();
        decryptState = 0;
        decryptStep = 1;
        phase = 0;
        seed = 1;
        cipherKeys = new int[]{};
    }

    // Decodes a string packed as pairs of 32-bit blocks into the first element of result.
    public static void decrypt(int[] data, int length, Object[] result) {
        // The result is the first length chars of an output array twice as long as data, so length
        // must not exceed data.length * 2.
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            int[] keys = cipherKeys;
            int[] transformed;
            // Each key goes through the cached int-to-int method; the array built here sets
            // keyCount, which is the size of roundKeys.
            if (keys != null) {
                decryptState = (decryptStep + 71) % 128;
                int keyCount = keys.length;
                transformed = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    int key = keys[i];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(-1377888255);
                        if (method == null) {
                            Class type = (Class) ReflectiveLoader.resolveClass(KeyEvent.getDeadChar(0, 0) + 892,
                                    ExpandableListView.getPackedPositionChild(0L) + 20,
                                    (char) (26243 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-1377888255, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = intValue;
                }
            } else {
                transformed = keys;
            }
            int keyCount = transformed.length;
            int[] roundKeys = new int[keyCount];
            // The keys are converted again, and these results are copied into roundKeys in
            // cipherKeys order.
            if (keys != null) {
                int count = keys.length;
                int[] converted = new int[count];
                for (int i = 0; i < count; i++) {
                    int key = keys[i];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(-1377888255);
                        if (method == null) {
                            Class type = (Class) ReflectiveLoader.resolveClass(892 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    TextUtils.lastIndexOf("", '0', 0) + 20,
                                    (char) (26243 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-1377888255, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = intValue;
                }
                keys = converted;
            }
            // Both arrays hold cipherKeys.length entries, so copying keyCount entries fills
            // roundKeys exactly.
            System.arraycopy(keys, 0, roundKeys, 0, keyCount);
            cipher.index = 0;
            // Each block reads data[index] and data[index + 1], so data needs an even length.
            // Nothing else in this loop changes cipher.index except the reflective call at the end
            // of each block.
            while (true) {
                int index = cipher.index;
                if (index < data.length) {
                    int first = data[index];
                    // Each int splits into its high and low 16 bits as two chars, and the halves
                    // are rebuilt exactly. For example, 0x00410042 gives 0x0041 and 0x0042 and
                    // then a left half of 0x00410042 again. Negative ints rebuild the same way,
                    // because the shift puts the high char back in the top bits.
                    char c = block[0] = (char) (first >> 16);
                    char c1 = block[1] = (char) first;
                    int second = data[index + 1];
                    char c2 = block[2] = (char) (second >> 16);
                    char c3 = block[3] = (char) second;
                    cipher.left = (c << 16) + c1;
                    cipher.right = (c2 << 16) + c3;
                    BlockCipher.expandKey(roundKeys);
                    int round = 0;
                    // Each of the 16 rounds XORs the left half with that round's key and feeds it
                    // to BlockCipher.mix. The reflective step then yields the new right half, and
                    // the old right half becomes the left.
                    while (round < 16) {
                        int mixed = BlockCipher.mix(cipher.left ^= roundKeys[round]);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipher;
                            args[2] = cipher;
                            args[1] = mixed;
                            args[0] = cipher;
                            Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(-2061445437);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int classId = 211 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int classSize = 24 - ExpandableListView.getPackedPositionChild(0L);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectiveLoader.resolveClass(classId, classSize,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39763));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] name = new Object[1];
                                decodeString(b1, b2, (byte) b2, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                cache.put(-2061445437, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        cipher.left = cipher.right;
                        cipher.right = intValue;
                        round++;
                        decryptStep = (decryptState + 29) % 128;
                    }
                    // After the rounds the halves are swapped back. Then the right half is XORed
                    // with round key 16 and the left half with round key 17.
                    int left = cipher.left;
                    int right = cipher.left = cipher.right;
                    cipher.right = left;
                    int newRight = left ^ roundKeys[16];
                    cipher.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    cipher.left = newLeft;
                    // The >>> 16 shifts and the char casts split each half into two 16-bit chars
                    // again.
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    BlockCipher.expandKey(roundKeys);
                    // The block read at index n fills output[n * 2] through output[n * 2 + 3], so
                    // index 2 writes chars 4 to 7.
                    int offset = cipher.index * 2;
                    output[offset] = block[0];
                    output[offset + 1] = block[1];
                    output[offset + 2] = block[2];
                    output[offset + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipher;
                        args[0] = cipher;
                        Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(1576711864);
                        if (method == null) {
                            Class type = (Class) ReflectiveLoader.resolveClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 751,
                                    19 - Color.blue(0), (char) (TextUtils.indexOf("", '0', 0) + 47903));
                            // decodeString allocates 1 - 4 * count bytes, so the count here,
                            // keyBytes.length minus 4, has to be 0 or less.
                            byte b1 = (byte) keyBytes.length;
                            byte b2 = (byte) (b1 - 4);
                            Object[] name = new Object[1];
                            decodeString(b1, b2, (byte) b2, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1576711864, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decryptState = (decryptStep + 125) % 128;
                    continue;
                }
                // Only the first length chars are kept; String(char[], int, int) throws if length
                // exceeds output.length.
                result[0] = new String(output, 0, length);
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the key bytes.
    public static void decodeString(short base, short count, byte start, Object[] result) {
        // Allocates 1 - 4 * count bytes and stops when pos reaches -4 * count, so a count of -1
        // gives five bytes and a count of 0 gives one. value starts at base + 117, and each later
        // byte subtracts the next key byte, read from 4 - 3 * start onward.
        int size = count * 4;
        int index = 3 - start * 3;
        int value = base + 117;
        byte[] bytes = new byte[1 - size];
        int last = 0 - size;
        byte[] source = keyBytes;
        int pos;
        // Only the null case shifts the start value; with count 0 the loop returns before reading
        // source.
        if (source == null) {
            value = -value + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            index++;
            int next = pos + 1;
            if (pos == last) {
                // Each byte becomes a char whose high byte is 0.
                result[0] = new String(bytes, 0);
                return;
            }
            value = -source[index] + value;
            pos = next;
        }
    }

    /**
     * Fills the key array; the static block calls it first, before any other static field here is
     * set.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    @Override
    public final Object call() throws Exception {
        // Stores (phase + 29) % 128 in seed before the delete runs.
        int i = phase + 29;
        seed = i % 128;
        Unit unit;
        if (i % 2 == 0) {
            unit = executeDelete();
            int i1 = 75 / 0;
        } else {
            unit = executeDelete();
        }
        return unit;
    }

    public final Unit executeDelete() throws Exception {
        // The order of prefix, placeholders and suffix must be kept, because binds are matched by
        // position.
        StringBuilder builder = StringUtil.newStringBuilder();
        int[] prefix = {};
        int prefixLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 39;
        Object[] decodedPrefix = new Object[1];
        decrypt(prefix, prefixLength, decodedPrefix);
        builder.append(((String) decodedPrefix[0]).intern());
        List ids = this.ids;
        // Writes one ? per id, separated by commas, so 3 ids give ?,?,? and an empty list writes
        // none.
        StringUtil.appendPlaceholders(builder, ids.size());
        int[] suffix = {1769600124, -588344257};
        int suffixLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
        Object[] decodedSuffix = new Object[1];
        decrypt(suffix, suffixLength, decodedSuffix);
        String sql = VolleyLog$$ExternalSyntheticOutline0.m((String) decodedSuffix[0], builder);
        RoomSdsEntityDao owner = this.owner;
        // A new statement is compiled on every call instead of a shared one, since the SQL changes
        // with the list size.
        SupportSQLiteStatement statement = owner.__db.compileStatement(sql);
        Iterator iterator = ids.iterator();
        // SQLite bind indexes start at 1 and follow list order, matching the placeholders from
        // left to right.
        int index = 1;
        while (iterator.hasNext()) {
            phase = (seed + 81) % 128;
            String id = (String) iterator.next();
            // A null id is bound as SQL NULL because bindString does not accept null.
            if (id == null) {
                phase = (seed + 27) % 128;
                statement.bindNull(index);
            } else {
                statement.bindString(index, id);
            }
            index++;
        }
        // The transaction starts after binding. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        owner.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            owner.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            owner.__db.endTransaction();
        }
    }

    /**
     * The erased cast lets any Throwable, checked or not, leave decrypt unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
