/*
 * Implements the EventDao contract on top of a Room database, running each operation as a suspend
 * call through CoroutinesRoom.execute. Each operation fills a small callable with a reference to
 * this DAO and its arguments. Write operations run inside a transaction. Reads bind parameters
 * into a pooled RoomSQLiteQuery and pass a cancellation signal. The SQL text for reads is produced
 * at run time by decodeString, which sends each character through static methods found by
 * reflection and cached in ReflectiveLoader.methodCache; decodeMethodName builds one of those
 * method names from decodeTable. After each call, static counters shared by every instance are
 * advanced modulo 128.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import android.graphics.Color;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.codec.core.DecodeState2;
import com.codec.core.reflect.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public operation returns whatever CoroutinesRoom.execute returns, so a caller on the Kotlin
 * side may receive the coroutine suspension marker instead of a finished value.
 */
public final class RoomSdsEntityDao implements EventDao {
    /**
     * decodeMethodName reads its byte deltas from this table, and the static initializer fills it
     * before any decoding can run.
     */
    public static byte[] decodeTable = null;
    /**
     * decodeCounter and decodeStep are advanced modulo 128 during decoding, and the parity of the
     * sums picks which branch of each loop runs.
     */
    public static int decodeCounter;
    public static int decodeStep;
    public static int callCounter;
    public static int callState;
    /**
     * decodeMask is folded into every per-character value in the first loop of decodeString, with
     * a different operator on each branch.
     */
    public static final long decodeMask;
    /**
     * The callables receive this DAO rather than copies of its parts, so they reach the database
     * and the prepared statements through these public fields.
     */
    public final RoomDatabase __db;
    /**
     * These fields are created once per DAO, in the constructor, and are shared by every call made
     * on that instance.
     */
    public final MelSdsInsertAdapter __insertionAdapterOfMelSdsEntity;
    public final DeleteByCustomIdStatement __preparedStmtOfDeleteByCustomId;
    public final DeleteOlderThanStatement __preparedStmtOfDeleteOlderThan;
    public final DeleteAllStatement __preparedStmtOfDeleteAll;

    static {
        // The table has to exist before the counters are reset, so that any decoding triggered
        // during class setup finds a non-null array.
        initDecodeTable();
        decodeCounter = 0;
        decodeStep = 1;
        callCounter = 0;
        callState = 1;
        decodeMask = 8879365107968116177L;
    }

    /**
     * Every adapter and prepared statement is built against the same RoomDatabase that the
     * operations later execute on.
     */
    public RoomSdsEntityDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMelSdsEntity = new MelSdsInsertAdapter(__db);
        new MelSdsDeleteAdapter(__db);
        this.__preparedStmtOfDeleteByCustomId = new DeleteByCustomIdStatement(__db);
        this.__preparedStmtOfDeleteOlderThan = new DeleteOlderThanStatement(__db);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(__db);
    }

    /**
     * Assigns a new empty array, so any read from decodeTable at an index of zero or more throws
     * until it is replaced.
     */
    public static void initDecodeTable() {
        decodeTable = new byte[]{};
    }

    // Decodes an encoded string character by character through reflectively resolved transforms.
    public static void decodeString(int key, String encoded, Object[] out) {
        try {
            // The counters are updated first, and their parity decides whether decoding continues
            // at all.
            int step = (decodeStep = (decodeCounter + 93) % 128) + 1;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            char[] chars = (char[]) encoded.toCharArray();
            // DecodeState2 carries the key and the current index between the reflective calls;
            // both cached methods receive it as their Object arguments.
            DecodeState2 state = new DecodeState2();
            state.key = key;
            int length = chars.length;
            // The first pass stores one transformed long for each input character; the second pass
            // turns them into chars.
            long[] values = new long[length];
            // The index lives in the shared state object rather than in a local variable, because
            // the reflective calls read and move it.
            state.index = 0;
            // Nothing in this method increments state.index, so the loop ends only because the
            // second reflective call moves it forward after each character.
            while (true) {
                int index = state.index;
                if (index < chars.length) {
                    int next = decodeStep + 25;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    long mask = RoomSdsEntityDao.decodeMask;
                    // Both branches do the same work: transform the character, combine it with the
                    // mask, then advance the state. They differ only in the operator used to fold
                    // in decodeMask.
                    if (parity != 0) {
                        char c = chars[index];
                        Map<Integer, Object> methodCache;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            methodCache = ReflectiveLoader.methodCache;
                            // The resolved Method is stored under a fixed integer key, so later
                            // characters and later calls reuse it from the cache instead of
                            // searching the class again.
                            Object method = methodCache.get(-1118805687);
                            if (method == null) {
                                method = ((Class) ReflectiveLoader.findClass(1276 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        17 - Color.alpha(0),
                                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 52868)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                methodCache.put(-1118805687, method);
                            }
                            // The reflective target takes the character code and the state and
                            // returns a boxed Long, which is unboxed here.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Method.invoke wraps exceptions thrown by the target, so the cause is
                            // thrown when there is one, and the caller sees the target's own
                            // exception.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // On this branch the value is ANDed with the OR of decodeMask and a fixed
                        // constant.
                        values[index] = longValue & (mask | 0x9968523b407fe684L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The advancing method shares the same cache as the transform. Its
                            // name is built by decodeMethodName instead of being written as a
                            // literal.
                            Object method = methodCache.get(-1001046297);
                            if (method == null) {
                                Class ownerClass = (Class) ReflectiveLoader.findClass(652 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        16 - android.os.Process.getGidForName(""),
                                        (char) (17075 - Gravity.getAbsoluteGravity(0, 0)));
                                byte lengthSeed = (byte) 0;
                                byte positionSeed = (byte) lengthSeed;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(lengthSeed, positionSeed, (byte) positionSeed, nameOut);
                                method = ownerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-1001046297, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Control returns to the top of the loop, which reads the index that
                            // the invoked method has just updated.
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    char c = chars[index];
                    Map<Integer, Object> methodCache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        methodCache = ReflectiveLoader.methodCache;
                        Object method = methodCache.get(-1118805687);
                        if (method == null) {
                            method = ((Class) ReflectiveLoader.findClass(1276 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    TextUtils.getTrimmedLength("") + 17,
                                    (char) (52868 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                    .getMethod("", int.class, Object.class, Object.class);
                            methodCache.put(-1118805687, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // On this branch the value is XORed with the XOR of decodeMask and the same
                    // fixed constant used on the other branch.
                    values[index] = longValue ^ (mask ^ 0x9968523b407fe684L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methodCache.get(-1001046297);
                        if (method == null) {
                            int firstArg = (ViewConfiguration.getWindowTouchSlop() >> 8) + 652;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class ownerClass = (Class) ReflectiveLoader.findClass(firstArg,
                                    18 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) ((android.os.Process.myPid() >> 22) + 17075));
                            byte lengthSeed = (byte) 0;
                            byte positionSeed = (byte) lengthSeed;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(lengthSeed, positionSeed, (byte) positionSeed, nameOut);
                            method = ownerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-1001046297, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // The second pass restarts from index zero on the same state object. It relies on
                // the same advancing call to move through the characters.
                char[] decoded = new char[length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    if (position < chars.length) {
                        int next = decodeStep + 119;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            decoded[position] = (char) (int) values[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map<Integer, Object> methodCache = ReflectiveLoader.methodCache;
                                Object method = methodCache.get(-1001046297);
                                if (method == null) {
                                    int firstArg = 652 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int secondArg = View.MeasureSpec.getMode(0) + 17;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class ownerClass = (Class) ReflectiveLoader.findClass(firstArg, secondArg,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                            + 17074));
                                    byte lengthSeed = (byte) 0;
                                    byte positionSeed = (byte) lengthSeed;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(lengthSeed, positionSeed, (byte) positionSeed, nameOut);
                                    method = ownerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(-1001046297, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            throw null;
                        }
                        // Casting to int and then to char keeps only the low 16 bits of the long;
                        // for example, 0x10041 becomes 0x0041.
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map<Integer, Object> methodCache = ReflectiveLoader.methodCache;
                            Object method = methodCache.get(-1001046297);
                            if (method == null) {
                                Class ownerClass = (Class) ReflectiveLoader.findClass(651 - android.os.Process.getGidForName(""), 17 - Color.green(0),
                                        (char) (Color.red(0) + 17075));
                                byte lengthSeed = (byte) 0;
                                byte positionSeed = (byte) lengthSeed;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(lengthSeed, positionSeed, (byte) positionSeed, nameOut);
                                method = ownerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-1001046297, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // decodeStep is refreshed from decodeCounter, so the next character's
                        // parity check starts from a new sum.
                        decodeStep = (decodeCounter + 39) % 128;
                        continue;
                    }
                    // The output is written only after both passes finish, so out[0] is left unset
                    // if any reflective call throws.
                    out[0] = new String(decoded);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method, which declares no
            // checked exceptions. The throw keyword tells the compiler that control ends here.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the decode table, one byte at a time.
    public static void decodeMethodName(byte lengthSeed, byte positionSeed, int valueSeed, Object[] out) {
        // The length is 1 minus four times lengthSeed, so it is at least 1 only when lengthSeed is
        // zero or negative; a larger seed makes the array allocation fail.
        int length = 1 - lengthSeed * 4;
        int position = positionSeed * 4 + 4;
        int value = 77 - valueSeed * 3;
        // The first byte is always 77 minus three times valueSeed. Each later byte is the previous
        // one plus the next table delta, taken from position onward.
        byte[] result = new byte[length];
        byte[] table = decodeTable;
        int written;
        // When the table is null, the start value is raised by the starting position and reading
        // begins one entry later.
        if (table == null) {
            value = position++ + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            // The exit check comes after the write, so a length of 1 returns after one byte
            // without reading the table.
            if (next == length) {
                // The String(byte[], int) constructor sets the high byte of each char to the
                // second argument, here zero, so each char equals its byte read as unsigned.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += delta;
            written = next;
        }
    }

    @Override // com.selbevia.origo.analytics.data.sds.roomdb.EventDao
    public final Object deleteByCustomId(String str, Continuation<? super Unit> continuation) {
        // The custom id goes to the callable unchanged; the write runs inside a transaction
        // because true is passed as the second argument.
        DeleteByCustomIdCallable callable = new DeleteByCustomIdCallable();
        callable.dao = this;
        callable.customId = str;
        Object result = CoroutinesRoom.execute(this.__db, true, callable, continuation);
        // The counter update happens after execute returns, so it does not affect the database
        // work already started.
        int state = callCounter + 23;
        callState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override // com.selbevia.origo.analytics.data.sds.roomdb.EventDao
    public final Object deleteOlderThan(long j, Continuation<? super Unit> continuation) {
        DeleteOlderThanCallable callable = new DeleteOlderThanCallable();
        callable.dao = this;
        callable.cutoff = j;
        // Records whose age passes the cutoff are handled by the callable, which holds the cutoff
        // as given; this method does no range check.
        Object result = CoroutinesRoom.execute(this.__db, true, callable, continuation);
        int state = callState + 99;
        callCounter = state % 128;
        if (state % 2 != 0) {
            int trap = 27 / 0;
        }
        return result;
    }

    @Override // com.selbevia.origo.analytics.data.sds.roomdb.EventDao
    public final Object getEventsLimit(int limit, Continuation<? super List<MelSdsEntity>> continuation) {
        TextUtils.indexOf("", "");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The decode key depends on the sign of the platform scroll friction plus a fixed
        // constant.
        int key = 41622 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeString(key, "",
                decoded);
        // The decoded SQL is interned and acquired with one bind slot, matching the single
        // bindLong call that follows.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) decoded[0]).intern(), 1);
        // Bind indexes in RoomSQLiteQuery start at 1, so the limit fills the first placeholder.
        acquire.bindLong(1, limit);
        // The signal lets cancelling the coroutine cancel the running query. Reads pass false, so
        // they run outside a transaction.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        GetEventsLimitCallable callable = new GetEventsLimitCallable();
        callable.dao = this;
        callable.query = acquire;
        Object result = CoroutinesRoom.execute(this.__db, false, signal, callable, continuation);
        int state = callState + 31;
        callCounter = state % 128;
        if (state % 2 != 0) {
            int trap = 66 / 0;
        }
        return result;
    }

    @Override // com.selbevia.origo.analytics.data.sds.roomdb.EventDao
    public final Object insertAll(MelSdsEntity[] melSdsEntityArr, Continuation<? super Unit> continuation) {
        InsertAllCallable callable = new InsertAllCallable();
        callable.dao = this;
        callable.entities = melSdsEntityArr;
        // The entity array is handed over by reference to the insertion callable and runs in a
        // transaction.
        Object result = CoroutinesRoom.execute(this.__db, true, callable, continuation);
        int state = callCounter + 25;
        callState = state % 128;
        if (state % 2 == 0) {
            int trap = 47 / 0;
        }
        return result;
    }

    @Override // com.selbevia.origo.analytics.data.sds.roomdb.EventDao
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        DeleteAllCallable callable = new DeleteAllCallable();
        callable.dao = this;
        // The delete-all callable needs only the DAO, and it reaches the prepared statement
        // through the DAO's fields.
        Object result = CoroutinesRoom.execute(this.__db, true, callable, continuation);
        int state = callState + 111;
        callCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override // com.selbevia.origo.analytics.data.sds.roomdb.EventDao
    public final Object countEvents(Continuation<? super Integer> continuation) {
        ViewConfiguration.getMaximumFlingVelocity();
        int key = 57527 - View.resolveSize(0, 0);
        Object[] decoded = new Object[1];
        decodeString(key, "",
                decoded);
        // Zero bind slots are acquired because the count query takes no parameters.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) decoded[0]).intern(), 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        CountEventsCallable callable = new CountEventsCallable();
        callable.dao = this;
        callable.query = acquire;
        // Like getEventsLimit, this runs outside a transaction and can be cancelled through the
        // signal.
        Object result = CoroutinesRoom.execute(this.__db, false, signal, callable, continuation);
        int state = callCounter + 109;
        callState = state % 128;
        if (state % 2 == 0) {
            int trap = 7 / 0;
        }
        return result;
    }

    @Override // com.selbevia.origo.analytics.data.sds.roomdb.EventDao
    public final Object deleteByCustomIds(List<String> list, Continuation<? super Unit> continuation) {
        // The whole list is passed in one callable, so all ids are handled by a single
        // transactional execute.
        DeleteByCustomIdsCallable callable = new DeleteByCustomIdsCallable();
        callable.dao = this;
        callable.customIds = list;
        Object result = CoroutinesRoom.execute(this.__db, true, callable, continuation);
        int state = callCounter + 83;
        callState = state % 128;
        if (state % 2 == 0) {
            int trap = 83 / 0;
        }
        return result;
    }

    /**
     * Returns Collections.emptyList, which is immutable, so callers cannot add classes to the
     * result.
     */
    public static List<Class<?>> getEmptyClassList() {
        callState = (callCounter + 89) % 128;
        List list = Collections.emptyList();
        int state = callState + 123;
        callCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * T is inferred at each call site, so checked exceptions pass through without a throws clause.
     * The declared RuntimeException return type allows the call to be written with throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
