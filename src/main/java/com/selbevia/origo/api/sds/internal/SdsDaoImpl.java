/*
 * Implements OrigoSdsDao over a RoomDatabase. Each DAO method packs its arguments into a small
 * Callable that points back to this object and hands it to CoroutinesRoom.execute, which runs it
 * and resumes the given Continuation. Writes pass inTransaction true and use the insert adapter,
 * update statement and delete statement created once in the constructor. Reads build their SQL
 * through decodeQuery, acquire a pooled RoomSQLiteQuery with bound arguments and run with a
 * cancellation signal. decodeQuery shifts each source char, maps it through a reflected helper,
 * advances through a second helper and finally rotates the result left.
 */
package com.selbevia.origo.api.sds.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dalvenor.runtime.lookup.ReflectiveLoader;
import com.dalvenor.runtime.DecodeState4;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/*
 *  Room-backed implementation of the SDS DAO; query strings are decoded at runtime
 */
public final class SdsDaoImpl implements OrigoSdsDao {
  /**
   * Read by the name builder inside decodeQuery. initKeyBytes fills it from the static
   * initializer.
   */
  public static byte[] keyBytes = null;

  public static final int innerCounterB;

  // Counters used by the opaque branch checks
  public static int counterA;

  public static int counterB;

  /**
   * Sent as the second argument of the per-char helper in decodeQuery.
   */
  public static final int charKey;

  /**
   * Every callable reaches this through its owner field and opens its transaction on it.
   */
  public final RoomDatabase database;

  /**
   * Built once per DAO and reused for every insert.
   */
  public final SdsInsertAdapter insertAdapter;

  public final SdsDaoImpl$UpdateStatement updateStatement;

  public final SdsDaoImpl$DeleteStatement deleteStatement;

  static {
    initKeyBytes();
    innerCounterB = 1;
    counterA = 0;
    counterB = 1;
    charKey = 778793486;
  }

  public SdsDaoImpl(@NonNull RoomDatabase database) {
    this.database = database;
    insertAdapter = new SdsInsertAdapter(database);
    updateStatement = new SdsDaoImpl$UpdateStatement(database);
    deleteStatement = new SdsDaoImpl$DeleteStatement(database);
  }

  // Decodes an encoded string by shifting, mapping each char through a reflected helper and rotating
  public static void decodeQuery(int length, String encoded, int offset, int rotation, Object[] out) {
    try {
      char[] source = encoded.toCharArray();
      DecodeState4 state = new DecodeState4();
      char[] result = new char[length];
      state.index = 0;
      while (true) {
        // The loop has no increment of its own. It moves on only through the second helper call,
        // which is given the state object.
        int index = state.index;
        if (index < length) {
          // state.current keeps the raw source char; result holds the shifted one until the helper
          // result replaces it.
          char shifted = result[index] = (char) (offset + (state.current = source[index]));
          int mixKey = SdsDaoImpl.charKey;
          Map<Integer, Object> cache;
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = mixKey;
            args[0] = (int) shifted;
            cache = ReflectiveLoader.methodCache;
            Object method = cache.get(740402885);
            if (method == null) {
              int classIndex = ViewConfiguration.getTouchSlop() >> 8;
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class helperClass = (Class) ReflectiveLoader.loadClass(classIndex,
                  (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16,
                  (char) (Color.argb(0, 0, 0, 0) + 14076));
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              method = helperClass.getMethod("", parameterTypes);
              cache.put(740402885, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          result[index] = charValue;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = cache.get(1847850377);
            if (method == null) {
              Class helperClass = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 479,
                  27 - TextUtils.getCapsMode("", 0, 0), (char) (Color.argb(0, 0, 0, 0) + 43168));
              // Builds the helper's one-char name inline. With the zero seeds it is 120 when
              // keyBytes is set. When keyBytes is null, the pending step first replaces it with
              // last minus keyIndex, 0 - 3 = -3.
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] nameOut = new Object[1];
              int scaled = zero * 3;
              int nameValue = (byte) zeroCopy * 2 + 120;
              int keyIndex = 3 - zeroCopy * 3;
              byte[] nameBytes = new byte[1 - scaled];
              int last = 0 - scaled;
              byte[] nameKey = keyBytes;
              int nextIndex = 0;
              byte[] pendingKey = null;
              int pos;
              int pendingValue = 0;
              int pending;
              if (nameKey == null) {
                nextIndex = keyIndex;
                pendingKey = nameKey;
                pos = 0;
                pendingValue = last;
                pending = 1;
              } else {
                pos = 0;
                pending = 0;
              }
              while (true) {
                // The pending flag applies the previous step's value and key index one pass later.
                // A length-1 name never reaches the key read.
                if (pending != 0) {
                  nameKey = pendingKey;
                  nameValue = pendingValue + -keyIndex;
                  keyIndex = nextIndex;
                  pending = 0;
                  continue;
                }
                int readIndex = keyIndex + 1;
                nameBytes[pos] = (byte) nameValue;
                if (pos == last) {
                  nameOut[0] = new String(nameBytes, 0);
                  method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                  cache.put(1847850377, method);
                  break;
                }
                pos++;
                byte delta = nameKey[readIndex];
                nextIndex = readIndex;
                keyIndex = delta;
                pendingKey = nameKey;
                pendingValue = nameValue;
                pending = 1;
              }
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        }
        // A non-positive rotation leaves the chars in place. Otherwise the first rotation chars
        // move to the end through a full copy, so the source and destination ranges never overlap.
        if (rotation > 0) {
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          int shift = state.rotation;
          System.arraycopy(copy, 0, result, length - shift, shift);
          int shiftAgain = state.rotation;
          System.arraycopy(copy, shiftAgain, result, 0, length - shiftAgain);
        }
        out[0] = new String(result);
        return;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static void initKeyBytes() {
    keyBytes = new byte[]{};
  }

  @Override
  public final Object insertEntities(OrigoSdsEntity[] entities, Continuation<? super Unit> continuation) {
    SdsDaoImpl$InsertEntitiesCallable callable = new SdsDaoImpl$InsertEntitiesCallable();
    callable.owner = this;
    callable.entities = entities;
    // true runs the callable in a transaction. For a suspend call the returned Object is either
    // the result or the coroutine suspension marker.
    Object result = CoroutinesRoom.execute(database, true, callable, continuation);
    counterB = (counterA + 89) % 128;
    return result;
  }

  @Override
  public final Object deleteByName(String name, Continuation<? super Unit> continuation) {
    SdsDaoImpl$DeleteByNameCallable callable = new SdsDaoImpl$DeleteByNameCallable();
    callable.owner = this;
    callable.name = name;
    // Same pattern as insertEntities: a write run in a transaction on the same database.
    Object result = CoroutinesRoom.execute(database, true, callable, continuation);
    counterA = (counterB + 13) % 128;
    return result;
  }

  @Override
  public final Object findNames(String q, Continuation<? super List<String>> continuation) {
    KeyEvent.keyCodeFromString("");
    KeyEvent.getModifierMetaStateMask();
    ImageFormat.getBitsPerPixel(0);
    // A packed position of 0 is a group position: type 0 and child -1. getMirror('0') returns 48.
    // That gives length 71, offset 234 and rotation 4.
    int length = 71 - ExpandableListView.getPackedPositionType(0L);
    int offset = 233 - ExpandableListView.getPackedPositionChild(0L);
    int rotation = 52 - AndroidCharacter.getMirror('0');
    Object[] out = new Object[1];
    decodeQuery(length, "",
        offset, rotation, out);
    // Acquired with one argument slot; placeholders are numbered from 1.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
    query.bindString(1, q);
    // Lets cancelling the coroutine cancel the running query.
    CancellationSignal signal = DBUtil.createCancellationSignal();
    SdsDaoImpl$FindNamesCallable callable = new SdsDaoImpl$FindNamesCallable();
    callable.owner = this;
    callable.query = query;
    // false means the read runs outside a transaction. The callable releases the query when it
    // finishes.
    Object result = CoroutinesRoom.execute(database, false, signal, callable, continuation);
    int next = counterB + 27;
    counterA = next % 128;
    if (next % 2 != 0) {
      int unused = 98 / 0;
    }
    return result;
  }

  @Override
  public final Object updateEntry(int rowId, String name, Continuation<? super Unit> continuation) {
    SdsDaoImpl$UpdateEntryCallable callable = new SdsDaoImpl$UpdateEntryCallable();
    callable.owner = this;
    callable.value = name;
    callable.rowId = rowId;
    // Binds nothing here; the callable binds the value and row id to the shared update statement.
    Object result = CoroutinesRoom.execute(this.database, true, callable, continuation);
    counterA = (counterB + 105) % 128;
    return result;
  }

  @NonNull
  public static List<Class<?>> getDefaultClasses() {
    int next = counterA + 67;
    counterB = next % 128;
    if (next % 2 == 0) {
      Collections.emptyList();
      throw null;
    }
    // An immutable empty list.
    List<Class<?>> list = Collections.emptyList();
    int nextAgain = counterB + 53;
    counterA = nextAgain % 128;
    if (nextAgain % 2 != 0) {
      throw null;
    }
    return list;
  }

  @Override
  public final Object findNamesWithLimit(int limit, String q, Continuation<? super List<String>> continuation) {
    TextUtils.getOffsetBefore("", 0);
    ViewConfiguration.getKeyRepeatTimeout();
    TextUtils.getOffsetBefore("", 0);
    // The scroll default delay shifted right by 16 is 0, so length is 79. A positive uptime gives
    // offset 232, and the child of packed position 0 is -1, so rotation is 20.
    int length = 79 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
    long uptimeMillis = SystemClock.uptimeMillis();
    int offset = 233 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
    int rotation = 19 - ExpandableListView.getPackedPositionChild(0L);
    Object[] out = new Object[1];
    decodeQuery(length, "",
        offset, rotation, out);
    // Two slots: q at 1 and limit at 2, the limit widened to long.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 2);
    query.bindString(1, q);
    query.bindLong(2, limit);
    CancellationSignal signal = DBUtil.createCancellationSignal();
    SdsDaoImpl$FindNamesWithLimitCallable callable = new SdsDaoImpl$FindNamesWithLimitCallable();
    callable.owner = this;
    callable.query = query;
    Object result = CoroutinesRoom.execute(database, false, signal, callable, continuation);
    int next = counterB + 125;
    counterA = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return result;
  }

  /**
   * Rethrows any Throwable unchecked through the erased cast.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
