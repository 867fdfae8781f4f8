/*
 * Implements the Room database for one DAO: it builds the open helper, creates, drops and
 * validates the schema, clears the tables, and lazily hands out a single SdsDaoImpl. Every SQL
 * statement, table name, column name and identity hash is built at run time by decodeText,
 * decodeString or decodeChars rather than written as a literal. These decoders look up helper
 * methods by reflection through ReflectiveLoader and store them in ReflectiveLoader.cache under
 * integer keys, so only the first call per key pays for the lookup. Static counters (phaseA to
 * phaseD here, stepA to stepD in the delegate) advance modulo 128 on many calls, and their parity
 * chooses between branches in several methods. When the database opens, onOpen stores the
 * connection, then starts the invalidation tracker, then runs the open callbacks.
 */
package com.selbevia.origo.api.sds.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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

import com.dalvenor.runtime.DecodeState2;
import com.dalvenor.runtime.IndexHolder;
import com.dalvenor.runtime.lookup.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OrigoSdsDatabase_Impl extends OrigoSdsDatabase {
  /**
   * Byte table that decodeAlt adds up into method names; initKeyBytes assigns it from the static
   * initializer before any decode can run.
   */
  public static byte[] keyBytes = null;
  /**
   * Shared static step counters. Each update has the form (other + constant) % 128, so values stay
   * in 0..127; for example, phaseB = 1 plus 107 gives phaseA = 108. Where a method checks parity,
   * the result picks a branch.
   */
  public static int phaseC;
  public static int phaseD;
  public static int phaseA;
  public static int phaseB;
  /**
   * Combined with a second constant in decodeText to form the XOR mask applied to each helper
   * result.
   */
  public static final long xorKey;
  /**
   * Volatile so the unlocked first read in getOrigoSdsDao sees a fully built SdsDaoImpl once
   * another thread has published it.
   */
  public volatile SdsDaoImpl dao;

  static {
    // Runs before the counters are set, so keyBytes already holds its table when anything calls
    // decodeAlt.
    initKeyBytes();
    phaseC = 0;
    phaseD = 1;
    phaseA = 0;
    phaseB = 1;
    xorKey = -4005448826551206019L;
  }

  /**
   * Stores the connection into RoomDatabase's mDatabase field. onOpen calls this before the
   * invalidation tracker is initialized, so the database object already refers to the opened
   * connection.
   */
  public static void setDatabase(OrigoSdsDatabase_Impl impl, SupportSQLiteDatabase database) {
    phaseA = (phaseB + 107) % 128;
    impl.mDatabase = database;
    phaseA = (phaseB + 49) % 128;
  }

  /**
   * Returns the RoomDatabase callback list itself, so adding to it affects later create events.
   * Counter parity decides whether the method returns.
   */
  public static List getCreateCallbacks(OrigoSdsDatabase_Impl impl) {
    int counter = phaseA + 123;
    phaseB = counter % 128;
    int parity = counter % 2;
    List<RoomDatabase.Callback> callbacks = impl.mCallbacks;
    if (parity == 0) {
      throw null;
    }
    return callbacks;
  }

  /**
   * Returns the same mCallbacks list as the create and drop accessors. Only the event method
   * invoked on each element differs.
   */
  public static List getOpenCallbacks(OrigoSdsDatabase_Impl impl) {
    int counter = phaseB = (phaseA + 101) % 128;
    List<RoomDatabase.Callback> callbacks = impl.mCallbacks;
    int next = counter + 57;
    phaseA = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return callbacks;
  }

  /**
   * Unlike the other two accessors, this one always returns the list. A null list is handled by
   * the caller in dropAllTables.
   */
  public static List getDropCallbacks(OrigoSdsDatabase_Impl impl) {
    int counter = phaseA = (phaseB + 65) % 128;
    List<RoomDatabase.Callback> callbacks = impl.mCallbacks;
    phaseB = (counter + 115) % 128;
    return callbacks;
  }

  // Decodes the given text with the given seed through reflectively loaded helpers.
  public static void decodeText(String text, int seed, Object[] out) {
    // Works in two passes over the input. The first pass sends each char with the shared
    // DecodeState2 to a reflective helper and stores the XOR-masked long. The second pass narrows
    // each long to a char. Both passes read their index back from state.index instead of counting
    // locally.
    try {
      char[] chars = (char[]) text.toCharArray();
      DecodeState2 state = new DecodeState2();
      state.seed = seed;
      int length = chars.length;
      long[] values = new long[length];
      state.index = 0;
      while (true) {
        int index = state.index;
        if (index < chars.length) {
          char current = chars[index];
          Map<Integer, Object> cache;
          long longValue;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) current;
            // The cache key identifies the helper method. On a miss, the class is found with
            // ReflectiveLoader.loadClass(index, length, char), whose arguments come from Android
            // calls with fixed results. For example, elapsedRealtime is positive after boot, so
            // its sign makes the length argument 17.
            cache = ReflectiveLoader.cache;
            Object method = cache.get(-1118805687);
            if (method == null) {
              int classIndex = 1276 - TextUtils.getCapsMode("", 0, 0);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              method = ((Class) ReflectiveLoader.loadClass(classIndex, 18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                  + 52867))).getMethod("", int.class, Object.class, Object.class);
              cache.put(-1118805687, method);
            }
            longValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
          // Each stored value is the helper result XORed with the constant (xorKey ^
          // 0x9968523b407fe684L), so the mask stays the same for every char of a call.
          values[index] = longValue ^ (xorKey ^ 0x9968523b407fe684L);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = cache.get(-1001046297);
            if (method == null) {
              // The name of the step method comes from decodeAlt(0, 0, 0), which yields a one-byte
              // name. The resolved Method is cached under the same key that the second pass and
              // decodeString use.
              Class loaderClass = (Class) ReflectiveLoader.loadClass(TextUtils.indexOf("", "") + 652,
                  17 - TextUtils.getOffsetAfter("", 0),
                  (char) (17075 - ExpandableListView.getPackedPositionGroup(0L)));
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeAlt(first, second, (byte) second, name);
              method = loaderClass.getMethod((String) name[0], Object.class, Object.class);
              cache.put(-1001046297, method);
            }
            ((Method) method).invoke(null, args);
            // The loop never increments the index itself. It continues by rereading state.index,
            // so progress through chars depends on the helper invoked with the state.
            continue;
          } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        }
        // The second pass resets the shared index to 0 and walks the same length, turning the
        // stored longs into chars one at a time.
        char[] decoded = new char[length];
        state.index = 0;
        phaseD = (phaseC + 13) % 128;
        while (true) {
          int position = state.index;
          if (position < chars.length) {
            int counter = phaseD + 87;
            phaseC = counter % 128;
            // Counter parity picks between two copies of the step. Both store the same narrowed
            // char and invoke the same cached method under key -1001046297.
            if (counter % 2 != 0) {
              // The cast (char) (int) keeps only the low 16 bits, so a stored value of 0x10041
              // becomes the char 0x0041.
              decoded[position] = (char) (int) values[position];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Map<Integer, Object> cache = ReflectiveLoader.cache;
                Object method = cache.get(-1001046297);
                if (method == null) {
                  Class loaderClass = (Class) ReflectiveLoader.loadClass(View.combineMeasuredStates(0, 0) + 652,
                      KeyEvent.getDeadChar(0, 0) + 17,
                      (char) (17074 - MotionEvent.axisFromString("")));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeAlt(first, second, (byte) second, name);
                  method = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                  cache.put(-1001046297, method);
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
            decoded[position] = (char) (int) values[position];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Map<Integer, Object> cache = ReflectiveLoader.cache;
              Object method = cache.get(-1001046297);
              if (method == null) {
                Class loaderClass = (Class) ReflectiveLoader.loadClass(652 - View.getDefaultSize(0, 0), 17 - Color.blue(0),
                    (char) (Color.alpha(0) + 17075));
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeAlt(first, second, (byte) second, name);
                method = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                cache.put(-1001046297, method);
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
          // The result goes back through the one-slot out array, which is how every decoder in
          // this class returns its string.
          String result = new String(decoded);
          phaseC = (phaseD + 113) % 128;
          out[0] = result;
          return;
        }
      }
    } catch (Throwable undeclared) {
      // rethrow lets any Throwable, checked ones included, escape a method that declares none,
      // without wrapping it.
      throw rethrow(undeclared);
    }
  }

  // Builds a method name from the key bytes.
  public static void decodeAlt(int first, int second, short third, Object[] out) {
    // Builds the name byte by byte as a running sum. The start value is 77 - 3 * first, key reads
    // begin at offset 3 * second + 4, and the length is 1 - 3 * third.
    int value = 77 - first * 3;
    int offset = second * 3 + 4;
    int scaled = third * 3;
    // third = 0 gives a one-byte array. A positive third makes the size negative, which throws
    // NegativeArraySizeException.
    byte[] bytes = new byte[1 - scaled];
    int last = 0 - scaled;
    byte[] key = keyBytes;
    int position;
    // If keyBytes is null, the start value is shifted by last and reading begins one slot later;
    // otherwise both are used as computed.
    if (key == null) {
      value = last + value;
      offset++;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      int nextPosition = position + 1;
      // The check comes after the write, so exactly last + 1 bytes are filled, matching the array
      // length. With third = 0 the loop ends on its first byte and never indexes the key.
      if (position == last) {
        // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b & 0xff).
        // With hibyte 0, every byte maps to a char in 0..255.
        out[0] = new String(bytes, 0);
        return;
      }
      // Each further byte is the previous one plus the next key entry, so changing one key entry
      // shifts every byte after it.
      value += key[offset];
      offset++;
      position = nextPosition;
    }
  }

  /**
   * Assigns the table decodeAlt reads. It is called once, from the static initializer.
   */
  public static void initKeyBytes() {
    keyBytes = new byte[]{};
  }

  @Override
  public final void clearAllTables() {
    // Clears the data in three ordered steps on one writable connection. First it runs a decoded
    // statement inside a transaction; then, after the transaction ends, it runs a decoded query
    // whose cursor is closed at once; finally, only when no transaction is still open, it runs a
    // third decoded statement.
    phaseA = (OrigoSdsDatabase_Impl.phaseB + 27) % 128;
    super.assertNotMainThread();
    SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
    // assertNotMainThread runs first, so calling this on the main thread fails before the
    // connection is opened.
    try {
      super.beginTransaction();
      int seed = 15265 - AndroidCharacter.getMirror('0');
      Object[] result = new Object[1];
      decodeText("",
          seed, result);
      writableDatabase.execSQL(((String) result[0]).intern());
      super.setTransactionSuccessful();
    } catch (Throwable error) {
      super.endTransaction();
      int seed = TextUtils.indexOf("", "", 0, 0) + 57077;
      Object[] result = new Object[1];
      decodeText("",
          seed, result);
      writableDatabase.query(((String) result[0]).intern()).close();
      // The third statement is skipped while an enclosing transaction is still open on this
      // connection, for example when the caller wrapped this call in its own transaction.
      if (!writableDatabase.inTransaction()) {
        int vacuumSeed = 2161 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] vacuumResult = new Object[1];
        decodeText("", vacuumSeed, vacuumResult);
        writableDatabase.execSQL(((String) vacuumResult[0]).intern());
      }
      throw error;
    }
    super.endTransaction();
    int seed = 57077 - Gravity.getAbsoluteGravity(0, 0);
    Object[] result = new Object[1];
    decodeText("",
        seed, result);
    writableDatabase.query(((String) result[0]).intern()).close();
    if (!writableDatabase.inTransaction()) {
      int counter = phaseA + 39;
      OrigoSdsDatabase_Impl.phaseB = counter % 128;
      Object command;
      // Parity picks the seed. resolveSizeAndState(1, 1, 0) returns 1, giving 3385 >> 1 = 1692,
      // while resolveSizeAndState(0, 0, 0) returns 0, giving 2161, the same seed the failure path
      // uses.
      if (counter % 2 == 0) {
        int vacuumSeed = 3385 >> View.resolveSizeAndState(1, 1, 0);
        Object[] vacuumResult = new Object[1];
        decodeText("", vacuumSeed, vacuumResult);
        command = vacuumResult[0];
      } else {
        int vacuumSeed = View.resolveSizeAndState(0, 0, 0) + 2161;
        Object[] vacuumResult = new Object[1];
        decodeText("", vacuumSeed, vacuumResult);
        command = vacuumResult[0];
      }
      writableDatabase.execSQL(((String) command).intern());
      phaseA = (OrigoSdsDatabase_Impl.phaseB + 29) % 128;
    }
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are registered, so the tracker watches exactly the one decoded
    // table name.
    HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    long uptimeMillis = SystemClock.uptimeMillis();
    // Uptime is positive, so its sign adds 1 and the seed becomes 26669.
    int seed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 26668;
    String[] tableNames = new String[1];
    Object[] result = new Object[1];
    decodeText("", seed, result);
    tableNames[0] = ((String) result[0]).intern();
    InvalidationTracker tracker = new InvalidationTracker(this, shadowTablesMap, viewTables, tableNames);
    phaseB = (phaseA + 9) % 128;
    return tracker;
  }

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The delegate is created with schema version 1. RoomOpenHelper calls it for creating,
    // dropping, validating and opening the database.
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
      public static byte[] tableKeyBytes = null;
      // Its low three bits choose the first byte of the step method name in decodeChars; 170 & 7
      // is 2.
      public static int tableKeyMask;
      public static int stepC;
      public static int stepD;
      public static int stepA;
      public static int stepB;
      public static final char[] encodedChars;
      public static final long charKey;
      public static final long stringKey;

      static {
        // The value set here is overwritten to 170 by initTableKeyBytes on the next line, so the
        // later value is the one that holds.
        tableKeyMask = 0;
        initTableKeyBytes();
        stepC = 0;
        stepD = 1;
        stepA = 0;
        stepB = 1;
        encodedChars = new char[]{};
        charKey = -7999007300949400975L;
        stringKey = -3449395592084110682L;
      }

      // Decodes count chars of the encoded table starting at start.
      public static void decodeChars(int count, char seed, int start, Object[] out) {
        // Decodes count chars taken from encodedChars[start] onward. Each char passes through
        // three helpers in turn: a one-argument mix to a Long, a four-argument step taking that
        // result, the char's index, charKey and the seed, and an advance on the IndexHolder. A
        // second pass then narrows the stored longs.
        try {
          IndexHolder holder = new IndexHolder();
          long[] values = new long[count];
          holder.index = 0;
          stepD = (stepC + 53) % 128;
          while (true) {
            int index = holder.index;
            // The mask is reread on each iteration, so a change to tableKeyMask alters the method
            // name chosen the next time the cache misses.
            int mask = tableKeyMask;
            if (index < count) {
              stepD = (stepC + 61) % 128;
              char encoded = encodedChars[start + index];
              Map<Integer, Object> cache;
              Long mixed;
              try {
                Object[] args = {(int) encoded};
                cache = ReflectiveLoader.cache;
                Object method = cache.get(-1596305679);
                if (method == null) {
                  int classIndex = 1026 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  Class loaderClass = (Class) ReflectiveLoader.loadClass(classIndex,
                      (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20,
                      (char) (4204 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                  // Here the name length depends on the key table's length: first is that length
                  // and second is first - 4, which decodeName turns into 4 * second + 1 bytes.
                  byte first = (byte) tableKeyBytes.length;
                  byte second = (byte) (first - 4);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) second, name);
                  method = loaderClass.getMethod((String) name[0], int.class);
                  cache.put(-1596305679, method);
                }
                mixed = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw error;
              }
              // Passing the char's index makes the result depend on where the char sits as well as
              // on its value and the seed.
              long position = holder.index;
              long key = charKey;
              long longValue;
              try {
                Object[] args = new Object[4];
                args[3] = (int) seed;
                args[2] = key;
                args[1] = position;
                args[0] = mixed;
                Object method = cache.get(-748119529);
                if (method == null) {
                  Class loaderClass = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 713,
                      19 - Drawable.resolveOpacity(0, 0),
                      (char) (17964 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) second, name);
                  String methodName = (String) name[0];
                  Class[] parameterTypes = new Class[4];
                  Class<Long> longType = long.class;
                  parameterTypes[0] = longType;
                  parameterTypes[1] = longType;
                  parameterTypes[2] = longType;
                  parameterTypes[3] = int.class;
                  method = loaderClass.getMethod(methodName, parameterTypes);
                  cache.put(-748119529, method);
                }
                longValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw error;
              }
              // Only the four-argument result is kept. The one-argument result serves as an input
              // to it.
              values[index] = longValue;
              try {
                Object[] args = new Object[2];
                args[1] = holder;
                args[0] = holder;
                Object method = cache.get(-651387255);
                if (method == null) {
                  Class loaderClass = (Class) ReflectiveLoader.loadClass(86 - (ViewConfiguration.getPressedStateDuration() >> 16),
                      (ViewConfiguration.getLongPressTimeout() >> 16) + 18,
                      (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                  // With mask 170, first is 2 and second is 0, so decodeName produces a one-byte
                  // name and never indexes the key table.
                  byte first = (byte) (mask & 7);
                  byte second = (byte) (first - 2);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) second, name);
                  method = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                  cache.put(-651387255, method);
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
            // This second pass resets the holder index and relies on the same advance helper,
            // cached under key -651387255, that the first pass used.
            char[] decoded = new char[count];
            holder.index = 0;
            stepC = (stepD + 63) % 128;
            while (true) {
              int position = holder.index;
              if (position < count) {
                // This is the same narrowing as in decodeText: only the low 16 bits of each stored
                // long become the char.
                decoded[position] = (char) (int) values[position];
                try {
                  Object[] args = new Object[2];
                  args[1] = holder;
                  args[0] = holder;
                  Map<Integer, Object> cache = ReflectiveLoader.cache;
                  Object method = cache.get(-651387255);
                  if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 85;
                    int classLength = TextUtils.getOffsetAfter("", 0) + 18;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class loaderClass = (Class) ReflectiveLoader.loadClass(classIndex, classLength,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    byte first = (byte) (mask & 7);
                    byte second = (byte) (first - 2);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                    cache.put(-651387255, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  Throwable cause = error.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw error;
                }
                stepC = (stepD + 3) % 128;
                continue;
              }
              String result = new String(decoded);
              stepC = (stepD + 81) % 128;
              out[0] = result;
              return;
            }
          }
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      }

      // Decodes the given text with the given seed through reflectively loaded helpers.
      public static void decodeString(String text, int seed, Object[] out) {
        // Follows decodeText step by step. It differs in two ways: the XOR mask is built from
        // stringKey, and the advance method's name comes from decodeName(33, 0, 0).
        try {
          char[] chars = (char[]) text.toCharArray();
          DecodeState2 state = new DecodeState2();
          state.seed = seed;
          int length = chars.length;
          long[] values = new long[length];
          state.index = 0;
          while (true) {
            int index = state.index;
            if (index < chars.length) {
              char current = chars[index];
              Map<Integer, Object> cache;
              long longValue;
              try {
                Object[] args = new Object[3];
                args[2] = state;
                args[1] = state;
                args[0] = (int) current;
                cache = ReflectiveLoader.cache;
                Object method = cache.get(-1118805687);
                if (method == null) {
                  method = ((Class) ReflectiveLoader.loadClass(1276 - ExpandableListView.getPackedPositionGroup(0L),
                      16 - ImageFormat.getBitsPerPixel(0),
                      (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52868)))
                      .getMethod("", int.class, Object.class, Object.class);
                  cache.put(-1118805687, method);
                }
                longValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw error;
              }
              // The mask here is stringKey ^ 0x9968523b407fe684L, so the same helper output gives
              // different chars than it does in decodeText.
              values[index] = longValue ^ (stringKey ^ 0x9968523b407fe684L);
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = cache.get(-1001046297);
                if (method == null) {
                  Class loaderClass = (Class) ReflectiveLoader.loadClass(652 - (ViewConfiguration.getEdgeSlop() >> 16),
                      View.combineMeasuredStates(0, 0) + 17,
                      (char) (TextUtils.getOffsetBefore("", 0) + 17075));
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  // decodeName(33, 0, 0) yields one byte equal to 110 - 33, the same single byte
                  // decodeAlt(0, 0, 0) gives as 77 - 0. That keeps both classes consistent when
                  // they fill cache key -1001046297.
                  decodeName((byte) 33, zero, (byte) zero, name);
                  method = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                  cache.put(-1001046297, method);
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
            char[] decoded = new char[length];
            state.index = 0;
            while (true) {
              int position = state.index;
              if (position < chars.length) {
                stepD = (stepC + 29) % 128;
                decoded[position] = (char) (int) values[position];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Map<Integer, Object> cache = ReflectiveLoader.cache;
                  Object method = cache.get(-1001046297);
                  if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class loaderClass = (Class) ReflectiveLoader.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 651,
                        ExpandableListView.getPackedPositionChild(0L) + 18,
                        (char) (Color.blue(0) + 17075));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName((byte) 33, zero, (byte) zero, name);
                    method = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                    cache.put(-1001046297, method);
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
              String result = new String(decoded);
              stepC = (stepD + 49) % 128;
              out[0] = result;
              return;
            }
          }
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      }

      // Builds a method name from the table key bytes.
      public static void decodeName(byte first, byte second, short third, Object[] out) {
        // Running-sum builder like decodeAlt, but with length 4 * second + 1, start value 110 -
        // first, and key reads from offset 3 * third + 4.
        int length = second * 4 + 1;
        int offset = third * 3 + 4;
        int value = 110 - first;
        byte[] bytes = new byte[length];
        byte[] key = tableKeyBytes;
        int position;
        if (key == null) {
          int previousOffset = offset;
          offset++;
          value += previousOffset;
          position = 0;
        } else {
          position = 0;
        }
        while (true) {
          int nextPosition = position + 1;
          bytes[position] = (byte) value;
          // The check uses the next position, so exactly length bytes are written. A length of 1
          // returns before any key entry is read.
          if (nextPosition == length) {
            out[0] = new String(bytes, 0);
            return;
          }
          byte delta = key[offset];
          offset++;
          value += delta;
          position = nextPosition;
        }
      }

      // Sets the key table and the mask together; the static initializer depends on this running
      // after its own assignment of tableKeyMask.
      public static void initTableKeyBytes() {
        tableKeyBytes = new byte[]{};
        tableKeyMask = 170;
      }

      @Override
      public final void createAllTables(@NonNull SupportSQLiteDatabase database) {
        // Runs three decoded statements in a fixed order: a 145-char statement from the encoded
        // table, one from decodeString, then a 106-char statement that continues where the first
        // one ended.
        stepB = (stepA + 1) % 128;
        // Searching an empty string gives lastIndexOf -1, so the count is 144 + 1 = 145.
        int count = 144 - TextUtils.lastIndexOf("", '0', 0, 0);
        char seed = (char) (2785 - TextUtils.getOffsetBefore("", 0));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int start = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeChars(count, seed, start, result);
        database.execSQL(((String) result[0]).intern());
        int masterSeed = 46027 - (android.os.Process.myPid() >> 22);
        Object[] masterResult = new Object[1];
        decodeString("",
            masterSeed, masterResult);
        database.execSQL(((String) masterResult[0]).intern());
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so the count is 106. The start is 145
        // because the shifted fading-edge length adds 0, so this slice (145..250) follows the
        // first statement's chars 0..144.
        int hashCount = -16777110 - Color.rgb(0, 0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        char hashSeed = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 26406);
        int hashStart = 145 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] hashResult = new Object[1];
        decodeChars(hashCount, hashSeed, hashStart, hashResult);
        database.execSQL(((String) hashResult[0]).intern());
        stepB = (stepA + 73) % 128;
      }

      @Override
      public final void dropAllTables(@NonNull SupportSQLiteDatabase database) {
        // Parity picks between two seeds for the decoded drop statement. Either way, a null
        // callback list returns early; otherwise every callback then receives
        // onDestructiveMigration with the same database.
        int counter = stepA + 125;
        stepB = counter % 128;
        int parity = counter % 2;
        OrigoSdsDatabase_Impl impl = OrigoSdsDatabase_Impl.this;
        List list;
        if (parity == 0) {
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 1);
          int seed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16747;
          Object[] result = new Object[1];
          decodeString("",
              seed, result);
          database.execSQL(((String) result[0]).intern());
          list = OrigoSdsDatabase_Impl.getDropCallbacks(impl);
          if (list == null) {
            return;
          }
        } else {
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          int seed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 7080;
          Object[] result = new Object[1];
          decodeString("",
              seed, result);
          database.execSQL(((String) result[0]).intern());
          list = OrigoSdsDatabase_Impl.getDropCallbacks(impl);
          if (list == null) {
            return;
          }
        }
        // Callbacks run in list order after the drop statement has already executed on this
        // connection.
        Iterator iterator = list.iterator();
        stepA = (stepB + 27) % 128;
        while (iterator.hasNext()) {
          ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(database);
        }
      }

      @Override
      public final void onCreate(@NonNull SupportSQLiteDatabase database) {
        // Forwards onCreate to each registered callback after createAllTables has built the
        // schema. Nothing is done when the list is null.
        stepB = (stepA + 65) % 128;
        List list = OrigoSdsDatabase_Impl.getCreateCallbacks(OrigoSdsDatabase_Impl.this);
        if (list != null) {
          stepB = (stepA + 119) % 128;
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            stepA = (stepB + 7) % 128;
            ((RoomDatabase.Callback) iterator.next()).onCreate(database);
          }
        }
      }

      @Override
      public final void onOpen(@NonNull SupportSQLiteDatabase database) {
        // Both parity branches first store the connection with setDatabase and then call
        // internalInitInvalidationTracker, in that order, so the tracker starts on the connection
        // the database now holds.
        int counter = stepB + 121;
        stepA = counter % 128;
        int parity = counter % 2;
        OrigoSdsDatabase_Impl impl = OrigoSdsDatabase_Impl.this;
        // The open callbacks are iterated only in the branch taken when the counter is even. There
        // they run after the tracker is initialized, and the method returns.
        if (parity == 0) {
          OrigoSdsDatabase_Impl.setDatabase(impl, database);
          int outerCounter = OrigoSdsDatabase_Impl.phaseB + 51;
          OrigoSdsDatabase_Impl.phaseA = outerCounter % 128;
          int outerParity = outerCounter % 2;
          impl.internalInitInvalidationTracker(database);
          if (outerParity != 0) {
            throw null;
          }
          List list = OrigoSdsDatabase_Impl.getOpenCallbacks(impl);
          if (list != null) {
            Iterator iterator = list.iterator();
            stepB = (stepA + 75) % 128;
            while (iterator.hasNext()) {
              ((RoomDatabase.Callback) iterator.next()).onOpen(database);
            }
          }
          return;
        }
        OrigoSdsDatabase_Impl.setDatabase(impl, database);
        int outerCounter = OrigoSdsDatabase_Impl.phaseB + 51;
        OrigoSdsDatabase_Impl.phaseA = outerCounter % 128;
        int outerParity = outerCounter % 2;
        impl.internalInitInvalidationTracker(database);
        if (outerParity == 0) {
          OrigoSdsDatabase_Impl.getOpenCallbacks(impl);
          throw null;
        }
        throw null;
      }

      @Override
      public final void onPostMigrate(@NonNull SupportSQLiteDatabase database) {
        // This step only advances a counter; nothing is done to the database after migrations.
        stepA = (stepB + 31) % 128;
      }

      @Override
      public final void onPreMigrate(@NonNull SupportSQLiteDatabase database) {
        stepB = (stepA + 93) % 128;
        // Room's FTS sync triggers are removed before migrations run, so migration statements do
        // not fire them.
        DBUtil.dropFtsSyncTriggers(database);
        stepA = (stepB + 81) % 128;
      }

      @Override
      @NonNull
      public final RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase database) {
        // Builds the expected shape of one table: three columns, no foreign keys and no indices.
        // It then compares that with what SQLite reports for the table.
        AbstractMap<String, TableInfo.Column> columns = new HashMap<>(3);
        int firstKeySeed = 35671 - KeyEvent.getDeadChar(0, 0);
        Object[] firstKeyResult = new Object[1];
        decodeString("", firstKeySeed, firstKeyResult);
        String firstKey = ((String) firstKeyResult[0]).intern();
        // The shifted drawing-cache size adds 0, so the name uses the same seed (35671) as the
        // key. Each column is therefore stored under its own name, which is how TableInfo compares
        // columns. The second and third pairs match in the same way.
        int firstNameSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35671;
        Object[] firstNameResult = new Object[1];
        decodeString("", firstNameSeed, firstNameResult);
        String firstName = ((String) firstNameResult[0]).intern();
        int firstTypeCount = (ViewConfiguration.getWindowTouchSlop() >> 8) + 7;
        char firstTypeSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int firstTypeStart = 251 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] firstTypeResult = new Object[1];
        decodeChars(firstTypeCount, firstTypeSeed, firstTypeStart, firstTypeResult);
        String firstType = ((String) firstTypeResult[0]).intern();
        // The arguments mean not null, primary-key position 1, no default value, and created from
        // an entity. Only this first column is part of the primary key; the other two pass
        // position 0.
        columns.put(firstKey, new TableInfo.Column(firstName, firstType, true, 1, null, 1));
        int secondKeySeed = (ViewConfiguration.getTouchSlop() >> 8) + 60719;
        Object[] secondKeyResult = new Object[1];
        decodeString("", secondKeySeed, secondKeyResult);
        String secondKey = ((String) secondKeyResult[0]).intern();
        int secondNameSeed = 60719 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] secondNameResult = new Object[1];
        decodeString("", secondNameSeed, secondNameResult);
        String secondName = ((String) secondNameResult[0]).intern();
        // getPackedPositionChild(0L) is -1 for a group position, so the count is 4. The start is
        // 258 and the seed is 61228.
        int secondTypeCount = 3 - ExpandableListView.getPackedPositionChild(0L);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char secondTypeSeed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61228);
        int secondTypeStart = View.MeasureSpec.getMode(0) + 258;
        Object[] secondTypeResult = new Object[1];
        decodeChars(secondTypeCount, secondTypeSeed, secondTypeStart, secondTypeResult);
        String secondType = ((String) secondTypeResult[0]).intern();
        columns.put(secondKey, new TableInfo.Column(secondName, secondType, true, 0, null, 1));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int thirdKeySeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 47776;
        Object[] thirdKeyResult = new Object[1];
        decodeString("", thirdKeySeed, thirdKeyResult);
        String thirdKey = ((String) thirdKeyResult[0]).intern();
        int thirdNameSeed = TextUtils.getOffsetAfter("", 0) + 47777;
        Object[] thirdNameResult = new Object[1];
        decodeString("", thirdNameSeed, thirdNameResult);
        String thirdName = ((String) thirdNameResult[0]).intern();
        // The mirror of '0' is '0' (48), so the count is 4. The start is 258 and the seed is
        // 61228, so this type decodes the same slice with the same seed as the second column's
        // type.
        int thirdTypeCount = AndroidCharacter.getMirror('0') - 44;
        char thirdTypeSeed = (char) (61228 - (KeyEvent.getMaxKeyCode() >> 16));
        int thirdTypeStart = 258 - Color.alpha(0);
        Object[] thirdTypeResult = new Object[1];
        decodeChars(thirdTypeCount, thirdTypeSeed, thirdTypeStart, thirdTypeResult);
        String thirdType = ((String) thirdTypeResult[0]).intern();
        columns.put(thirdKey, new TableInfo.Column(thirdName, thirdType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0, so the seed is 21961. The name read back from the database below
        // also uses 21961, so both name the same table.
        int tableSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21961;
        Object[] tableResult = new Object[1];
        decodeString("", tableSeed, tableResult);
        String tableName = ((String) tableResult[0]).intern();
        TableInfo expected = new TableInfo(tableName, columns, foreignKeys, indices);
        int existingSeed = View.MeasureSpec.getMode(0) + 21961;
        Object[] existingResult = new Object[1];
        decodeString("", existingSeed, existingResult);
        // TableInfo.read asks SQLite for that table's actual columns, foreign keys and indices, so
        // they can be compared with the expected shape.
        TableInfo existing = TableInfo.read(database, ((String) existingResult[0]).intern());
        // On a mismatch, the message joins a decoded label, the expected TableInfo, a second label
        // and the found one. An invalid result makes RoomOpenHelper refuse to open the database.
        if (!expected.equals(existing)) {
          StringBuilder builder = new StringBuilder();
          int expectedLabelSeed = 50021 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
          Object[] expectedLabelResult = new Object[1];
          decodeString("",
              expectedLabelSeed, expectedLabelResult);
          StringBuilder withExpected = builder.append(((String) expectedLabelResult[0]).intern()).append(expected);
          float complexToFractionFound = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int foundLabelSeed = 41719 - (complexToFractionFound > 0.0F ? 1 : complexToFractionFound == 0.0F ? 0 : -1);
          Object[] foundLabelResult = new Object[1];
          decodeString("", foundLabelSeed, foundLabelResult);
          String message = withExpected.append(((String) foundLabelResult[0]).intern()).append(existing).toString();
          RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, message);
          stepB = (stepA + 23) % 128;
          return result;
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    // Both identity hashes are decoded here. RoomOpenHelper compares them with the hash stored in
    // the database to decide whether the schema matches version 1.
    int identitySeed = TextUtils.lastIndexOf("", '0', 0, 0) + 16928;
    Object[] identityResult = new Object[1];
    decodeText("",
        identitySeed, identityResult);
    String identityHash = ((String) identityResult[0]).intern();
    int legacySeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58567;
    Object[] legacyResult = new Object[1];
    decodeText("",
        legacySeed, legacyResult);
    String legacyHash = ((String) legacyResult[0]).intern();
    // The RoomOpenHelper wraps the delegate and becomes the SQLite open callback, so create,
    // upgrade and open events reach the delegate methods above.
    RoomOpenHelper openCallback = new RoomOpenHelper(configuration, delegate, identityHash, legacyHash);
    SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(openCallback).build();
    SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    phaseA = (phaseB + 63) % 128;
    return helper;
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so any version change must come from migrations
    // supplied in the configuration.
    ArrayList<Migration> autoMigrations = new ArrayList<>();
    int counter = phaseA + 91;
    phaseB = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
    return autoMigrations;
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means no AutoMigrationSpec instances are required from the builder.
    HashSet autoMigrationSpecs = new HashSet<>();
    phaseA = (phaseB + 91) % 128;
    return autoMigrationSpecs;
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Registers, under the DAO interface, the class list that SdsDaoImpl reports, so Room can
    // check that those converters were supplied.
    AbstractMap typeConvertersMap = new HashMap<>();
    typeConvertersMap.put(OrigoSdsDao.class, SdsDaoImpl.getDefaultClasses());
    int counter = phaseA + 113;
    phaseB = counter % 128;
    if (counter % 2 == 0) {
      int unused = 54 / 0;
    }
    return typeConvertersMap;
  }

  @Override
  public final OrigoSdsDao getOrigoSdsDao() {
    // Double-checked locking: the fast path reads the volatile field without locking, and the
    // recheck inside the lock ensures at most one SdsDaoImpl per database instance.
    if (this.dao != null) {
      return this.dao;
    }
    SdsDaoImpl result;
    // The lock is this database object, so other code that synchronizes on it will contend with
    // the first DAO creation.
    synchronized (this) {
      if (this.dao == null) {
        this.dao = new SdsDaoImpl(this);
      }
      result = this.dao;
    }
    return result;
  }

  /**
   * The unchecked cast to T is erased at run time, so the original Throwable is thrown unchanged.
   * The declared RuntimeException return type exists only so callers can write "throw rethrow(e)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
