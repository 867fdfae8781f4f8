/*
 * Runs the dao's stored RoomSQLiteQuery and turns each cursor row into a MelSdsEntity built from
 * three nullable text columns and one long column. The four column names are produced at runtime
 * by decodeString. decodeString chains reflective calls, looked up through ReflectiveLoader and
 * cached in its methodCache under fixed integer keys, and combines their results with helper bytes
 * to build characters. decodeText supplies the reflected method names from keyTable. call owns the
 * cursor and the query, and every path out of the cursor phase closes the cursor before releasing
 * the query. Static counters shared by all instances are stepped mod 128 along the way.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dalvenor.runtime.DecodeState;
import com.dalvenor.runtime.lookup.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs the stored query and maps every row to a {@link MelSdsEntity}.
 * The column names are decoded at runtime.
 */
public final class MelSdsEntityQuery implements Callable {
    /**
     * Source bytes for decodeText; initKeyTable sets this field at the start of the static block,
     * before any name can be built.
     */
    public static byte[] keyTable;
    /**
     * cursorState, lastState, recentState and pendingState are each assigned as (another counter +
     * step) % 128, so they stay in 0..127 when they start there.
     */
    public static int cursorState;
    public static int lastState;
    public static int recentState;
    public static int pendingState;
    /**
     * keyA, keyB and keyC are passed as int arguments to the reflected calls; keyA and keyB are
     * also XORed with the 64-bit constant when the length and start position are computed.
     */
    public static final int keyA = 773219509;
    public static final int keyB = 1036780570;
    /**
     * Byte source that decodeString indexes for the recomputed length and for every character
     * after the first.
     */
    public static final byte[] helper;
    public static final int keyC = 974052034;
    /**
     * query and dao must be set before call runs, since call reads dao.__db and releases query on
     * its way out.
     */
    public RoomSQLiteQuery query;
    public RoomSdsEntityDao dao;

    static {
        MelSdsEntityQuery.initKeyTable();
        MelSdsEntityQuery.cursorState = 0;
        MelSdsEntityQuery.lastState = 1;
        MelSdsEntityQuery.recentState = 0;
        MelSdsEntityQuery.pendingState = 1;
        helper = new byte[]{};
    }

    /**
     * Decodes an obfuscated string and stores it in out[0].
     */
    public static void decodeString(int seed, short offset, int position, int lengthKey, byte mask, Object[] out) {
        // The outer try funnels every throwable, checked or not, through sneakyThrow, so the
        // method needs no throws clause.
        try {
            int keyA = MelSdsEntityQuery.keyA;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = keyA;
                args[0] = lengthKey;
                // The reflected int(int, int) method is looked up once, cached under -1118461677,
                // and reused by the later position lookup; on a cache miss its class is loaded by
                // index and its name comes from decodeText.
                Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                Object method = cache.get(-1118461677);
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    // Each sign comparison of a platform value only contributes a term of -1, 0 or
                    // 1 to the loader arguments.
                    int classIndex = 1166 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18;
                    long uptime = SystemClock.uptimeMillis();
                    Class<?> loaded = (Class<?>) ReflectiveLoader.loadClass(classIndex, nameLength,
                            (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeText(zero, (byte) (zero | 7), (byte) -1, name);
                    String methodName = (String) name[0];
                    Class<?>[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = loaded.getMethod(methodName, types);
                    cache.put(-1118461677, method);
                }
                // The returned int is taken as the length; -1 selects the path that recomputes it
                // from a helper byte and sets flag to 1, which is later added to state.position.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a callee's exception in InvocationTargetException, so its
                // cause is rethrown to surface the original failure; a lookup failure with no
                // cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int flag;
            if (length == -1) {
                // When the length call returns -1, cursorState is stepped from lastState before
                // flag is set.
                MelSdsEntityQuery.cursorState = (MelSdsEntityQuery.lastState + 19) % 128;
                flag = 1;
            } else {
                flag = 0;
            }
            int keyB = MelSdsEntityQuery.keyB;
            byte[] helper = MelSdsEntityQuery.helper;
            if (flag != 0) {
                int counter = (MelSdsEntityQuery.lastState + 57) % 128;
                MelSdsEntityQuery.cursorState = counter;
                byte[] decoded;
                // A non-null helper is copied byte by byte through the reflected byte(int) method
                // cached under -297201932; both parity branches call that same method.
                if (helper != null) {
                    counter += 41;
                    MelSdsEntityQuery.lastState = counter % 128;
                    int size = helper.length;
                    decoded = new byte[size];
                    int index = 0;
                    while (index < size) {
                        int step = MelSdsEntityQuery.cursorState + 91;
                        MelSdsEntityQuery.lastState = step % 128;
                        int parity = step % 2;
                        byte[] table = keyTable;
                        if (parity == 0) {
                            byte raw = helper[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(-297201932);
                                if (method == null) {
                                    Class<?> loaded = (Class<?>) ReflectiveLoader.loadClass(1045 - TextUtils.indexOf("", '0'),
                                            KeyEvent.keyCodeFromString("") + 20,
                                            (char) (1683 - android.os.Process.getGidForName("")));
                                    byte tableLength = (byte) table.length;
                                    Object[] name = new Object[1];
                                    decodeText((byte) 0, tableLength, (byte) (tableLength - 5), name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    cache.put(-297201932, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = value;
                        } else {
                            byte raw = helper[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(-297201932);
                                if (method == null) {
                                    Class<?> loaded = (Class<?>) ReflectiveLoader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 1046,
                                            20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (char) (1684 - Color.argb(0, 0, 0, 0)));
                                    byte tableLength = (byte) table.length;
                                    Object[] name = new Object[1];
                                    decodeText((byte) 0, tableLength, (byte) (tableLength - 5), name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    cache.put(-297201932, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = value;
                            index++;
                        }
                    }
                } else {
                    decoded = helper;
                }
                // decoded.getClass() throws NullPointerException when decoded is null, which
                // happens only when helper is null.
                decoded.getClass();
                int tableIndex;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyB;
                    args[0] = position;
                    Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                    Object method = cache.get(-1118461677);
                    if (method == null) {
                        int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 1167;
                        int nameLength = TextUtils.indexOf("", "", 0, 0) + 18;
                        long realtime = SystemClock.elapsedRealtime();
                        Class<?> loaded = (Class<?>) ReflectiveLoader.loadClass(classIndex, nameLength,
                                (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeText(zero, (byte) (zero | 7), (byte) -1, name);
                        String methodName = (String) name[0];
                        Class<?>[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = loaded.getMethod(methodName, types);
                        cache.put(-1118461677, method);
                    }
                    // The cached int(int, int) method is called again, with position and keyB, to
                    // pick the helper index whose byte sets the new length.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The sum is cast to byte, so the recomputed length lies in -128..127.
                length = (byte) ((byte) (int) (helper[tableIndex] ^ 0x81efa1212e1664d6L) + (int) (keyA ^ 0x81efa1212e1664d6L));
            }
            // A zero or negative length skips character building entirely, so out[0] receives the
            // builder with nothing appended.
            if (length > 0) {
                // The start position combines position, length, flag and keyB XORed with the
                // 64-bit constant; the character loop then walks helper downward from it.
                state.position = position + length - 2 + (int) (keyB ^ 0x81efa1212e1664d6L) + flag;
                int keyC = MelSdsEntityQuery.keyC;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = keyC;
                    args[1] = seed;
                    args[0] = state;
                    Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                    Object method = cache.get(-26226656);
                    if (method == null) {
                        Class<?> loaded = (Class<?>) ReflectiveLoader.loadClass(View.MeasureSpec.getSize(0) + 948, Color.red(0) + 19,
                                (char) (View.resolveSize(0, 0) + 9442));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeText(zero, zero, (byte) (zero - 1), name);
                        String methodName = (String) name[0];
                        Class<?>[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = loaded.getMethod(methodName, types);
                        cache.put(-26226656, method);
                    }
                    // The result is cast to StringBuilder and given state.currentChar, which is
                    // then copied into previousChar to start the running sum used by the loop.
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.currentChar);
                state.previousChar = state.currentChar;
                byte[] decoded;
                if (helper != null) {
                    MelSdsEntityQuery.cursorState = (MelSdsEntityQuery.lastState + 57) % 128;
                    int size = helper.length;
                    decoded = new byte[size];
                    // Each byte of decoded is formed either by adding the 64-bit constant or by
                    // XORing with it, chosen by the parity of lastState + 59.
                    for (int index = 0; index < size; index++) {
                        int step = MelSdsEntityQuery.lastState + 59;
                        MelSdsEntityQuery.cursorState = step % 128;
                        if (step % 2 != 0) {
                            decoded[index] = (byte) (int) (helper[index] + -9083864759503788842L);
                        } else {
                            decoded[index] = (byte) (int) (helper[index] ^ 0x81efa1212e1664d6L);
                        }
                    }
                } else {
                    decoded = helper;
                }
                // When decoded is null, the loop below steps position back once and throws
                // NullPointerException before appending anything.
                int hasDecoded = decoded != null ? 1 : 0;
                // count starts at 1 because the first character has already been appended, so the
                // loop adds length - 1 more characters.
                state.count = 1;
                while (state.count < length) {
                    if (hasDecoded == 0) {
                        state.position--;
                        throw null;
                    }
                    // Each character is the previous one plus the helper byte XORed with the
                    // 64-bit constant, with offset added, the sum cast to byte and then XORed with
                    // mask; position is post-decremented, so bytes are read in descending order.
                    byte value = (byte) (int) (helper[state.position--] ^ 0x81efa1212e1664d6L);
                    builder.append(state.currentChar = (char) (state.previousChar + ((byte) (value + offset) ^ mask)));
                    state.previousChar = state.currentChar;
                    state.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns keyTable; decodeText reads it, so this must run before any method name is built.
     */
    public static void initKeyTable() {
        MelSdsEntityQuery.keyTable = new byte[]{};
    }

    /**
     * Builds a string from the key table and stores it in out[0].
     */
    public static void decodeText(int quarterLength, int base, short start, Object[] out) {
        // The result has quarterLength * 4 + 1 bytes: the first is 116 - base, and each later byte
        // is the previous one minus the next keyTable byte, reading from index start + 5 upward.
        int value = 116 - base;
        int last = quarterLength * 4;
        int tableIndex = start + 4;
        byte[] chars = new byte[last + 1];
        byte[] table = keyTable;
        int index;
        // With a null table the first byte becomes last - (start + 4) instead of 116 - base.
        if (table == null) {
            value = last + -tableIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            tableIndex++;
            chars[index] = (byte) value;
            // The end check comes before the table read, so quarterLength 0 returns a single byte
            // without reading keyTable.
            if (index == last) {
                // new String(bytes, 0) maps each byte to a char whose high byte is 0, so negative
                // bytes become chars 128..255.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            value += -table[tableIndex];
        }
    }

    @Override
    public final Object call() throws Exception {
        try {
            // pendingState is stepped from recentState mod 128 before any database work.
            MelSdsEntityQuery.pendingState = (MelSdsEntityQuery.recentState + 29) % 128;
            RoomDatabase db = this.dao.__db;
            RoomSQLiteQuery query = this.query;
            // maybeCopy false returns Room's cursor without copying it, and the null argument
            // means no cancellation signal.
            Cursor cursor = DBUtil.query(db, query, false, null);
            int firstTextColumn;
            int secondTextColumn;
            int longColumn;
            int thirdTextColumn;
            ArrayList list;
            Throwable failure;
            try {
                // Each column name comes from one decodeString call whose five arguments are fixed
                // constants shifted by platform-derived terms. The name is interned and resolved
                // with getColumnIndexOrThrow, which throws IllegalArgumentException if the cursor
                // lacks that column.
                int seed = View.resolveSizeAndState(0, 0, 0) - 337165745;
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                short offset = (short) (24 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                int position = -333078732 - TextUtils.getCapsMode("", 0, 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                int lengthKey = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 101;
                byte mask = (byte) ExpandableListView.getPackedPositionType(0L);
                Object[] name = new Object[1];
                decodeString(seed, offset, position, lengthKey, mask, name);
                firstTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                // The second, third and fourth names follow the same pattern with their own
                // constants; the third resolves the long column.
                int seed2 = -337165743 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                short offset2 = (short) (-35 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                int position2 = -333078723 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int lengthKey2 = TextUtils.getOffsetBefore("", 0) - 100;
                byte mask2 = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] name2 = new Object[1];
                decodeString(seed2, offset2, position2, lengthKey2, mask2, name2);
                secondTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name2[0]).intern());
                int seed3 = -337165743 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                short offset3 = (short) (-62 - TextUtils.getCapsMode("", 0, 0));
                int position3 = (ViewConfiguration.getEdgeSlop() >> 16) - 333078707;
                int lengthKey3 = View.MeasureSpec.makeMeasureSpec(0, 0) - 100;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                byte mask3 = (byte) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                Object[] name3 = new Object[1];
                decodeString(seed3, offset3, position3, lengthKey3, mask3, name3);
                longColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name3[0]).intern());
                int seed4 = -337165729 - View.MeasureSpec.getMode(0);
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                short offset4 = (short) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) - 58);
                int position4 = View.resolveSize(0, 0) - 333078684;
                int lengthKey4 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 100;
                float maxVolume = AudioTrack.getMaxVolume();
                byte mask4 = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                Object[] name4 = new Object[1];
                decodeString(seed4, offset4, position4, lengthKey4, mask4, name4);
                thirdTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name4[0]).intern());
                // The list is presized to the cursor's row count, so adding rows does not regrow
                // it.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable e) {
                failure = e;
                cursor.close();
                query.release();
                throw failure;
            }
            // Every read error inside the loop breaks out to the shared cleanup after the loop,
            // which closes the cursor, releases the query and rethrows.
            while (true) {
                boolean hasNext;
                try {
                    hasNext = cursor.moveToNext();
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // When the rows are exhausted, the cursor is closed and the query released before
                // the list is returned.
                if (!hasNext) {
                    cursor.close();
                    query.release();
                    int step = MelSdsEntityQuery.pendingState + 75;
                    MelSdsEntityQuery.recentState = step % 128;
                    if (step % 2 != 0) {
                        int trap = 25 / 0;
                    }
                    return list;
                }
                MelSdsEntityQuery.recentState = (MelSdsEntityQuery.pendingState + 25) % 128;
                String first;
                // The labeled block yields the column text, or null for an SQL NULL; only the null
                // branch steps pendingState.
                firstRead: {
                    try {
                        if (!cursor.isNull(firstTextColumn)) {
                            first = cursor.getString(firstTextColumn);
                            break firstRead;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    MelSdsEntityQuery.pendingState = (MelSdsEntityQuery.recentState + 21) % 128;
                    first = null;
                }
                String second;
                // Same pattern as the first column, except that its null branch steps recentState.
                secondRead: {
                    try {
                        if (!cursor.isNull(secondTextColumn)) {
                            second = cursor.getString(secondTextColumn);
                            break secondRead;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    MelSdsEntityQuery.recentState = (MelSdsEntityQuery.pendingState + 111) % 128;
                    second = null;
                }
                try {
                    // The long column is read without a null check, while the fourth column maps
                    // SQL NULL to null; the constructor takes first, second, the long, then third.
                    long value = cursor.getLong(longColumn);
                    String third = cursor.isNull(thirdTextColumn) ? null : cursor.getString(thirdTextColumn);
                    list.add(new MelSdsEntity(first, second, value, third));
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
            }
            // This is reached only through a break that has just assigned failure, so failure is
            // always set here.
            cursor.close();
            query.release();
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as it is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) so that flow analysis sees the
        // branch end.
        throw (T) thrown;
    }
}
