/*
 * Supplies the SQL for the shared update statement, built at runtime from a char array.
 * createQuery first runs DecodeState5.decode on the array, keyed by keyLong XORed with a constant.
 * From index 4 onward it replaces each char with the result of a reflected helper, mixing it with
 * one of the first four chars and its position. A second reflected helper, given the state object,
 * moves the loop forward. The first four chars are dropped and the rest is interned. Helper
 * Methods are cached in ReflectiveLoader.methodCache under fixed integer keys, and their names
 * come from decodeUpdateName.
 */
package com.selbevia.origo.api.sds.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dalvenor.runtime.lookup.ReflectiveLoader;
import com.dalvenor.runtime.DecodeState5;

import java.lang.reflect.Method;
import java.util.Map;

/*
 *  Shared statement whose SQL is decoded at runtime
 */
public final class SdsDaoImpl$UpdateStatement extends SharedSQLiteStatement {
  public static byte[] keyBytes = null;

  public static int slotB;

  public static int slotA;

  // Counters used by the opaque branch checks
  public static int counterA;

  public static int counterB;

  /**
   * Sent as the third argument of every per-char helper call, and XORed with a constant for the
   * initial decode.
   */
  public static final long keyLong;

  static {
    initKeyBytes();
    slotB = 0;
    slotA = 1;
    counterA = 0;
    counterB = 1;
    keyLong = 649382849638118039L;
  }

  // Builds a reflective method name from the key bytes
  public static void decodeUpdateName(int indexSeed, int lengthSeed, byte valueSeed, Object[] out) {
    int value = valueSeed * 4 + 107;
    int scaled = lengthSeed * 3;
    int keyIndex = 3 - indexSeed * 3;
    byte[] nameBytes = new byte[1 - scaled];
    int last = 0 - scaled;
    byte[] key = keyBytes;
    int pos = -1;
    // With no key table, the first char also has keyIndex subtracted from it.
    if (key == null) {
      pos = -1;
      value = -keyIndex + value;
    }
    while (true) {
      pos++;
      nameBytes[pos] = (byte) value;
      keyIndex++;
      if (pos == last) {
        // The hibyte constructor maps each byte b to char b&0xff.
        out[0] = new String(nameBytes, 0);
        return;
      }
      value = -key[keyIndex] + value;
    }
  }

  public static void initKeyBytes() {
    keyBytes = new byte[]{};
  }

  @Override
  @NonNull
  public final String createQuery() {
    try {
      counterA = (counterB + 119) % 128;
      SystemClock.elapsedRealtime();
      // resolveOpacity returns its argument when both arguments are equal, so this is 0 and the
      // decode length is 1.
      int length = 1 - Drawable.resolveOpacity(0, 0);
      slotA = (slotB + 45) % 128;
      char[] encoded = ""
          .toCharArray();
      DecodeState5 state = new DecodeState5();
      long key = SdsDaoImpl$UpdateStatement.keyLong;
      char[] chars = DecodeState5.decode(0x38869b755d6c1ba6L ^ key, encoded, length);
      // Indices 0–3 act as a repeating key through chars[index % 4]. For example, index 6 is mixed
      // with chars[2].
      state.index = 4;
      while (true) {
        // Nothing in this method changes state.index after the 4 above; only the second helper
        // call moves it, so the loop ends only through that call.
        int index = state.index;
        if (index < chars.length) {
          slotB = (slotA + 119) % 128;
          // offset counts positions from the start of the payload, so index 4 becomes position 0.
          int position = state.offset = index - 4;
          long mixed = chars[index] ^ chars[index % 4];
          long longPosition = position;
          Map<Integer, Object> cache;
          char charValue;
          try {
            // The per-char helper is called as helper(mixed, position, keyLong), with all three
            // arguments as longs, and it returns a char.
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = longPosition;
            args[0] = mixed;
            cache = ReflectiveLoader.methodCache;
            Object method = cache.get(-1895170189);
            if (method == null) {
              int classIndex = 1166 - (ViewConfiguration.getTouchSlop() >> 8);
              float pointLength = PointF.length(0.0F, 0.0F);
              Class helperClass = (Class) ReflectiveLoader.loadClass(classIndex, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 18,
                  (char) (AndroidCharacter.getMirror('0') - 48));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] nameOut = new Object[1];
              decodeUpdateName(zero, zeroCopy, (byte) zeroCopy, nameOut);
              String name = (String) nameOut[0];
              Class[] parameterTypes = new Class[3];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              method = helperClass.getMethod(name, parameterTypes);
              cache.put(-1895170189, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          chars[index] = charValue;
          try {
            // The state object is passed twice. This helper advances the state, and the loop then
            // re-reads the index.
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = cache.get(1149586404);
            if (method == null) {
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              Class helperClass = (Class) ReflectiveLoader.loadClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                  + 834, 19 - Color.blue(0),
                  (char) (44773 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] nameOut = new Object[1];
              decodeUpdateName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
              method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
              cache.put(1149586404, method);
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
        // The payload starts after the four key chars, so chars must hold at least four entries.
        String query = ((String) (new Object[]{new String(chars, 4, chars.length - 4)})[0]).intern();
        counterB = (counterA + 95) % 128;
        return query;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The base class calls createQuery when it first compiles the update statement.
   */
  public SdsDaoImpl$UpdateStatement(RoomDatabase db) {
    super(db);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
