/*
 * Implements the Room database for one table. It builds the SQLite open helper, whose delegate
 * creates, drops and validates that table and passes lifecycle events to the registered
 * RoomDatabase callbacks. It also clears the tables, builds the invalidation tracker and hands out
 * a lazily created DAO. Every SQL statement, table and column name and schema hash is produced at
 * run time by decode helpers instead of being written as a literal. Each helper walks its input in
 * a loop whose per-char work is done by static methods found by reflection and stored in
 * ReflectiveLoader.methodCache under fixed integer keys. The static counters cursorG and cursorH
 * are rewritten by almost every method, so all instances and threads share them.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.amazonaws.AmazonWebServiceClient$$ExternalSyntheticOutline0;
import com.support.runtime.CipherState;
import com.support.runtime.DecodeCursor;
import com.support.runtime.DecodeState2;
import com.support.runtime.lookup.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MelSdsDatabase_Impl extends MelSdsDatabase {
    /**
     * Byte table that decodeName reads when it builds a method name. The static block assigns it
     * first, before any other class set-up.
     */
    public static byte[] encodedBytes = null;
    // Counters stepped by the scrambled control flow
    public static int cursorH;
    /**
     * Starts at 1 while cursorH starts at 0. Every later write is a sum of non-negative values
     * taken modulo 128, so both counters stay within 0 to 127.
     */
    public static int cursorG;
    // Round keys of the string cipher
    public static final char firstRoundKey;
    public static final char fourthRoundKey;
    public static final char thirdRoundKey;
    public static final char secondRoundKey;
    /**
     * Holds the DAO that getSdsDao creates lazily. It is volatile so that the unlocked first read
     * in getSdsDao sees a fully built object published by another thread.
     */
    public volatile RoomSdsEntityDao converters;

    static {
        // Runs before the round keys are set, so the byte table exists by the time any decode
        // resolves a method through decodeName.
        initEncodedBytes();
        cursorH = 0;
        cursorG = 1;
        firstRoundKey = '\u47e6';
        fourthRoundKey = '\u680f';
        thirdRoundKey = '\u6a2f';
        secondRoundKey = '\u36e5';
    }

    // The following accessors hand the registered callbacks to the open helper delegate
    public static List getCallbacksA(MelSdsDatabase_Impl impl) {
        // Apart from the counter updates, returns the inherited mCallbacks field itself. Callers
        // therefore iterate the live list, not a snapshot.
        int current = MelSdsDatabase_Impl.cursorG;
        cursorH = (current + 11) % 128;
        List<RoomDatabase.Callback> callbacks = impl.mCallbacks;
        cursorH = (current + 47) % 128;
        return callbacks;
    }

    public static List getCallbacksB(MelSdsDatabase_Impl impl) {
        // Returns the same list as getCallbacksA. This variant reads cursorH and writes both
        // counters.
        int next = cursorG = (cursorH + 109) % 128;
        List<RoomDatabase.Callback> callbacks = impl.mCallbacks;
        int step = next + 23;
        cursorH = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return callbacks;
    }

    public static List getCallbacksC(MelSdsDatabase_Impl impl) {
        int current = MelSdsDatabase_Impl.cursorG;
        int step = current + 39;
        cursorH = step % 128;
        int parity = step % 2;
        List<RoomDatabase.Callback> callbacks = impl.mCallbacks;
        if (parity != 0) {
            int unused = 90 / 0;
        }
        current += 21;
        cursorH = current % 128;
        if (current % 2 != 0) {
            int unused = 11 / 0;
        }
        return callbacks;
    }

    public static List getCallbacksD(MelSdsDatabase_Impl impl) {
        // Reads cursorH, stores a new cursorG, then derives cursorH from it before returning
        // mCallbacks.
        int next = cursorG = (cursorH + 15) % 128;
        List<RoomDatabase.Callback> callbacks = impl.mCallbacks;
        cursorH = (next + 121) % 128;
        return callbacks;
    }

    public static List getCallbacksE(MelSdsDatabase_Impl impl) {
        int current = MelSdsDatabase_Impl.cursorG;
        int step = current + 61;
        cursorH = step % 128;
        int parity = step % 2;
        List<RoomDatabase.Callback> callbacks = impl.mCallbacks;
        if (parity != 0) {
            throw null;
        }
        current += 53;
        cursorH = current % 128;
        if (current % 2 != 0) {
            int unused = 32 / 0;
        }
        return callbacks;
    }

    public static List getCallbacksF(MelSdsDatabase_Impl impl) {
        // Unlike most accessors, this one starts from cursorG and stores the first step into
        // cursorH.
        int next = cursorH = (cursorG + 75) % 128;
        List<RoomDatabase.Callback> callbacks = impl.mCallbacks;
        int step = next + 7;
        cursorG = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return callbacks;
    }

    public static List getCallbacksG(MelSdsDatabase_Impl impl) {
        int current = MelSdsDatabase_Impl.cursorG;
        cursorH = (current + 91) % 128;
        List<RoomDatabase.Callback> callbacks = impl.mCallbacks;
        cursorH = (current + 113) % 128;
        return callbacks;
    }

    public static List getCallbacksH(MelSdsDatabase_Impl impl) {
        // Starts from cursorH and writes cursorG twice, at the two steps, before returning
        // mCallbacks.
        int current = MelSdsDatabase_Impl.cursorH;
        int step = current + 7;
        cursorG = step % 128;
        int parity = step % 2;
        List<RoomDatabase.Callback> callbacks = impl.mCallbacks;
        if (parity == 0) {
            throw null;
        }
        current += 73;
        cursorG = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return callbacks;
    }

    public static List getCallbacksI(MelSdsDatabase_Impl impl) {
        int step = cursorG + 105;
        cursorH = step % 128;
        int parity = step % 2;
        List<RoomDatabase.Callback> callbacks = impl.mCallbacks;
        if (parity != 0) {
            throw null;
        }
        return callbacks;
    }

    public static void initEncodedBytes() {
        // Assigns a fresh array on each call, replacing the table that decodeName was reading.
        encodedBytes = new byte[]{};
    }

    // Decrypts a two-char block cipher string; the round function is resolved reflectively and cached
    public static void decodeString(int length, String encoded, Object[] out) {
        try {
            // Each block consumes two input chars, so the loop reads input[index + 1] and needs an
            // even-length input. output has the input's size, and only its first length chars
            // become the result, so length must not exceed input.length.
            char[] input = (char[]) encoded.toCharArray();
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            // The loop has no increment of its own. After each block the cursor is passed to the
            // method cached under -470179232, and the loop ends only if that call moves
            // cursor.index past the end.
            while (true) {
                int index = cursor.index;
                if (index < input.length) {
                    block[0] = input[index];
                    block[1] = input[index + 1];
                    // Round accumulator. It starts at 58224 and drops by 40503 after each of the
                    // 16 rounds, giving 58224, 17721 and -22782 in the first three rounds, and it
                    // is mixed into both halves every round.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char second = block[1];
                        char first = block[0];
                        // Mixes the first half with the accumulator and a value derived from
                        // firstRoundKey. The reflected call then combines this, the first half
                        // shifted right by 5 and secondRoundKey with the second half.
                        int mixed = first + sum ^ (first << 4) + (char) (int) (MelSdsDatabase_Impl.firstRoundKey ^ 0x2c78b07c27c0edfaL);
                        int shifted = first >>> 5;
                        char roundKey = MelSdsDatabase_Impl.secondRoundKey;
                        Map<Integer, Object> cache;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) second;
                            // The resolved Method is stored under a fixed key in the shared cache,
                            // so reflection and name decoding run only on a cache miss.
                            cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(759755869);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // Elapsed CPU time is positive once the process has run, so the id
                                // becomes 874 - 1 = 873. This equals the View.resolveSize(0, 0) +
                                // 873 used by the second half's lookup.
                                int classId = 874 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                // Scroll bar size is a small pixel count, so shifting it right by
                                // 8 gives 0 and the length argument is 19. The second lookup also
                                // gets 19, from PointF.length(0, 0) being 0.
                                int classLength = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class loaderClass = (Class) ReflectiveLoader.loadClass(classId, classLength,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                Object[] nameOut = new Object[1];
                                // With a zero length seed, decodeName returns a one-byte method
                                // name without reading its byte table.
                                decodeName(zero, one, (byte) zero, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                // Looked up as a public static method with four int parameters and
                                // invoked with a null receiver. It has to return a Character,
                                // because the result is unboxed into a char.
                                method = loaderClass.getMethod(methodName, parameterTypes);
                                cache.put(759755869, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The new second half feeds straight into the next step, which rewrites
                        // the first half using thirdRoundKey and fourthRoundKey. The two halves
                        // are therefore updated alternately within each round.
                        block[1] = charValue;
                        char firstAgain = block[0];
                        int mixedAgain = charValue + sum ^ (charValue << 4) + (char) (int) (thirdRoundKey ^ 0x2c78b07c27c0edfaL);
                        int shiftedAgain = charValue >>> 5;
                        char nextRoundKey = MelSdsDatabase_Impl.fourthRoundKey;
                        char nextCharValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) nextRoundKey;
                            args[2] = shiftedAgain;
                            args[1] = mixedAgain;
                            args[0] = (int) firstAgain;
                            // Reuses the cache map fetched in the first half with the same key.
                            // Once the first half has filled it, this lookup finds the method
                            // already stored.
                            Object method = cache.get(759755869);
                            if (method == null) {
                                int classId = View.resolveSize(0, 0) + 873;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class loaderClass = (Class) ReflectiveLoader.loadClass(classId, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19,
                                        (char) ExpandableListView.getPackedPositionType(0L));
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(zero, one, (byte) zero, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = loaderClass.getMethod(methodName, parameterTypes);
                                cache.put(759755869, method);
                            }
                            nextCharValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[0] = nextCharValue;
                        sum -= 40503;
                    }
                    int writeIndex = cursor.index;
                    // Each block is written back at its own position before the cursor moves, so
                    // the output keeps the input's order.
                    output[writeIndex] = block[0];
                    output[writeIndex + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(-470179232);
                        if (method == null) {
                            Class loaderClass = (Class) ReflectiveLoader.loadClass(1165 - TextUtils.indexOf("", '0', 0, 0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18,
                                    (char) (Color.rgb(0, 0, 0) + 16777216));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zeroCopy, zero, (byte) zeroCopy, nameOut);
                            method = loaderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-470179232, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Reached once the cursor passes the end of the input. The string is cut to
                // length, dropping any trailing chars beyond it.
                out[0] = new String(output, 0, length);
                return;
            }
        } catch (Throwable undeclared) {
            // Checked throwables from reflection leave through sneakyThrow, so this method needs
            // no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short name from the encoded byte table
    public static void decodeName(byte lengthSeed, int valueSeed, short offsetSeed, Object[] out) {
        int readIndex = 3 - offsetSeed * 4;
        int lengthOffset = lengthSeed * 4;
        int value = 122 - valueSeed * 55;
        // The output holds 1 - 4 * lengthSeed bytes, and the loop stops when writeIndex reaches 0
        // - 4 * lengthSeed. With a zero seed only the starting byte is written and nothing is read
        // from encodedBytes.
        byte[] buffer = new byte[1 - lengthOffset];
        int lastIndex = 0 - lengthOffset;
        byte[] source = encodedBytes;
        int writeIndex = 0;
        if (source == null) {
            value += lastIndex;
        }
        while (true) {
            buffer[writeIndex] = (byte) value;
            readIndex++;
            if (writeIndex == lastIndex) {
                // String(byte[], int) is the deprecated constructor that puts the given high byte,
                // here 0, above each byte. Every byte therefore becomes a char from 0 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            writeIndex++;
            // Each later byte is a running sum of table entries. A wrong readIndex changes every
            // char that follows, not just one.
            value += source[readIndex];
        }
    }

    @Override
    public final void clearAllTables() {
        cursorG = (cursorH + 109) % 128;
        // Fails when called on the main thread unless the builder allowed it. The check runs
        // before any connection is opened.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is started through RoomDatabase, not directly on _db, so it pairs
            // with the RoomDatabase endTransaction calls on both exit paths.
            super.beginTransaction();
            // Edge slop is a small pixel count, so the shift gives 0 and the statement is 20 chars
            // long.
            int length = 20 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] out = new Object[1];
            decodeString(length, "",
                    out);
            _db.execSQL(((String) out[0]).intern());
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            super.endTransaction();
            // Color.blue(0) is 0, so this length is 27. It equals the success path's 27 - (myPid()
            // >> 22) for any pid below 2^22.
            int length = 27 - Color.blue(0);
            Object[] out = new Object[1];
            decodeString(length, "",
                    out);
            // Run as a query only for its effect, so the cursor is closed at once.
            _db.query(((String) out[0]).intern()).close();
            // The last statement runs only when no enclosing transaction remains open on the
            // connection.
            if (!_db.inTransaction()) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // getPackedPositionForChild(0, 0) sets the top bit, so it is negative, the signum
                // is -1 and the length is 5 - (-1) = 6.
                int vacuumLength = 5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] vacuumOut = new Object[1];
                decodeString(vacuumLength, "", vacuumOut);
                _db.execSQL(((String) vacuumOut[0]).intern());
            }
            throw e;
        }
        super.endTransaction();
        int length = 27 - (android.os.Process.myPid() >> 22);
        Object[] out = new Object[1];
        decodeString(length, "",
                out);
        _db.query(((String) out[0]).intern()).close();
        if (!_db.inTransaction()) {
            cursorH = (cursorG + 11) % 128;
            int vacuumLength = 5 - TextUtils.lastIndexOf("", '0');
            Object[] vacuumOut = new Object[1];
            decodeString(vacuumLength, "", vacuumOut);
            _db.execSQL(((String) vacuumOut[0]).intern());
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so the tracker watches only the single table name decoded
        // below.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        Object triggers = InvalidationTracker.TRIGGERS;
        int length = 6 - TextUtils.getCapsMode("", 0, 0);
        String[] tableNames = new String[1];
        Object[] out = new Object[1];
        decodeString(length, "", out);
        tableNames[0] = ((String) out[0]).intern();
        InvalidationTracker tracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, tableNames);
        int step = cursorG + 27;
        cursorH = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return tracker;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version given to RoomOpenHelper. It compares this with the
        // stored version to choose between creating, migrating or dropping the tables.
        RoomOpenHelper.Delegate _openDelegate = new RoomOpenHelper.Delegate(1) {
            // These are the delegate's own byte table and counters. Inside this class, cursorH and
            // initEncodedBytes refer to these members and hide the outer class's members of the
            // same names.
            public static byte[] encodedBytes = null;
            public static int cursorA;
            public static int cursorB;
            public static int cursorD;
            public static int cursorH;
            // Xored with a second constant to form the mask that decodeXor applies to every
            // decoded value.
            public static final long xorKey;
            // Grid used by decodePairs. Its entries are transformed on every call, and an index
            // into it is row * width + column, where the width is the transformed alphabetKey.
            public static final char[] alphabet;
            public static final char alphabetKey;

            static {
                initEncodedBytes();
                cursorA = 0;
                cursorB = 1;
                cursorD = 0;
                cursorH = 1;
                xorKey = -7807854830298082794L;
                alphabet = new char[]{};
                alphabetKey = '\u2aac';
            }

            // Decodes a string whose chars are transformed reflectively and then xor-masked
            public static void decodeXor(String encoded, int seed, Object[] out) {
                try {
                    int step = cursorA + 109;
                    cursorB = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    char[] input = (char[]) encoded.toCharArray();
                    // DecodeState2 carries the seed and the current index between this loop and
                    // the reflected per-char methods.
                    DecodeState2 state = new DecodeState2();
                    state.seed = seed;
                    int length = input.length;
                    long[] decoded = new long[length];
                    state.index = 0;
                    // First pass. Each char becomes a long through the method cached under
                    // -1118805687 and is then masked. The index moves only through the method
                    // under -1001046297, because the loop never increments it.
                    while (true) {
                        int index = state.index;
                        if (index < input.length) {
                            cursorB = (cursorA + 119) % 128;
                            char current = input[index];
                            Map<Integer, Object> cache;
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(-1118805687);
                                if (method == null) {
                                    method = ((Class) ReflectiveLoader.loadClass(1276 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            17 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (char) (52868 - View.MeasureSpec.getSize(0))))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    cache.put(-1118805687, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The mask is xorKey xored with a fixed constant, so every char in the
                            // string is xored with the same value.
                            decoded[index] = longValue ^ (xorKey ^ 0x9968523b407fe684L);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = cache.get(-1001046297);
                                if (method == null) {
                                    int classId = TextUtils.lastIndexOf("", '0', 0) + 653;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class loaderClass = (Class) ReflectiveLoader.loadClass(classId, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16,
                                            (char) (KeyEvent.getDeadChar(0, 0) + 17075));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    // Both passes resolve the advancing method under key
                                    // -1001046297, so this lookup and reflection run only on the
                                    // first cache miss in either pass.
                                    decodeInnerName((byte) (zeroCopy | 8), zero, zeroCopy, nameOut);
                                    method = loaderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-1001046297, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Second pass. Each long is cut to its low 16 bits as a char, and
                        // state.index is reset to 0 so the same advancing method walks the input
                        // again.
                        char[] chars = new char[length];
                        state.index = 0;
                        cursorA = (cursorB + 9) % 128;
                        while (true) {
                            int position = state.index;
                            if (position < input.length) {
                                chars[position] = (char) (int) decoded[position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                                    Object method = cache.get(-1001046297);
                                    if (method == null) {
                                        Class loaderClass = (Class) ReflectiveLoader.loadClass(700 - AndroidCharacter.getMirror('0'),
                                                View.combineMeasuredStates(0, 0) + 17,
                                                (char) (Gravity.getAbsoluteGravity(0, 0) + 17075));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeInnerName((byte) (zeroCopy | 8), zero, zeroCopy, nameOut);
                                        method = loaderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        cache.put(-1001046297, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            out[0] = new String(chars);
                            return;
                        }
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes a string by char pairs over a reflectively decoded alphabet table
            public static void decodePairs(byte shift, int length, String encoded, Object[] out) {
                try {
                    // Each alphabet entry is transformed through the method under 888871159 before
                    // use. The same method then turns alphabetKey into the grid width.
                    char[] input = (char[]) encoded.toCharArray();
                    CipherState state = new CipherState();
                    char[] table = alphabet;
                    if (table != null) {
                        int tableLength = table.length;
                        char[] decodedTable = new char[tableLength];
                        for (int tableIndex = 0; tableIndex < tableLength; tableIndex++) {
                            char entry = table[tableIndex];
                            char charValue;
                            try {
                                Object[] args = {(int) entry};
                                Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(888871159);
                                if (method == null) {
                                    Class loaderClass = (Class) ReflectiveLoader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 1086,
                                            20 - KeyEvent.getDeadChar(0, 0),
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeInnerName((byte) (zeroCopy + 1), zero, zeroCopy, nameOut);
                                    method = loaderClass.getMethod((String) nameOut[0], int.class);
                                    cache.put(888871159, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedTable[tableIndex] = charValue;
                        }
                        table = decodedTable;
                    }
                    // charValue, the transformed alphabetKey, is the row width of the grid. Every
                    // lookup below computes row * charValue + column.
                    char key = alphabetKey;
                    char charValue;
                    try {
                        Object[] args = {(int) key};
                        Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(888871159);
                        if (method == null) {
                            Class loaderClass = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 1086,
                                    TextUtils.getCapsMode("", 0, 0) + 20,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeInnerName((byte) (zeroCopy + 1), zero, zeroCopy, nameOut);
                            method = loaderClass.getMethod((String) nameOut[0], int.class);
                            cache.put(888871159, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char[] result = new char[length];
                    int pairLength;
                    // result holds exactly length chars. For an odd length, the final char is
                    // handled alone by subtracting shift, and pairLength leaves it out of the pair
                    // loop.
                    if (length % 2 != 0) {
                        int step = cursorB + 125;
                        cursorA = step % 128;
                        if (step % 2 != 0) {
                            pairLength = length + 55;
                            result[pairLength] = (char) (input[pairLength] - shift);
                        } else {
                            pairLength = length - 1;
                            result[pairLength] = (char) (input[pairLength] - shift);
                        }
                    } else {
                        pairLength = length;
                    }
                    // Pairs are handled two chars at a time, with state.index moving by 2 at the
                    // end of each iteration. A pairLength below 2 skips the loop.
                    if (pairLength > 1) {
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            if (index >= pairLength) {
                                break;
                            }
                            char first = input[index];
                            state.firstChar = first;
                            int nextIndex = index + 1;
                            char second = input[nextIndex];
                            state.secondChar = second;
                            // A pair of identical chars is not looked up in the grid. Both chars
                            // are just moved down by shift.
                            if (first == second) {
                                cursorB = (cursorA + 113) % 128;
                                result[index] = (char) (first - shift);
                                result[nextIndex] = (char) (second - shift);
                            } else {
                                Map<Integer, Object> cache;
                                int intValue;
                                try {
                                    // The reflected method gets the shared state several times
                                    // along with the width. The branches below read state's row
                                    // and column fields, which this loop never sets itself.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) charValue;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) charValue;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) charValue;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) charValue;
                                    args[1] = state;
                                    args[0] = state;
                                    cache = ReflectiveLoader.methodCache;
                                    Object method = cache.get(-64870448);
                                    if (method == null) {
                                        Class loaderClass = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 1006,
                                                19 - TextUtils.indexOf("", '0'),
                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeInnerName((byte) zeroCopy, zero, zeroCopy, nameOut);
                                        String methodName = (String) nameOut[0];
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
                                        method = loaderClass.getMethod(methodName, parameterTypes);
                                        cache.put(-64870448, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondColumn = state.secondColumn;
                                // When the returned value equals state.secondColumn, a second
                                // reflected method gives the grid index for the first output char.
                                // The second char is looked up from its own row and column.
                                if (intValue == secondColumn) {
                                    int tableIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) charValue;
                                        args[8] = state;
                                        args[7] = (int) charValue;
                                        args[6] = (int) charValue;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) charValue;
                                        args[2] = (int) charValue;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = cache.get(-330103791);
                                        if (method == null) {
                                            int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 732;
                                            int classLength = Color.rgb(0, 0, 0) + 16777235;
                                            float minVolume = AudioTrack.getMinVolume();
                                            Class loaderClass = (Class) ReflectiveLoader.loadClass(classId, classLength,
                                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] nameOut = new Object[1];
                                            decodeInnerName((byte) (zeroCopy + 2), zero, zeroCopy, nameOut);
                                            String methodName = (String) nameOut[0];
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
                                            method = loaderClass.getMethod(methodName, parameterTypes);
                                            cache.put(-330103791, method);
                                        }
                                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // For example, with width 5, row 2 and column 3 the entry read
                                    // is table[2 * 5 + 3] = table[13].
                                    int secondIndex = state.secondRow * charValue + state.secondColumn;
                                    int writeIndex = state.index;
                                    result[writeIndex] = table[tableIndex];
                                    result[writeIndex + 1] = table[secondIndex];
                                } else {
                                    int firstRow = state.firstRow;
                                    int secondRow = state.secondRow;
                                    // Same row. Both columns are recomputed by a helper that takes
                                    // the column, the width, 1 and the width. The results are
                                    // stored back into state and then used for the grid lookups.
                                    if (firstRow == secondRow) {
                                        int firstColumn = state.firstColumn = AmazonWebServiceClient$$ExternalSyntheticOutline0.m(state.firstColumn, charValue,
                                                1, charValue);
                                        int nextSecondColumn = state.secondColumn = AmazonWebServiceClient$$ExternalSyntheticOutline0.m(secondColumn, charValue, 1,
                                                charValue);
                                        int writeIndex = state.index;
                                        result[writeIndex] = table[firstRow * charValue + firstColumn];
                                        result[writeIndex + 1] = table[secondRow * charValue + nextSecondColumn];
                                    } else {
                                        int secondIndex = secondRow * charValue + state.firstColumn;
                                        int writeIndex = state.index;
                                        result[writeIndex] = table[firstRow * charValue + secondColumn];
                                        result[writeIndex + 1] = table[secondIndex];
                                    }
                                }
                            }
                            state.index += 2;
                        }
                    }
                    // A final pass xors the output chars with one of two fixed masks, chosen by
                    // counter parity, before the string is built.
                    int position = 0;
                    while (position < length) {
                        int step = cursorB + 115;
                        cursorA = step % 128;
                        if (step % 2 != 0) {
                            result[position] ^= 0x73ea;
                            position += 94;
                            continue;
                        }
                        result[position] ^= 0x359a;
                        position++;
                    }
                    out[0] = new String(result);
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds a short name from the encoded byte table
            public static void decodeInnerName(byte valueSeed, short offsetSeed, short lengthSeed, Object[] out) {
                int readIndex = 4 - offsetSeed * 4;
                int value = valueSeed + 69;
                int lengthOffset = lengthSeed * 2;
                // Here the output holds 1 - 2 * lengthSeed bytes. With lengthSeed 0 the name is
                // one byte set from valueSeed alone, so callers that pass different valueSeed
                // values resolve different method names.
                byte[] buffer = new byte[1 - lengthOffset];
                int lastIndex = 0 - lengthOffset;
                byte[] source = encodedBytes;
                int writeIndex;
                if (source == null) {
                    writeIndex = 0;
                    value += lastIndex;
                    readIndex++;
                } else {
                    writeIndex = 0;
                }
                while (true) {
                    buffer[writeIndex] = (byte) value;
                    if (writeIndex == lastIndex) {
                        out[0] = new String(buffer, 0);
                        return;
                    }
                    writeIndex++;
                    value += source[readIndex];
                    readIndex++;
                }
            }

            public static void initEncodedBytes() {
                encodedBytes = new byte[]{};
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                cursorH = (cursorD + 49) % 128;
                // Runs three statements in a fixed order: two from decodeXor and one from
                // decodePairs. RoomOpenHelper calls this only while creating a new database file.
                int seed = TextUtils.indexOf("", '0', 0) + 19374;
                Object[] out = new Object[1];
                decodeXor("",
                        seed, out);
                _db.execSQL(((String) out[0]).intern());
                float minVolume = AudioTrack.getMinVolume();
                // getMinVolume returns 0.0, so the signum is 0 and the shift is 119.
                byte shift = (byte) (119 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The global-actions key timeout is positive, so the length is 89 - 1 = 88.
                int length = 89 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] out1 = new Object[1];
                decodePairs(shift, length,
                        "",
                        out1);
                _db.execSQL(((String) out1[0]).intern());
                int seed2 = View.MeasureSpec.getSize(0) + 32467;
                Object[] out2 = new Object[1];
                decodeXor("",
                        seed2, out2);
                _db.execSQL(((String) out2[0]).intern());
                int step = cursorH + 61;
                cursorD = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                int step = cursorH + 7;
                cursorD = step % 128;
                int parity = step % 2;
                int index = 0;
                MelSdsDatabase_Impl impl = MelSdsDatabase_Impl.this;
                // Each branch runs one decoded statement and returns early if there is no
                // callbacks list. Otherwise every callback's onDestructiveMigration runs in list
                // order.
                if (parity != 0) {
                    byte shift = (byte) (61 % (ViewConfiguration.getTapTimeout() >>> 40));
                    int length = 74 >>> (ViewConfiguration.getEdgeSlop() >>> 118);
                    Object[] out = new Object[1];
                    decodePairs(shift, length, "", out);
                    _db.execSQL(((String) out[0]).intern());
                    if (MelSdsDatabase_Impl.getCallbacksD(impl) == null) {
                        return;
                    }
                } else {
                    // Tap timeout and edge slop are far below 2^16, so the shift is 60 and the
                    // length is 29.
                    byte shift = (byte) (60 - (ViewConfiguration.getTapTimeout() >> 16));
                    int length = (ViewConfiguration.getEdgeSlop() >> 16) + 29;
                    Object[] out = new Object[1];
                    decodePairs(shift, length, "", out);
                    _db.execSQL(((String) out[0]).intern());
                    if (MelSdsDatabase_Impl.getCallbacksD(impl) == null) {
                        return;
                    }
                }
                int nextStep = cursorH + 63;
                cursorD = nextStep % 128;
                int nextParity = nextStep % 2;
                // The size is read once before the loop, so callbacks added during the loop are
                // not notified.
                int size = MelSdsDatabase_Impl.getCallbacksA(impl).size();
                cursorD = (cursorH + 103) % 128;
                while (index < size) {
                    ((RoomDatabase.Callback) MelSdsDatabase_Impl.getCallbacksE(impl).get(index)).onDestructiveMigration(_db);
                    index++;
                    cursorD = (cursorH + 71) % 128;
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                int step = cursorD + 117;
                cursorH = step % 128;
                int parity = step % 2;
                MelSdsDatabase_Impl impl = MelSdsDatabase_Impl.this;
                if (parity == 0) {
                    MelSdsDatabase_Impl.getCallbacksC(impl);
                    throw null;
                }
                // Callbacks are notified only when the list exists. Each one gets onCreate with
                // the same connection that createAllTables used.
                if (MelSdsDatabase_Impl.getCallbacksC(impl) != null) {
                    int nextStep = cursorD + 49;
                    cursorH = nextStep % 128;
                    int nextParity = nextStep % 2;
                    int size = MelSdsDatabase_Impl.getCallbacksB(impl).size();
                    for (int index = 0; index < size; index++) {
                        ((RoomDatabase.Callback) MelSdsDatabase_Impl.getCallbacksI(impl).get(index)).onCreate(_db);
                    }
                }
                cursorD = (cursorH + 55) % 128;
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                int step = cursorD + 35;
                cursorH = step % 128;
                int parity = step % 2;
                MelSdsDatabase_Impl impl = MelSdsDatabase_Impl.this;
                if (parity == 0) {
                    MelSdsDatabase_Impl.setDatabase(impl, _db);
                    MelSdsDatabase_Impl.initInvalidationTracker(impl, _db);
                    MelSdsDatabase_Impl.getCallbacksH(impl);
                    throw null;
                }
                // The order matters. mDatabase is set and invalidation tracking starts on this
                // connection before any callback's onOpen, so callbacks find the database already
                // in place.
                MelSdsDatabase_Impl.setDatabase(impl, _db);
                MelSdsDatabase_Impl.initInvalidationTracker(impl, _db);
                if (MelSdsDatabase_Impl.getCallbacksH(impl) != null) {
                    int size = MelSdsDatabase_Impl.getCallbacksF(impl).size();
                    cursorH = (cursorD + 47) % 128;
                    int index = 0;
                    while (index < size) {
                        int nextStep = cursorD + 81;
                        cursorH = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            ((RoomDatabase.Callback) MelSdsDatabase_Impl.getCallbacksG(impl).get(index)).onOpen(_db);
                            index += 30;
                            continue;
                        }
                        ((RoomDatabase.Callback) MelSdsDatabase_Impl.getCallbacksG(impl).get(index)).onOpen(_db);
                        index++;
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
                // Does nothing with the database; only the counter changes.
                cursorD = (cursorH + 119) % 128;
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                int step = cursorH + 119;
                cursorD = step % 128;
                int parity = step % 2;
                // Drops Room's FTS content-sync triggers before any migration step runs on this
                // connection.
                DBUtil.dropFtsSyncTriggers(_db);
                if (parity != 0) {
                    throw null;
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected schema with four columns. Each column is stored under a decoded key
                // built with the same seed, or the same shift and length, as its decoded name.
                AbstractMap<String, TableInfo.Column> _columnsEvents = new HashMap<>(4);
                // getPackedPositionGroup(0L) and View.getDefaultSize(0, 0) are both 0, so the
                // first column's key and name both use seed 13709.
                int keySeed = 13709 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] out = new Object[1];
                decodeXor("", keySeed, out);
                String column0Key = ((String) out[0]).intern();
                int nameSeed = View.getDefaultSize(0, 0) + 13709;
                Object[] out1 = new Object[1];
                decodeXor("", nameSeed, out1);
                String column0Name = ((String) out1[0]).intern();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // The child packed position is negative, so the shift is 110.
                // getPackedPositionChild(0L) is -1 for a group position, so the type has 4 chars,
                // and columns 1 and 3 use the same shift and length for their types.
                byte typeShift = (byte) (109 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int typeLength = 3 - ExpandableListView.getPackedPositionChild(0L);
                Object[] out2 = new Object[1];
                decodePairs(typeShift, typeLength, "", out2);
                String column0Type = ((String) out2[0]).intern();
                // The arguments after the type are: notNull true, primary key position 0 (not part
                // of the key), no default value, and 1 for a column created from an entity.
                _columnsEvents.put(column0Key, new TableInfo.Column(column0Name, column0Type, true, 0, null, 1));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The zoom and global-actions timeouts are positive and PointF.length(0, 0) is 0.
                // With a thread id below 2^22, the second column's key and name both use shift 6
                // and length 16.
                byte keyShift1 = (byte) (7 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                float pointLength = PointF.length(0.0F, 0.0F);
                int keyLength1 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 16;
                Object[] out3 = new Object[1];
                decodePairs(keyShift1, keyLength1, "", out3);
                String column1Key = ((String) out3[0]).intern();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte nameShift1 = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5);
                int nameLength1 = (android.os.Process.myTid() >> 22) + 16;
                Object[] out4 = new Object[1];
                decodePairs(nameShift1, nameLength1, "", out4);
                String column1Name = ((String) out4[0]).intern();
                byte typeShift1 = (byte) (Gravity.getAbsoluteGravity(0, 0) + 110);
                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                int typeLength1 = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 5;
                Object[] out5 = new Object[1];
                decodePairs(typeShift1, typeLength1, "", out5);
                String column1Type = ((String) out5[0]).intern();
                _columnsEvents.put(column1Key, new TableInfo.Column(column1Name, column1Type, true, 0, null, 1));
                // Touch slop shifted by 8, MeasureSpec.getSize(0), getPackedPositionGroup(0L) and
                // myTid() >> 22 are all 0. The third column's key and name therefore both use
                // shift 35 and length 23.
                byte keyShift2 = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 35);
                int keyLength2 = ExpandableListView.getPackedPositionGroup(0L) + 23;
                Object[] out6 = new Object[1];
                decodePairs(keyShift2, keyLength2, "",
                        out6);
                String column2Key = ((String) out6[0]).intern();
                byte nameShift2 = (byte) (35 - View.MeasureSpec.getSize(0));
                int nameLength2 = 23 - (android.os.Process.myTid() >> 22);
                Object[] out7 = new Object[1];
                decodePairs(nameShift2, nameLength2, "",
                        out7);
                String column2Name = ((String) out7[0]).intern();
                int typeSeed2 = 21268 - TextUtils.indexOf("", '0', 0);
                Object[] out8 = new Object[1];
                decodeXor("", typeSeed2, out8);
                String column2Type = ((String) out8[0]).intern();
                // Primary key position 1 makes this the only primary-key column among the four.
                _columnsEvents.put(column2Key, new TableInfo.Column(column2Name, column2Type, true, 1, null, 1));
                byte keyShift3 = (byte) (TextUtils.getTrimmedLength("") + 103);
                // MeasureSpec.getMode(0) is 0, so the fourth column's key is 8 chars long. Its
                // name uses shift 103 because max volume is 1.0.
                int keyLength3 = 8 - View.MeasureSpec.getMode(0);
                Object[] out9 = new Object[1];
                decodePairs(keyShift3, keyLength3, "", out9);
                String column3Key = ((String) out9[0]).intern();
                float maxVolume = AudioTrack.getMaxVolume();
                byte nameShift3 = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 102);
                int nameLength3 = KeyEvent.keyCodeFromString("") + 8;
                Object[] out10 = new Object[1];
                decodePairs(nameShift3, nameLength3, "", out10);
                String column3Name = ((String) out10[0]).intern();
                byte typeShift3 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 110);
                int typeLength3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
                Object[] out11 = new Object[1];
                decodePairs(typeShift3, typeLength3, "", out11);
                String column3Type = ((String) out11[0]).intern();
                _columnsEvents.put(column3Key, new TableInfo.Column(column3Name, column3Type, true, 0, null, 1));
                // Empty sets are expected for both foreign keys and indices of the table.
                HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesEvents = new HashSet<>(0);
                byte tableShift = (byte) (TextUtils.indexOf("", '0') + 22);
                int tableLength = 6 - TextUtils.getCapsMode("", 0, 0);
                Object[] out12 = new Object[1];
                decodePairs(tableShift, tableLength, "", out12);
                String _tableNameEvents = ((String) out12[0]).intern();
                TableInfo _infoEvents = new TableInfo(_tableNameEvents, _columnsEvents, _foreignKeysEvents, _indicesEvents);
                byte readShift = (byte) (MotionEvent.axisFromString("") + 22);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction(0, 0, 0) is 0, so the name passed to TableInfo.read has length
                // 6.
                int readLength = 6 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] out13 = new Object[1];
                decodePairs(readShift, readLength, "", out13);
                TableInfo _existingEvents = TableInfo.read(_db, ((String) out13[0]).intern());
                // On a mismatch, the message joins two decoded labels with the expected and found
                // TableInfo. RoomOpenHelper reports this message when validation fails.
                if (!_infoEvents.equals(_existingEvents)) {
                    StringBuilder builder = new StringBuilder();
                    // Drawing cache size is far below 2^24 and Color.alpha(0) is 0, so the two
                    // labels use seeds 50119 and 46439.
                    int expectedSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 50119;
                    Object[] out14 = new Object[1];
                    decodeXor("",
                            expectedSeed, out14);
                    StringBuilder withExpected = builder.append(((String) out14[0]).intern()).append(_infoEvents);
                    int foundSeed = Color.alpha(0) + 46439;
                    Object[] out15 = new Object[1];
                    decodeXor("", foundSeed, out15);
                    String message = withExpected.append(((String) out15[0]).intern()).append(_existingEvents).toString();
                    RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, message);
                    int step = cursorH + 23;
                    cursorD = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return result;
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // RoomOpenHelper stores the identity hash in the database and compares it on each open,
        // with the legacy hash accepted for older files. A mismatch counts as a schema change.
        int identityLength = TextUtils.lastIndexOf("", '0', 0, 0) + 33;
        Object[] out = new Object[1];
        decodeString(identityLength, "",
                out);
        String identityHash = ((String) out[0]).intern();
        // Key repeat delay is far below 2^16 ms, so the legacy hash is 32 chars long.
        int legacyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 32;
        Object[] out1 = new Object[1];
        decodeString(legacyLength, "",
                out1);
        String legacyHash = ((String) out1[0]).intern();
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, _openDelegate, identityHash, legacyHash);
        // The configured factory builds the helper from the context, the database name and the
        // RoomOpenHelper callback, which forwards events to the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        int step = cursorG + 81;
        cursorH = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return _helper;
    }

    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        int step = cursorH + 101;
        cursorG = step % 128;
        return step % 2 == 0 ? Arrays.asList(new Migration[1]) : Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns an empty set, so no auto-migration spec has to be supplied when the database is
        // built.
        HashSet<Class<? extends AutoMigrationSpec>> specs = new HashSet<>();
        cursorG = (cursorH + 75) % 128;
        return specs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        // Registers EventDao with the class list from RoomSdsEntityDao.getEmptyClassList(). Room
        // checks that the listed converter classes are supplied when the database is built.
        typeConverters.put(EventDao.class, RoomSdsEntityDao.getEmptyClassList());
        cursorG = (cursorH + 29) % 128;
        return typeConverters;
    }

    /**
     * Static bridge that the delegate's onOpen uses to store the connection in RoomDatabase's
     * mDatabase field.
     */
    public static void setDatabase(MelSdsDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
        cursorH = (cursorG + 53) % 128;
        impl.mDatabase = mDatabase;
        cursorH = (cursorG + 11) % 128;
    }

    /**
     * Lets the delegate start invalidation tracking on the newly opened connection. onOpen calls
     * it right after setDatabase.
     */
    public static void initInvalidationTracker(MelSdsDatabase_Impl impl, SupportSQLiteDatabase database) {
        int step = cursorG + 27;
        cursorH = step % 128;
        int parity = step % 2;
        impl.internalInitInvalidationTracker(database);
        if (parity != 0) {
            throw null;
        }
        int nextStep = cursorG + 109;
        cursorH = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 90 / 0;
        }
    }

    @Override
    public final EventDao getSdsDao() {
        // Double-checked lazy creation. The unlocked read returns the DAO once it is built, and
        // the re-check under the lock stops two threads from each creating one.
        if (this.converters != null) {
            return this.converters;
        }
        RoomSdsEntityDao dao;
        synchronized (this) {
            if (this.converters == null) {
                this.converters = new RoomSdsEntityDao(this);
            }
            dao = this.converters;
        }
        return dao;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so any Throwable, checked or not, propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
