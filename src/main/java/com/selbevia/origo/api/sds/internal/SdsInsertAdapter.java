/*
 * Room insertion adapter for OrigoSdsEntity rows. bind writes the primary key, label and value to
 * statement parameters 1 to 3, and createQuery supplies SQL built at runtime by decodeQuery from
 * encodedChars. decodeQuery makes two passes over one IndexHolder that a reflected step helper
 * advances. The first pass maps each encoded char through two reflected helpers into a long. The
 * second narrows each long to a char. Helper names are built by decodeName, and the resolved
 * Methods are cached in ReflectiveLoader.methodCache under fixed integer keys. All counters and
 * tables are static, so every adapter instance shares them.
 */
package com.selbevia.origo.api.sds.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvenor.runtime.lookup.ReflectiveLoader;
import com.dalvenor.runtime.IndexHolder;

import java.lang.reflect.Method;
import java.util.Map;

/*
 *  Insertion adapter that binds OrigoSdsEntity rows; its SQL is decoded at runtime
 */
public final class SdsInsertAdapter extends EntityInsertionAdapter {
  /**
   * Read by decodeName and, at index 2, by decodeQuery to seed two helper names. The static
   * initializer fills it.
   */
  public static byte[] keyBytes = null;

  public static int innerCounterA;

  public static int innerCounterB;

  // Counters used by the opaque branch checks
  public static int counterA;

  public static int counterB;

  /**
   * Indexed at offset + index, or offset - index in the even branch. The chosen offset and length
   * must keep every read inside the array.
   */
  public static final char[] encodedChars;

  /**
   * Sent as the third argument of the long-producing helper for every char.
   */
  public static final long longKey;

  static {
    initKeyBytes();
    innerCounterA = 0;
    innerCounterB = 1;
    counterA = 0;
    counterB = 1;
    encodedChars = new char[]{};
    longKey = 163955803405550604L;
  }

  /**
   * Parameter positions must match the order of the decoded SQL's placeholders. The primary key is
   * bound as a long, and the label and value as strings.
   */
  public static void bindEntity(@NonNull SupportSQLiteStatement statement, @NonNull OrigoSdsEntity entity) {
    counterB = (counterA + 83) % 128;
    statement.bindLong(1, entity.getPrimaryKey());
    statement.bindString(2, entity.getLabel());
    statement.bindString(3, entity.getValue());
    int next = counterB + 21;
    counterA = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  // Decodes the stored chars through reflected helpers into the query string
  public static void decodeQuery(int length, char key, int offset, Object[] out) {
    try {
      // holder.index drives both passes, and only the step helper changes it, so each iteration
      // depends on that call to advance.
      IndexHolder holder = new IndexHolder();
      long[] decoded = new long[length];
      holder.index = 0;
      innerCounterB = (innerCounterA + 1) % 128;
      while (true) {
        int index = holder.index;
        if (index < length) {
          int next = innerCounterA + 3;
          innerCounterB = next % 128;
          int parity = next % 2;
          long seed = SdsInsertAdapter.longKey;
          char[] encoded = SdsInsertAdapter.encodedChars;
          byte[] nameKey = keyBytes;
          // The two branches differ only in reading the char at offset - index rather than offset
          // + index and in how the helper class arguments are computed. The cache keys and call
          // order are the same.
          if (parity == 0) {
            char encodedChar = encoded[offset - index];
            Map<Integer, Object> cache;
            Long mixed;
            try {
              // First helper: the char widened to int, returning a Long.
              Object[] args = {(int) encodedChar};
              cache = ReflectiveLoader.methodCache;
              Object method = cache.get(-1596305679);
              if (method == null) {
                Class helperClass = (Class) ReflectiveLoader.loadClass(1026 - TextUtils.getCapsMode("", 0, 0),
                    20 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 4204));
                // The name is seeded from keyBytes[2], so the table needs at least three entries
                // on a cache miss.
                byte first = (byte) nameKey[2];
                Object[] nameOut = new Object[1];
                decodeName((byte) 0, first, (byte) (first - 3), nameOut);
                method = helperClass.getMethod((String) nameOut[0], int.class);
                cache.put(-1596305679, method);
              }
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            long position = holder.index;
            long longValue;
            try {
              // Second helper: called as helper(mixed, position, longKey, key as int), returning
              // the long stored for this position.
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = seed;
              args[1] = position;
              args[0] = mixed;
              Object method = cache.get(-748119529);
              if (method == null) {
                int classIndex = 713 - View.MeasureSpec.getSize(0);
                int classLength = TextUtils.indexOf("", '0', 0, 0) + 20;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class helperClass = (Class) ReflectiveLoader.loadClass(classIndex, classLength,
                    (char) (17965
                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                decodeName(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                String name = (String) nameOut[0];
                Class[] parameterTypes = new Class[4];
                Class<Long> longType = long.class;
                parameterTypes[0] = longType;
                parameterTypes[1] = longType;
                parameterTypes[2] = longType;
                parameterTypes[3] = int.class;
                method = helperClass.getMethod(name, parameterTypes);
                cache.put(-748119529, method);
              }
              longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            decoded[index] = longValue;
            try {
              // Step helper, given the holder twice. After it returns, the loop re-reads
              // holder.index.
              Object[] args = new Object[2];
              args[1] = holder;
              args[0] = holder;
              Object method = cache.get(-651387255);
              if (method == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class helperClass = (Class) ReflectiveLoader.loadClass(87
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    ExpandableListView.getPackedPositionChild(0L) + 19,
                    (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                Object[] nameOut = new Object[1];
                decodeName(zero, one, (byte) -one, nameOut);
                method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                cache.put(-651387255, method);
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
          char encodedChar = encoded[offset + index];
          Map<Integer, Object> cache;
          Long mixed;
          try {
            Object[] args = {(int) encodedChar};
            cache = ReflectiveLoader.methodCache;
            Object method = cache.get(-1596305679);
            if (method == null) {
              Class helperClass = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1026,
                  (byte) KeyEvent.getModifierMetaStateMask() + 21,
                  (char) (4203 - ImageFormat.getBitsPerPixel(0)));
              byte first = (byte) nameKey[2];
              Object[] nameOut = new Object[1];
              decodeName((byte) 0, first, (byte) (first - 3), nameOut);
              method = helperClass.getMethod((String) nameOut[0], int.class);
              cache.put(-1596305679, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          long position = holder.index;
          long longValue;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seed;
            args[1] = position;
            args[0] = mixed;
            Object method = cache.get(-748119529);
            if (method == null) {
              Class helperClass = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 713,
                  19 - (ViewConfiguration.getTapTimeout() >> 16),
                  (char) (17963 - MotionEvent.axisFromString("")));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] nameOut = new Object[1];
              decodeName(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
              String name = (String) nameOut[0];
              Class[] parameterTypes = new Class[4];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              parameterTypes[3] = int.class;
              method = helperClass.getMethod(name, parameterTypes);
              cache.put(-748119529, method);
            }
            longValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          decoded[index] = longValue;
          try {
            Object[] args = new Object[2];
            args[1] = holder;
            args[0] = holder;
            Object method = cache.get(-651387255);
            if (method == null) {
              Class helperClass = (Class) ReflectiveLoader.loadClass(86 - Color.green(0), (ViewConfiguration.getEdgeSlop() >> 16) + 18,
                  (char) (ViewConfiguration.getTapTimeout() >> 16));
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] nameOut = new Object[1];
              decodeName(zero, one, (byte) -one, nameOut);
              method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
              cache.put(-651387255, method);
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
        // The second pass restarts the shared holder at 0 and keeps the low 16 bits of each long.
        // For example, 65601 (0x10041) becomes char 65.
        char[] chars = new char[length];
        holder.index = 0;
        while (true) {
          int position = holder.index;
          if (position < length) {
            innerCounterA = (innerCounterB + 69) % 128;
            chars[position] = (char) (int) decoded[position];
            try {
              Object[] args = new Object[2];
              args[1] = holder;
              args[0] = holder;
              Map<Integer, Object> cache = ReflectiveLoader.methodCache;
              Object method = cache.get(-651387255);
              if (method == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class helperClass = (Class) ReflectiveLoader.loadClass(85
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    TextUtils.lastIndexOf("", '0', 0) + 19,
                    (char) (-1 - MotionEvent.axisFromString("")));
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                Object[] nameOut = new Object[1];
                decodeName(zero, one, (byte) -one, nameOut);
                method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                cache.put(-651387255, method);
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
          // A new String copies the char array, so later changes to chars cannot affect the query.
          String query = new String(chars);
          innerCounterA = (innerCounterB + 101) % 128;
          out[0] = query;
          return;
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Builds a reflective method name from the key bytes
  public static void decodeName(short lengthSeed, short valueSeed, short indexSeed, Object[] out) {
    int length = 1 - lengthSeed * 3;
    int keyIndex = indexSeed + 4;
    int value = 110 - valueSeed * 2;
    byte[] nameBytes = new byte[length];
    byte[] key = keyBytes;
    int pos;
    // With no key table, the first char has keyIndex added to it.
    if (key == null) {
      value += keyIndex;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      int nextPos = pos + 1;
      nameBytes[pos] = (byte) value;
      keyIndex++;
      if (nextPos == length) {
        out[0] = new String(nameBytes, 0);
        return;
      }
      value += key[keyIndex];
      pos = nextPos;
    }
  }

  public static void initKeyBytes() {
    keyBytes = new byte[]{};
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
    int next = counterA + 97;
    counterB = next % 128;
    int parity = next % 2;
    // The cast throws ClassCastException for anything that is not an OrigoSdsEntity.
    bindEntity(statement, (OrigoSdsEntity) entity);
    if (parity == 0) {
      int unused = 68 / 0;
    }
    int nextAgain = counterA + 75;
    counterB = nextAgain % 128;
    if (nextAgain % 2 == 0) {
      throw null;
    }
  }

  @Override
  @NonNull
  public final String createQuery() {
    int next = counterB + 47;
    counterA = next % 128;
    Object query;
    if (next % 2 != 0) {
      int length = android.os.Process.getGidForName("") * 59;
      char key = (char) (54433 % (ViewConfiguration.getFadingEdgeLength() * 126));
      int offset = TextUtils.lastIndexOf("", 'Q') - 1;
      Object[] out = new Object[1];
      decodeQuery(length, key, offset, out);
      query = out[0];
    } else {
      // The fading edge length shifted right by 16 is 0, so key is 54433, and an empty lastIndexOf
      // gives -1, so offset is 0. The length is 82 minus the gid looked up for an empty name.
      int length = 82 - android.os.Process.getGidForName("");
      char key = (char) (54433 - (ViewConfiguration.getFadingEdgeLength() >> 16));
      int offset = -1 - TextUtils.lastIndexOf("", '0');
      Object[] out = new Object[1];
      decodeQuery(length, key, offset, out);
      query = out[0];
    }
    // Returned interned, so equal query strings share one canonical instance.
    return ((String) query).intern();
  }

  /**
   * The base class calls createQuery when it compiles the insert statement.
   */
  public SdsInsertAdapter(RoomDatabase db) {
    super(db);
  }

  /**
   * Rethrows any Throwable unchecked through the erased cast.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
