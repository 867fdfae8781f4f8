/*
 * Supplies the SQL for the shared delete statement by building it at runtime from the encodedBytes
 * table. createQuery resolves helper methods by reflection, caching each Method in
 * ReflectiveLoader.methodCache under a fixed integer key so later calls skip the lookup. The
 * method names come from decodeQueryName, which walks keyBytes. A first helper call yields a
 * character count. The remaining characters are produced from encodedBytes read from a start
 * position downwards, each one derived from the previous character and appended to a
 * StringBuilder, and the result is interned. All decoding state is static and shared by every
 * instance.
 */
package com.selbevia.origo.api.sds.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dalvenor.runtime.lookup.ReflectiveLoader;
import com.dalvenor.runtime.DecodeState;

import java.lang.reflect.Method;
import java.util.Map;

/*
 *  Shared statement whose SQL is decoded at runtime
 */
public final class SdsDaoImpl$DeleteStatement extends SharedSQLiteStatement {
  /**
   * Delta table read by every name decoder in this class. initKeyBytes fills it from the static
   * initializer, which runs before createQuery can be called.
   */
  public static byte[] keyBytes = null;

  public static int innerCounterA;

  public static int innerCounterB;

  // Counters used by the opaque branch checks
  public static int counterA;

  public static int counterB;

  /**
   * Passed as the second argument of the count lookup and, masked with the 64-bit constant, added
   * into the count when the lookup returns -1.
   */
  public static final int keySeedA;

  /**
   * Second argument of the index lookup; masked with the 64-bit constant, it is also added into
   * the start position.
   */
  public static final int keySeedB;

  /**
   * Each byte is XORed with the 64-bit constant and narrowed back to a byte before use, so only
   * the constant's low eight bits affect it.
   */
  public static final byte[] encodedBytes;

  /**
   * Passed unchanged as the third argument of the append helper.
   */
  public static final int keyConst;

  static {
    initKeyBytes();
    innerCounterA = 0;
    innerCounterB = 1;
    counterA = 0;
    counterB = 1;
    keySeedA = 773219525;
    keySeedB = -2095754847;
    encodedBytes = new byte[]{};
    keyConst = 2103612389;
  }

  // Builds a reflective method name from the key bytes
  public static void decodeQueryName(int valueSeed, short lengthSeed, short indexSeed, Object[] out) {
    int keyIndex = indexSeed + 4;
    int value = 116 - valueSeed;
    int last = lengthSeed * 4;
    byte[] nameBytes = new byte[last + 1];
    byte[] key = keyBytes;
    int pos;
    // With no key table, the first char becomes keyIndex minus last instead of 116-valueSeed.
    if (key == null) {
      pos = 0;
      value = keyIndex + -last;
    } else {
      pos = 0;
    }
    while (true) {
      keyIndex++;
      nameBytes[pos] = (byte) value;
      if (pos == last) {
        // The hibyte constructor builds each char as (0<<8)|(b&0xff), so negative bytes become
        // chars 128 to 255.
        out[0] = new String(nameBytes, 0);
        return;
      }
      pos++;
      value += -key[keyIndex];
    }
  }

  public static void initKeyBytes() {
    keyBytes = new byte[]{};
  }

  @Override
  @NonNull
  public final String createQuery() {
    // Every Throwable, checked or not, leaves through rethrow at the bottom without being wrapped.
    try {
      counterB = (counterA + 45) % 128;
      // These calls' return values are discarded and feed nothing below.
      TextUtils.getTrimmedLength("");
      KeyEvent.keyCodeFromString("");
      MotionEvent.axisFromString("");
      TypedValue.complexToFraction(0, 0.0F, 0.0F);
      KeyEvent.getMaxKeyCode();
      // lastIndexOf on an empty string finds nothing and returns -1. That makes builderSeed
      // -1400174319 and addend 106.
      int builderSeed = -1400174320 - TextUtils.lastIndexOf("", '0');
      short addend = (short) (105 - TextUtils.lastIndexOf("", '0'));
      // Color.red(0) is 0, so startSeed is 1392298633.
      int startSeed = 1392298633 - Color.red(0);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      // A positive scroll friction gives a sign of 1 and lengthSeed 22; a zero friction gives 23.
      int lengthSeed = 23 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      // indexOf("", "") is 0, so the mask is -67.
      byte mask = (byte) (-67 - TextUtils.indexOf("", ""));
      int seedA = SdsDaoImpl$DeleteStatement.keySeedA;
      // Carries position, current, previous and step between this method and the append helper,
      // which reads and writes the same object.
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      Throwable failure;
      decode: {
        Object[] args;
        Map<Integer, Object> cache;
        Object method;
        try {
          // The count lookup is called as helper(lengthSeed, keySeedA).
          args = new Object[2];
          args[1] = seedA;
          args[0] = lengthSeed;
          // The count lookup and the later index lookup share cache key -1118461677 and the (int,
          // int) signature, so whichever resolves first supplies the Method for both.
          cache = ReflectiveLoader.methodCache;
          method = cache.get(-1118461677);
        } catch (Throwable t) {
          failure = t;
          break decode;
        }
        byte[] key = keyBytes;
        int count;
        int unset;
        try {
          // On a cache miss the class comes from ReflectiveLoader.loadClass. The name is decoded
          // with the negated first key byte masked to 0–7 as valueSeed, the first byte minus one
          // as lengthSeed and the negated byte as indexSeed.
          if (method == null) {
            int classIndex = 1165 - TextUtils.indexOf("", '0', 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            Class helperClass = (Class) ReflectiveLoader.loadClass(classIndex, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
            byte first = key[0];
            byte negated = (byte) -first;
            Object[] nameOut = new Object[1];
            decodeQueryName((byte) (negated & 7), (byte) (first - 1), negated, nameOut);
            String name = (String) nameOut[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = int.class;
            method = helperClass.getMethod(name, parameterTypes);
            cache.put(-1118461677, method);
          }
          // Static invoke, so the receiver is null.
          count = (Integer) ((Method) method).invoke(null, args);
          // A result of -1 marks the count as unset, which selects the recomputation branch below.
          unset = count == -1 ? 1 : 0;
        } catch (Throwable t) {
          failure = t;
          break decode;
        }
        int isSet = unset ^ 1;
        int seedB = SdsDaoImpl$DeleteStatement.keySeedB;
        byte[] encoded = encodedBytes;
        // Reached only when the lookup returned -1. The count is then derived from one table byte
        // chosen by the index lookup.
        if (isSet == 0) {
          byte[] decoded;
          if (encoded != null) {
            innerCounterB = (innerCounterA + 47) % 128;
            int length = encoded.length;
            decoded = new byte[length];
            int pos = 0;
            while (pos < length) {
              int next = innerCounterA + 27;
              innerCounterB = next % 128;
              if (next % 2 == 0) {
                byte encodedByte = encoded[pos];
                byte byteValue;
                try {
                  Object[] byteArgs = {(int) encodedByte};
                  Map<Integer, Object> byteCache = ReflectiveLoader.methodCache;
                  // Per-byte helper, cached under -297201932 and taking the byte widened to int.
                  // Both loop branches resolve it the same way.
                  Object byteMethod = byteCache.get(-297201932);
                  if (byteMethod == null) {
                    Class helperClass = (Class) ReflectiveLoader.loadClass(1046 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        KeyEvent.getDeadChar(0, 0) + 20,
                        (char) (1684 - TextUtils.indexOf("", "")));
                    byte first = key[0];
                    byte keyLength = (byte) key.length;
                    Object[] nameOut = new Object[1];
                    decodeQueryName(keyLength, (byte) (first - 1), (byte) -first, nameOut);
                    byteMethod = helperClass.getMethod((String) nameOut[0], int.class);
                    byteCache.put(-297201932, byteMethod);
                  }
                  byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                } catch (Throwable t) {
                  // An InvocationTargetException carries the helper's own exception as its cause,
                  // and that cause is what gets thrown.
                  Throwable cause = t.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw t;
                }
                decoded[pos] = byteValue;
                pos--;
              } else {
                byte encodedByte = encoded[pos];
                byte byteValue;
                try {
                  Object[] byteArgs = {(int) encodedByte};
                  Map<Integer, Object> byteCache = ReflectiveLoader.methodCache;
                  Object byteMethod = byteCache.get(-297201932);
                  if (byteMethod == null) {
                    Class helperClass = (Class) ReflectiveLoader.loadClass(1046
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        20 - KeyEvent.getDeadChar(0, 0),
                        (char) (1684 - TextUtils.indexOf("", "", 0)));
                    byte first = key[0];
                    byte keyLength = (byte) key.length;
                    Object[] nameOut = new Object[1];
                    decodeQueryName(keyLength, (byte) (first - 1), (byte) -first, nameOut);
                    byteMethod = helperClass.getMethod((String) nameOut[0], int.class);
                    byteCache.put(-297201932, byteMethod);
                  }
                  byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw t;
                }
                decoded[pos] = byteValue;
                pos++;
              }
            }
          } else {
            decoded = encoded;
          }
          int index;
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = seedB;
            indexArgs[0] = startSeed;
            Map<Integer, Object> indexCache = ReflectiveLoader.methodCache;
            Object indexMethod = indexCache.get(-1118461677);
            if (indexMethod == null) {
              Class helperClass = (Class) ReflectiveLoader.loadClass(Color.rgb(0, 0, 0) + 16778382, View.MeasureSpec.getMode(0) + 18,
                  (char) (ViewConfiguration.getTouchSlop() >> 8));
              byte first = key[0];
              byte negated = (byte) -first;
              Object[] nameOut = new Object[1];
              decodeQueryName((byte) (negated & 7), (byte) (first - 1), negated, nameOut);
              String name = (String) nameOut[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = helperClass.getMethod(name, parameterTypes);
              indexCache.put(-1118461677, indexMethod);
            }
            // The index lookup is called as helper(startSeed, keySeedB) through the shared Method.
            index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          // The unmasked table byte plus the masked keySeedA is narrowed to a byte, so the
          // recomputed count lies in -128..127.
          count = (byte) ((byte) (int) (encoded[index] ^ 0x81efa1212e1664d6L)
              + (int) (seedA ^ 0x81efa1212e1664d6L));
        }
        // A count of zero or less appends nothing, and the builder's current contents become the
        // query.
        if (count > 0) {
          innerCounterA = (innerCounterB + 61) % 128;
          // The start position is startSeed + count - 2 plus the masked keySeedB, plus 1 when the
          // count was recomputed. The int sum wraps on overflow.
          state.position = startSeed + count - 2 + (int) (seedB ^ 0x81efa1212e1664d6L) + (isSet != 1 ? 1 : 0);
          int constant = SdsDaoImpl$DeleteStatement.keyConst;
          Object appended;
          try {
            // The append helper is called as helper(state, builderSeed, keyConst, builder). It
            // returns the builder and leaves the first char in state.current.
            Object[] appendArgs = new Object[4];
            appendArgs[3] = builder;
            appendArgs[2] = constant;
            appendArgs[1] = builderSeed;
            appendArgs[0] = state;
            Map<Integer, Object> appendCache = ReflectiveLoader.methodCache;
            Object appendMethod = appendCache.get(-26226656);
            if (appendMethod == null) {
              int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 948;
              int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 19;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class helperClass = (Class) ReflectiveLoader.loadClass(classIndex, classLength,
                  (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9441));
              byte first = key[0];
              byte negated = (byte) -first;
              Object[] nameOut = new Object[1];
              decodeQueryName((byte) (negated + 1), (byte) (first - 1), negated, nameOut);
              String name = (String) nameOut[0];
              Class[] parameterTypes = new Class[4];
              parameterTypes[0] = Object.class;
              parameterTypes[2] = parameterTypes[1] = int.class;
              parameterTypes[3] = Object.class;
              appendMethod = helperClass.getMethod(name, parameterTypes);
              appendCache.put(-26226656, appendMethod);
            }
            appended = ((Method) appendMethod).invoke(null, appendArgs);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          ((StringBuilder) appended).append(state.current);
          // previous is the running base; each later char is computed relative to it.
          state.previous = state.current;
          byte[] decoded;
          if (encoded != null) {
            int length = encoded.length;
            decoded = new byte[length];
            for (int pos = 0; pos < length; pos++) {
              decoded[pos] = (byte) (int) (encoded[pos] ^ 0x81efa1212e1664d6L);
            }
          } else {
            decoded = encoded;
          }
          // Only whether encodedBytes is non-null matters from here on; the loop reads the table
          // itself, not this copy.
          int hasDecoded = decoded != null ? 1 : 0;
          state.step = 1;
          // Produces the remaining count-1 chars, reading the table at state.position and then
          // decrementing it. Example: previous 65 and unmasked byte 10 give (byte)(10+106) = 116,
          // then 116 ^ -67 = -55, so the next char is 65-55 = 10.
          while (state.step < count) {
            if (hasDecoded == 0) {
              state.position--;
              throw null;
            }
            int next = innerCounterA = (innerCounterB + 43) % 128;
            byte encodedByte = (byte) (int) (encoded[state.position--] ^ 0x81efa1212e1664d6L);
            char nextChar = state.current = (char) (state.previous + ((byte) (encodedByte + addend) ^ mask));
            innerCounterB = (next + 59) % 128;
            builder.append(nextChar);
            state.previous = state.current;
            state.step++;
            innerCounterA = (innerCounterB + 103) % 128;
          }
        }
        // Interning returns the canonical instance of the string; the one-element array wrapper
        // does not change the value.
        String query = ((String) (new Object[]{builder.toString()})[0]).intern();
        counterA = (counterB + 37) % 128;
        return query;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Sends checked throwables out of a method that declares none.
      throw rethrow(thrown);
    }
  }

  /**
   * The base class calls createQuery for the SQL when it compiles the shared statement.
   */
  public SdsDaoImpl$DeleteStatement(RoomDatabase db) {
    super(db);
  }

  /**
   * The cast to T is erased at runtime, so any Throwable is thrown as-is. The RuntimeException
   * return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
